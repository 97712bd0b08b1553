package com.soldedor.midasprincipal.teacherapp.attendance;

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

/** J4: the teacher takes Class 5 A's attendance for a date. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttendanceTest {

    @Test
    public void teacherTakesAttendanceOfADay() {
        TeacherLandingActivity school = Teach.school(Screens.TEACHER);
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
        // every student present but Sita Sharma, late (rows are scrolled into view one by one), then Save
        android.support.v7.widget.RecyclerView rows = page[0].findViewById(R.id.attListView);
        Screens.until(() -> rows.getAdapter().getItemCount() == 3);
        int sita = Look.rowWith(rows, "Sita Sharma");
        for (int i = 0; i < 3; i++) {
            final int row = i;
            rows.scrollToPosition(row);
            Screens.until(() -> Screens.show(attendance) != null && rows.findViewHolderForAdapterPosition(row) != null);
            AttendanceButton buttons = ((AttendanceStudentViewholder) rows.findViewHolderForAdapterPosition(row)).att_btn;
            (row == sita ? buttons.lbtn : buttons.pbtn).performClick();
        }
        page[0].findViewById(R.id.save_btn).performClick();
        Screens.until(() -> Screens.show(attendance).contains("Attendance saved successfully"));
        // read back: Sita Sharma's profile now shows that day as late (the seed had "P")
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
}
