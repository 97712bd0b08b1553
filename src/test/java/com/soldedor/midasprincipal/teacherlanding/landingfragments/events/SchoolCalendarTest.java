/*
 * Exercises management's BS school calendar in the console. A shared helper opens the tile, waits
 * for the BS view, and moves a month with the given arrow. It then taps the day written in
 * Devanagari. A day in the next month must start the event form with its day number. A day in the
 * previous month must show a refusal and start nothing.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments.events;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.calander.AddEventActivity;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Management's school calendar (BS) in the console: a coming day opens the event form, a past one refuses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolCalendarTest {

    /** The console's school calendar: moves a month by the arrow, then taps the 1st. */
    private static Activity tapFirstDay(String arrow) {
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "School calendar");
        // The BS calendar view is created once loading ends, so the wait is on the view existing,
        // not on any text.
        Screens.until(() -> console.findViewById(R.id.adbs) != null);
        Land.started();
        View days = console.findViewById(R.id.adbs);
        Land.click(days, arrow);
        // The 1st is the Devanagari numeral one, since the BS view writes its days that way.
        Land.click(days, "१");
        return console;
    }

    @Test
    public void comingDayOpensTheEventForm() {
        tapFirstDay("›");
        Intent next = Screens.nextStarted();
        assertEquals(AddEventActivity.class.getName(), next.getComponent().getClassName());
        // 0 is only the fallback, so a missing "day" extra fails the assertion.
        assertEquals(1, next.getIntExtra("day", 0));
        Screens.open(next);
    }

    @Test
    public void pastDayIsRefused() {
        // Going back a month makes the 1st a past day.
        Activity console = tapFirstDay("‹");
        Land.waitFor(console, "Event can not be created for past.");
        // A null from Land.started() means no activity was started after the refusal.
        assertEquals(null, Land.started());
    }
}
