/*
 * Checks that the drawer's help entry opens a web page whose last loaded URL is the help URL for
 * the signed-in role. helpPage builds a fresh home for the given account, picks the help item from
 * the drawer, finds the WebView and returns the URL most recently loaded into it.
 */
package com.soldedor.midasprincipal.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.soldedor.midasprincipal.HelpActivity;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.Steps;
import com.soldedor.midasprincipal.util.Retrofit.URLs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The help page from the drawer, for a parent and for a teacher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpTest {

    private static String helpPage(Object[] account) {
        Activity home = Screens.home(account);
        HelpActivity help = Steps.drawer(home, R.id.nav_help);
        // The WebView is looked up by type from the window's decor view, so no layout id is
        // needed.
        WebView web = Screens.find(help.getWindow().getDecorView(), WebView.class);
        // This is the URL last passed to the view's loader; if nothing was loaded it is null and
        // the assertion fails.
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void parentAndTeacherGetTheirHelpPages() {
        // Each role gets its own home and its own help constant, so a swapped mapping fails one of
        // the two lines.
        assertEquals(URLs.helpschoolParentrwebview, helpPage(Screens.PARENT));
        assertEquals(URLs.helpschoolTeacherwebview, helpPage(Screens.TEACHER));
    }
}
