package com.soldedor.midasprincipal.evaluation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.evaluation.monthselection.MonthSelectionAdapter;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.TeacherEvaluationActivity;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherratingfragment.TeacherRatingFragment;
import com.soldedor.midasprincipal.evaluation.teacherlisting.EvaluationTeacherlistAdapter;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The principal rates a teacher, student by student, for a month, from the Teacher evaluation tile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherEvaluationTest {

    /** The screen's list of this adapter, once the screen has put it up (it may come with the answer). */
    private static RecyclerView listOf(Activity screen, Class<?> adapter) {
        RecyclerView[] found = new RecyclerView[1];
        Screens.until(() -> {
            try {
                found[0] = Land.list(screen, adapter);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        return found[0];
    }

    /** The student's page of the rating slider, once the screen shows it. */
    private static View page(Activity rating, String studentid) {
        View[] found = new View[1];
        Screens.until(() -> {
            for (Fragment f : ((FragmentActivity) rating).getSupportFragmentManager().getFragments()) {
                if (f instanceof TeacherRatingFragment && f.getView() != null && studentid.equals(f.getArguments().getString("id"))) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The first class of this name picked on the screen's class picker; its students read again, with this one's page. */
    private static void pickClass(Activity rating, String name, String studentid) {
        Spinner classes = rating.findViewById(R.id.tv_class_filter);
        int i = 0;
        while (!name.equals(classes.getItemAtPosition(i))) {
            i++;
        }
        classes.setSelection(i);
        // the app asks twice for one pick: both answers are let in
        long settled = System.currentTimeMillis() + 500;
        Screens.until(() -> System.currentTimeMillis() > settled && rating.findViewById(R.id.progress).getVisibility() == View.GONE);
        page(rating, studentid);
    }

    /** Whether the page shows this rating as the one picked. */
    private static boolean picked(View page, int rating) {
        android.graphics.drawable.Drawable shown = page.findViewById(rating).getBackground();
        return shown != null && shadowOf(shown).getCreatedFromResId() == R.drawable.bg_btn_select;
    }

    /** Picks the rating on the student's page and confirms it. */
    private static void rate(Activity rating, String studentid, int stars) {
        View page = page(rating, studentid);
        page.findViewById(stars).performClick();
        Screens.until(() -> true);
        ShadowToast.reset();
        page.findViewById(R.id.tv_confirm).performClick();
        Screens.until(() -> rating.getString(R.string.rating_saved).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The rating screen of Maya Gurung for Baishakh, opened from the Teacher evaluation tile, once its first class's student shows. */
    private static TeacherEvaluationActivity mayaGurungInBaishakh() {
        Activity home = Land.schoolTiles(Screens.PRINCIPAL);
        Look.drain();
        Activity teachers = Land.tile(home, "Teacher evaluation");
        RecyclerView list = listOf(teachers, EvaluationTeacherlistAdapter.class);
        Screens.until(() -> Look.rowWith(list, "Maya Gurung") >= 0);
        Look.drain();
        Look.row(list, Look.rowWith(list, "Maya Gurung")).performClick();
        Activity months = Look.next();
        RecyclerView categories = listOf(months, MonthSelectionAdapter.class);
        // the app's language is Nepali until the user picks another: "Baishakh"
        Screens.until(() -> Look.rowWith(categories, "वैशाख") >= 0);
        Look.row(categories, Look.rowWith(categories, "वैशाख")).performClick();
        TeacherEvaluationActivity rating = Look.next();
        Look.waitFor(rating, "Anil");
        return rating;
    }

    @Test
    public void principalRatesATeacherForAMonth() {
        TeacherEvaluationActivity rating = mayaGurungInBaishakh();
        // the first class, Class 1 A, has one student
        assertFalse(Look.text(rating).contains("Sita"));

        // Class 5 (the app's language is Nepali): two students rated
        pickClass(rating, "कक्षा ५", "501");
        rate(rating, "501", R.id.tv_2);
        rate(rating, "502", R.id.tv_5);
        // the class read again: each student with the rating kept
        pickClass(rating, "कक्षा १", "505");
        pickClass(rating, "कक्षा ५", "501");
        assertTrue(picked(page(rating, "501"), R.id.tv_2) && !picked(page(rating, "501"), R.id.tv_5));
        assertTrue(picked(page(rating, "502"), R.id.tv_5));
    }

    /** Another month picked from the screen's menu reads that month's ratings, not the last month's. */
    @Test
    public void anotherMonthShowsItsOwnRatings() {
        TeacherEvaluationActivity rating = mayaGurungInBaishakh();
        pickClass(rating, "कक्षा ५", "501");
        rate(rating, "501", R.id.tv_2);

        // Jestha ("जेठ") picked from the menu: 501 has no rating for it
        Look.tap(rating, R.id.app_bar_menu);
        Intent pick = Screens.nextStarted();
        Activity other = Screens.open(pick);
        RecyclerView next = listOf(other, MonthSelectionAdapter.class);
        Screens.until(() -> Look.rowWith(next, "जेठ") >= 0);
        Look.row(next, Look.rowWith(next, "जेठ")).performClick();
        shadowOf(rating).receiveResult(pick, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
        long settled = System.currentTimeMillis() + 500;
        Screens.until(() -> System.currentTimeMillis() > settled && rating.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertFalse(picked(page(rating, "501"), R.id.tv_2));
    }
}
