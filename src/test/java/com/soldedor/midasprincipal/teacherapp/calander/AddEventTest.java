package com.soldedor.midasprincipal.teacherapp.calander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.biddu.com.adbs.utils.NepaliTranslator;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The principal adds an event on a day of next month's calendar; going back, the calendar lists it on that day;
 * another school's calendar lists its own events only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddEventTest {

    @Test
    public void principalAddsACalendarEvent() {
        TeacherCalendarActivity calendar = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.school_calendar);
        AddEventActivity add = tapNextMonth(calendar, 0.6f);
        // no title: refused before anything is sent
        add.findViewById(R.id.save_btn).performClick();
        Screens.show(add);
        assertEquals("Invalid Event Title", String.valueOf(((EditText) add.findViewById(R.id.event_title)).getError()));
        // back on the calendar, the month lists the event on the tapped day
        save(calendar, add, "Science fair");
        // the day tapped again opens the event; delete answered No, then saved: it is kept
        AddEventActivity edit = tap(calendar, 0.6f);
        edit.findViewById(R.id.delete_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        save(calendar, edit, "Science fair week");
    }

    /**
     * An event is kept under the school that adds it: the municipal officer, in the second school, does not see the
     * first school's event of next month, and sees the one she adds.
     */
    @Test
    public void eachSchoolsCalendarListsItsOwnEvents() {
        TeacherCalendarActivity first = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.school_calendar);
        save(first, tapNextMonth(first, 0.6f), "Science fair");

        Activity schools = Land.schoolTiles(new Object[]{2, "9800000005", "municipal123"});
        Screens.until(() -> Teach.tapRow(schools.getWindow().getDecorView(), "Shree Hill Side Basic School (Lalitpur)"));
        Activity home = Screens.open(Screens.nextStarted());
        Land.drawer(home, R.id.nav_school);
        TeacherCalendarActivity second = Teach.tile(Screens.open(Screens.nextStarted()), R.id.school_calendar);
        save(second, tapNextMonth(second, 0.4f), "Tree planting");
        assertFalse(Look.text(second).contains("Science fair"));
    }

    /** Goes to next month and taps its grid at that height; returns the event form it opens. */
    private static AddEventActivity tapNextMonth(TeacherCalendarActivity calendar, float height) {
        calendar.findViewById(R.id.right_cal).performClick();
        return tap(calendar, height);
    }

    /** Taps the shown month's grid at that height; returns the event form it opens. */
    private static AddEventActivity tap(TeacherCalendarActivity calendar, float height) {
        View grid = calendar.findViewById(R.id.compactcalendar_view);
        long t = SystemClock.uptimeMillis();
        float x = grid.getWidth() / 2f, y = grid.getHeight() * height;
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // the calendar takes it as a tap once the double-tap time has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return Screens.open(Screens.nextStarted());
    }

    /** Saves the event under the title; back on the calendar, the month lists it on the tapped day. */
    private static void save(TeacherCalendarActivity calendar, AddEventActivity add, String title) {
        // the tapped day in the calendar's (Nepali) days
        String day = NepaliTranslator.getNumber(String.format("%02d", add.getIntent().getIntExtra("day", 0)));
        ((EditText) add.findViewById(R.id.event_title)).setText(title);
        ((EditText) add.findViewById(R.id.event_desc)).setText("Projects of all classes.");
        add.findViewById(R.id.save_btn).performClick();
        Screens.until(add::isFinishing);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(calendar);
        Look.waitFor(calendar, day + " | " + title);
    }
}
