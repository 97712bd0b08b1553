package com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The course coverage card: classes, then a class's subjects. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseCoverageTest {

    /** J11 and J12. */
    @Test
    public void principalSeesCoverageOfClassesThenSubjects() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Activity classes = Monitor.card(home, 3);
        Monitor.list(classes, R.id.recyclerview);
        assertTrue(Screens.show(classes).contains("Class 5"));
        assertTrue(Screens.last("school/tms/teacher_api/getClass").contains("Source=coursecoverage"));

        Activity subjects = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 0);
        String sent = Screens.received("school/tms/teacher_api/getTeacherSubject");
        assertTrue(sent, sent.contains("classid=1") && sent.contains("orgid=101"));
        assertTrue(Screens.show(subjects).contains("Class: Class 1"));
    }
}
