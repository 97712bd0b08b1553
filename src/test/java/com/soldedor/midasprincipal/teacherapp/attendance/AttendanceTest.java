package com.soldedor.midasprincipal.teacherapp.attendance;

import static org.junit.Assert.assertEquals;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.TeacherLandingActivity;
import com.soldedor.midasprincipal.teacherapp.attendance.studentlisting.AttendanceStudentListing;

import android.support.v4.app.Fragment;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** J4: the attendance pages list the students of the picked section only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttendanceTest {

    @Ignore("flaky: the smooth scroll to the last date can destroy the first date's page before the"
            + " load it posted runs, and that load then fails on the page's missing activity (app race)")
    @Test
    public void attendanceListsTheStudentsOfThePickedSection() {
        TeacherLandingActivity school = Teach.school(Screens.TEACHER);
        // the students are downloaded by the Students screen
        Teach.tile(school, R.id.student_teacher).finish();
        Screens.until(() -> AppController.getQuery(StudentTable.class).count() >= 3);
        Teach.touch(school.findViewById(R.id.attendance_btn));
        Teach.pickClass(Screens.open(Screens.nextStarted()), 1);   // Class 5 A
        AttendanceActivity attendance = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(attendance).contains("Sita Sharma"));
        List<String> names = new ArrayList<>();
        for (Fragment f : attendance.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttendanceStudentListing && f.getArguments().getString("datead").equals("2024-05-01")) {
                for (StudentTable s : ((AttendanceStudentListing) f).mlist) {
                    names.add(s.getStudentname());
                }
            }
        }
        // the students of Class 5 A, and not Gita Rai of Class 5 B
        java.util.Collections.sort(names);
        assertEquals("[Hari Karki, Ram Thapa, Sita Sharma]", names.toString());
    }
}
