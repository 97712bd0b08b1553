/*
 * Checks that a parent who picks English from the settings image gets a home in English whose exam
 * routine tile still opens and loads; the default locale is captured before each test and restored
 * afterwards.
 */
package com.soldedor.midasprincipal.teacherlanding.beforelanding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherlanding.Land;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The parent switches the app to English; the home is redrawn and names come in English. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageTest {

    /**
     * Read when the test instance is created, before any switch, so the teardown puts back the
     * locale the run began with.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void backToNepali() {
        Land.backToNepali(locale);
    }

    @Test
    public void englishIsChosen() {
        Activity home = Screens.home(Screens.PARENT);
        Activity english = Land.english(home, R.id.img_setting, BeforeLandingActivity.class);
        // Checks the first locale of the returned screen's own configuration, not only the process
        // default.
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Land.started();
        Activity school = Land.tile(english, "Exam routine");
        Land.waitFor(school, "First Terminal");
    }
}
