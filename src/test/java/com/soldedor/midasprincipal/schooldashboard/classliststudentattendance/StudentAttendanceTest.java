package com.soldedor.midasprincipal.schooldashboard.classliststudentattendance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherapp.Teach;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The student attendance card: classes, then a class's students, then one student's days. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentAttendanceTest {

    /** The attendance screens in a row, as the principal taps down from the card, for the days the seed has marks of. */
    @Test
    public void principalFollowsAttendanceDownToOneStudent() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Activity classes = Monitor.card(home, 0);
        Monitor.list(classes, R.id.recyclerview);
        assertTrue(Screens.last("school/dashboard/teacher_api/report").contains("reportype=attendance"));
        assertFalse(Screens.show(classes).toString().contains("% present"));   // no marks saved today
        // 1 to 3 May 2024: Class 5 A has 5 marks, 3 present and 1 late
        Monitor.days(classes, "2024-05-01", "2024-05-03");
        Screens.until(() -> Screens.show(classes).contains("80% present"));
        assertTrue(Screens.last("school/dashboard/teacher_api/report").contains("enddate=2024-05-03"));

        // Class 5 B lists its own student, not those of 5 A
        Activity sectionB = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 2);
        Monitor.list(sectionB, R.id.recyclerview);
        assertTrue(Screens.show(sectionB).contains("Gita Rai"));
        assertFalse(Screens.show(sectionB).contains("Sita Sharma"));

        Activity students = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 1);
        Monitor.list(students, R.id.recyclerview);
        assertTrue(Screens.show(students).contains("2 / 3 days present"));   // Sita Sharma
        assertFalse(Screens.show(students).contains("Gita Rai"));
        assertTrue(Screens.last("school/dashboard/teacher_api/getAttendanceDetail").contains("organizationid=101"));

        Activity days = Monitor.tap(Monitor.list(students, R.id.recyclerview), 0);
        Monitor.list(days, R.id.recyclerview);
        assertTrue(Screens.show(days).contains("2081-01-21"));
        assertTrue(Screens.last("school/attendance/teacher_api/getStudentWiseAttendance").contains("Studentid=501"));
    }

    /** One student's days are those of the dates picked: 2 and 3 May 2024 leave out Sita's 1 May. */
    @Test
    public void aStudentsDaysAreThoseOfTheDatesPicked() {
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Activity classes = Monitor.card(home, 0);
        Monitor.days(classes, "2024-05-02", "2024-05-03");
        Activity students = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 1);
        Monitor.list(students, R.id.recyclerview);
        Screens.until(() -> Screens.show(students).contains("1 / 2 days present"));   // Sita Sharma
        Activity days = Monitor.tap(Monitor.list(students, R.id.recyclerview), 0);
        Monitor.list(days, R.id.recyclerview);
        assertTrue(Screens.show(days).contains("2081-01-20"));
        assertTrue(Screens.show(days).contains("2081-01-21"));
        assertFalse(Screens.show(days).contains("2081-01-19"));
        // a pull that fails offline stops the spinner and keeps the days shown
        shadowOf((ConnectivityManager) days.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SwipeRefreshLayout swiper = days.findViewById(R.id.swiper);
        swiper.setRefreshing(true);
        Teach.pull(swiper);
        Screens.until(() -> !swiper.isRefreshing());
        assertTrue(Screens.show(days).contains("2081-01-20"));
    }
}
