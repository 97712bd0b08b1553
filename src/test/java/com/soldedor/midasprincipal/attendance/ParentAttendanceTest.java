package com.soldedor.midasprincipal.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** An attendance push opens the school landing on the attendance tab, with each month's own totals. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParentAttendanceTest {

    @Test
    public void parentSeesTheMonthsAttendanceTotals() {
        Screens.home(Screens.PARENT);
        Intent open = Look.push("attendance", "Hari was absent today", 3);
        assertEquals(SchoolLandingActivity.class.getName(), open.getComponent().getClassName());
        Activity landing = Screens.open(open);
        // this month has no records; the seed's four days are of Baisakh 2081
        Look.waitFor(landing, "No Attendance Record");
        showMonth(landing, 2081, 1);
        Look.waitFor(landing, "Total school days : 4");
        String shown = Look.text(landing);
        assertEquals(shown, true, shown.contains("3 days present.") && shown.contains("1 days absent.") && shown.contains("75%"));
    }

    /** An event push before an attendance push still opens the landing on the event tab. */
    @Test
    public void eventNotificationKeepsItsTabAfterAnAttendancePush() {
        Screens.home(Screens.PARENT);
        Look.push("event", "Sports week", 7);
        Look.push("attendance", "Hari was absent today", 3);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent[] event = shadowOf(shadowOf(nm).getNotification(7).contentIntent).getSavedIntents();
        assertEquals(5, event[event.length - 1].getIntExtra("resume_pos", -1));
    }

    /** Tapping a day of the month tells whether the child was present, late or absent that day. */
    @Test
    public void parentTapsADayOfTheMonth() {
        Screens.home(Screens.PARENT);
        Activity landing = Screens.open(Look.push("attendance", "Hari was absent today", 3));
        showMonth(landing, 2081, 1);
        Look.waitFor(landing, "Total school days : 4");
        Adbs calendar = landing.findViewById(R.id.adbs);
        // Baisakh 2081 carries its records' marks
        tapDay(landing, calendar, "19", " was present on ");
        tapDay(landing, calendar, "21", " was late on ");
        tapDay(landing, calendar, "22", " was absent on ");
        // the month before has none of them: no record, and its 19th tells nothing
        showMonth(landing, 2080, 12);
        Look.waitFor(landing, "No Attendance Record");
        String d = NepaliTranslator.getNumber("19");
        day(calendar, d).performClick();
        Look.drain();
        assertFalse(Look.text(landing), Look.text(landing).contains(" on " + d + " "));
    }

    /**
     * Goes with the calendar's arrows to the BS month (each month's answer waited for, as the
     * user would see it), on the attendance tab of the school landing.
     */
    public static void showMonth(Activity landing, int year, int month) {
        Adbs calendar = landing.findViewById(R.id.adbs);
        ViewGroup arrows = (ViewGroup) calendar.getChildAt(0);
        while (true) {
            Screens.until(() -> {
                for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                    android.content.Context c = d.getContext();
                    while (c != landing && c instanceof android.content.ContextWrapper) {
                        c = ((android.content.ContextWrapper) c).getBaseContext();
                    }
                    if (c == landing && d.isShowing()) {
                        return false;
                    }
                }
                return true;
            });
            int step = Integer.compare(year * 12 + month, calendar.getYear() * 12 + calendar.getMonth());
            if (step == 0) {
                return;
            }
            arrows.getChildAt(step < 0 ? 0 : arrows.getChildCount() - 1).performClick();
        }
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
