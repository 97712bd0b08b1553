/*
 * Checks the eClass quiz menu with offline mode on. An item's first tap opens a download screen.
 * Once its questions, and for fill in the blanks its audio files, are stored, the same tap opens
 * that quiz type's offline screen. offlineMenu turns on the preference and storage permission and
 * walks to the Numbers chapter's menu, keeping the chapter list in a static field for reopening.
 * downloadThenOpen serves items needing no files, while the fill-in tests drive the file dialog
 * themselves.
 */
package com.soldedor.midasprincipal.offlineeclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.offlineeclass.fillintheblank.OfflineFillBlankActivity;
import com.soldedor.midasprincipal.offlineeclass.fillintheblank.OfflineFillBlankFragment;
import com.soldedor.midasprincipal.offlineeclass.mcq.OfflineMCQ;
import com.soldedor.midasprincipal.offlineeclass.questionanswer.OfflineQuestionAnswerActivity;
import com.soldedor.midasprincipal.offlineeclass.truefalse.OfflineTrueFalseActivity;
import com.soldedor.midasprincipal.util.SDCardConfig;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.slider.QuizSlider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

/**
 * With offline mode on, a quiz not yet downloaded opens the download screen; once
 * downloaded it opens from the stored questions.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineQuizTest {

    /** The chapter list the last menu was opened from. */
    private static Activity chapters;

    /** The chapter menu of Mathematics chapter 1 with offline mode on (settings) and storage allowed. */
    private static Activity offlineMenu() {
        Activity subjects = Learn.subjects();
        // Both are set before Mathematics is tapped, so every screen opened after it sees offline
        // mode on and storage granted.
        SharedPreferencesHelper.setSharedPreferences(RuntimeEnvironment.getApplication(), "enableofflinemode", "y");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity terms = Learn.tapOpen(subjects, "Mathematics");
        Learn.waitFor(terms, "Unlock it or skip");
        // The terms screen offers unlock or skip; skipping leads to the chapter list.
        terms.findViewById(R.id.skip_btn).performClick();
        chapters = Screens.open(Screens.nextStarted());
        Activity menu = Learn.tapOpen(chapters, "Numbers");
        // The chapter's menu is still the regular QuizesActivity; only its items route to offline
        // screens.
        assertEquals(QuizesActivity.class, menu.getClass());
        return menu;
    }

    /** Taps the item, downloads it on the download screen, then taps it again: its offline screen. */
    private static Activity downloadThenOpen(Activity menu, String item, String quiztype) {
        Activity download = Learn.tapOpen(menu, item);
        assertEquals(OfflineModeActivity.class, download.getClass());
        // Runs pending main-looper work so the download screen's offline button is ready before
        // the click.
        shadowOf(Looper.getMainLooper()).idle();
        download.findViewById(R.id.offline).performClick();
        String sent = Screens.received("elearning/quiz/studentApi/getAllQuestionAnswer");
        // Chapter 301 is the one opened from Numbers, and the quiz type is the item's code, e.g.
        // TF for True or false.
        assertTrue(sent, sent.contains("Chapterid=301") && sent.contains("Quiztype=" + quiztype));
        // the item needs no files (filecount 0): the screen closes once the questions are stored
        Screens.until(download::isFinishing);
        // The same item tapped again, now stored, opens its offline screen.
        return Learn.tapOpen(menu, item);
    }

    @Test
    public void downloadedQuizThenOpensOffline() {
        Activity menu = offlineMenu();
        Activity quiz = downloadThenOpen(menu, "True or false", "TF");
        // The stored flag's key joins the chapter id and the lowercase type: C301 plus tf.
        assertEquals("Y", SharedPreferencesHelper.getSharedPreferences(menu, "C301tfispresent", ""));
        assertEquals(OfflineTrueFalseActivity.class, quiz.getClass());
        // "1/2" shows the first of the item's two questions.
        Learn.waitFor(quiz, "1/2");
    }

    @Test
    public void multipleChoiceOffline() {
        Activity quiz = downloadThenOpen(offlineMenu(), "Multiple choice", "MCQ");
        assertEquals(OfflineMCQ.class, quiz.getClass());
        Learn.waitFor(quiz, "1/2");
    }

    /**
     * The fill-in item needs files (filecount 2): those its questions name are saved, no other
     * item's; the chapter opened again then opens it offline.
     */
    @Test
    public void fillInTheBlanksOfflineSavesTheFilesItsQuestionsName() {
        Activity menu = offlineMenu();
        Activity download = Learn.tapOpen(menu, "Fill in the blanks");
        shadowOf(Looper.getMainLooper()).idle();
        download.findViewById(R.id.offline).performClick();
        String sent = Screens.received("elearning/commonApp/getAppFiles");
        // Fill in the blanks first asks getAppFiles with type fitb, since this item has files to
        // fetch.
        assertTrue(sent, sent.contains("quiztype=fitb, Chapterid=301"));
        // Polls until a showing dialog names "download (2 files)?"; OK on it starts the file
        // download.
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Learn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "download (2 files)?") != null);
        Learn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        Screens.until(download::isFinishing);
        String[] saved = new File(SDCardConfig.getUriOffline(menu), "MaOff/C301fitb").list();
        // Sorting makes the listing order-independent. Exactly q5.mp3 and q6.mp3 under
        // MaOff/C301fitb means no other item's files were saved.
        Arrays.sort(saved);
        assertEquals("[q5.mp3, q6.mp3]", Arrays.toString(saved));
        // Reopening the chapter from the kept chapter list gives a fresh menu that sees the item
        // as stored.
        Activity quiz = Learn.tapOpen(Learn.tapOpen(chapters, "Numbers"), "Fill in the blanks");
        assertEquals(OfflineFillBlankActivity.class, quiz.getClass());
        Learn.waitFor(quiz, "1/2");
    }

    /** An answered offline fill-in question is kept in its track as a record (a JSON object), not as text. */
    @Test
    public void fillInTheBlanksOfflineTracksAnAnswerAsARecord() throws Exception {
        Activity menu = offlineMenu();
        // the first question's blank offers "three" (its answer, one slot) and "four"
        for (com.google.gson.JsonElement e : Screens.backend().routes().collection("eclassQuestions")) {
            if (e.getAsJsonObject().get("questionid").getAsString().equals("5")) {
                e.getAsJsonObject().getAsJsonArray("answer").get(0).getAsJsonObject().addProperty("hint", "three,four");
            }
        }
        Activity download = Learn.tapOpen(menu, "Fill in the blanks");
        shadowOf(Looper.getMainLooper()).idle();
        download.findViewById(R.id.offline).performClick();
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Learn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "download (2 files)?") != null);
        Learn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        Screens.until(download::isFinishing);
        Activity quiz = Learn.tapOpen(Learn.tapOpen(chapters, "Numbers"), "Fill in the blanks");
        Learn.waitFor(quiz, "four");
        QuizSlider slider = quiz.findViewById(R.id.slider);
        // The slider's current page fragment holds the options list; position 0 is clicked as the
        // answer.
        View page = ((OfflineFillBlankFragment) slider.getSelectedFragment(slider.getSlidePostion())).getView();
        ((AdapterView<?>) page.findViewById(R.id.optionslist)).performItemClick(null, 0, 0);
        // The track preference holds a JSON array. After one answer it must have exactly one
        // entry, and that entry a JSONObject rather than a string.
        JSONArray track = new JSONArray(SharedPreferencesHelper.getSharedPreferences(quiz, "fillinblankTrack", "[]"));
        assertTrue(track.toString(), track.length() == 1 && track.get(0) instanceof JSONObject);
    }

    @Test
    public void questionsAndAnswersOffline() {
        Activity quiz = downloadThenOpen(offlineMenu(), "Questions and answers", "QA");
        assertEquals(OfflineQuestionAnswerActivity.class, quiz.getClass());
        Learn.waitFor(quiz, "1/2");
        // nothing was asked of the back-end for the questions themselves
        assertEquals("", Screens.last("elearning/questionanswer/studentApi/getQuestionAnswer"));
    }
}
