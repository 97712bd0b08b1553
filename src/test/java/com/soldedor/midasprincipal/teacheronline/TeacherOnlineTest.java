package com.soldedor.midasprincipal.teacheronline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.eclass.reference.YoutubeActivity;
import com.soldedor.midasprincipal.teacheronline.askteacher.AskTeacherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * J36: the "Teacher online videos" item of a chapter menu lists the chapter's teacher videos; J37:
 * from there the student asks the teachers a question.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherOnlineTest {

    private static Activity teacherVideos() {
        Activity terms = Learn.tapOpen(Learn.subjects(), "Mathematics");
        Learn.waitFor(terms, "Unlock it or skip");
        terms.findViewById(R.id.skip_btn).performClick();
        Activity menu = Learn.tapOpen(Screens.open(Screens.nextStarted()), "Numbers");
        return Learn.tapOpen(menu, "Teacher online videos");
    }

    @Test
    public void chapterTeacherVideosOpenInThePlayer() {
        Activity videos = teacherVideos();
        assertEquals(TeacheOnlineSearchActivity.class, videos.getClass());
        String sent = Screens.received("elearning/teacheronline/studentApi/getTeacherOnline");
        assertTrue(sent, sent.contains("Type=TTO") && sent.contains("chapterid=301"));
        Learn.tap(videos, "Counting in hundreds");
        Intent played = Screens.nextStarted();
        assertEquals(YoutubeActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("abc123", played.getStringExtra("url"));
        Learn.waitFor(Screens.open(played), "YouTube video abc123");
    }

    @Test
    public void studentAsksTheTeachersAQuestion() {
        Activity ask = Learn.tapOpen(teacherVideos(), "Ask Question to teachers online");
        assertEquals(AskTeacherActivity.class, ask.getClass());
        // a voice question is tried first: the recorder starts at once (here the microphone gives no sound)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ask.findViewById(R.id.record).performClick();
        Activity recorder = Screens.open(Screens.nextStarted());
        Learn.waitFor(recorder, "Recording");
        Learn.tap(recorder, "Stop");
        Learn.waitFor(recorder, "Nothing recorded");
        recorder.finish();
        ((EditText) ask.findViewById(R.id.question)).setText("Why is zero an even number?");
        ask.findViewById(R.id.btn_send).performClick();
        String sent = Screens.received("elearning/studentqueries/studentApi/saveQuery");
        assertTrue(sent, sent.contains("Why is zero an even number?") && sent.contains("student"));
        Screens.until(() -> "Question Submited Succesfully.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
