package com.soldedor.midasprincipal.teacherlanding.landingfragments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Calendar;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTable;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Attendance a teacher took offline is uploaded from the overview's upload banner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttendanceUploadTest {

    @Test
    public void pendingAttendanceIsUploaded() {
        Activity console = Land.tile(Land.schoolTiles(Screens.TEACHER), "Student attendance");
        Land.waitFor(console, "कक्षा ५");
        String org = SharedPreferencesHelper.getSharedPreferences(console, "orgId", "");
        // the day's mark of Sita Sharma (Class 5 A), saved on the device while it was offline
        AppController.getDaoSession().getStudentAttendanceTableDao().insert(new StudentAttendanceTable(
                null, AttendanceTlandingFragment.startdate, "5", org, "1", "Y", "501", false));
        assertEquals(1, new SyncDb().getStudentAttUploadableCount(console));
        console.findViewById(R.id.student_upload).performClick();   // the "Student upload" banner
        Land.alert(Land.text(R.string.completed1));
        assertEquals(0, new SyncDb().getStudentAttUploadableCount(console));
        // the period menu's month picker opens at this month; OK shows that month
        console.findViewById(R.id.period_selector).performClick();
        Land.sheet("Month");
        Land.ok(ShadowDialog.getLatestDialog());
        Calendar now = Calendar.getInstance();
        Land.waitFor(console, CustomDatePicker.getTextMonth(now.get(Calendar.MONTH)) + ", " + now.get(Calendar.YEAR));
    }
}
