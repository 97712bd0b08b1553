/*
 * Two tests drive a teacher's screens to a question's preview: one previews an existing true/false
 * question of Chapter 2, and the other first writes a multiple-choice question and then previews
 * it from Chapter 1. Both reach the chapter's question list through chapter(), which opens the
 * class 5 subject list directly, taps Mathematics and then the named chapter, and returns whatever
 * screen that tap starts. Each preview is opened from its question row's view button. tapped()
 * taps an option row and turns its letter's background colour back into the colour resource it
 * matches.
 */
package com.soldedor.midasprincipal.myhomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.myhomework.teacher.MHWSubjectActivity;
import com.soldedor.midasprincipal.myhomework.teacher.questioncreation.QuestionTypeSelectionActivity;
import com.soldedor.midasprincipal.myhomework.teacher.questionview.QuestionViewActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The teacher building a homework previews one of the chapter's questions. The subject list
 * (nothing in the app opens it) is started as its host would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionPreviewTest {

    @Test
    public void teacherPreviewsATrueFalseQuestion() {
        // Only this test calls Screens.listen, and only this test reads a sent request through
        // Screens.received below.
        Screens.listen();
        Screens.home(Screens.TEACHER);
        Activity questions = chapter("2. Chapter 2: Fractions");
        RecyclerView questionRows = Monitor.list(questions, R.id.recyclerview);
        // The row is picked by the text "TF", which matches the Quiztype=TF the preview is then
        // expected to send, not by its position in the list.
        Screens.until(() -> Look.rowWith(questionRows, "TF") >= 0);
        Look.row(questionRows, Look.rowWith(questionRows, "TF")).findViewById(R.id.viewq).performClick();
        Activity preview = Look.next();
        assertTrue(preview instanceof QuestionViewActivity);
        String sent = Screens.received("elearning/quiz/studentApi/getQuestionAnswer");
        // The request must carry question 22, type TF and chapter 302, so the TF row of Chapter 2
        // is the one that was tapped.
        assertTrue(sent, sent.contains("Questionid=22") && sent.contains("Quiztype=TF") && sent.contains("Chapterid=302"));
        WebView question = preview.findViewById(R.id.questio_text);
        // The data is read only once Robolectric's WebView shadow has recorded a
        // loadDataWithBaseURL call; before that the getter gives null.
        Screens.until(() -> shadowOf(question).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(question).getLastLoadDataWithBaseURL().data.contains("Half of 10 is 5."));
    }

    /** The teacher writes a multiple-choice question, then previews it from the chapter's questions. */
    @Test
    public void teacherPreviewsTheQuestionTheyWrote() {
        Screens.home(Screens.TEACHER);
        // The writer is started directly, with the class, subject and chapter ids put in its
        // intent as extras; the saved question is later looked for under Chapter 1: Numbers.
        Activity kinds = Screens.open(new Intent(RuntimeEnvironment.getApplication(), QuestionTypeSelectionActivity.class)
                .putExtra("classid", "5").putExtra("Subjectid", "12").putExtra("chapterid", "301"));
        Look.drain();
        Look.tap(kinds, R.id.cv_mcq);
        Activity write = Look.next();
        ((EditText) write.findViewById(R.id.et_ques)).setText("Which of these is a prime number?");
        RecyclerView options = write.findViewById(R.id.rv_ques);
        ((EditText) Look.row(options, 0).findViewById(R.id.et_mcq_option)).setText("21");
        // The second option row is filled only after this tap, so that row is read after btn_add
        // rather than before.
        Look.tap(write, R.id.btn_add);
        ((EditText) Look.row(options, 1).findViewById(R.id.et_mcq_option)).setText("23");
        ((CheckBox) Look.row(options, 1).findViewById(R.id.cb_correct)).setChecked(true);
        ((EditText) write.findViewById(R.id.et_reason)).setText("23 has no factors but 1 and 23; 21 is 3 x 7.");
        Look.tap(write, R.id.submit);
        // The chapter list is opened only after the save's toast shows, so the new MCQ row can be
        // looked for in it.
        Screens.until(() -> "Saved Successfully".equals(ShadowToast.getTextOfLatestToast()));

        Activity questions = chapter("1. Chapter 1: Numbers");
        RecyclerView rows = Monitor.list(questions, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(rows, "MCQ") >= 0);
        Look.row(rows, Look.rowWith(rows, "MCQ")).findViewById(R.id.viewq).performClick();
        Activity preview = Look.next();
        // The page text returned is the one holding the question, and the reason written on the
        // writer must appear in it too.
        String pages = Learn.waitForPage(preview, "Which of these is a prime number?");
        assertTrue(pages, pages.contains("23 has no factors but 1 and 23; 21 is 3 x 7."));
        RecyclerView shown = preview.findViewById(R.id.mlistView);
        // The count must be 2, one row for each option written, with 21 first and 23 second.
        assertEquals(2, shown.getAdapter().getItemCount());
        assertTrue(Learn.pages(Look.row(shown, 0)).contains("21") && Learn.pages(Look.row(shown, 1)).contains("23"));
        // the teacher's answer is the one marked right when tapped (its letter green), the other wrong (red)
        assertEquals(android.R.color.holo_green_dark, tapped(shown, 1));
        // The right answer is tapped first; the wrong one is then tapped on a different row.
        assertEquals(android.R.color.holo_red_dark, tapped(shown, 0));
    }

    /** Taps the option's row; answers the colour resource its letter then shows. */
    private static int tapped(RecyclerView options, int i) {
        View row = Look.row(options, i);
        row.performClick();
        int shown = ((ColorDrawable) row.findViewById(R.id.number).getBackground()).getColor();
        // The drawn colour is matched against the two resolved colours: a green background gives
        // holo_green_dark, a red one gives holo_red_dark, and any other colour gives 0, which
        // fails both assertEquals checks above.
        return shown == row.getResources().getColor(android.R.color.holo_green_dark) ? android.R.color.holo_green_dark
                : shown == row.getResources().getColor(android.R.color.holo_red_dark) ? android.R.color.holo_red_dark : 0;
    }

    /** Class 5's Mathematics in the subjects of a homework to build, then the chapter's questions. */
    private static Activity chapter(String name) {
        Activity subjects = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MHWSubjectActivity.class)
                .putExtra("classid", "5"));
        // Subjects are listed in mlistView; the chapter list below uses the same id.
        RecyclerView rows = Monitor.list(subjects, R.id.mlistView);
        Screens.until(() -> Look.rowWith(rows, "Mathematics") >= 0);
        Look.drain();
        Look.row(rows, Look.rowWith(rows, "Mathematics")).performClick();
        Activity chapters = Look.next();
        RecyclerView chapterRows = Monitor.list(chapters, R.id.mlistView);
        Screens.until(() -> Look.rowWith(chapterRows, name) >= 0);
        Look.row(chapterRows, Look.rowWith(chapterRows, name)).performClick();
        // Whatever screen the chapter row starts is returned without a type check; the first test
        // then asserts it is a QuestionViewActivity.
        return Look.next();
    }
}
