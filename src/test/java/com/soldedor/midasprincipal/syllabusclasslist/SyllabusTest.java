/*
 * Walks the principal from the dashboard's Resources menu to the syllabus class list, then into
 * one class's subjects. It downloads a subject's syllabus, and a second tap on that subject opens
 * the reader. Last it tries "Download all" in two classes. Each step waits with Screens.until for
 * shown text, a toast or a dialog before acting, because screens and requests finish
 * asynchronously. The one class-list activity is kept and tapped again for the second class.
 */
package com.soldedor.midasprincipal.syllabusclasslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import com.soldedor.midasprincipal.syllabusclasslist.syllabus.SyllabusActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyllabusTest {

    /** The classes, the subjects with their download, and reading the downloaded syllabus. */
    @Test
    public void principalBrowsesSyllabusOfAClass() {
        Screens.listen();
        LandingTabActivity home = (LandingTabActivity) Monitor.dashboard(Screens.PRINCIPAL);
        Monitor.tapText(home, "Resources");
        // The Syllabus entry only appears after Resources is tapped, so the test waits for it
        // before tapping.
        Screens.until(() -> Screens.show(home).contains("Syllabus"));
        Monitor.tapText(home, "Syllabus");
        Activity classes = Screens.open(Screens.nextStarted());
        Monitor.list(classes, R.id.recyclerview);
        assertTrue(Screens.show(classes).contains("Class 10"));
        // Checks that the class list was requested for the syllabus source, not just that classes
        // appeared.
        assertTrue(Screens.last("school/tms/teacher_api/getClass").contains("Source=syllabus"));
        Activity subjects = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 0);
        Screens.until(() -> Screens.show(subjects).contains("Mathematics"));
        assertTrue(Screens.last("school/tms/teacher_api/getSubjectList").contains("Classid=1"));
        // Storage permissions are granted before the first subject tap, since that tap is what
        // starts the download awaited below.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Monitor.tapRow(Monitor.list(subjects, R.id.recyclerview), "Mathematics");
        // The download is awaited through its completion toast rather than a fixed delay.
        Screens.until(() -> "Download Complete".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!Screens.last("files/syllabus/12.pdf").isEmpty());

        // once downloaded, the same tap opens the syllabus reader
        Monitor.tapRow(Monitor.list(subjects, R.id.recyclerview), "Mathematics");
        // With the file already present, the same row tap starts an activity instead of another
        // download.
        Activity reader = Screens.open(Screens.nextStarted());
        assertEquals(SyllabusActivity.class, reader.getClass());
        assertTrue(Screens.show(reader).contains("Mathematics"));

        // "Download all" asks for the class's own files: none kept for class 1, two for class 5
        subjects.findViewById(R.id.download_all).performClick();
        // The first class (row 0) answers "Download all" with a failure toast rather than a
        // dialog.
        Screens.until(() -> "Could not start download.".equals(ShadowToast.getTextOfLatestToast()));
        // Row 1 of the still-open class list opens a second subject screen; subjects and fifth are
        // separate activities.
        Activity fifth = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 1);
        Screens.until(() -> Screens.show(fifth).contains("Mathematics"));
        fifth.findViewById(R.id.download_all).performClick();
        // The confirmation dialog reports the count of files, so its text tells which class's
        // files were asked for.
        Screens.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && Monitor.texts(org.robolectric.shadows.ShadowDialog
                .getLatestDialog().getWindow().getDecorView()).contains("Are you sure, you want to download all files (2 files)?"));
    }
}
