package com.soldedor.midasprincipal.practiceexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.myhomework.MyHomeworkTest;
import com.soldedor.midasprincipal.practiceexam.addnew.AddPracticeActivity;
import com.soldedor.midasprincipal.practiceexam.chapterlist.PracticeChapterActivity;
import com.soldedor.midasprincipal.practiceexam.list.PracticeListActivity;
import com.soldedor.midasprincipal.profile.performance.ActiveClassTest;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Practice exams. No home tile sets the section "PE" that opens them; the exam list, the
 * question set and the answer sheet time the student with a runnable that posts itself again at
 * once, so they run only pumped (TimedExamTest). The chapter choice and the printable sheet are
 * started with the extras those screens would give them, after the subject was chosen on the
 * eClass subject list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeExamTest {

    /** Science chosen on the eClass subject list (its prefs are what the practice screens read). */
    private static void science() {
        Learn.subscribe("13", "T");
        Learn.tap(Learn.subjects(), "Science");
        Screens.nextStarted();
    }

    private static String html(Activity screen) {
        WebView web = screen.findViewById(R.id.summery_txt);
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void newExamFromChosenChaptersAndMarks() {
        science();
        // as the exam list's "Add new" starts it
        Activity chapters = Screens.open(new Intent(RuntimeEnvironment.getApplication(), PracticeChapterActivity.class)
                .putExtra("title", "Science").putExtra("minchap", 2));
        assertTrue(Screens.received("school/studentApp/getChapter").contains("Subjectid=13"));
        Learn.waitFor(chapters, "Chapter 2: Matter");
        assertNull(Learn.find(chapters.getWindow().getDecorView(), "Chapter 1: Numbers"));
        chapters.findViewById(R.id.next_btn).performClick();
        assertEquals("Please select chapter", ShadowToast.getTextOfLatestToast());
        tick(chapters, "Chapter 1: Living things");
        chapters.findViewById(R.id.next_btn).performClick();
        assertEquals("Please select atleast 2 chapters", ShadowToast.getTextOfLatestToast());
        tick(chapters, "Chapter 2: Matter");
        chapters.findViewById(R.id.next_btn).performClick();
        Activity marks = Screens.open(Screens.nextStarted());
        assertEquals(AddPracticeActivity.class, marks.getClass());
        assertTrue(Screens.show(marks).contains("No. of Chapters:  2"));
        marks.findViewById(R.id.next_btn).performClick();
        assertEquals("Please select marks", ShadowToast.getTextOfLatestToast());
        marks.findViewById(R.id.fifty).performClick();
        Learn.waitFor(marks, "Science");
        marks.findViewById(R.id.next_btn).performClick();
        Intent set = Screens.nextStarted();
        assertEquals(PracticeExamWebActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(",401,402", set.getStringExtra("ids"));
        assertEquals("50", set.getStringExtra("mark"));
        // the set holds the ticked Science chapters' questions, none of Mathematics
        Activity exam = Timed.open(set).get();
        Timed.pump(exam, () -> html(exam) != null);
        assertTrue(html(exam), html(exam).contains("Name two things that living things need.")
                && html(exam).contains("What are the three states of matter?") && !html(exam).contains("5 + 7 = ?"));
    }

    /**
     * A student's first exam of Mathematics (the empty exam list starts the chapters' screen with
     * no least number of chapters), its second chapter alone at fifty marks: the built exam keeps
     * that chapter's questions, a teacher's new multiple-choice one too, and its answer sheet
     * answers them, the right option's text for that one; the exam list then holds it with its
     * chapters and marks, and its row opens that set again.
     */
    @Test
    public void studentsBuiltExamKeepsItsQuestionsForItsAnswerSheet() {
        Screens.home(Screens.TEACHER);
        MyHomeworkTest.sendMcq("302", "Which of these is a prime number?", "21", "23", "23 has no factors but 1 and 23.");
        Screens.home(ActiveClassTest.STUDENT);
        Screens.listen();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.setSharedPreferences(app, "tempSubject", "12");
        Activity chapters = Screens.open(new Intent(app, PracticeChapterActivity.class).putExtra("title", "Mathematics"));
        tick(chapters, "Chapter 2: Fractions");
        chapters.findViewById(R.id.next_btn).performClick();
        Activity marks = Screens.open(Screens.nextStarted());
        marks.findViewById(R.id.fifty).performClick();
        marks.findViewById(R.id.next_btn).performClick();
        Activity exam = Timed.open(Screens.nextStarted()).get();
        Timed.pump(exam, () -> html(exam) != null);
        assertTrue(html(exam), html(exam).contains("3/4 + 1/4 = ?,Half of 10 is 5.,Which of these is a prime number?") && !html(exam).contains("5 + 7 = ?"));
        String sent = Screens.last("elearning/practice_exam/studentApi/getPracticeExams");
        assertTrue(sent, sent.contains("Chapterid=,302") && sent.contains("Marks=50"));
        exam.findViewById(R.id.viewans).performClick();
        Intent answers = shadowOf(app).getNextStartedActivity();
        String id = answers.getStringExtra("masterid");
        assertTrue(id, !id.isEmpty() && !id.equals("1") && !id.equals("2"));
        Activity sheet = Timed.open(answers).get();
        Timed.pump(sheet, () -> html(sheet) != null);
        assertTrue(html(sheet), html(sheet).contains("<ol><li>3/4 + 1/4 = ?<br><b>1</b></li><li>Half of 10 is 5.<br><b>True</b></li>"
                + "<li>Which of these is a prime number?<br><b>23</b></li></ol>"));

        // the student's exam list: Mathematics' seed exam and the new one, one chapter at fifty marks
        Activity list = Timed.open(new Intent(app, PracticeListActivity.class).putExtra("Subjectid", "12").putExtra("title", "Mathematics")).get();
        RecyclerView rows = list.findViewById(R.id.mlistView);
        Timed.pump(list, () -> rows.getAdapter().getItemCount() == 2 && Look.rowWith(rows, "No. of Chapters: 1") >= 0);
        View row = Look.row(rows, Look.rowWith(rows, "No. of Chapters: 1"));
        assertTrue(Land.texts(row).toString(), Land.texts(row).contains("Full Mark: 50"));
        row.performClick();
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(id, again.getStringExtra("practiceexammasterid"));
        Activity reopened = Timed.open(again).get();
        Timed.pump(reopened, () -> html(reopened) != null);
        assertTrue(html(reopened), html(reopened).contains("3/4 + 1/4 = ?,Half of 10 is 5.,Which of these is a prime number?") && !html(reopened).contains("5 + 7 = ?"));
    }

    @Test
    public void questionSetSheetCarriesTheSchoolName() {
        science();
        // as the question set's form starts it, with the set it has loaded
        Activity printable = Screens.open(new Intent(RuntimeEnvironment.getApplication(), PracticeExamSheetDownloaderActivity.class)
                .putExtra("schoolname", "Shree Sample Secondary School").putExtra("address", "Kathmandu")
                .putExtra("data", "<p>1. 5 + 7 = ?</p>").putExtra("subjectname", "Science").putExtra("classname", "Class 5"));
        String page = html(printable);
        assertTrue(page, page.contains("Shree Sample Secondary School") && page.contains("Kathmandu") && page.contains("1. 5 + 7 = ?"));
    }

    /** Ticks the chapter's box in its row. */
    private static void tick(Activity screen, String chapter) {
        View row = Learn.waitFor(screen, chapter);
        while (((View) row.getParent()).getId() != R.id.mlistView) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.check_chapter).performClick();
    }
}
