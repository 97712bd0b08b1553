/*
 * Tests the screen that sends a student's question along with a video screenshot, opened directly
 * with the screenshot path, duration and video id as extras. A 64 by 36 blue JPEG is written to
 * external storage first, because the screen loads the picture from that path. The test checks
 * that the picture is shown, that sending with no text sets an error, and that a filled question
 * is posted and the button in its thank-you dialog closes the screen.
 */
package com.soldedor.midasprincipal.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.profile.performance.ActiveClassTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A student asks about a video with its screenshot. The video player's "feedback" item saves
 * the picture and opens this screen; the player runs only pumped (its watch timer posts itself
 * again at once; see VideoPlayerTest), so the test opens the screen with the extras and picture
 * the player leaves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotQuestionTest {

    @Test
    public void studentSendsAQuestionWithTheScreenshot() throws Exception {
        Screens.home(ActiveClassTest.STUDENT);
        Screens.listen();
        File shot = new File(Environment.getExternalStorageDirectory(), "screenshot.jpg");
        Bitmap picture = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Activity ask = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SendScreenshotActivity.class)
                .putExtra("screenshot", shot.getPath()).putExtra("durations", "42000")
                .putExtra("videoid", "http://videos.example/fractions.mp4"));
        // the screenshot is shown
        ImageView image = ask.findViewById(R.id.img_screenshot);
        // A width of 64 shows that the file written above is the image on screen.
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // "Send" with no question asks for one
        ask.findViewById(R.id.next_menu).performClick();
        EditText question = ask.findViewById(R.id.et_ques);
        // An empty question sets this error on the field.
        assertEquals("Enter question", String.valueOf(question.getError()));
        question.setText("Why is the denominator kept?");
        // Idling the main looper runs any work queued by setText before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        ask.findViewById(R.id.next_menu).performClick();
        String sent = Screens.received("elearning/forum/studentApi/addQuestion");
        // The posted form carries the question as questiontext, the screenshot's file name, and
        // the durations extra as videoduration.
        assertTrue(sent, sent.contains("questiontext=Why is the denominator kept?") && sent.contains("screenshot.jpg")
                && sent.contains("videoduration=42000"));
        // The dialog appears only after the reply arrives, so the test waits until it is showing.
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Learn.find(done.getWindow().getDecorView(), "Thank you for your question.") != null);
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button finishes the activity, and the test waits for that.
        Screens.until(ask::isFinishing);
    }
}
