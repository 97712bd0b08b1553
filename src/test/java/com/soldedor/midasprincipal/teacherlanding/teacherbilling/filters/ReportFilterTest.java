/*
 * Picks the revenue report's academic year and month through its slider title. The console is
 * opened from a tile, switched to the tab at index 6, and the slider title is tapped once the
 * monthly totals show. That tap starts a year list. Choosing a year opens a month dialog, and
 * choosing a month finishes the list. Its result is handed back to the console by hand, and the
 * title must then show the year and month.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.util.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The revenue report's academic year and month are picked from its slider title. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportFilterTest {

    @Test
    public void yearAndMonthArePicked() {
        // Any tile opens the same console. The Marks tile is only a way in before the revenue tab
        // is selected.
        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Marks");
        ((TabLayout) console.findViewById(R.id.teacher_tabs)).getTabAt(6).select();
        // The revenue totals showing means the tab has loaded before its title is tapped.
        Land.waitFor(console, "NPR 5000 / NPR 7500");
        Land.started();
        ((Slider) console.findViewById(R.id.slider)).slider_title.performClick();
        Intent asked = Screens.nextStarted();
        Activity years = Screens.open(asked);
        Land.waitFor(years, "Academic Year 2080");
        Land.click(years.getWindow().getDecorView(), "Academic Year 2080");
        Dialog months = Land.alert("Jestha");
        Land.click(months.getWindow().getDecorView(), "Jestha");
        // Choosing the month finishes the year list, which sets the result passed on below.
        Screens.until(years::isFinishing);
        // The list's result is delivered to the console against the same intent that started it.
        shadowOf(console).receiveResult(asked, shadowOf(years).getResultCode(), shadowOf(years).getResultIntent());
        // The title joins the chosen year and month with a comma.
        Land.waitFor(console, "2080, Jestha");
    }
}
