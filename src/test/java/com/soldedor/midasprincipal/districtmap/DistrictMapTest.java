/*
 * Robolectric test in which a district officer drills down from local units to wards to schools.
 * It signs in with the seeded district account, opens the second card of the dashboard, and goes
 * down three levels. At each level it checks both the text on screen and the request sent to the
 * teacher_api dashboard routes. Those requests carry the unit id and then the ward number.
 */
package com.soldedor.midasprincipal.districtmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.districtmap.wardno.WardNoActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity.DashSchoolListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A district officer drills down from a card: local units, their wards, then the schools. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DistrictMapTest {

    /** Seed account of a district education officer (Other tab). */
    static final Object[] DISTRICT = {2, "9800000004", "district123"};

    /**
     * Each level is loaded by calling Monitor.list on its list view before its text is read.
     */
    @Test
    public void districtOfficerDrillsDownToWardsAndSchools() {
        Screens.listen();
        Activity home = Monitor.dashboard(DISTRICT);
        // Card index 1 is expected to be the district map; the class assertion fails fast if the
        // dashboard order changes.
        Activity map = Monitor.card(home, 1);
        assertEquals(DistrictMapActivity.class, map.getClass());
        Monitor.list(map, R.id.indexlist);
        assertTrue(Screens.show(map).contains("2 Present | 3"));
        // Screens.last returns the latest request to the stat route, so this checks that the first
        // list asked for the TA report type.
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/singleDashboardStat").contains("reportype=TA"));

        // Tapping row 0 opens that unit's wards; the next stat request must carry its id, 2701.
        Activity wards = Monitor.tap(Monitor.list(map, R.id.indexlist), 0);
        assertEquals(WardNoActivity.class, wards.getClass());
        Monitor.list(wards, R.id.recyclerview);
        assertTrue(Screens.show(wards).contains("67%"));
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/singleDashboardStat").contains("vdcid=2701"));
        Activity schools = Monitor.tap(Monitor.list(wards, R.id.recyclerview), 0);
        assertEquals(DashSchoolListActivity.class, schools.getClass());
        // The school list request must name both the unit and the ward of the first ward row, here
        // ward 4.
        String sent = Screens.received("school/rukumdashboard/teacher_api/dashboardDetail");
        assertTrue(sent, sent.contains("vdcid=2701") && sent.contains("wardno=4"));
        Monitor.list(schools, R.id.recyclerview);
        assertTrue(Screens.show(schools).contains("Shree Sample Secondary School"));
        // A school that is seeded but not in ward 4 must not be listed, so the list is filtered
        // rather than showing every school.
        assertFalse(Screens.show(schools).contains("Shree Hill Side Basic School"));

        // ward 5 has no school
        Activity none = Monitor.tap(Monitor.list(wards, R.id.recyclerview), 1);
        // The empty state is shown only after the load ends, so the test polls until error_view is
        // visible before reading its text.
        Screens.until(() -> none.findViewById(R.id.error_view).getVisibility() == android.view.View.VISIBLE);
        assertTrue(Screens.show(none).contains("No data found"));
    }
}
