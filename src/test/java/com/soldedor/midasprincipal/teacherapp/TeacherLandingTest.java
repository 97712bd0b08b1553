/*
 * Signs the teacher in, opens "School Activities" through the drawer and touches two tiles. Each
 * touch is checked by the intent it starts rather than by opening that screen. Tiles are driven
 * with Teach.touch, which sends a press and a lift, instead of performClick.
 */
package com.soldedor.midasprincipal.teacherapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.notification.NotificationActivity;
import com.soldedor.midasprincipal.teacherapp.classSearch.ClassSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The teacher's "School Activities" tile home and its bell. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherLandingTest {

    @Test
    public void teacherOpensSchoolActivitiesAttendanceAsksForAClassAndTheBellOpensNotifications() {
        TeacherLandingActivity school = Teach.school(Screens.TEACHER);
        assertTrue(Screens.show(school).contains("School Activities"));
        Teach.touch(school.findViewById(R.id.attendance_btn));
        Intent next = Screens.nextStarted();
        // The attendance tile first leads to the class picker, not straight to attendance.
        assertEquals(ClassSearchActivity.class.getName(), next.getComponent().getClassName());
        // The picker is told, through this extra, which screen the chosen class is for.
        assertEquals("toattendance", next.getStringExtra("activityresult"));
        Teach.touch(school.findViewById(R.id.notificationContainer));
        // The bell container, not an icon inside it, takes the touch.
        assertEquals(NotificationActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
