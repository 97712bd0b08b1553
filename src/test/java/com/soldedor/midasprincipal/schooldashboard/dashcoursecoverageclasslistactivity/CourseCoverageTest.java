/*
 * Follows the course coverage card, at position 3 of the dashboard, from the principal's class
 * list to a class's subjects and then a subject's chapters. It also checks the committee member's
 * list of schools. One test marks a chapter done and then pulls each screen in turn, so the counts
 * are read again from the server. The helper shows waits on a row's texts, so a reload's late
 * answer is not read too early.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The course coverage card: classes, then a class's subjects. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseCoverageTest {

    @Test
    public void principalSeesCoverageOfClassesThenSubjects() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        // Card 3 is course coverage; its class list request is sent with Source=coursecoverage.
        Activity classes = Monitor.card(home, 3);
        Monitor.list(classes, R.id.recyclerview);
        assertTrue(Screens.show(classes).contains("Class 5"));
        assertTrue(Screens.last("school/tms/teacher_api/getClass").contains("Source=coursecoverage"));

        Activity subjects = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 0);
        String sent = Screens.received("school/tms/teacher_api/getTeacherSubject");
        // Row 0 opens class 1 of organization 101; the body is the failure message.
        assertTrue(sent, sent.contains("classid=1") && sent.contains("orgid=101"));
        assertTrue(Screens.show(subjects).contains("Class: Class 1"));
    }

    /**
     * A chapter of Class 5 Mathematics marked done on its chapters (one of the two
     * was done) counts on the subject, the class and the card read again, and on the school in the
     * committee member's list.
     */
    @Test
    public void chapterMarkedDoneCountsOnSubjectClassCardAndSchool() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        RecyclerView cards = Monitor.list(home, R.id.recyclerView);
        // Before the mark, 1 of 2 chapters is done: that gives 50% on the card and on Class 5's
        // row, and 1/2 on Mathematics.
        shows(cards, 3, "50%");
        Activity classes = Monitor.card(home, 3);
        RecyclerView classList = Monitor.list(classes, R.id.recyclerview);
        shows(classList, 1, "50%");
        Activity subjects = Monitor.tap(classList, 1);
        RecyclerView subjectList = Monitor.list(subjects, R.id.recyclerview);
        // The subject row shows the count, then a space, then the app's completed text.
        String done = " " + Land.text(R.string.completed1);
        // Rows may arrive after the list first fills, so the Mathematics row is awaited before its
        // position is used.
        Screens.until(() -> Look.rowWith(subjectList, "Mathematics") >= 0);
        shows(subjectList, Look.rowWith(subjectList, "Mathematics"), "1/2" + done);
        Activity chapters = Monitor.tap(subjectList, Look.rowWith(subjectList, "Mathematics"));
        RecyclerView chapterList = Monitor.list(chapters, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(chapterList, "Chapter 2: Fractions") >= 0);
        Monitor.row(chapterList, Look.rowWith(chapterList, "Chapter 2: Fractions")).findViewById(R.id.txt_markas).performClick();
        // Confirms the dialog by clicking the view that shows the app's yes text.
        Land.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Land.text(R.string.yes2));
        // Read before the pulls below, which must see the chapter already marked.
        Screens.received("school/tms/teacher_api/submitTaskOutCome");

        // Each screen is pulled in turn, deepest first: with 2 of 2 chapters done, the subject
        // reads 2/2, then the class and the card read 100%.
        Teach.pull(subjects.findViewById(R.id.swiper));
        shows(subjectList, Look.rowWith(subjectList, "Mathematics"), "2/2" + done);
        Teach.pull(classes.findViewById(R.id.swiper));
        shows(classList, 1, "100%");
        Teach.pull(home.findViewById(R.id.swiper));
        shows(cards, 3, "100%");
        assertTrue(Monitor.texts(Monitor.row(cards, 3)).contains("2"));

        // Signing in again as OTHER shows the committee member's dashboard; its card 3 lists
        // schools, and the first school reads 100 too.
        Activity schools = Monitor.card(Monitor.dashboard(Screens.OTHER), 3);
        shows(Monitor.list(schools, R.id.recyclerview), 0, "100");
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/dashboardDetail").contains("reportype=CC"));
    }

    /** The committee member's second school keeps no classes: its class list shows none of the first school's. */
    @Test
    public void anotherSchoolsClassesAreItsOwn() {
        // Row 1 of the committee member's schools is the second school, which keeps no classes.
        Activity schools = Monitor.card(Monitor.dashboard(Screens.OTHER), 3);
        Activity classes = Monitor.tap(Monitor.list(schools, R.id.recyclerview), 1);
        Land.waitFor(classes, "No data found");
        assertFalse(Screens.show(classes).contains("Class 5"));
        // Its class request names organization 102, with a capital O in the key.
        assertTrue(Screens.last("school/tms/teacher_api/getClass").contains("Orgid=102"));
    }

    /** Waits until the row at a position shows the text (after a reload, the school's answer). */
    private static void shows(RecyclerView list, int position, String text) {
        // Screens.until is expected to give up with an AssertionError; the error is caught so that
        // the failure lists what the row did show.
        try {
            Screens.until(() -> Monitor.texts(Monitor.row(list, position)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + Monitor.texts(Monitor.row(list, position)));
        }
    }
}
