/*
 * Signs in as principal, opens AcademicYearActivity directly and waits for its year list to fill.
 * The test then taps the year whose text contains 2080. That single tap must close the screen with
 * RESULT_OK and store the picked year's id under the billingacademicyearid preference.
 */
package com.soldedor.midasprincipal.schooldashboard.academicyear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The dashboard's academic year list: nothing opens it, so the test starts it after sign-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashAcademicYearTest {

    @Test
    public void principalPicksAcademicYear() {
        Screens.listen();
        Screens.home(Screens.PRINCIPAL);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity years = Screens.open(new Intent(RuntimeEnvironment.getApplication(), AcademicYearActivity.class));
        RecyclerView list = Monitor.list(years, R.id.recyclerview);
        assertTrue(!Screens.last("school/rukumdashboard/teacher_api/getAyear").isEmpty());
        // Each row is reached through Monitor.row, which scrolls it into view and lays it out; any
        // row whose year text contains 2080 gets a click.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView year = Monitor.row(list, i).findViewById(R.id.searchName);
            if (year.getText().toString().contains("2080")) {
                year.performClick();
            }
        }
        // Finishing, the result code and the saved id all come from the click in the loop above.
        assertTrue(years.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(years).getResultCode());
        assertEquals("0", SharedPreferencesHelper.getSharedPreferences(years, "billingacademicyearid", ""));
    }
}
