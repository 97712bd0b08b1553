package com.soldedor.midasprincipal.eclass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;

/** Helpers of the learning tests: finding what a user sees and tapping it; the way into eClass. */
public final class Learn {
    private Learn() {
    }

    /** The shown view whose text contains the given text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows the text. */
    public static TextView waitFor(Activity activity, String text) {
        final TextView[] found = new TextView[1];
        Screens.until(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null || scroll(activity));
        return found[0];
    }

    /** Scrolls the lists of the screen a little further down, as a user looking for a row does. */
    private static boolean scroll(Activity activity) {
        View root = activity.getWindow().getDecorView();
        scroll(root);
        layout(root);
        return false;
    }

    /** Lays the screen out now (lists bind their rows to the items they hold now). */
    private static void layout(View root) {
        if (root.getWidth() > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
        }
    }

    private static void scroll(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            if (list.canScrollVertically(1)) {
                list.scrollBy(0, 300);
            } else {
                list.scrollToPosition(0);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** eClass from the teacher's home (resources tab, eClass tile): the subject list. */
    /**
     * Makes the student subscribed to the subject in the section ("T", "PE"), with no expiry, as a
     * purchase would. The back-end stand-in's seed holds no subscription that lets a subject open:
     * only a test makes one paid, here, before the subject list is asked for.
     */
    public static void subscribe(String subjectid, String section) {
        for (com.google.gson.JsonElement e : Screens.backend().routes().collection("eclassSubject")) {
            com.google.gson.JsonObject subject = e.getAsJsonObject();
            if (subjectid.equals(subject.get("subjectid").getAsString())) {
                com.google.gson.JsonObject s = new com.google.gson.JsonObject();
                s.addProperty("subscriptiontype", section);
                s.addProperty("expirydate", 0);
                s.addProperty("expirydatemsg", "");
                s.addProperty("nearexpirydate", 0);
                s.addProperty("nearexpirydatemsg", "");
                subject.getAsJsonArray("subscription").add(s);
            }
        }
    }

    /** Opens the locked chapter (chaptertype "1"), as buying it would: as with subscribe, only a test does. */
    public static void unlock(String chapterid) {
        for (com.google.gson.JsonElement e : Screens.backend().routes().collection("eclassChapter")) {
            if (chapterid.equals(e.getAsJsonObject().get("chapterid").getAsString())) {
                e.getAsJsonObject().addProperty("chaptertype", "1");
            }
        }
    }

    /** The pages (web views) the screen has loaded, their texts joined. */
    public static String pages(View view) {
        if (view instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL page = shadowOf((android.webkit.WebView) view).getLastLoadDataWithBaseURL();
            return page == null ? "" : page.data;
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(pages(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** Waits until a page of the screen shows the text; answers all the pages' texts. */
    public static String waitForPage(Activity activity, String text) {
        Screens.until(() -> pages(activity.getWindow().getDecorView()).contains(text));
        return pages(activity.getWindow().getDecorView());
    }

    public static Activity subjects() {
        Screens.listen();
        Activity subjects = tapOpen(resources(), "MiDas eCLASS");
        waitFor(subjects, "Mathematics");
        return subjects;
    }

    /**
     * Taps the text as a user does: the nearest view that takes the tap. A list answer that
     * arrives while waiting (QuizesActivity asks twice, on create and on resume) makes the list
     * bind its rows afresh at the next layout, which the looper runs: a row view found before that
     * may then show another item (the "Topics" row became "References"). So the screen settles
     * first, and the view is found and tapped with nothing run in between; intents that earlier
     * steps started and nobody opened are dropped, so the next one is this tap's.
     */
    public static void tap(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View v = null;
        while (v == null) {
            waitFor(activity, text);
            shadowOf(Looper.getMainLooper()).idle();
            layout(root);
            v = find(root, text);
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** From Nepali's packages, the package's 1-month rate: the screen its Next opens (payment options or subjects). */
    public static <T extends Activity> T afterRate(String pack) {
        Activity packages = tapOpen(subjects(), "Nepali");
        tap(packages, pack);
        packages.findViewById(R.id.btn_next).performClick();
        Activity rates = Screens.open(Screens.nextStarted());
        tap(rates, "1 month");
        rates.findViewById(R.id.btn_next).performClick();
        return Screens.open(Screens.nextStarted());
    }

    /** Taps the text and opens the screen it starts. */
    public static <T extends Activity> T tapOpen(Activity activity, String text) {
        tap(activity, text);
        return Screens.open(Screens.nextStarted());
    }

    /** Teacher's home, the resources tab. */
    public static AppCompatActivity resources() {
        AppCompatActivity home = Screens.home(Screens.TEACHER);
        ((ViewGroup) home.findViewById(R.id.bottomify_nav)).getChildAt(2).performClick();
        Screens.show(home);
        return home;
    }
}
