package com.soldedor.midasprincipal.teacherapp.attendance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.TeacherLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** J4: the attendance pages list the students of the picked section only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttendanceTest {

    @Test
    public void attendanceListsTheStudentsOfThePickedSection() {
        TeacherLandingActivity school = Teach.school(Screens.TEACHER);
        // the students are downloaded by the Students screen
        Teach.tile(school, R.id.student_teacher).finish();
        Screens.until(() -> AppController.getQuery(StudentTable.class).count() >= 3);
        Teach.touch(school.findViewById(R.id.attendance_btn));
        Teach.pickClass(Screens.open(Screens.nextStarted()), 1);   // Class 5 A
        AttendanceActivity attendance = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(attendance).contains("Hari Karki"));
        List<String> texts = Screens.show(attendance);
        assertTrue(texts.contains("Sita Sharma"));
        assertFalse(texts.contains("Gita Rai"));      // Class 5 B
    }
}
