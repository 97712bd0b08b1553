package com.soldedor.midasprincipal.teacherapp.examRoutine;

import static org.junit.Assert.assertTrue;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J17: the exam routine of the teacher's classes for the stored terminal. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExamRoutineTest {

    @Test
    public void teacherSeesExamRoutineOfAClass() {
        ExamRoutineActivity routine = Teach.tile(Teach.school(Screens.TEACHER), R.id.exam_routine);
        Screens.until(() -> Screens.show(routine).contains("Mathematics"));
        assertTrue(Screens.show(routine).contains("First Terminal"));
    }
}
