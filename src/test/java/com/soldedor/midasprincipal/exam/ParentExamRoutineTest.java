package com.soldedor.midasprincipal.exam;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** An exam-routine push opens the routine of the child's class, one page per exam term. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParentExamRoutineTest {

    @Test
    public void parentOpensTheExamRoutine() {
        Screens.home(Screens.PARENT);
        Intent open = Look.push("exam-routine", "Exam routine published", 2);
        assertEquals(ExamRoutineActivity.class.getName(), open.getComponent().getClassName());
        ExamRoutineActivity routine = Screens.open(open);
        Look.waitFor(routine, "First Terminal");
        Look.waitFor(routine, "English");
        Look.waitFor(routine, "10:00 AM - 01:00 PM");
        // the row shows the BS date (2081/02/28) beside the AD one
        Look.waitFor(routine, "2024-06-10 \n (जेठ २८, २०८१)");
    }
}
