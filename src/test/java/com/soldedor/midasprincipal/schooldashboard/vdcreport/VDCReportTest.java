/*
 * Starts the VDC report screen directly with an explicit intent once a signed-in home is up, then
 * reads the texts it shows and follows its details button. The queue of started activities is
 * cleared first, so the intent read at the end is the one the button sends and not one queued
 * while the home screen opened. The final check only compares the target class name of that
 * intent.
 */
package com.soldedor.midasprincipal.schooldashboard.vdcreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity.DashSchoolListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The VDC report (nothing opens it): its presenter's fixed figures, and its link to the schools. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VDCReportTest {

    @Test
    public void vdcReportShowsItsFiguresAndLinksToSchools() {
        Screens.home(Screens.OTHER);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity report = Screens.open(new Intent(RuntimeEnvironment.getApplication(), VDCReportActivity.class));
        List<String> shown = Screens.show(report);
        // Passing the whole list of shown texts as the message makes a failed check print
        // everything the screen displayed.
        assertTrue(shown.toString(), shown.contains("Title 1") && shown.contains("95 %") && shown.contains("80 %"));
        report.findViewById(R.id.view_details).performClick();
        assertEquals(DashSchoolListActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
