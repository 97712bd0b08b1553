package com.soldedor.midasprincipal.practiceexam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Screens that time the user (practice exams, the video player) with a runnable that posts itself
 * again at once, so the main looper never runs dry and can't be idled: they are opened without
 * idling, and the looper then runs their tasks one by one.
 */
public final class Timed {
    private Timed() {
    }

    /** Builds the screen an intent names as the system would and shows it in its window, without idling. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(type, intent)
                    .create().start().postCreate(null).resume().postResume();
            T screen = c.get();
            // shown in its window as ActivityController.visible() does
            ReflectionHelpers.setField(screen, "mDecor", screen.getWindow().getDecorView());
            ReflectionHelpers.callInstanceMethod(Activity.class, screen, "makeVisible");
            return c;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper's tasks one at a time (laying the screen out) until cond, 10 s at most. */
    public static void pump(Activity screen, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        View root = screen.getWindow().getDecorView();
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            for (int i = 0; i < 200 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1800);
            Thread.yield();
        }
    }
}
