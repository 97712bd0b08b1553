package com.soldedor.midasprincipal.teacherapp.calander;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J19: the principal adds an event on a day of next month's calendar; going back, the calendar lists it on that day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddEventTest {

    @Test
    public void principalAddsACalendarEvent() {
        TeacherCalendarActivity calendar = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.school_calendar);
        calendar.findViewById(R.id.right_cal).performClick();
        // a tap in the middle of next month's grid
        View grid = calendar.findViewById(R.id.compactcalendar_view);
        long t = SystemClock.uptimeMillis();
        float x = grid.getWidth() / 2f, y = grid.getHeight() * 0.6f;
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // the calendar takes it as a tap once the double-tap time has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AddEventActivity add = Screens.open(Screens.nextStarted());
        // no title: refused before anything is sent
        add.findViewById(R.id.save_btn).performClick();
        Screens.show(add);
        assertEquals("Invalid Event Title", String.valueOf(((EditText) add.findViewById(R.id.event_title)).getError()));
        // the tapped day in the calendar's (Nepali) days
        String day = NepaliTranslator.getNumber(String.format("%02d", add.getIntent().getIntExtra("day", 0)));
        ((EditText) add.findViewById(R.id.event_title)).setText("Science fair");
        ((EditText) add.findViewById(R.id.event_desc)).setText("Projects of all classes.");
        add.findViewById(R.id.save_btn).performClick();
        Screens.until(add::isFinishing);
        // back on the calendar, the month lists the event on the tapped day
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(calendar);
        Look.waitFor(calendar, day + " | Science fair");
    }
}
