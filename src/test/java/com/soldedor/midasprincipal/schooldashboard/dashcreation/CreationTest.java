package com.soldedor.midasprincipal.schooldashboard.dashcreation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationTest {

    /** J16 and J17. */
    @Test
    public void principalSeesCreationsOfClassesThenStudents() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Activity classes = Monitor.card(home, 6);
        Monitor.list(classes, R.id.recyclerview);
        assertTrue(Screens.show(classes).contains("12 creations"));
        Activity students = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 0);
        Monitor.list(students, R.id.recyclerview);
        assertTrue(Screens.show(students).contains("Ram Thapa"));
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/getOrgCreationStudents").contains("classid=5"));
    }
}
