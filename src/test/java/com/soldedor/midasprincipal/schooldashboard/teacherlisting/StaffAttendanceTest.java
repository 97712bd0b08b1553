package com.soldedor.midasprincipal.schooldashboard.teacherlisting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

    /** The error a screen shows in place of its list. */
    private static void showsNoData(Activity screen) {
        Screens.until(() -> screen.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        assertTrue(Screens.show(screen).contains("No data found"));
    }

    /** J8, J9 and J10; another member's log shows only what is kept for that member (nothing). */
    @Test
    public void principalFollowsStaffAttendanceDownToOneDay() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Monitor.days(home, "2024-05-01", "2024-05-01");   // the day the seed has Maya Gurung's check-in of
        Activity staff = Monitor.card(home, 1);
        RecyclerView rows = Monitor.list(staff, R.id.recyclerview);
        assertTrue(Screens.show(staff).contains("Maya Gurung"));
        assertTrue(Monitor.texts(Monitor.row(rows, 0)).contains("1 / 1 days present"));
        assertTrue(Monitor.texts(Monitor.row(rows, 1)).contains("0 / 1 days present"));
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/teacherAttendance").contains("reportype=TA"));

        Activity other = Monitor.tap(Monitor.list(staff, R.id.recyclerview), 1);
        showsNoData(other);
        assertTrue(Screens.last("school/staffattendance/teacher_api/getOfflineStaffAttendance").contains("insertstaffid=202"));

        Activity log = Monitor.tap(Monitor.list(staff, R.id.recyclerview), 0);
        Monitor.list(log, R.id.recyclerview);
        assertTrue(Screens.show(log).contains("09:45 AM"));
        assertTrue(Screens.last("school/staffattendance/teacher_api/getOfflineStaffAttendance").contains("insertstaffid=201"));

        Activity day = Monitor.tap(Monitor.list(log, R.id.recyclerview), 0);
        assertTrue(Screens.show(day).contains("Time: 04:10 PM"));
    }

    /** A committee member's schools: each lists its own staff (the second school has none kept). */
    @Test
    public void eachSchoolListsItsOwnStaff() {
        Activity home = Monitor.dashboard(Screens.OTHER);
        Activity schools = Monitor.card(home, 1);
        Activity first = Monitor.tap(Monitor.list(schools, R.id.recyclerview), 0);
        Monitor.list(first, R.id.recyclerview);
        assertTrue(Screens.show(first).contains("Maya Gurung"));

        Activity second = Monitor.tap(Monitor.list(schools, R.id.recyclerview), 1);
        showsNoData(second);
        assertFalse(Screens.show(second).contains("Maya Gurung"));
    }
}
