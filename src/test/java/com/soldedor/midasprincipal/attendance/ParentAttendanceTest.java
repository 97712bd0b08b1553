package com.soldedor.midasprincipal.attendance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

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
}
