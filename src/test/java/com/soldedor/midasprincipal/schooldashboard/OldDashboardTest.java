/*
 * Opens two dashboard activities straight from intents after a principal signs in, then checks the
 * request each one sends and what it shows. Both tests set the activity's static duration before
 * starting it, because the request must carry duration=day. start empties Robolectric's queue of
 * started activities first, so later checks of what was started see only what the opened screen
 * starts.
 */
package com.soldedor.midasprincipal.schooldashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherlanding.tlanding.TLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Dashboard screens that nothing opens; each test starts its screen after the sign-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldDashboardTest {

    private static Activity start(Intent intent) {
        // Without this, activities started during sign-in would still sit in the queue ahead of
        // the one a tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Screens.open(intent);
    }

    /** The old graph grid; its homework card opens the school console on the homework tab. */
    @Test
    public void oldDashboardCardOpensTheConsoleTab() {
        Screens.listen();
        Screens.home(Screens.PRINCIPAL);
        // This static field is read by the screen, so it is set before start; that is what makes
        // the getGraphData request carry duration=day.
        SchoolDashboardActivity.duration = "day";
        Activity dash = start(new Intent(RuntimeEnvironment.getApplication(), SchoolDashboardActivity.class));
        Monitor.list(dash, R.id.recyclerView);
        assertTrue(Screens.show(dash).contains("Student attendance"));
        assertTrue(Screens.last("school/dashboard/teacher_api/getGraphData").contains("duration=day"));
        Monitor.tapRow(Monitor.list(dash, R.id.recyclerView), "Homework");
        Intent next = Screens.nextStarted();
        assertEquals(TLandingActivity.class.getName(), next.getComponent().getClassName());
        // The console opens on position 2, the homework tab, and -1 only shows up if the extra is
        // missing; from_schooldashboard is a string "true", not a boolean.
        assertEquals(2, next.getIntExtra("resume_pos", -1));
        assertEquals("true", next.getStringExtra("from_schooldashboard"));
    }

    /** The individual dashboard grid (only a staff list of a type other than "TA" would open it). */
    @Test
    public void individualDashboardShowsTodaysCards() {
        // Monitor.dashboard resets the main dashboard's static date range and the bottom-sheet
        // flag before signing in, so the range starts as day.
        Monitor.dashboard(Screens.PRINCIPAL);
        Screens.listen();
        com.soldedor.midasprincipal.schooldashboard.individualdashboard.IndividualDashboardActivity.duration = "day";
        Activity dash = start(new Intent(RuntimeEnvironment.getApplication(),
                com.soldedor.midasprincipal.schooldashboard.individualdashboard.IndividualDashboardActivity.class));
        Monitor.list(dash, R.id.recyclerView);
        assertTrue(Screens.show(dash).contains("Teacher attendance"));
        String sent = Screens.received("school/rukumdashboard/teacher_api/dashboard");
        // The request body doubles as the failure message, so a miss shows exactly what was sent.
        assertTrue(sent, sent.contains("duration=day") && !sent.contains("initialload"));
    }
}
