package com.soldedor.midasprincipal.attendance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.biddu.com.adbs.Adbs;
import com.biddu.com.adbs.utils.NepaliTranslator;
import com.soldedor.midasprincipal.R;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.schoolapp.SchoolLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J2: an attendance push opens the school landing on the attendance tab, with the month's totals. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParentAttendanceTest {

    @Test
    public void parentSeesTheMonthsAttendanceTotals() {
        Screens.home(Screens.PARENT);
        Intent open = Look.push("attendance", "Hari was absent today", 3);
        assertEquals(SchoolLandingActivity.class.getName(), open.getComponent().getClassName());
        Activity landing = Screens.open(open);
        Look.waitFor(landing, "Total school days : 4");
        String shown = Look.text(landing);
        assertEquals(shown, true, shown.contains("3 days present.") && shown.contains("1 days absent.") && shown.contains("75%"));
    }

    /** J2: tapping a day of the month tells whether the child was present, late or absent that day. */
    @Test
    public void parentTapsADayOfTheMonth() {
        Screens.home(Screens.PARENT);
        Activity landing = Screens.open(Look.push("attendance", "Hari was absent today", 3));
        Look.waitFor(landing, "Total school days : 4");
        Adbs calendar = landing.findViewById(R.id.adbs);
        // the month shown on opening carries the records' marks
        tapDay(landing, calendar, "21", " was late on ");
        tapDay(landing, calendar, "22", " was absent on ");
        // and so does the month before, once the user goes there
        ((ViewGroup) calendar.getChildAt(0)).getChildAt(0).performClick();
        tapDay(landing, calendar, "19", " was present on ");
    }

    /** Taps the day (once the month's records have come) and waits for the message about it. */
    private static void tapDay(Activity screen, Adbs calendar, String day, String says) {
        String d = NepaliTranslator.getNumber(day);
        Screens.until(() -> {
            day(calendar, d).performClick();
            return Look.text(screen).contains(says + d + " ");
        });
    }

    /** The day cell of the calendar's month grid that shows the text. */
    private static View day(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = day(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
