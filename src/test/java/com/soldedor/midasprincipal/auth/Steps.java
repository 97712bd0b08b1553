package com.soldedor.midasprincipal.auth;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.widget.EditText;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;

/** Steps of area A's tests: the drawer of a home screen, and taps on what a screen shows. */
public final class Steps {
    private Steps() {
    }

    /** Taps an item of the home screen's drawer and opens the screen it starts. */
    public static <T extends Activity> T drawer(Activity home, int item) {
        NavigationView nav = (NavigationView) home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
        return Screens.open(Screens.nextStarted());
    }

    /** The add-school step the app opened: names the school and its place, continues; opens the step after. */
    public static <T extends Activity> T newSchool(String name, String place) {
        Activity school = Screens.open(Screens.nextStarted());
        ((EditText) school.findViewById(R.id.school_name)).setText(name);
        ((EditText) school.findViewById(R.id.school_location)).setText(place);
        school.findViewById(R.id.continue_register).performClick();
        return Screens.open(Screens.nextStarted());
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
