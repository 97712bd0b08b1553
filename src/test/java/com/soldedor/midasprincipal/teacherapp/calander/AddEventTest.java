package com.soldedor.midasprincipal.teacherapp.calander;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.time.Duration;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J19: management taps a coming day (next month) of the school calendar and gets the event form for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddEventTest {

    @Test
    public void principalOpensTheEventFormOfAComingDay() {
        TeacherCalendarActivity calendar = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.school_calendar);
        View month = calendar.findViewById(R.id.compactcalendar_view);
        // next month, then a finger tap in the middle of its second week: a coming day
        calendar.findViewById(R.id.right_cal).performClick();
        float x = month.getWidth() * 0.5f, y = month.getHeight() * 0.45f;
        long t = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        // a single tap is told from a double one after the double-tap timeout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
        AddEventActivity add = Screens.open(Screens.nextStarted());
        ((EditText) add.findViewById(R.id.event_title)).setText("Parents meeting");
        add.findViewById(R.id.save_btn).performClick();
        assertTrue(((EditText) add.findViewById(R.id.event_desc)).getError() != null);
    }
}
