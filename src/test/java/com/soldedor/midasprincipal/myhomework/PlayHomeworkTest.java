package com.soldedor.midasprincipal.myhomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.practiceexam.Timed;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.myhomework.play.PlayHomework;
import com.soldedor.midasprincipal.myhomework.play.ScoreActivity;
import com.soldedor.midasprincipal.myhomework.teacher.assign.AssignStudentActivity;
import com.soldedor.midasprincipal.myhomework.teacher.homeworklanding.TeacherMyHwActivity;
import com.soldedor.midasprincipal.myhomework.teacher.homeworkreport.MyHWReportActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;


/**
 * The student answers an open online homework in its player and submits it. The homework
 * list (nothing in the app opens it) is started as its host would. The player's per-question
 * timers post themselves again at once, so the main looper never runs dry: once the player is
 * open the test runs the looper's tasks one by one instead of idling it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayHomeworkTest {

    @Test
    public void studentChoosesAnAnswerAndSubmits() {
        Screens.listen();
        Screens.home(Screens.PARENT);
        Activity mine = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeworkListActivity.class));
        RecyclerView rows = Monitor.list(mine, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(rows, "Fractions practice") >= 0);
        Look.drain();
        Look.row(rows, Look.rowWith(rows, "Fractions practice")).findViewById(R.id.objbtn).performClick();
        Intent open = Screens.nextStarted();
        PlayHomework play = Timed.<PlayHomework>open(open).get();
        RecyclerView[] options = new RecyclerView[1];
        Timed.pump(play, () -> (options[0] = play.findViewById(R.id.mlistView)) != null
                && options[0].getAdapter() != null && options[0].getAdapter().getItemCount() > 0);
        Look.row(options[0], 0).performClick();
        play.findViewById(R.id.resetall).performClick();   // pause: a break until RESUME
        Dialog paused = ShadowDialog.getLatestDialog();
        assertTrue(paused.isShowing() && Land.texts(paused.getWindow().getDecorView()).contains("PAUSED"));
        ((MaterialDialog) paused).getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(paused.isShowing());
        shadowOf(play).clickMenuItem(R.id.action_submit);
        Intent[] next = new Intent[1];
        Timed.pump(play, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        String sent = Screens.last("elearning/myhomework/studentApi/submitHomework").replaceAll("\\s", "");
        assertTrue(sent, sent.contains("\"mcqanswer\":[\"1\"]") && sent.contains("\"qid\":\"22\""));   // its questions 21 and 22
        assertEquals(ScoreActivity.class.getName(), next[0].getComponent().getClassName());
        // the score screen, with its ring, pie and bar charts drawn
        ScoreActivity score = Timed.<ScoreActivity>open(next[0]).get();
        Timed.pump(score, () -> score.findViewById(R.id.barChart).getHeight() > 0);
        View root = score.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(Land.texts(root).contains("Score"));
    }

    /** A homework whose questions can't be had: the player shows the server's message instead of slides. */
    @Test
    public void homeworkWithoutQuestionsShowsTheMessage() {
        Screens.home(Screens.PARENT);
        for (com.google.gson.JsonElement set : com.soldedor.midasprincipal.profile.Ui.collection("getHomeworkList")) {
            if (set.getAsJsonObject().get("homeworkmasterid").getAsString().equals("1")) {
                set.getAsJsonObject().addProperty("questions", "");
            }
        }
        Activity play = Screens.open(new Intent(RuntimeEnvironment.getApplication(), PlayHomework.class)
                .putExtra("id", "1").putExtra("studenthomeworkmasterid", "1"));
        Look.waitFor(play, "No data found");
        assertEquals(View.VISIBLE, play.findViewById(R.id.error_msg).getVisibility());
    }

    /** A homework holding a written-answer question the player has no page for: the others play and are answered as themselves. */
    @Test
    public void otherKindOfQuestionIsLeftOut() {
        Screens.listen();
        Screens.home(Screens.PARENT);
        for (com.google.gson.JsonElement set : com.soldedor.midasprincipal.profile.Ui.collection("getHomeworkList")) {
            if (set.getAsJsonObject().get("homeworkmasterid").getAsString().equals("1")) {
                set.getAsJsonObject().addProperty("questions", "7,21,22");
            }
        }
        PlayHomework play = Timed.<PlayHomework>open(new Intent(RuntimeEnvironment.getApplication(), PlayHomework.class)
                .putExtra("id", "1").putExtra("studenthomeworkmasterid", "1")).get();
        List<Fragment> pages = ReflectionHelpers.getField(play, "mfg");
        Timed.pump(play, () -> pages.size() == 2 && question(pages.get(1)) != null);
        assertTrue(question(pages.get(1)).contains("Half of 10 is 5."));
        shadowOf(play).clickMenuItem(R.id.action_submit);
        Timed.pump(play, () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        PlayHomework.slider.stoptimer();
        for (Fragment page : pages) {
            ((Handler) ReflectionHelpers.getField(page, "customHandler")).removeCallbacksAndMessages(null);
        }
        String sent = Screens.last("elearning/myhomework/studentApi/submitHomework").replaceAll("\\s", "");
        assertTrue(sent, sent.matches(".*\\{\"qid\":\"22\",\"qtype\":\"TF\"[^}]*\"tfanswer\":true.*"));
    }

    /**
     * The teacher makes a homework of two new true/false questions (True the
     * answer of both) and assigns it to Sita; her player shows those two, she answers the first right and
     * the second wrong and submits. The teacher's report read again scores her 1; her answer sheet shows
     * what she answered.
     */
    @Test
    public void studentAnswersNewQuestionsAndTheReportScoresThem() {
        Screens.home(Screens.TEACHER);
        MyHomeworkTest.sendTrueFalse(MyHomeworkTest.trueFalseForm(), "Ten is an even number.", "10 / 2 = 5");
        ShadowToast.reset();
        MyHomeworkTest.sendTrueFalse(MyHomeworkTest.trueFalseForm(), "Fourteen is an even number.", "14 / 2 = 7");
        RecyclerView chapters = Monitor.list(Screens.open(MyHomeworkTest.mathematics()), R.id.mlistView);
        Screens.until(() -> Look.rowWith(chapters, "1. Chapter 1: Numbers") >= 0);
        Look.row(chapters, Look.rowWith(chapters, "1. Chapter 1: Numbers")).performClick();
        Activity pick = Look.next();
        RecyclerView questions = Monitor.list(pick, R.id.recyclerview);
        Screens.until(() -> questions.getAdapter().getItemCount() == 2);
        Look.row(questions, 0).findViewById(R.id.btn_add).performClick();
        Look.row(questions, 1).findViewById(R.id.btn_add).performClick();
        Look.tap(pick, R.id.createbtn);
        Dialog named = ShadowDialog.getLatestDialog();
        Screens.find(named.getWindow().getDecorView(), EditText.class).setText("Even or not");
        Land.ok(named);
        Screens.until(pick::isFinishing);
        AssignStudentActivity assign = set("Even or not", R.id.dayscontent);
        RecyclerView students = Monitor.list(assign, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(students, "Sita Sharma") >= 0);
        Look.row(students, Look.rowWith(students, "Sita Sharma")).findViewById(R.id.selected).performClick();
        Look.tap(assign, R.id.createbtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.cntn).performClick();
        Screens.until(assign::isFinishing);

        // Sita's player: the homework's own two questions; True to the first, False to the second
        Screens.home(Screens.PARENT);
        PlayHomework play = Timed.<PlayHomework>open(mine("Even or not")).get();
        List<Fragment> pages = ReflectionHelpers.getField(play, "mfg");
        Timed.pump(play, () -> pages.size() == 2 && question(pages.get(0)) != null && question(pages.get(1)) != null);
        String both = question(pages.get(0)) + question(pages.get(1));
        assertTrue(both, both.contains("Ten is an even number.") && both.contains("Fourteen is an even number."));
        for (Fragment page : pages) {   // tapped until shown chosen: a tap right after another is not taken
            View button = page.getView().findViewById(question(page).contains("Ten is") ? R.id.true_btn : R.id.false_btn);
            Timed.pump(play, () -> button.performClick() && button.getBackground() instanceof ColorDrawable);
        }
        shadowOf(play).clickMenuItem(R.id.action_submit);
        Timed.pump(play, () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        PlayHomework.slider.stoptimer();   // the player's timers post themselves again at once: stopped, so screens can idle
        for (Fragment page : pages) {
            ((Handler) ReflectionHelpers.getField(page, "customHandler")).removeCallbacksAndMessages(null);
        }

        // the teacher's report read again: her score, worked out from what she answered
        Screens.home(Screens.TEACHER);
        MyHWReportActivity report = set("Even or not", R.id.objbtn);
        RecyclerView rows = Monitor.list(report, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(rows, "Sita Sharma") >= 0);
        List<String> sita = Land.texts(Look.row(rows, Look.rowWith(rows, "Sita Sharma")));
        assertTrue(sita.toString(), sita.contains("1"));

        // her answer sheet: what she answered, right or wrong
        Screens.home(Screens.PARENT);
        Activity sheet = Screens.open(mine("Even or not"));
        WebView answers = sheet.findViewById(R.id.summery_txt);
        Screens.until(() -> shadowOf(answers).getLastLoadDataWithBaseURL() != null);
        String shown = shadowOf(answers).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("<h3>Even or not</h3>") && shown.contains("<li>Ten is an even number.<br>Your answer: True <b>Right</b></li>")
                && shown.contains("<li>Fourteen is an even number.<br>Your answer: False <b>Wrong</b></li>"));
    }

    /** Taps the view of the teacher's homework set so named in the list of sets; returns the screen it opens. */
    private static <T extends Activity> T set(String title, int button) {
        RecyclerView sets = Monitor.list(Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                TeacherMyHwActivity.class)), R.id.recyclerview);
        Screens.until(() -> Look.rowWith(sets, title) >= 0);
        Look.drain();
        Look.row(sets, Look.rowWith(sets, title)).findViewById(button).performClick();
        return Look.next();
    }

    /** Taps the homework so named in the student's list; returns the screen it starts. */
    private static Intent mine(String title) {
        RecyclerView rows = Monitor.list(Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeworkListActivity.class)), R.id.recyclerview);
        Screens.until(() -> Look.rowWith(rows, title) >= 0);
        Look.drain();
        Look.row(rows, Look.rowWith(rows, title)).findViewById(R.id.objbtn).performClick();
        return Screens.nextStarted();
    }

    /** The question a true/false page of the player shows, once loaded (else null). */
    private static String question(Fragment page) {
        WebView text = page.getView() == null ? null : page.getView().findViewById(R.id.questio_text);
        return text == null || shadowOf(text).getLastLoadDataWithBaseURL() == null ? null : shadowOf(text).getLastLoadDataWithBaseURL().data;
    }
}
