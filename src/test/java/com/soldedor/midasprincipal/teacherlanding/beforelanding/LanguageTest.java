package com.soldedor.midasprincipal.teacherlanding.beforelanding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.teacherlanding.Land;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** J3: the parent switches the app to English; the home is redrawn and names come in English. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageTest {

    private final Locale locale = Locale.getDefault();

    @After
    public void backToNepali() {
        SplashActivity.sl = "np";   // the language lives on in a static for the next tests
        Locale.setDefault(locale);
    }

    @Test
    public void englishIsChosen() {
        Activity home = Screens.home(Screens.PARENT);
        final Activity[] redrawn = new Activity[1];
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Land.Created() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof BeforeLandingActivity) redrawn[0] = activity;
            }
        });
        home.findViewById(R.id.img_setting).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);   // English
        Screens.until(() -> redrawn[0] != null);
        assertEquals("en", redrawn[0].getResources().getConfiguration().getLocales().get(0).getLanguage());
        Land.started();
        Activity school = Land.tile(redrawn[0], "Exam routine");
        Land.waitFor(school, "First Terminal");
    }
}
