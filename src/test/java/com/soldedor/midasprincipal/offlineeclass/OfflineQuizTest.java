package com.soldedor.midasprincipal.offlineeclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.eclass.quizes.QuizesActivity;
import com.soldedor.midasprincipal.offlineeclass.truefalse.OfflineTrueFalseActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** With offline mode on, a quiz not yet downloaded opens the download screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineQuizTest {

    @Test
    public void downloadedQuizThenOpensOffline() {
        Activity subjects = Learn.subjects();
        SharedPreferencesHelper.setSharedPreferences(RuntimeEnvironment.getApplication(), "enableofflinemode", "y");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity terms = Learn.tapOpen(subjects, "Mathematics");
        Learn.waitFor(terms, "Unlock it or skip");
        terms.findViewById(R.id.skip_btn).performClick();
        Activity menu = Learn.tapOpen(Screens.open(Screens.nextStarted()), "Numbers");
        assertEquals(QuizesActivity.class, menu.getClass());

        Activity download = Learn.tapOpen(menu, "True or false");
        assertEquals(OfflineModeActivity.class, download.getClass());
        shadowOf(Looper.getMainLooper()).idle();
        download.findViewById(R.id.offline).performClick();
        String sent = Learn.received("elearning/quiz/studentApi/getAllQuestionAnswer");
        assertTrue(sent, sent.contains("Chapterid=301") && sent.contains("TF"));
        assertEquals("Y", SharedPreferencesHelper.getSharedPreferences(download, "C301tfispresent", ""));
        // the item needs no files (filecount 0): the screen closes, and the quiz now opens offline
        Screens.until(download::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        Activity quiz = Learn.tapOpen(menu, "True or false");
        assertEquals(OfflineTrueFalseActivity.class, quiz.getClass());
        Learn.waitFor(quiz, "1/1");
    }
}
