package com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.schooldashboard.classliststudentattendance.ClasslistSAActivity;
import com.soldedor.midasprincipal.schooldashboard.principaltask.PrincipalTaskTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolListTest {

    /** J4: a committee member (several schools) taps a card, then a school. */
    @Test
    public void committeeMemberSeesSchoolsOfAMetric() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.OTHER);
        Monitor.days(home, "2024-05-01", "2024-05-03");
        Activity schools = Monitor.card(home, 0);
        RecyclerView rows = Monitor.list(schools, R.id.recyclerview);
        assertTrue(Screens.show(schools).contains("Shree Hill Side Basic School"));
        // present (or late) in 4 of the 5 marks saved those days; the other school has none
        assertTrue(Monitor.texts(Monitor.row(rows, 0)).contains("80"));
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/dashboardDetail").contains("reportype=SA"));
        Activity classes = Monitor.tap(Monitor.list(schools, R.id.recyclerview), 0);
        assertEquals(ClasslistSAActivity.class, classes.getClass());
        assertTrue(Screens.received("school/dashboard/teacher_api/report").contains("organizationid=101"));
        Monitor.list(classes, R.id.recyclerview);
        assertTrue(Screens.show(classes).contains("कक्षा ५"));
        assertFalse(Screens.show(classes).contains("कक्षा ३"));

        // the other school lists its own class only (the names show in Nepali)
        Activity other = Monitor.tap(Monitor.list(schools, R.id.recyclerview), 1);
        Monitor.list(other, R.id.recyclerview);
        assertTrue(Screens.show(other).contains("कक्षा ३"));
        assertFalse(Screens.show(other).contains("कक्षा ५"));
    }

    /**
     * The schools of the task and eCLASS cards, each counted from what it keeps: today the first
     * school has 1 of its 2 tasks done (the one the principal just marked); on 1 to 3 May 2024
     * both its chapters were taught with eCLASS. The other school keeps neither.
     */
    @Test
    public void committeeMemberSeesTasksAndEclassUsePerSchool() {
        PrincipalTaskTest.markDone("Topic 1: Counting");
        Activity home = Monitor.dashboard(Screens.OTHER);
        RecyclerView tasks = Monitor.list(Monitor.card(home, 4), R.id.recyclerview);
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/dashboardDetail").contains("reportype=PT"));
        assertTrue(Monitor.texts(Monitor.row(tasks, 0)).contains("50"));
        assertTrue(Monitor.texts(Monitor.row(tasks, 1)).contains("0"));
        Monitor.days(home, "2024-05-01", "2024-05-03");
        Screens.until(() -> Screens.last("school/rukumdashboard/teacher_api/dashboard").contains("startdate=2024-05-01"));
        RecyclerView uses = Monitor.list(Monitor.card(home, 5), R.id.recyclerview);
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/dashboardDetail").contains("reportype=EC"));
        assertTrue(Monitor.texts(Monitor.row(uses, 0)).contains("100"));
        assertTrue(Monitor.texts(Monitor.row(uses, 1)).contains("0"));
    }
}
