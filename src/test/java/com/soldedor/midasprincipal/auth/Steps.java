package com.soldedor.midasprincipal.auth;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.widget.EditText;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;

/** Test steps: the drawer of a home screen, and taps on what a screen shows. */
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

    /**
     * A new parent's password step, opened as the steps before hand it on (the mobile number
     * verified, the child named with its class, the sample school picked), sets the password and
     * continues: the parent is signed up and signed in.
     */
    public static void signUp(String mobile, String child, String classid) {
        Screens.host();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.soldedor.midasprincipal.util.SharedPreferencesHelper.setSharedPreferences(app, "tempCountryCode", "+977");
        Activity password = Screens.open(new android.content.Intent(app, com.soldedor.midasprincipal.auth.newparentregister.NewSignUpConditionActivity.class)
                .putExtra("cndn", "1").putExtra("mobile", mobile).putExtra("support", "88").putExtra("password", " ")
                .putExtra("fname", "Hari").putExtra("lname", "Sharma").putExtra("email", "hari@example.com")
                .putExtra("orgid", "101").putExtra("orgname", "Shree Sample Secondary School").putExtra("districtid", "27")
                .putExtra("sfname", child).putExtra("slname", "Sharma").putExtra("sclassid", classid));
        ((EditText) password.findViewById(R.id.pasword)).setText("hari1234");
        ((EditText) password.findViewById(R.id.cpasword)).setText("hari1234");
        password.findViewById(R.id.continue_register).performClick();
        Screens.nextStarted();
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
