package com.soldedor.midasprincipal.teacherlanding.landingfragments.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;
import com.soldedor.midasprincipal.teacherapp.calander.AddEventActivity;
import com.soldedor.midasprincipal.teacherlanding.Land;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** J23: with the app in English, management's school calendar is the AD one; a coming day opens the event form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnglishCalendarTest {

    private final Locale locale = Locale.getDefault();

    @After
    public void backToNepali() {
        SplashActivity.sl = "np";   // the language lives on in a static for the next tests
        Locale.setDefault(locale);
    }

    @Test
    public void comingDayOpensTheEventForm() {
        Activity home = Screens.home(Screens.PRINCIPAL);
        final Activity[] redrawn = new Activity[1];
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Land.Created() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof LandingTabActivity) redrawn[0] = activity;
            }
        });
        home.findViewById(R.id.lng_setting).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);   // English
        Screens.until(() -> redrawn[0] != null);
        ((ViewGroup) redrawn[0].findViewById(R.id.bottomify_nav)).getChildAt(3).performClick();
        Screens.show(redrawn[0]);
        Land.started();
        Activity console = Land.tile(redrawn[0], "School calendar");
        Screens.until(() -> console.findViewById(R.id.mcalendar) != null || console.findViewById(R.id.adbs) != null);
        assertEquals(null, console.findViewById(R.id.adbs));
        View days = console.findViewById(R.id.mcalendar);
        Land.click(days, "›");
        Land.click(days, "1");
        Intent next = Screens.nextStarted();
        assertEquals(AddEventActivity.class.getName(), next.getComponent().getClassName());
        Screens.open(next);
    }
}
