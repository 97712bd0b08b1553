package com.soldedor.midasprincipal.mytask;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter.CCChapterListActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J49: course coverage, class, subject, then the subject's chapters with their progress. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseCoverageChaptersTest {

    @Test
    public void principalOpensTheChaptersOfASubject() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Activity classes = Monitor.card(home, 3);
        Activity subjects = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 1);
        Screens.received("school/tms/teacher_api/getTeacherSubject");
        RecyclerView subjectList = Monitor.list(subjects, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(subjectList, "Mathematics") >= 0);
        Activity chapters = Monitor.tap(subjectList, Look.rowWith(subjectList, "Mathematics"));
        assertTrue(chapters instanceof CCChapterListActivity);
        Screens.received("school/tms/teacher_api/getChapters");
        RecyclerView chapterList = Monitor.list(chapters, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(chapterList, "Chapter 1: Numbers") >= 0
                && Look.rowWith(chapterList, "Chapter 2: Fractions") >= 0);
    }
}
