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

/** R3: the help page from the drawer, for a parent and for a teacher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpTest {

    private static String helpPage(Object[] account) {
        Activity home = Screens.home(account);
        HelpActivity help = Steps.drawer(home, R.id.nav_help);
        WebView web = find(help.getWindow().getDecorView());
        return shadowOf(web).getLastLoadedUrl();
    }

    private static WebView find(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = find(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void parentAndTeacherGetTheirHelpPages() {
        assertEquals(URLs.helpschoolParentrwebview, helpPage(Screens.PARENT));
        assertEquals(URLs.helpschoolTeacherwebview, helpPage(Screens.TEACHER));
    }
}
