/*
 * Switches the principal's app to English through the language setting on home. It then opens the
 * fourth bottom navigation item and the School calendar tile. With English set, the AD calendar
 * view must appear and the BS one must not. Moving ahead one month and tapping the 1st must start
 * the event form. After each test, the locale captured when the test was built is handed back to
 * restore Nepali.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments.events;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;
import com.soldedor.midasprincipal.teacherapp.calander.AddEventActivity;
import com.soldedor.midasprincipal.teacherlanding.Land;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** With the app in English, management's school calendar is the AD one; a coming day opens the event form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnglishCalendarTest {

    /**
     * The locale is captured when the test instance is built, before Land.english changes the
     * language, so the restore below gets the earlier value.
     */
    private final Locale locale = Locale.getDefault();

    /**
     * This runs even when the test fails, so later tests do not start in English.
     */
    @After
    public void backToNepali() {
        Land.backToNepali(locale);
    }

    @Test
    public void comingDayOpensTheEventForm() {
        Activity home = Screens.home(Screens.PRINCIPAL);
        Activity english = Land.english(home, R.id.lng_setting, LandingTabActivity.class);
        ((ViewGroup) english.findViewById(R.id.bottomify_nav)).getChildAt(3).performClick();
        Screens.show(english);
        Land.started();
        Activity console = Land.tile(english, "School calendar");
        // The wait accepts either calendar view, so if the BS one shows, the next assertion fails
        // at once instead of the wait running on.
        Screens.until(() -> console.findViewById(R.id.mcalendar) != null || console.findViewById(R.id.adbs) != null);
        assertEquals(null, console.findViewById(R.id.adbs));
        View days = console.findViewById(R.id.mcalendar);
        // Moving one month ahead makes the 1st a coming day, which is the case that opens the
        // form.
        Land.click(days, "›");
        Land.click(days, "1");
        Intent next = Screens.nextStarted();
        assertEquals(AddEventActivity.class.getName(), next.getComponent().getClassName());
        // The intent is opened to check that the form actually starts with it.
        Screens.open(next);
    }
}
