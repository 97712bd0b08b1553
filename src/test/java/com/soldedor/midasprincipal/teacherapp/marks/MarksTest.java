package com.soldedor.midasprincipal.teacherapp.marks;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherapp.TeacherLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J13: the mark sheet of Class 5 A English for the stored terminal. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarksTest {

    @Test
    public void teacherOpensTheMarkSheet() {
        TeacherLandingActivity school = Teach.school(Screens.TEACHER);
        Teach.touch(school.findViewById(R.id.mark_btn));
        Teach.pickClass(Screens.open(Screens.nextStarted()), 1);
        Teach.pickFirstSubject(Screens.nextStarted());
        MarksActivity marks = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(marks).toString().contains("Ram Thapa"));
    }
}
