package com.soldedor.midasprincipal.teacherapp;

import android.app.Activity;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;

/** Test helpers: the teacher's drawer and the touch-driven tiles of the school home. */
public final class Teach {
    private Teach() {
    }

    /** Signs in with the account and picks a drawer item of the home screen; returns the screen it opens. */
    public static <T extends Activity> T drawer(Object[] account, int item) {
        LandingTabActivity home = (LandingTabActivity) Screens.home(account);
        MenuItem mi = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item);
        home.onNavigationItemSelected(mi);
        return Screens.open(Screens.nextStarted());
    }

    /** The teacher's "School Activities" home, through the drawer. */
    public static TeacherLandingActivity school(Object[] account) {
        return drawer(account, R.id.nav_school);
    }

    /** A finger press and lift on the view, as the tiles read them. */
    public static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** What the back-end stand-in answers to a form POST now (to read back what the app wrote). */
    public static String post(String path, String... fields) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("midas.host") + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Connection", "close");
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(java.net.URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            c.getOutputStream().write(body.toString().getBytes("UTF-8"));
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            } finally {
                c.disconnect();
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Picks the row of a class list (ClassSearchActivity: 0 Class 1 A, 1 Class 5 A, 2 Class 5 B, 3 Class 10 A). */
    public static void pickClass(Activity classes, int row) {
        android.widget.ListView list = classes.findViewById(R.id.searchList);
        Screens.until(() -> list.getAdapter().getCount() == 4);
        list.performItemClick(null, row, row);
    }

    /** Picks the first subject (English) on the subject picker that the intent opens. */
    public static void pickFirstSubject(android.content.Intent next) {
        Activity subjects = Screens.open(next);
        android.support.v7.widget.RecyclerView rows = subjects.findViewById(R.id.attListView);
        Screens.until(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
    }

    /** Taps the list row (a RecyclerView item) that shows the text; false when none does yet. */
    public static boolean tapRow(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            View row = v;
            while (row.getParent() instanceof View && !(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            if (row.getParent() instanceof android.support.v7.widget.RecyclerView) {
                row.performClick();
                return true;
            }
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (tapRow(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Picks a new photo (a small picture of this name in the device's Pictures folder) for the
     * screen's profile picture: its edit button, "Photo" on the sheet, then the photo picker.
     */
    public static void pickPhoto(Activity screen, String name) throws java.io.IOException {
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        java.io.File photo = new java.io.File(dir, name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.edit_image).performClick();
        Screens.until(() -> true);
        android.widget.AbsListView sheet = Screens.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.AbsListView.class);
        for (int i = 0; i < sheet.getAdapter().getCount(); i++) {
            Object item = sheet.getAdapter().getItem(i);
            if (item instanceof android.view.MenuItem && ((android.view.MenuItem) item).getItemId() == R.id.photo) {
                sheet.performItemClick(null, i, i);
            }
        }
        android.content.Intent pick = Screens.nextStarted();
        Activity picker = Screens.open(pick);
        android.widget.ListView photos = Screens.find(picker.getWindow().getDecorView(), android.widget.ListView.class);
        int at = ((android.widget.ArrayAdapter<String>) photos.getAdapter()).getPosition(photo.getAbsolutePath());
        photos.performItemClick(null, at, at);
        com.soldedor.midasprincipal.teacherlanding.Land.click(picker.getWindow().getDecorView(), "Done");
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pick, org.robolectric.Shadows.shadowOf(picker).getResultCode(),
                org.robolectric.Shadows.shadowOf(picker).getResultIntent());
    }

    /** What a pull on the list that shows the text does: its refresh listener runs; waits until it has refreshed. */
    public static void pull(View root, String text) {
        View[] shown = new View[1];
        Screens.until(() -> (shown[0] = shows(root, text)) != null);
        View v = shown[0];
        while (!(v instanceof android.support.v4.widget.SwipeRefreshLayout)) {
            v = (View) v.getParent();
        }
        android.support.v4.widget.SwipeRefreshLayout list = (android.support.v4.widget.SwipeRefreshLayout) v;
        pull(list);
        Screens.until(() -> !list.isRefreshing());
    }

    /** What a pull does: the layout's refresh listener runs. */
    public static void pull(android.support.v4.widget.SwipeRefreshLayout swiper) {
        try {
            java.lang.reflect.Field f = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) f.get(swiper)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static View shows(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = shows(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Touches the tile and opens the screen it starts. */
    public static <T extends Activity> T tile(Activity screen, int id) {
        touch(screen.findViewById(id));
        return Screens.open(Screens.nextStarted());
    }
}
