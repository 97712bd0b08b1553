package com.soldedor.midasprincipal.feeds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.util.gcm.MyFirebaseMessagingService;

import android.app.NotificationManager;
import android.app.PendingIntent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Small helpers of the school-life tests: rows of a list, taps, a screen's texts. */
public final class Look {
    private Look() {
    }

    /** The texts the screen shows now, as one string. */
    public static String text(Activity a) {
        List<String> t = Screens.show(a);
        return String.join(" | ", t);
    }

    /** Waits until the screen shows the text. */
    public static void waitFor(Activity a, String s) {
        Screens.until(() -> String.join(" | ", Screens.show(a)).contains(s));
    }

    /** Taps the view with the id. */
    public static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of row i of the list (laid out first), or null. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    /** The position of the first row of the list that shows the text, or -1. */
    public static int rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = row(list, i);
            java.util.List<String> t = new java.util.ArrayList<>();
            if (v != null && texts(v, t).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    private static java.util.List<String> texts(View v, java.util.List<String> into) {
        if (v instanceof android.widget.TextView) {
            into.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                texts(((android.view.ViewGroup) v).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Drops the screens started so far and not yet opened, so that the next one is the tap's. */
    public static void drain() {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // an earlier screen's start, left unopened
        }
    }

    /** Opens the next screen the app starts, from the screen that started it. */
    public static <T extends Activity> T next() {
        Intent i = Screens.nextStarted();
        return Screens.open(i);
    }

    /** The parent's child as a push message names it. */
    public static final String CHILD = "{\"studentid\":\"501\",\"orgid\":\"101\",\"classname\":\"Class 5\","
            + "\"orgname\":\"Shree Sample Secondary School\",\"classid\":\"5\",\"eclassid\":\"5\","
            + "\"studentfirstname\":\"Hari\",\"studentlastname\":\"Sharma\",\"sectionid\":\"1\",\"userid\":\"601\","
            + "\"studentcode\":\"STU501\",\"classcode\":\"C5A\"}";

    /**
     * Hands a push message of the type to the app's messaging service, as the device would, and
     * returns the Intent that tapping the notification it posts opens.
     */
    public static Intent push(String type, String title, int id) {
        String msg = "{\"type\":\"" + type + "\",\"data\":{\"title\":\"" + title
                + "\",\"description\":\"Tap to see\",\"child\":" + CHILD + "}}";
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("message", msg).build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification n = shadowOf(nm).getNotification(id);
        PendingIntent tap = n.contentIntent;
        Intent[] intents = shadowOf(tap).getSavedIntents();
        return intents[intents.length - 1];
    }
}
