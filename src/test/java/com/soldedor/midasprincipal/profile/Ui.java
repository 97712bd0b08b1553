package com.soldedor.midasprincipal.profile;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.soldedor.midasprincipal.Screens;

import java.lang.reflect.Field;

import stubs.backend.BackendServer;

/** Test helpers of the landing, profile, childlist and notification tests: finding what a user taps. */
public final class Ui {
    private Ui() {
    }

    /** The shown view whose text is exactly this, or null. */
    public static TextView text(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view of the screen with this text, after a layout pass (lists fill their rows then). */
    public static TextView text(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
        }
        return text(root, text);
    }

    /** Waits until the screen shows this text. */
    public static TextView waitFor(Activity activity, String text) {
        Screens.until(() -> text(activity, text) != null);
        return text(activity, text);
    }

    /** The list row that holds this view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the list row (RecyclerView or AdapterView) that shows this text, once it is shown. */
    public static void tapRow(Activity activity, String text) {
        View view = waitFor(activity, text);
        while (!(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof RecyclerView) {
            view.performClick();
        } else {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
        Screens.until(() -> true);
    }

    /** A collection of the back-end stand-in, as it is now (what the app wrote included). */
    public static JsonArray collection(String name) {
        try {
            Field f = Screens.class.getDeclaredField("server");
            f.setAccessible(true);
            return ((BackendServer) f.get(null)).routes().collection(name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
