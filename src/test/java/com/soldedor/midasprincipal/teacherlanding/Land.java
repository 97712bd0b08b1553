package com.soldedor.midasprincipal.teacherlanding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: the home tiles of both landing screens and their drawers. */
public final class Land {
    private Land() {
    }

    /** The teacher-app home on its "information" tab, which holds the school tiles. */
    public static LandingTabActivity schoolTiles(Object[] account) {
        LandingTabActivity home = (LandingTabActivity) Screens.home(account);
        ViewGroup bar = home.findViewById(R.id.bottomify_nav);
        bar.getChildAt(3).performClick();
        Screens.show(home);
        return home;
    }

    /** The list on the screen whose adapter is of this class. */
    public static RecyclerView list(Activity screen, Class<?> adapter) {
        List<RecyclerView> found = new ArrayList<>();
        find(screen.getWindow().getDecorView(), found);
        for (RecyclerView rv : found) {
            if (adapter.isInstance(rv.getAdapter())) return rv;
        }
        throw new AssertionError("no list of " + adapter.getSimpleName());
    }

    /** The row view at this position, laid out. */
    public static View row(RecyclerView rv, int pos) {
        return holder(rv, pos).itemView;
    }

    /** Whether any row of the list shows this text. */
    public static boolean anyRow(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (texts(row(rv, i)).contains(text)) return true;
        }
        return false;
    }

    /** The row view showing this text. */
    public static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (texts(row(rv, i)).contains(text)) return row(rv, i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps rows from the top until one starts a screen (header rows start none); returns it. */
    public static Intent firstOpening(RecyclerView rv) {
        started();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            row(rv, i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = started();
            if (next != null) return next;
        }
        throw new AssertionError("no row opens a screen");
    }

    /** The visible tile grid of the screen (the last one laid out, for a tabbed home). */
    public static RecyclerView grid(Activity screen) {
        List<RecyclerView> found = new ArrayList<>();
        find(screen.getWindow().getDecorView(), found);
        for (int i = found.size() - 1; i >= 0; i--) {
            if (found.get(i).getAdapter() instanceof com.soldedor.midasprincipal.teacherlanding.beforelanding.BeforeLandingAdapter) {
                return found.get(i);
            }
        }
        throw new AssertionError("no tile grid");
    }

    private static void find(View v, List<RecyclerView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The titles of all tiles, in order. */
    public static List<String> titles(Activity screen) {
        RecyclerView rv = grid(screen);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) holder(rv, i).itemView.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1800);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) throw new AssertionError("tile " + pos + " not laid out");
        return h;
    }

    /** Taps the tile with this title. */
    public static void tap(Activity screen, String title) {
        RecyclerView rv = grid(screen);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = holder(rv, i);
            if (((TextView) h.itemView.findViewById(R.id.title)).getText().toString().equals(title)) {
                h.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /** Taps the tile and opens the screen it starts. */
    public static <T extends Activity> T tile(Activity screen, String title) {
        tap(screen, title);
        return Screens.open(Screens.nextStarted());
    }

    /** The screen started last without waiting, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Picks a drawer item on a landing screen that handles its own NavigationView. */
    public static void drawer(Activity home, int item) {
        MenuItem mi = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item);
        ((NavigationView.OnNavigationItemSelectedListener) home).onNavigationItemSelected(mi);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the latest dialog shows this text (a progress dialog may come first). */
    public static android.app.Dialog alert(String message) {
        Screens.until(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(message);
        });
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** Taps the positive button of an alert dialog (framework or support). */
    public static void ok(android.app.Dialog d) {
        View b = d instanceof android.support.v7.app.AlertDialog
                ? ((android.support.v7.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        b.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows this text, then returns all it shows. */
    public static List<String> waitFor(Activity screen, String text) {
        try {
            Screens.until(() -> texts(screen.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(screen.getWindow().getDecorView()));
        }
        return Screens.show(screen);
    }

    /** The texts of the visible views, as Screens.show lists them (without a picture). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            CharSequence s = t.getText().length() > 0 || !(t instanceof android.widget.EditText) ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) texts.add(s.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    public static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
    /** Taps the view showing exactly this text, or the nearest parent that handles taps. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible text view showing the text in the tree under v, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Picks the item with this title from the bottom sheet (or list dialog) shown last. */
    public static void sheet(String title) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<android.widget.AdapterView<?>> lists = new ArrayList<>();
        adapterViews(d.getWindow().getDecorView(), lists);
        for (android.widget.AdapterView<?> list : lists) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                Object shown = item instanceof MenuItem ? ((MenuItem) item).getTitle() : item;
                if (title.equals(String.valueOf(shown))) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no item " + title);
    }

    /** Picks English with the home's language button; returns the screen of this type redrawn in it. */
    /** After a test in English: the app's language lives on in a static for the next tests. */
    public static void backToNepali(Locale locale) {
        SplashActivity.sl = "np";
        Locale.setDefault(locale);
    }

    public static Activity english(Activity home, int button, Class<? extends Activity> type) {
        final Activity[] redrawn = new Activity[1];
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Created() {
            @Override
            public void onActivityCreated(Activity activity, android.os.Bundle state) {
                if (type.isInstance(activity)) redrawn[0] = activity;
            }
        });
        home.findViewById(button).performClick();
        shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).clickOnItem(0);   // English
        Screens.until(() -> redrawn[0] != null);
        return redrawn[0];
    }

    private static void adapterViews(View v, List<android.widget.AdapterView<?>> out) {
        if (v instanceof android.widget.AdapterView) out.add((android.widget.AdapterView<?>) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) adapterViews(((ViewGroup) v).getChildAt(i), out);
        }
    }
    /** Activity callbacks of which a test needs only onActivityCreated. */
    public abstract static class Created implements android.app.Application.ActivityLifecycleCallbacks {
        public void onActivityStarted(Activity a) { }
        public void onActivityResumed(Activity a) { }
        public void onActivityPaused(Activity a) { }
        public void onActivityStopped(Activity a) { }
        public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) { }
        public void onActivityDestroyed(Activity a) { }
    }
}
