/*
 * information() takes a teacher from home to the information screen. It clicks the second child of
 * the bottom navigation, finds the "Information" tile inside the fragment container, climbs to the
 * nearest ancestor that has a click listener, clicks it and opens the next started activity. One
 * test checks that posts and attachment names are listed once the information request arrives. The
 * other denies storage and checks that tapping an attachment only shows a toast. Screens.listen is
 * called before the steps whose requests are later checked with received or last.
 */
package com.soldedor.midasprincipal.informationactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** School information posts, from the teacher's communication tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InformationTest {

    /** Teacher's home, communication tab, the Information tile: the screen it opens. */
    static Activity information() {
        Activity home = Screens.home(Screens.TEACHER);
        ((ViewGroup) home.findViewById(R.id.bottomify_nav)).getChildAt(1).performClick();
        Screens.show(home);
        // the tile, not the bottom tab of the same name
        View tile = Learn.find(home.findViewById(R.id.vfragment), "Information");
        // The matched text view may carry no listener itself, so the loop walks up to the ancestor
        // that does; it relies on such an ancestor existing.
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        return Screens.open(Screens.nextStarted());
    }

    @Test
    public void informationTileListsThePostsWithTheirAttachments() {
        Screens.listen();
        Activity info = information();
        assertEquals(InformationActivity.class, info.getClass());
        // The list request must be seen before the post title and attachment name are awaited.
        Screens.received("school/tms/references_api/information");
        Learn.waitFor(info, "New school timetable for 2081");
        Learn.waitFor(info, "info4001.pdf");
    }

    /** Storage refused: tapping an attachment says so, and nothing is downloaded. */
    @Test
    public void attachmentNeedsStoragePermission() {
        Activity info = information();
        // Permission is denied before the tap, so the click has to ask for it instead of starting
        // a download.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View attachment = Learn.waitFor(info, "info4001.pdf");
        while (!attachment.hasOnClickListeners()) {
            attachment = (View) attachment.getParent();
        }
        // Listening starts only after the list has loaded, so last reflects just what follows the
        // tap.
        Screens.listen();
        attachment.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The denial is delivered by hand through the activity's result callback, using the
        // request code and permissions it asked with.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("App do not have storage permission.", ShadowToast.getTextOfLatestToast());
        Screens.show(info);
        // An empty result means no request was made for the attachment file after listening
        // started.
        assertEquals("", Screens.last("files/info4001.pdf"));
    }
}
