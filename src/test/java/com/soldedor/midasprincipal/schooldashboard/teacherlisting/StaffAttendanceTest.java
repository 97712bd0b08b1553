package com.soldedor.midasprincipal.schooldashboard.teacherlisting;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The teacher attendance card: staff list, one member's log, one day's check-in and out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaffAttendanceTest {

    /** J8, J9 and J10. */
    @Test
    public void principalFollowsStaffAttendanceDownToOneDay() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Activity staff = Monitor.card(home, 1);
        Monitor.list(staff, R.id.recyclerview);
        assertTrue(Screens.show(staff).contains("Maya Gurung"));
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/teacherAttendance").contains("reportype=TA"));

        Activity log = Monitor.tap(Monitor.list(staff, R.id.recyclerview), 0);
        Monitor.list(log, R.id.recyclerview);
        assertTrue(Screens.show(log).contains("09:45 AM"));
        assertTrue(Screens.last("school/staffattendance/teacher_api/getOfflineStaffAttendance").contains("insertstaffid=201"));

        Activity day = Monitor.tap(Monitor.list(log, R.id.recyclerview), 0);
        assertTrue(Screens.show(day).contains("Time: 04:10 PM"));
    }
}
