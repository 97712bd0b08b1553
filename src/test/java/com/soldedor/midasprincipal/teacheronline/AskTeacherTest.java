package com.soldedor.midasprincipal.teacheronline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.teacheronline.askteacher.AskTeacherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J37: from the teacher videos of a chapter, the student asks the teachers a question. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AskTeacherTest {

    @Test
    public void studentAsksTheTeachersAQuestion() {
        Activity terms = Learn.tapOpen(Learn.subjects(), "Mathematics");
        Learn.waitFor(terms, "Unlock it or skip");
        terms.findViewById(R.id.skip_btn).performClick();
        Activity menu = Learn.tapOpen(Screens.open(Screens.nextStarted()), "Numbers");
        Activity videos = Learn.tapOpen(menu, "Teacher online videos");
        Activity ask = Learn.tapOpen(videos, "Ask Question to teachers online");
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
