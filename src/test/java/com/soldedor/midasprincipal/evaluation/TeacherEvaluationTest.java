package com.soldedor.midasprincipal.evaluation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.evaluation.monthselection.MonthSelectionAdapter;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.TeacherEvaluationActivity;
import com.soldedor.midasprincipal.evaluation.teacherlisting.EvaluationTeacherlistAdapter;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J46: the principal rates a teacher, student by student, for a month, from the Teacher evaluation tile. */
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

    @Test
    public void principalRatesATeacherForAMonth() {
        Screens.listen();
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
        Look.waitFor(rating, "Sita");

        Look.tap(rating, R.id.tv_4);
        Look.tap(rating, R.id.tv_confirm);
        Screens.until(() -> rating.getString(R.string.rating_saved).equals(ShadowToast.getTextOfLatestToast()));
        String sent = Screens.last("school/tms/teacherevaluation_api/setTeacherRatings").replaceAll("\\s", "");
        assertTrue(sent, sent.contains("\"studentid\":\"501\"") && sent.contains("\"rating\":\"4\"") && sent.contains("\"teacherid\":\"201\""));
    }
}
