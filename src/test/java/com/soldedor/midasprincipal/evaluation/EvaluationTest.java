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
import com.soldedor.midasprincipal.evaluation.evaluationpage.EvaluationPageFragment;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationListingActivity;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Student evaluation from the dashboard card: class, subject, then chapters with rated students. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EvaluationTest {

    /** Class 5's Mathematics chapters, picked on the class's subjects. */
    private static ChapterListingActivity mathematicsOfClass5(EvaluationFragment subjects) {
        android.widget.Spinner classes = subjects.findViewById(R.id.tv_class_filter);
        // the first class's subjects come first; the class is chosen once they have arrived
        Screens.received("school/tms/teacher_api/getLessonPlanSubjects");
        Screens.until(() -> subjects.findViewById(R.id.progress).getVisibility() != android.view.View.VISIBLE);
        int class5 = -1;
        for (int i = 0; i < classes.getCount(); i++) {
            // the class names follow the app's language; the class is found by its id
            if (class5 < 0 && "5".equals(subjects.classListObjectList.get(i).getClassid())) {
                class5 = i;
            }
        }
        classes.setSelection(class5);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.until(() -> !Screens.last("school/tms/teacher_api/getLessonPlanSubjects").isEmpty()
                && Screens.last("school/tms/teacher_api/getLessonPlanSubjects").contains("classid=5"));
        RecyclerView subjectList = Monitor.list(subjects, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(subjectList, "Mathematics") >= 0);

        Look.drain();
        return Monitor.tap(subjectList, Look.rowWith(subjectList, "Mathematics"));
    }

    @Test
    public void principalSeesRatedStudentsPerChapter() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        RecyclerView cards = Monitor.list(home, R.id.recyclerView);
        // the school's students rated in any chapter: Ram Thapa of its 6
        assertTrue(Monitor.texts(Monitor.row(cards, 7)).containsAll(Arrays.asList("Student evaluation", "1", "6", "17%")));
        Look.drain();
        Monitor.tapRow(cards, "Student evaluation");
        ChapterListingActivity chapters = mathematicsOfClass5(Screens.open(Screens.nextStarted()));
        RecyclerView chapterList = Monitor.list(chapters, R.id.chap_list_recycler_view);
        Screens.until(() -> Look.rowWith(chapterList, "Chapter 1: Numbers") >= 0);
        android.view.View row = Monitor.row(chapterList, Look.rowWith(chapterList, "Chapter 1: Numbers"));
        String counts = ((android.widget.TextView) row.findViewById(R.id.course_status)).getText().toString();
        // the section's students against those rated in this chapter; management only views them
        assertTrue(counts, counts.matches("\\d+ / \\d+ .+"));
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(chapters).getNextStartedActivity());
    }

    /**
     * A teacher rates a student for a chapter; the class's students read again for the
     * chapter show the rating kept.
     */
    @Test
    public void teacherRatesAStudentForAChapter() {
        Screens.listen();
        Activity home = Screens.home(Screens.TEACHER);
        // no tap opens the rating path (the tile and the card open the counts only): opened as the system would
        ChapterListingActivity chapters = mathematicsOfClass5(Screens.open(new Intent(home, EvaluationFragment.class).putExtra("orgid", "101")));
        RecyclerView chapterList = Monitor.list(chapters, R.id.chap_list_recycler_view);
        Screens.until(() -> Look.rowWith(chapterList, "Chapter 1: Numbers") >= 0);
        Look.drain();
        StudentEvaluationListingActivity students = Monitor.tap(chapterList, Look.rowWith(chapterList, "Chapter 1: Numbers"));
        RecyclerView rows = Monitor.list(students, R.id.recyclerview);
        // the class's students with the ratings kept for the chapter: Ram's four stars
        Screens.until(() -> stars(rows, "Ram Thapa") == 4f && stars(rows, "Sita Sharma") == 0f);
        Look.row(rows, Look.rowWith(rows, "Sita Sharma")).performClick();
        Intent open = Screens.nextStarted();
        android.support.v4.app.FragmentActivity pages = Screens.open(open);
        android.view.View sita = page(pages, "501");
        ((EditText) sita.findViewById(R.id.eva_comments)).setText("Counts to a thousand");
        ((RatingBar) sita.findViewById(R.id.ratingbar)).setRating(2);
        Screens.until(() -> true);
        sita.findViewById(R.id.btn_save).performClick();
        Screens.until(() -> Screens.last("school/tms/teacher_api/saveEvaluation").contains("comment=Counts to a thousand"));
        pages.findViewById(R.id.img_back).performClick();
        // back on the list, which reads the chapter's students again
        Screens.listen();
        shadowOf(students).receiveResult(open, Activity.RESULT_CANCELED, null);
        Screens.received("school/tms/teacher_api/getEvaluationStudents");
        // the answer, which the list stores over what it had, is let in
        long answered = System.currentTimeMillis() + 500;
        Screens.until(() -> System.currentTimeMillis() > answered);
        assertEquals(2f, stars(rows, "Sita Sharma"), 0f);
        assertEquals(4f, stars(rows, "Ram Thapa"), 0f);

        // Sita's page opened again shows the kept comment, and the save its loaded rating makes keeps it
        Screens.listen();
        Look.row(rows, Look.rowWith(rows, "Sita Sharma")).performClick();
        android.view.View again = page(Screens.open(Screens.nextStarted()), "501");
        Screens.until(() -> ((RatingBar) again.findViewById(R.id.ratingbar)).getRating() == 2f);
        assertEquals("Counts to a thousand", ((EditText) again.findViewById(R.id.eva_comments)).getText().toString());
        Screens.until(() -> !Screens.last("school/tms/teacher_api/saveEvaluation", "studentid=501").isEmpty());
        String kept = "";
        for (com.google.gson.JsonElement r : Screens.backend().routes().collection("student_ratings")) {
            kept = "501".equals(r.getAsJsonObject().get("studentid").getAsString()) ? r.getAsJsonObject().get("comment").getAsString() : kept;
        }
        assertEquals("Counts to a thousand", kept);

        // Sita is counted as rated too, on the principal's card and the committee member's list of schools
        RecyclerView cards = Monitor.list(Monitor.dashboard(Screens.PRINCIPAL), R.id.recyclerView);
        assertTrue(Monitor.texts(Monitor.row(cards, 7)).containsAll(Arrays.asList("Student evaluation", "2", "6", "33%")));
        Activity schools = Monitor.card(Monitor.dashboard(Screens.OTHER), 7);
        List<String> school = Monitor.texts(Monitor.row(Monitor.list(schools, R.id.recyclerview), 0));
        assertTrue(school.toString(), school.containsAll(Arrays.asList("Shree Sample Secondary School", "Rated", "33")));
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/dashboardDetail").contains("reportype=AA"));
    }

    /** The rating page of a student, once its record is shown. */
    private static android.view.View page(android.support.v4.app.FragmentActivity pages, String student) {
        android.view.View[] found = new android.view.View[1];
        Screens.until(() -> {
            for (android.support.v4.app.Fragment f : pages.getSupportFragmentManager().getFragments()) {
                if (f instanceof EvaluationPageFragment && student.equals(f.getArguments().getString("id"))) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null && found[0].findViewById(R.id.eva_layout).getVisibility() == android.view.View.VISIBLE;
        });
        return found[0];
    }

    private static float stars(RecyclerView rows, String student) {
        return ((RatingBar) Look.row(rows, Look.rowWith(rows, student)).findViewById(R.id.rate)).getRating();
    }
}
