/*
 * Covers the teacher's offline-mode screen opened from the drawer. Downloading the staff list or
 * the student list turns that section's button to Sync. Each test then clears the DAO session and
 * switches SplashActivity.sl from "np" to "en" to check which language's text a stored row gives
 * back. It restores "np" in a finally block so a failing assert leaves later tests in the language
 * they start with.
 */
package com.soldedor.midasprincipal.offlinemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.NavigationView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.util.customView.offlinemodebutton.OfflineButtonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The teacher's offline mode, from the home screen's drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineModeTest {

    @Test
    public void staffListDownloadsAndItsSectionTurnsToSync() {
        Screens.listen();
        Activity home = Screens.home(Screens.TEACHER);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_offline, 0);
        Activity offline = Screens.open(Screens.nextStarted());
        assertEquals(OfflineModeActivity.class, offline.getClass());
        Learn.waitFor(offline, "Staff setup");
        Learn.tap(offline, "Download");
        // The staff download must go out as a GET, which is how the recorded request text begins.
        assertTrue(Screens.received("school/staffattendance/teacher_api/getOfflineTeachers").startsWith("[backend] GET"));
        Learn.waitFor(offline, "Sync");
        // a teacher saved again while the app is in Nepali keeps the default-language subject
        com.soldedor.midasprincipal.offlinemode.table.TeacherTableDao teachers = AppController.getDaoSession().getTeacherTableDao();
        // Teacher 201 gets a Nepali subject and is written back with insertOrReplace, as a save
        // made in Nepali.
        com.soldedor.midasprincipal.offlinemode.table.TeacherTable maya = teachers.load(201L);
        maya.setSubjectclassnep("अङ्ग्रेजी: कक्षा ५");
        teachers.insertOrReplace(maya);
        // Clearing the session drops cached entities, so the next load reads the row from the
        // database under the new language setting.
        AppController.getDaoSession().clear();
        SplashActivity.sl = "en";
        try {
            // The English getter must still give the default-language subject, untouched by the
            // Nepali save.
            assertEquals("English: Class 5", teachers.load(201L).getSubjectclass());
        } finally {
            SplashActivity.sl = "np";
        }
    }

    /** The students the school lists come down as already uploaded: their section offers Sync, not Upload. */
    @Test
    public void studentsDownloadAsUploaded() {
        Activity home = Screens.home(Screens.TEACHER);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_offline, 0);
        Activity offline = Screens.open(Screens.nextStarted());
        OfflineButtonView students = offline.findViewById(R.id.student_view);
        Learn.waitFor(offline, "Student setup");
        // The section's download button is clicked directly, then the test waits for the
        // studentsdownloaded alert.
        students.download.performClick();
        Land.alert(offline.getString(R.string.studentsdownloaded));
        assertTrue(Learn.find(students, "Sync") != null && Learn.find(students, "Upload") == null);
        // the classes came down while the app was in Nepali; read back in English, they keep their English name
        AppController.getDaoSession().clear();
        SplashActivity.sl = "en";
        try {
            // Class 3 was stored while the app ran in Nepali; read in English it must keep its
            // English name.
            assertEquals("Class 1", AppController.getDaoSession().getMClassTableDao().load(3L).getClassname());
        } finally {
            SplashActivity.sl = "np";
        }
    }
}
