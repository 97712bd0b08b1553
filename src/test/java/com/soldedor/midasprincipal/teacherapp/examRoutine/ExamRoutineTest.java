package com.soldedor.midasprincipal.teacherapp.examRoutine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.examRoutine.examlisting.ExamListingFragment;
import com.soldedor.midasprincipal.teacherlanding.Land;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The exam routine of the teacher's classes for the stored terminal. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExamRoutineTest {

    /** The texts of the first page of the class (none yet: empty). */
    private static List<String> page(ExamRoutineActivity routine, String classId) {
        for (Fragment f : routine.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamListingFragment && classId.equals(f.getArguments().getString("class_id")) && f.getView() != null) {
                return Land.texts(f.getView());
            }
        }
        return new ArrayList<>();
    }

    @Test
    public void teacherSeesExamRoutineOfAClass() {
        ExamRoutineActivity routine = Teach.tile(Teach.school(Screens.TEACHER), R.id.exam_routine);
        Screens.until(() -> Screens.show(routine).contains("Mathematics"));
        assertTrue(Screens.show(routine).contains("First Terminal"));
        // each class's page has its own exams: Class 5's without Class 10's Science, Class 1's none
        Screens.until(() -> page(routine, "5").contains("Mathematics") && page(routine, "1").contains("No data found"));
        assertFalse(page(routine, "5").toString(), page(routine, "5").contains("Science"));
    }
}
