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
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworklandingAdapter;
import com.soldedor.midasprincipal.teacherlanding.staffatt.StaffAdapter;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolListTest {

    /** A committee member (several schools) taps a card, then a school. */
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

    /**
     * The committee's lists of Teacher attendance and Homework count each school's own
     * for yesterday and today: at first none of the first school's 3 staff checked in and none of
     * its 16 class, section and subject pairs given homework; then 1 of 3 (33) once the principal
     * checks Sunil Bhattarai in yesterday, and 1 of 16 (6) once a teacher gives Class 1 A's English
     * today. The second school (no staff, no pairs kept) stays at 0.
     */
    @Test
    public void staffAndHomeworkFiguresFollowWhatIsSaved() {
        String today = CustomDatePicker.getTodayDate();
        String yesterday = com.soldedor.midasprincipal.util.DateManager.yesterdayDate(today);
        assertEquals(Arrays.asList("0", "0", "0", "0"), figures(yesterday, today));

        Activity staff = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Teacher attendance");
        staff.findViewById(R.id.date_decrease).performClick();
        Screens.until(() -> Land.list(staff, StaffAdapter.class).getAdapter().getItemCount() == 3);
        Land.rowWith(Land.list(staff, StaffAdapter.class), "Sunil Bhattarai").findViewById(R.id.in_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.set_time).performClick();
        Screens.until(() -> "Attendance saved".equals(ShadowToast.getTextOfLatestToast()));

        Activity console = Land.tile(Land.schoolTiles(Screens.TEACHER), "Homework");
        Land.waitFor(console, "अङ्ग्रेजी");
        Land.click(Land.rowWith(Land.list(console, HomeworklandingAdapter.class), "अङ्ग्रेजी"), "अङ्ग्रेजी");   // Class 1 A
        Land.click(Land.alert(Land.text(R.string.homework_has_not_assigned)).getWindow().getDecorView(), Land.text(R.string.assign_homework));
        Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertEquals(Arrays.asList("33", "0", "6", "0"), figures(yesterday, today));
    }

    /** The committee's figure of each school on the lists of Teacher attendance, then Homework, of these days. */
    private static List<String> figures(String from, String to) {
        Activity home = Monitor.dashboard(Screens.OTHER);
        Monitor.days(home, from, to);
        List<String> out = new ArrayList<>();
        for (int card = 1; card <= 2; card++) {
            RecyclerView rows = Monitor.list(Monitor.card(home, card), R.id.recyclerview);
            for (int i = 0; i < 2; i++) {
                out.add(((android.widget.TextView) Monitor.row(rows, i).findViewById(R.id.progress_attendance)).getText().toString());
            }
        }
        return out;
    }
}
