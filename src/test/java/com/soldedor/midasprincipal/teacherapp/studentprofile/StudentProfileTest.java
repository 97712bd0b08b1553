package com.soldedor.midasprincipal.teacherapp.studentprofile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.studentteacher.StudentTeacherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J26: a student's profile, opened from the class's student list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentProfileTest {

    @Test
    public void teacherOpensAStudentsProfile() {
        StudentTeacherActivity students = Teach.tile(Teach.school(Screens.TEACHER), R.id.student_teacher);
        Screens.until(() -> Teach.tapRow(students.getWindow().getDecorView(), "Sita Sharma"));
        Intent next = Screens.nextStarted();
        assertEquals("501", next.getStringExtra("student_id"));
        StudentProfileActivity profile = Screens.open(next);
        Screens.until(() -> Screens.show(profile).toString().contains("2070-02-15"));
    }
}
