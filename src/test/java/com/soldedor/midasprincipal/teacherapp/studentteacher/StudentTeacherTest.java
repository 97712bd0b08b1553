package com.soldedor.midasprincipal.teacherapp.studentteacher;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J21 and J23: students of each class, and the school's teachers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentTeacherTest {

    @Test
    public void teacherBrowsesStudentsOfAClass() {
        StudentTeacherActivity screen = Teach.tile(Teach.school(Screens.TEACHER), R.id.student_teacher);
        Screens.until(() -> Screens.show(screen).toString().contains("Sita Sharma"));
    }
}
