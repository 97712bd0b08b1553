package com.soldedor.midasprincipal.schooldashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.filter.BottomSheetFragment;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the monitoring tests: the dashboard of a signed-in user, and taps on list rows. */
public final class Monitor {
    private Monitor() {
    }

    /** Signs in and waits for the monitoring cards of the home screen. */
    public static Activity dashboard(Object[] account) {
        // the date range a freshly started app has (the screens keep it in static fields)
        com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity.displaydate = null;
        com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity.duration = "day";
        com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity.enddate = "";
        com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity.month = null;
        com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity.year = null;
        com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity.day_count = 1;
        com.soldedor.midasprincipal.base.AppController.bottomSheetUsed = false;
        Activity home = Screens.home(account);
        list(home, R.id.recyclerView);
        return home;
    }

    /** The list of a screen, once it holds rows. */
    public static RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The row at a position, scrolled into view and laid out (again, while a later answer redraws the list). */
    public static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        Screens.until(() -> {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at a position and opens the screen it starts. */
    public static <T extends Activity> T tap(RecyclerView list, int position) {
        row(list, position).performClick();
        return Screens.open(Screens.nextStarted());
    }

    /**
     * Taps what shows a text (a tile, a link): the view with the text, or the nearest of its
     * parents that answers a tap.
     */
    public static void tapText(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        Screens.show(screen);
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName());
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps the row at a position (one that opens nothing). */
    public static void tap0(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of a list that shows a text, scrolling to it. */
    public static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            if (find(r, text) != null) {
                r.performClick();
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\"");
    }

    /** The texts a view shows (a dialog's, a row's). */
    public static java.util.List<String> texts(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the AD days from, to (yyyy-MM-dd) with the date filter of a monitoring screen. */
    public static void days(Activity screen, String from, String to) {
        screen.findViewById(R.id.layout_filter).performClick();
        android.support.v4.app.FragmentManager fm = ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager();
        Screens.until(() -> fm.getFragments().stream().anyMatch(f -> f instanceof BottomSheetFragment && f.getView() != null));
        fm.getFragments().stream().filter(f -> f instanceof BottomSheetFragment).findFirst().get()
                .getView().findViewById(R.id.hid_selectdatesad).performClick();
        android.app.Dialog range = ShadowDialog.getLatestDialog();
        range.findViewById(R.id.from_date).performClick();
        day(from);
        range.findViewById(R.id.to_date).performClick();
        day(to);
        range.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the AD date picker last opened to the day (yyyy-MM-dd) and confirms it. */
    public static void day(String day) {
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        String[] d = day.split("-");
        ((android.widget.DatePicker) picker.findViewById(R.id.select_date))
                .updateDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
        picker.findViewById(R.id.tv_set_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen behind the dashboard card at a position. */
    public static <T extends Activity> T card(Activity home, int position) {
        return tap(list(home, R.id.recyclerView), position);
    }
}
