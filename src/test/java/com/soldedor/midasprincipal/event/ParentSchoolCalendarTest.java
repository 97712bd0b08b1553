package com.soldedor.midasprincipal.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.biddu.com.adbs.Adbs;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.schoolapp.SchoolLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * An event push opens the school calendar tab; going back to the event's month lists it, and the
 * month before, which has none, says so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParentSchoolCalendarTest {

    @Test
    public void parentFindsAnEventInTheCalendar() {
        Screens.home(Screens.PARENT);
        Intent open = Look.push("event", "Sports week", 7);
        assertEquals(SchoolLandingActivity.class.getName(), open.getComponent().getClassName());
        Activity landing = Screens.open(open);
        Adbs calendar = landing.findViewById(R.id.adbs);
        View prev = ((ViewGroup) calendar.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < 120 && (calendar.getYear() != 2081 || calendar.getMonth() != 1); i++) {
            prev.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView events = landing.findViewById(R.id.attListView);
        Screens.until(() -> Look.rowWith(events, "Sports week") >= 0);

        // the month before the event's, which has none, says so instead of showing a bare list
        prev.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View error = landing.findViewById(R.id.error_msg);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Event not found.", ((TextView) error.findViewById(R.id.errtxt)).getText().toString());
    }
}
