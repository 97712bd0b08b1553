/*
 * Opens the update notice UpdatePage for the seeded parent with cndn "0". The first test checks
 * the updateurl request, the start of ActiveSubjceActivity and the stored loginvouchercount. The
 * second taps the error message and checks that the web view reloads the notice with the parent's
 * number in the address.
 */
package com.soldedor.midasprincipal.auth.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.subject.activesubject.ActiveSubjceActivity;
import com.soldedor.midasprincipal.util.UserDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The update notice a feature tile shows first (opened as the demo's tiles open it, DemoTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdatePageTest {

    @Test
    public void updateNoticeTellsTheServerThenOpensTheSubjects() {
        Screens.listen();
        Screens.home(Screens.PARENT);
        // The seeded parent is signed in first, so the request can carry that parent's mobile
        // number and isparent=true.
        Screens.open(new Intent(RuntimeEnvironment.getApplication(), UpdatePage.class).putExtra("cndn", "0"));
        String sent = Screens.received("web/updateurl");
        assertTrue(sent, sent.contains("mobileno=9800000010") && sent.contains("isparent=true"));
        assertEquals(ActiveSubjceActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // Opening the notice must leave loginvouchercount stored as "1".
        assertEquals("1", UserDetail.getPref("loginvouchercount"));
    }

    /** "Tap to reload." loads the notice again. */
    @Test
    public void reloadTapLoadsTheNoticeAgain() {
        Screens.listen();
        Screens.home(Screens.PARENT);
        UpdatePage page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), UpdatePage.class).putExtra("cndn", "0"));
        // The first load is awaited before the reload is tapped.
        Screens.received("web/updateurl");
        page.findViewById(com.soldedor.midasprincipal.R.id.error_msg).performClick();
        String loaded = org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(com.soldedor.midasprincipal.R.id.webcontent)).getLastLoadedUrl();
        // The reloaded address must again carry the parent's mobile number.
        assertTrue(loaded, loaded.contains("mobileno=9800000010"));
    }
}
