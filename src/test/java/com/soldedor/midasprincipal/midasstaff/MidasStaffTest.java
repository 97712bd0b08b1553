/*
 * Walks staff through code sign-in, their attendance and the school evaluation on a Robolectric
 * device, against seeded staff, schools and questions. Most tests start with staffMenu, which
 * verifies code AB12 from the principal's drawer and opens the staff menu that follows. From the
 * menu, tapFirstQuestion goes through categories to the first question row and taps the part the
 * caller picks. Each screen is reached by opening the intent the previous tap started, so steps
 * must run in the order a user would take them. Saved ratings are checked by reopening a screen's
 * intent and reading its list again.
 */
package com.soldedor.midasprincipal.midasstaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.midasstaff.evaluation.Evaluation;
import com.soldedor.midasprincipal.midasstaff.evaluation.EvaluationView;
import com.soldedor.midasprincipal.midasstaff.evaluation.category.EvaluationCategoryActivity;
import com.soldedor.midasprincipal.midasstaff.evaluatorverify.EvaluatorVerifyActivity;
import com.soldedor.midasprincipal.midasstaff.pastevaluation.PastEvaluation;
import com.soldedor.midasprincipal.midasstaff.review.PostReviewActivity;
import com.soldedor.midasprincipal.midasstaff.review.slider.SchoolEvaluationSlider;
import com.soldedor.midasprincipal.midasstaff.staffattendance.MidasStaffAttendanceActivity;
import com.soldedor.midasprincipal.midasstaff.staffverify.MidasStaffVerifyActivity;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherlanding.Land;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Staff sign in with their code, see their attendance and evaluate the school. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MidasStaffTest {

    /**
     * Each call signs in again from the drawer. Code AB12 is the seed's staff member whose id is
     * "1", as the first test asserts.
     */
    private static MidasStaffActivity staffMenu() {
        MidasStaffVerifyActivity verify = Teach.drawer(Screens.PRINCIPAL, R.id.nav_staff);
        verify.staff_code.setText("AB12");
        verify.verify_btn.performClick();
        return Screens.open(Screens.nextStarted());
    }

    /** In the evaluation categories the next intent opens: the first category, then the part of its first question; returns the questions. */
    private static Evaluation tapFirstQuestion(Function<EvaluationView, View> part) {
        // The categories screen must be the intent started last, so the caller has to have tapped
        // the evaluation entry just before.
        EvaluationCategoryActivity categories = Screens.open(Screens.nextStarted());
        RecyclerView cats = categories.findViewById(R.id.mlistView);
        // Categories load after the screen opens, so the first row is tapped only once one exists.
        Screens.until(() -> cats.getChildCount() > 0);
        cats.getChildAt(0).performClick();
        Evaluation questions = Screens.open(Screens.nextStarted());
        RecyclerView rows = questions.findViewById(R.id.mlistView);
        // Rows bind asynchronously and the list may hold holders of other types. The loop taps the
        // chosen part of the first EvaluationView it finds and returns true to stop waiting; false
        // keeps polling.
        Screens.until(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                RecyclerView.ViewHolder h = rows.getChildViewHolder(rows.getChildAt(i));
                if (h instanceof EvaluationView) {
                    part.apply((EvaluationView) h).performClick();
                    return true;
                }
            }
            return false;
        });
        // The questions screen is returned so callers can reopen its intent or reread its rows
        // after saving.
        return questions;
    }

    @Test
    public void staffCodeOpensTheStaffMenu() {
        MidasStaffActivity menu = staffMenu();
        // The verified id is kept in a static field and also passed to the menu as the staffid
        // extra; both must hold "1".
        assertEquals("1", MidasStaffVerifyActivity.staffid);
        assertEquals("1", menu.getIntent().getStringExtra("staffid"));
    }

    /** Each staff member sees their own attendance, not another's. */
    @Test
    public void staffSeesTheirPastAttendance() {
        MidasStaffVerifyActivity verify = Teach.drawer(Screens.PRINCIPAL, R.id.nav_staff);
        String[][] staff = {{"AB12", "Shree Sample Secondary School", "Shree Hill Side Basic School"},
                {"CD34", "Shree Hill Side Basic School", "Shree Sample Secondary School"}};
        for (String[] one : staff) {
            // Intents started for the first code are cleared, so nextStarted for the second code
            // cannot return the first code's menu or attendance.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            verify.staff_code.setText(one[0]);
            verify.verify_btn.performClick();
            MidasStaffActivity menu = Screens.open(Screens.nextStarted());
            menu.findViewById(R.id.attendance_btn).performClick();
            MidasStaffAttendanceActivity attendance = Screens.open(Screens.nextStarted());
            // Each code's own school must appear. Example: CD34 waits for Shree Hill Side Basic
            // School, then checks that Shree Sample Secondary School is absent.
            Screens.until(() -> Screens.show(attendance).contains(one[1]));
            assertFalse(Screens.show(attendance).contains(one[2]));
        }
    }

    @Test
    public void staffOpensAQuestionOfTheSchoolEvaluation() {
        MidasStaffActivity menu = staffMenu();
        menu.findViewById(R.id.school_eval).performClick();
        Evaluation questions = tapFirstQuestion(q -> q.rview);
        SchoolEvaluationSlider slider = Screens.open(Screens.nextStarted());
        Screens.show(slider);
        // Tapping the first question's rview opens the slider for evaluation "1".
        assertEquals("1", slider.getIntent().getStringExtra("evaluationid"));
        // the question's page: a count and a remark, saved; then the question's reviews show them
        PostReviewActivity page = null;
        PostReviewActivity second = null;
        // The pages are fragments told apart by their "id" argument: page is question 1, second is
        // question 2.
        for (Fragment f : slider.getSupportFragmentManager().getFragments()) {
            if (f instanceof PostReviewActivity && "1".equals(f.getArguments().getString("id"))) page = (PostReviewActivity) f;
            if (f instanceof PostReviewActivity && "2".equals(f.getArguments().getString("id"))) second = (PostReviewActivity) f;
        }
        ((EditText) page.getView().findViewById(R.id.et_output)).setText("4");
        page.post_et.setText("Every room has two windows.");
        page.getView().findViewById(R.id.save_btn).performClick();
        Screens.until(() -> slider.getString(R.string.forum_posted_succesfully).equals(ShadowToast.getTextOfLatestToast()));
        // the second question, not rated before, gets a count too
        ShadowToast.reset();
        ((EditText) second.getView().findViewById(R.id.et_output)).setText("2");
        second.getView().findViewById(R.id.save_btn).performClick();
        Screens.until(() -> slider.getString(R.string.forum_posted_succesfully).equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView rows = questions.findViewById(R.id.mlistView);
        // This is the same first question row that opened the slider; its viewreview control opens
        // that question's past reviews.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildViewHolder(rows.getChildAt(i)) instanceof EvaluationView) {
                rows.getChildAt(i).findViewById(R.id.viewreview).performClick();
                break;
            }
        }
        PastEvaluation past = Screens.open(Screens.nextStarted());
        RecyclerView reviews = past.findViewById(R.id.mlistView);
        Screens.until(() -> Look.rowWith(reviews, "Every room has two windows.") >= 0);
        View review = Look.row(reviews, Look.rowWith(reviews, "Every room has two windows."));
        // The reviewer's name and the rating bar are joined into one string. The typed count 4
        // reads back as the float 4.0.
        assertEquals("Ramesh Koirala 4.0", ((android.widget.TextView) review.findViewById(R.id.user_name)).getText() + " " + ((RatingBar) review.findViewById(R.id.rate)).getRating());
        // the questions read again: the question shows its latest rating, its date and two reviews
        Evaluation again = Screens.open(questions.getIntent());
        RecyclerView list = again.findViewById(R.id.mlistView);
        Screens.until(() -> Look.rowWith(list, "Are the classrooms clean and well lit?") >= 0);
        View row = Look.row(list, Look.rowWith(list, "Are the classrooms clean and well lit?"));
        // The row shows the latest count, 4.0, next to the date held in
        // MidasStaffVerifyActivity.selecteddate.
        assertEquals("4.0 " + MidasStaffVerifyActivity.selecteddate, ((android.widget.TextView) row.findViewById(R.id.et_output)).getText()
                + " " + ((android.widget.TextView) row.findViewById(R.id.reviewdate)).getText());
        // The count in parentheses on the review link has to reach 2 after this save.
        assertTrue(((android.widget.TextView) row.findViewById(R.id.viewreview)).getText().toString().endsWith("(2)"));
        // the categories read again: both questions of Infrastructure rated, none kept for Teaching and learning
        menu.findViewById(R.id.school_eval).performClick();
        EvaluationCategoryActivity categories = Screens.open(Screens.nextStarted());
        RecyclerView cats = categories.findViewById(R.id.mlistView);
        Screens.until(() -> Look.rowWith(cats, "Teaching and learning") >= 0);
        // Infrastructure has two questions and both were rated above, so its label reads 2/2 and
        // its progress bar is determinate at 2.
        assertTrue(com.soldedor.midasprincipal.schooldashboard.Monitor.texts(Look.row(cats, Look.rowWith(cats, "Infrastructure"))).contains("2/2 questions"));
        android.widget.ProgressBar bar = Look.row(cats, Look.rowWith(cats, "Infrastructure")).findViewById(R.id.progress);
        assertFalse(bar.isIndeterminate());
        assertEquals(2, bar.getProgress());
        // Teaching and learning has no questions, so it reads 0/0.
        assertTrue(com.soldedor.midasprincipal.schooldashboard.Monitor.texts(Look.row(cats, Look.rowWith(cats, "Teaching and learning"))).contains("0/0 questions"));
    }

    /** A camera photo whose path can't be read (no data column, as on newer phones): the count is still saved, without it. */
    @Test
    public void unreadableCameraPhotoStillSavesTheCount() {
        MidasStaffActivity menu = staffMenu();
        menu.findViewById(R.id.school_eval).performClick();
        tapFirstQuestion(q -> q.rview);
        SchoolEvaluationSlider slider = Screens.open(Screens.nextStarted());
        PostReviewActivity page = null;
        for (Fragment f : slider.getSupportFragmentManager().getFragments()) {
            if (f instanceof PostReviewActivity && "1".equals(f.getArguments().getString("id"))) page = (PostReviewActivity) f;
        }
        ((EditText) page.getView().findViewById(R.id.et_output)).setText("3");
        // A null result intent stands in for a camera answer that carries no readable photo path.
        // The save that follows must still post the count and show the success toast.
        page.onActivityResult(1, Activity.RESULT_OK, null);   // the camera's answer (CAMERA_REQUEST)
        page.getView().findViewById(R.id.save_btn).performClick();
        Screens.until(() -> slider.getString(R.string.forum_posted_succesfully).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The questions of another category: not those of the first. */
    @Test
    public void staffPicksAnotherCategoryOfTheEvaluation() {
        staffMenu().findViewById(R.id.school_eval).performClick();
        EvaluationCategoryActivity categories = Screens.open(Screens.nextStarted());
        RecyclerView cats = categories.findViewById(R.id.mlistView);
        // The wait is for this category by name, not just for any row, since it is the row about
        // to be tapped.
        Screens.until(() -> Look.rowWith(cats, "Teaching and learning") >= 0);
        Look.row(cats, Look.rowWith(cats, "Teaching and learning")).performClick();
        Evaluation questions = Screens.open(Screens.nextStarted());
        // This category has no questions, so the empty-list text is awaited; the first category's
        // question must not leak into it.
        Look.waitFor(questions, "No data found");
        assertTrue(!Look.text(questions).contains("Are the classrooms clean and well lit?"));
    }

    /** The staff menu follows the GPS: a fix is kept (the app's own location receiver hears it too) and sets a school's location. */
    @Test
    public void gpsFixSetsTheSchoolLocation() {
        // Location permission is granted before the menu opens, since the menu starts following
        // the GPS as it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Screens.listen();
        MidasStaffActivity menu = staffMenu();
        // The fix uses the provider the menu listens on and a current time; its coordinates are
        // what the later request must carry.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.21);
        fix.setLongitude(83.98);
        fix.setTime(System.currentTimeMillis());
        // The fix is delivered before the school list opens, so it is already held when a school
        // is chosen.
        shadowOf((LocationManager) menu.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        menu.findViewById(R.id.school_location).performClick();
        Activity schools = Screens.open(Screens.nextStarted());
        RecyclerView list = schools.findViewById(R.id.mlistView);
        // Schools arrive asynchronously, and position 0 only exists once the adapter holds an
        // item.
        Screens.until(() -> list.getAdapter().getItemCount() > 0);
        Screens.show(schools);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Only the OK of this confirmation sends the location.
        Land.click(Land.alert("Set your current location as the location of Shree Sample Secondary School?").getWindow().getDecorView(),
                Land.text(R.string.ok));
        String sent = Screens.received("school/tms/teacher_api/setOrgLocation");
        // The coordinates appear as latitude=28.21 and longitude=83.98 in the posted body,
        // matching the simulated fix exactly.
        assertTrue(sent, sent.contains("latitude=28.21") && sent.contains("longitude=83.98"));
        Screens.until(() -> "Saved successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An evaluator signs in with the evaluator code and reads a question's past ratings. */
    @Test
    public void evaluatorSignsInAndReadsPastRatings() {
        EvaluatorVerifyActivity verify = Teach.drawer(Screens.PRINCIPAL, R.id.nav_evaluation);
        verify.staff_code.setText("ZZ99");
        verify.verify_btn.performClick();
        // The verify call answers asynchronously, so the test waits for the error view to become
        // visible before reading its text.
        Screens.until(() -> verify.error_msg.getVisibility() == View.VISIBLE);
        assertEquals("Invalid Staff code", verify.error_msg.getText().toString());
        // The same screen is reused: after the refused code, the valid code goes through and opens
        // the categories.
        verify.staff_code.setText("AB12");
        verify.verify_btn.performClick();
        // Here the first question's viewreview control is tapped instead of rview, so past ratings
        // open directly without a slider.
        tapFirstQuestion(q -> q.itemView.findViewById(R.id.viewreview));
        PastEvaluation past = Screens.open(Screens.nextStarted());
        // The seeded past rating by Sita Sharma must show once the list loads.
        Screens.until(() -> Screens.show(past).contains("Sita Sharma"));
    }
}
