/*
 * Two tests open the chapters of Class 5 Mathematics from the principal's dashboard: the third
 * card, the second class row, then the Mathematics row. The first test checks that the chapters
 * request is made and that both chapters are listed. The second changes Chapter 2's status three
 * times. After each change it reopens the chapter list through again(), which starts a new screen
 * from a copy of the old one's intent, and reads the row from that fresh screen through
 * fractions(). So every assertion checks the status as read back from the server, not the row that
 * was tapped.
 */
package com.soldedor.midasprincipal.mytask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter.CCChapterListActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Course coverage, class, subject, then the subject's chapters with their progress. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseCoverageChaptersTest {

    /** The chapters of Class 5 Mathematics, from the principal's course coverage card. */
    private static Activity chapters() {
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Activity classes = Monitor.card(home, 3);
        // Row index 1, the second row of the class list, is the class whose subjects are opened.
        Activity subjects = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 1);
        Screens.received("school/tms/teacher_api/getTeacherSubject");
        RecyclerView subjectList = Monitor.list(subjects, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(subjectList, "Mathematics") >= 0);
        return Monitor.tap(subjectList, Look.rowWith(subjectList, "Mathematics"));
    }

    @Test
    public void principalOpensTheChaptersOfASubject() {
        Screens.listen();
        Activity chapters = chapters();
        assertTrue(chapters instanceof CCChapterListActivity);
        Screens.received("school/tms/teacher_api/getChapters");
        RecyclerView chapterList = Monitor.list(chapters, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(chapterList, "Chapter 1: Numbers") >= 0
                && Look.rowWith(chapterList, "Chapter 2: Fractions") >= 0);
    }

    /** A chapter set as not started, then completed, then taken back: each shows on the chapters read again. */
    @Test
    public void principalSetsAChaptersStatus() {
        Screens.listen();
        Activity chapters = chapters();
        // The date uses the yyyy-MM-dd pattern; after completion, the row's status is expected to
        // read the completeddate string, a space, then this date.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Tapping "not started" is expected to turn the row to started, which shows once the list
        // is read again.
        fractions(chapters).findViewById(R.id.txt_not_started).performClick();
        chapters = again(chapters);
        assertEquals(View.VISIBLE, fractions(chapters).findViewById(R.id.txt_started).getVisibility());
        fractions(chapters).findViewById(R.id.txt_markas).performClick();
        // Completing takes a confirmation: the dialog's yes button is clicked by its text.
        Land.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Land.text(R.string.yes2));
        Screens.received("school/tms/teacher_api/submitTaskOutCome");
        chapters = again(chapters);
        assertEquals(Land.text(R.string.completeddate) + " " + today, ((TextView) fractions(chapters).findViewById(R.id.course_status)).getText().toString());
        // Taking completion back is expected to bring back the "mark as" button and hide the "not
        // completed" one.
        fractions(chapters).findViewById(R.id.txt_not_completed).performClick();
        chapters = again(chapters);
        assertEquals(View.VISIBLE, fractions(chapters).findViewById(R.id.txt_markas).getVisibility());
        assertEquals(View.GONE, fractions(chapters).findViewById(R.id.txt_not_completed).getVisibility());
    }

    /** The chapters opened again, once the school's answer is shown. */
    private static Activity again(Activity chapters) {
        Screens.listen();
        // A copy of the old intent starts the new screen with the same extras, so it opens the
        // same class and subject.
        Activity reread = Screens.open(new android.content.Intent(chapters.getIntent()));
        Screens.received("school/tms/teacher_api/getChapters");
        long settled = System.currentTimeMillis() + 500;
        // A fixed wait of just over 500 ms of wall-clock time follows the chapters request, so the
        // answer is on the rows before they are read.
        Screens.until(() -> System.currentTimeMillis() > settled);
        return reread;
    }

    /** Chapter 2's row. */
    private static View fractions(Activity chapters) {
        RecyclerView list = Monitor.list(chapters, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(list, "Chapter 2: Fractions") >= 0);
        // Monitor.row is given the index of the Chapter 2 row only after the condition passed to
        // Screens.until holds.
        return Monitor.row(list, Look.rowWith(list, "Chapter 2: Fractions"));
    }
}
