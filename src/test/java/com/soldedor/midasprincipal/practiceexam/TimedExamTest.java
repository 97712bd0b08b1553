package com.soldedor.midasprincipal.practiceexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.myhomework.MyHomeworkTest;
import com.soldedor.midasprincipal.practiceexam.list.PracticeListActivity;
import com.soldedor.midasprincipal.profile.performance.ActiveClassTest;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The practice exam list and the question set with its answer sheet. Each times the
 * student with a runnable that posts itself again at once, so they are opened and run with
 * {@link Timed} instead of idling the looper.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimedExamTest {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void drain() {
        while (nextStarted() != null) {
            // started earlier and not opened
        }
    }

    private static String page(WebView web) {
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** A subject chosen in the practice-exam section lists its exams; a row opens that exam's question set. */
    @Test
    public void subjectListsItsPracticeExamsAndARowOpensOne() {
        Learn.subscribe("13", "PE");
        Activity subjects = Learn.subjects();
        // no home tile picks the practice-exam section (nothing sets "PE"); its tile would leave this
        SharedPreferencesHelper.setSharedPreferences(subjects, "tempSel", "PE");
        Learn.tap(subjects, "Science");
        Intent open = Screens.nextStarted();
        assertEquals(PracticeListActivity.class.getName(), open.getComponent().getClassName());
        Activity list = Timed.open(open).get();
        RecyclerView rows = list.findViewById(R.id.mlistView);
        Timed.pump(list, () -> rows.getAdapter().getItemCount() > 0 && Look.rowWith(rows, "Full Mark: 75") >= 0);
        assertTrue(Screens.last("elearning/practice_exam/studentApi/getPracticeList").contains("Subjectid=13"));
        // Mathematics' exam (full mark 50) is not one of Science's
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(Look.rowWith(rows, "Full Mark: 50") < 0);
        drain();
        Look.row(rows, Look.rowWith(rows, "Full Mark: 75")).performClick();
        Intent exam = nextStarted();
        assertEquals(PracticeExamWebActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("2", exam.getStringExtra("practiceexammasterid"));
    }

    /**
     * The question set a list row opens; "view answers" shows that set's answer sheet, its
     * subject's questions with their answers, a teacher's new question too.
     */
    @Test
    public void questionSetOpensItsAnswerSheet() {
        Screens.home(Screens.TEACHER);
        MyHomeworkTest.sendTrueFalse(MyHomeworkTest.trueFalseForm(), "Twelve is an even number.", "12 / 2 = 6");
        Screens.home(ActiveClassTest.STUDENT);
        Screens.listen();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.setSharedPreferences(app, "tempSubject", "12");   // Mathematics, whose list has exam 1
        // as a row of the practice exam list opens it
        Activity set = Timed.open(new Intent(app, PracticeExamWebActivity.class)
                .putExtra("ids", "").putExtra("mark", "").putExtra("practiceexammasterid", "1")).get();
        WebView questions = set.findViewById(R.id.summery_txt);
        Timed.pump(set, () -> page(questions) != null);
        assertTrue(page(questions), page(questions).contains("5 + 7 = ?") && !page(questions).contains("What are the three states of matter?"));
        drain();
        set.findViewById(R.id.viewans).performClick();
        Intent answers = nextStarted();
        assertEquals("1", answers.getStringExtra("masterid"));
        org.robolectric.android.controller.ActivityController<Activity> shown = Timed.open(answers);
        Activity sheet = shown.get();
        WebView web = sheet.findViewById(R.id.summery_txt);
        Timed.pump(sheet, () -> page(web) != null);
        assertTrue(page(web), page(web).contains("<ol><li>5 + 7 = ?<br><b>12</b></li>")
                && page(web).contains("<li>Twelve is an even number.<br><b>True</b></li></ol>") && !page(web).contains("Food and water"));
        assertTrue(Screens.last("elearning/practice_exam/studentApi/getAnswersheet").contains("practiceexammasterid=1"));
        // a minute spent away from the sheet (stopped) is not counted in the time it reports on closing
        shown.pause().stop();
        int[] passes = {0};
        Timed.pump(sheet, () -> passes[0]++ == 1);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1));
        Timed.pump(sheet, () -> passes[0]++ == 3);
        shown.destroy();
        Timed.pump(sheet, () -> !Screens.last("elearning/progress/trackProgress", "event=Answer").isEmpty());
        String sent = Screens.last("elearning/progress/trackProgress", "event=Answer");
        assertTrue(sent, Long.parseLong(sent.replaceAll(".*duration=(\\d+).*", "$1")) < 60000);
    }
}
