package com.soldedor.midasprincipal.teacherapp.attendance;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.biddu.com.adbs.Adbs;
import com.biddu.com.adbs.utils.NepaliTranslator;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.attendance.ParentAttendanceTest;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacherapp.TeacherLandingActivity;
import com.soldedor.midasprincipal.teacherapp.attendance.studentlisting.AttendanceStudentListing;
import com.soldedor.midasprincipal.teacherapp.attendance.studentlisting.AttendanceStudentViewholder;
import com.soldedor.midasprincipal.teacherapp.studentprofile.StudentProfileActivity;
import com.soldedor.midasprincipal.teacherapp.studentteacher.StudentTeacherActivity;
import com.soldedor.midasprincipal.util.AttendanceButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The teacher takes Class 5 A's attendance for a date. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttendanceTest {

    /**
     * Class 5 A's page of 1 May 2024: every student marked present but the one named, marked with
     * the button picked (rows are scrolled into view one by one), then Save.
     */
    private static AttendanceActivity saveDay(TeacherLandingActivity school, String name,
                                              java.util.function.Function<AttendanceButton, View> mark) {
        // the students are downloaded by the Students screen
        Teach.tile(school, R.id.student_teacher).finish();
        Screens.until(() -> AppController.getQuery(StudentTable.class).count() >= 3);
        Teach.touch(school.findViewById(R.id.attendance_btn));
        Teach.pickClass(Screens.open(Screens.nextStarted()), 1);   // Class 5 A
        AttendanceActivity attendance = Screens.open(Screens.nextStarted());
        final View[] page = new View[1];
        Screens.until(() -> {
            for (Fragment f : attendance.getSupportFragmentManager().getFragments()) {
                if (f instanceof AttendanceStudentListing && f.getView() != null
                        && f.getArguments().getString("datead").equals("2024-05-01")) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null && page[0].findViewById(R.id.save_btn).getVisibility() == View.VISIBLE;
        });
        android.support.v7.widget.RecyclerView rows = page[0].findViewById(R.id.attListView);
        Screens.until(() -> rows.getAdapter().getItemCount() == 3);
        int named = Look.rowWith(rows, name);
        for (int i = 0; i < 3; i++) {
            final int row = i;
            rows.scrollToPosition(row);
            Screens.until(() -> Screens.show(attendance) != null && rows.findViewHolderForAdapterPosition(row) != null);
            AttendanceButton buttons = ((AttendanceStudentViewholder) rows.findViewHolderForAdapterPosition(row)).att_btn;
            (row == named ? mark.apply(buttons) : buttons.pbtn).performClick();
        }
        page[0].findViewById(R.id.save_btn).performClick();
        Screens.until(() -> Screens.show(attendance).contains("Attendance saved successfully"));
        return attendance;
    }

    @Test
    public void teacherTakesAttendanceOfADay() {
        TeacherLandingActivity school = Teach.school(Screens.TEACHER);
        // every student present but Sita Sharma, late
        saveDay(school, "Sita Sharma", b -> b.lbtn);
        // read back: Sita Sharma's profile now shows that day as late (the seed had her present)
        Look.drain();
        StudentTeacherActivity students = Teach.tile(school, R.id.student_teacher);
        Screens.until(() -> Teach.tapRow(students.getWindow().getDecorView(), "Sita Sharma"));
        StudentProfileActivity profile = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(profile).contains(profile.getString(R.string.late)));
        // and her parent's calendar too, in that day's month: that day (BS 2081-01-19) was present in the seed
        Screens.home(Screens.PARENT);
        Activity landing = Screens.open(Look.push("attendance", "Sita was late today", 3));
        ParentAttendanceTest.showMonth(landing, 2081, 1);
        Look.waitFor(landing, "Total school days : 4");
        Adbs calendar = landing.findViewById(R.id.adbs);
        String d = NepaliTranslator.getNumber("19");
        Screens.until(() -> {
            Land.click(calendar, d);
            return Look.text(landing).contains(" was late on " + d + " ");
        });
    }

    /**
     * The day saved with Ram Thapa absent is what the principal reads: 2 of Class 5 A's 3 present
     * on the home card, the class list and the console (the seed has all 3 there, Hari Karki
     * late), and Ram's row one day fewer present.
     */
    @Test
    public void principalCountsTheDaySaved() {
        saveDay(Teach.school(Screens.TEACHER), "Ram Thapa", b -> b.abtn);
        // the principal's phone keeps none of the marks the teacher's has
        AppController.getDaoSession().getStudentAttendanceTableDao().deleteAll();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Monitor.days(home, "2024-05-01", "2024-05-01");
        Screens.until(() -> Screens.show(home).contains("67%"));
        Activity classes = Monitor.card(home, 0);
        Screens.until(() -> Screens.show(classes).contains("67% present"));
        Activity students = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 1);
        android.support.v7.widget.RecyclerView rows = Monitor.list(students, R.id.recyclerview);
        Screens.until(() -> Look.rowWith(rows, "Ram Thapa") >= 0);
        assertTrue(Monitor.texts(Look.row(rows, Look.rowWith(rows, "Ram Thapa"))).contains("0 / 1 days present"));

        Activity console = Land.tile(Land.schoolTiles(Screens.PRINCIPAL), "Student attendance");
        console.findViewById(R.id.period_selector).performClick();
        Land.sheet("Day ad");
        Monitor.day("2024-05-01");
        Land.waitFor(console, "2 / 3 Present");
    }
}
