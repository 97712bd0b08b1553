package com.soldedor.midasprincipal.auth;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/** Steps of area A's tests: the drawer of a home screen, and what the back-end stand-in received. */
public final class Steps {
    private static final List<String> received = new ArrayList<>();
    private static boolean listening;

    private Steps() {
    }

    /** Taps an item of the home screen's drawer and opens the screen it starts. */
    public static <T extends Activity> T drawer(Activity home, int item) {
        NavigationView nav = (NavigationView) home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
        return Screens.open(Screens.nextStarted());
    }

    /**
     * Call first in a test. From now on, keeps the back-end's request lines ("[backend] METHOD
     * /path {fields}"). Also lets ButterKnife take clicks again: its click listeners share one
     * static switch that a click turns off until a posted task turns it on, and a task still
     * queued when an earlier test ended never ran.
     */
    public static synchronized void listen() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        received.clear();
        if (listening) {
            return;
        }
        listening = true;
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) {
                out.write(b);
                if (b == '\n') {
                    synchronized (Steps.class) {
                        if (line.indexOf("[backend] ") == 0) {
                            received.add(line.toString());
                        } else if (!received.isEmpty() && open(received.get(received.size() - 1))) {
                            // the fields of a request went on over several lines
                            received.set(received.size() - 1, received.get(received.size() - 1) + "\n" + line);
                        }
                    }
                    line.setLength(0);
                } else {
                    line.append((char) b);
                }
            }
        }, true));
    }

    private static boolean open(String request) {
        return request.chars().filter(c -> c == '{').count() > request.chars().filter(c -> c == '}').count();
    }

    /** The last request the back-end received on a path ("" when none), waited for up to 10 s. */
    public static String received(final String path) {
        Screens.until(() -> !last(path).isEmpty());
        return last(path);
    }

    /** The last request on a path so far, without waiting. */
    public static synchronized String last(String path) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).contains(" /" + path + " ")) {
                return received.get(i);
            }
        }
        return "";
    }

    /** Whether the latest dialog is showing a view with this text; taps that view when asked. */
    public static boolean dialogShows(String text, boolean tap) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return false;
        }
        TextView v = find(d.getWindow().getDecorView(), text);
        if (v != null && tap) {
            v.performClick();
        }
        return v != null;
    }

    /** Taps the screen's view that shows this text (or the nearest clickable view holding it). */
    public static void tap(Activity a, String text) {
        android.view.View v = find(a.getWindow().getDecorView(), text);
        while (!v.isClickable() && v.getParent() instanceof android.view.View) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
        Screens.until(() -> true);
    }

    private static TextView find(android.view.View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Drops the screens started so far that nobody opened (e.g. the e-mail account picker a sign-up step asks for). */
    public static void drain() {
        while (org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }
}
