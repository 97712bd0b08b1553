package com.soldedor.midasprincipal.schoolhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.attendance.AttendanceActivity;
import com.soldedor.midasprincipal.homework.HomeworkActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "My School" of a parent. Only the "MS" tile of the landing screens that nothing opens leads
 * here, so the test starts it as that tile would, after the parent has signed in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolHomeTest {

    private static Activity schoolHome() {
        Screens.home(Screens.PARENT);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), SchoolHomeActivity.class));
    }

    /** The parent's school grid names the child and opens the child's attendance. */
    @Test
    public void parentOpensAttendanceFromMySchool() {
        Activity home = schoolHome();
        List<String> shown = Screens.show(home);
        assertTrue(shown.toString(), shown.contains("School Activities") && shown.contains("Sita Sharma"));
        home.findViewById(R.id.attendance_btn).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(AttendanceActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getStringExtra("dummy"));
    }

    /** No student code shows the verification page; no class code opens the demo data. */
    @Test
    public void missingCodesLeadToVerificationOrDemo() {
        Activity home = schoolHome();
        Application app = RuntimeEnvironment.getApplication();
        String code = SharedPreferencesHelper.getSharedPreferences(app, "studentCode", "");
        SharedPreferencesHelper.setSharedPreferences(app, "studentCode", "");
        home.findViewById(R.id.homework_btn).performClick();
        Activity info = Screens.open(Screens.nextStarted());
        assertEquals(NoStudentCodeActivity.class, info.getClass());
        assertTrue(Screens.show(info).contains("Verification Info"));

        SharedPreferencesHelper.setSharedPreferences(app, "studentCode", code);
        SharedPreferencesHelper.setSharedPreferences(app, "StudentclassCode", "");
        home.findViewById(R.id.homework_btn).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(HomeworkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Y", next.getStringExtra("dummy"));
        assertEquals("10000002", SharedPreferencesHelper.getSharedPreferences(app, "temporgid", ""));
    }
}
