package com.soldedor.midasprincipal.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.evaluation.chapterlisting.ChapterListingActivity;
import com.soldedor.midasprincipal.evaluation.evaluationpage.EvaluationPageActivity;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationListingActivity;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J45: student evaluation from the dashboard card: class, subject, chapter, student, rating. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EvaluationTest {

    @Test
    public void principalRatesAStudentOnAChapter() {
        Monitor.record();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        EvaluationFragment subjects = Monitor.card(home, 7);
        android.widget.Spinner classes = subjects.findViewById(R.id.tv_class_filter);
        Screens.until(() -> classes.getCount() > 1);
        classes.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.until(() -> Monitor.sent("school/tms/teacher_api/getLessonPlanSubjects") != null
                && Monitor.sent("school/tms/teacher_api/getLessonPlanSubjects").contains("classid=5"));
        RecyclerView subjectList = Monitor.list(subjects, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(subjectList, "Mathematics") >= 0);

        ChapterListingActivity chapters = Monitor.tap(subjectList, Look.rowWith(subjectList, "Mathematics"));
        RecyclerView chapterList = Monitor.list(chapters, R.id.chap_list_recycler_view);
        Screens.until(() -> Look.rowWith(chapterList, "Chapter 1: Numbers") >= 0);
        Monitor.row(chapterList, Look.rowWith(chapterList, "Chapter 1: Numbers")).performClick();
        Intent toStudents = Screens.nextStarted();
        StudentEvaluationListingActivity students = Screens.open(toStudents);
        RecyclerView studentList = Monitor.list(students, R.id.recyclerview);
        Monitor.row(studentList, 0).performClick();
        EvaluationPageActivity page = Screens.open(Screens.nextStarted());
        Screens.until(() -> page.findViewById(R.id.eva_layout) != null
                && page.findViewById(R.id.eva_layout).isShown());

        ((RatingBar) page.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) page.findViewById(R.id.eva_comments)).setText("Reads fluently");
        Look.tap(page, R.id.btn_save);
        assertEquals("Saved successful.", ShadowToast.getTextOfLatestToast());
        String sent = Monitor.waitSent("school/tms/teacher_api/saveEvaluation");
        assertTrue(sent, sent.contains("rating=4") && sent.contains("Reads fluently"));

        // the student list read again shows the rating
        StudentEvaluationListingActivity again = Screens.open(toStudents);
        Monitor.list(again, R.id.recyclerview);
        RatingBar shown = Monitor.row((RecyclerView) again.findViewById(R.id.recyclerview), 0).findViewById(R.id.rate);
        assertEquals(4f, shown.getRating(), 0.01f);
    }
}
