package com.soldedor.midasprincipal.teacherapp.studentteacher;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.TeacherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J21 and J23: students of each class, and the school's teachers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudentTeacherTest {

    /** The Teachers tab's page of the screen. */
    public static View teachers(StudentTeacherActivity screen) {
        final View[] page = new View[1];
        Screens.until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof TeacherFragment && f.getView() != null) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null && ((RecyclerView) page[0].findViewById(R.id.attListView)).getChildCount() > 0;
        });
        return page[0];
    }

    @Test
    public void teacherBrowsesStudentsOfAClass() {
        StudentTeacherActivity screen = Teach.tile(Teach.school(Screens.TEACHER), R.id.student_teacher);
        Screens.until(() -> Screens.show(screen).toString().contains("Sita Sharma"));
    }

    @Test
    public void principalSeesTheTeachers() {
        StudentTeacherActivity screen = Teach.tile(Teach.school(Screens.PRINCIPAL), R.id.student_teacher);
        View page = teachers(screen);
        assertTrue(Screens.show(screen).toString().contains("Maya Gurung"));
    }
}
