/*
 * Opens NewInfoPostActivity from the information screen's add menu. An empty post must show the
 * empty-post toast and send no saveInformation request; typed text must then be sent, finish the
 * activity and show the success toast. The information screen is then opened again, and the new
 * post's row must also show the signed-in teacher's name. Listening begins before the first screen
 * opens, so both the list request and the save request can be awaited.
 */
package com.soldedor.midasprincipal.informationactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.informationactivity.newinfopost.NewInfoPostActivity;
import com.soldedor.midasprincipal.teacherlanding.Land;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Posting new school information from the information screen's add button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewInfoPostTest {

    @Test
    public void emptyPostIsRefusedThenTheTextIsPostedAndListed() {
        Screens.listen();
        Activity info = InformationTest.information();
        // The menu is clicked only after the list request arrives, so the screen has loaded first.
        Screens.received("school/tms/references_api/information");
        shadowOf(info).clickMenuItem(R.id.action_add);
        Activity post = Screens.open(Screens.nextStarted());
        assertEquals(NewInfoPostActivity.class, post.getClass());

        post.findViewById(R.id.btn_post).performClick();
        assertEquals(post.getString(R.string.empty_post), ShadowToast.getTextOfLatestToast());
        // The empty-string check shows that the refused post reached no saveInformation endpoint.
        assertEquals("", Screens.last("school/tms/references_api/saveInformation"));

        // Draining the main looper between the two attempts lets the first attempt's posted work
        // finish before the text is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) post.findViewById(R.id.post_et)).setText("Sports day moves to Friday");
        post.findViewById(R.id.btn_post).performClick();
        String sent = Screens.received("school/tms/references_api/saveInformation");
        assertTrue(sent, sent.contains("Sports day moves to Friday"));
        // Waiting for finish before reading the toast makes the success toast the latest one
        // shown.
        Screens.until(post::isFinishing);
        assertEquals(post.getString(R.string.forum_posted_succesfully), ShadowToast.getTextOfLatestToast());

        // listed under the signed-in teacher's name
        Activity again = InformationTest.information();
        Learn.waitFor(again, "Sports day moves to Friday");
        // The row is found in the list driven by InformationAdapter, so the name must sit in the
        // same row as the post text.
        List<String> shown = Land.texts(Land.rowWith(Land.list(again, InformationAdapter.class), "Sports day moves to Friday"));
        assertTrue(shown.toString(), shown.contains("Maya Gurung"));
    }
}
