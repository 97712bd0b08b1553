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
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.practiceexam.Timed;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.myhomework.play.PlayHomework;
import com.soldedor.midasprincipal.myhomework.play.ScoreActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


/**
 * J52: the student answers an open online homework in its player and submits it. The homework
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
        assertTrue(sent, sent.contains("\"mcqanswer\":[\"1\"]") && sent.contains("\"qid\":\"2\""));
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
        com.google.gson.JsonArray questions = com.soldedor.midasprincipal.profile.Ui.collection("getQuestionstest");
        while (questions.size() > 0) {
            questions.remove(0);
        }
        Activity play = Screens.open(new Intent(RuntimeEnvironment.getApplication(), PlayHomework.class)
                .putExtra("id", "1").putExtra("studenthomeworkmasterid", "1"));
        Look.waitFor(play, "No data found");
        assertEquals(View.VISIBLE, play.findViewById(R.id.error_msg).getVisibility());
    }
}
