package com.soldedor.midasprincipal.teacherapp.calander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.teacherapp.Teach;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.TeacherCalEventObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The school calendar downloads the school's events into the local table and lists a month's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherCalendarTest {

    @Test
    public void teacherOpensSchoolCalendar() {
        TeacherCalendarActivity calendar = Teach.tile(Teach.school(Screens.TEACHER), R.id.school_calendar);
        Screens.until(() -> AppController.getQuery(TeacherCalEventObject.class).count() == 2);
        assertTrue(Screens.show(calendar).contains("School Calendar"));
        // back to May 2024, the events' month: in the default Nepali each shows its Nepali title and BS day
        android.widget.TextView month = calendar.findViewById(R.id.month);
        while (!month.getText().toString().equals("May - 2024")) {
            calendar.findViewById(R.id.left_cal).performClick();
        }
        Look.waitFor(calendar, "खेलकुद सप्ताह");
        assertTrue(Look.text(calendar), Look.text(calendar).contains("२३ | खेलकुद सप्ताह"));
    }
}
