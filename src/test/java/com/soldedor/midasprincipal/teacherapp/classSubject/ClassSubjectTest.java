/*
 * Robolectric check that the teacher's class-subject tile opens ClassSubjectActivity and, once
 * loaded, lists Class 10.
 */
package com.soldedor.midasprincipal.teacherapp.classSubject;

import static org.junit.Assert.assertTrue;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The teacher's classes with their sections. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassSubjectTest {

    @Test
    public void teacherSeesClassesAndSubjects() {
        ClassSubjectActivity screen = Teach.tile(Teach.school(Screens.TEACHER), R.id.class_sub);
        // The wait is the only check: it passes once the joined text of the screen contains Class
        // 10.
        Screens.until(() -> Screens.show(screen).toString().contains("Class 10"));
    }
}
