package com.soldedor.midasprincipal.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.evaluation.chapterlisting.ChapterListingActivity;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J45: student evaluation from the dashboard card: class, subject, then chapters with rated students. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EvaluationTest {

    @Test
    public void principalSeesRatedStudentsPerChapter() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        RecyclerView cards = Monitor.list(home, R.id.recyclerView);
        Look.drain();
        Monitor.tapRow(cards, "Student evaluation");
        EvaluationFragment subjects = Screens.open(Screens.nextStarted());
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
        ChapterListingActivity chapters = Monitor.tap(subjectList, Look.rowWith(subjectList, "Mathematics"));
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
}
