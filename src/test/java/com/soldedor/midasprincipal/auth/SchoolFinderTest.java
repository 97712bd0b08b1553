/*
 * Robolectric tests walk the school finder from a region list through districts and municipalities
 * to schools. Each screen is opened from the intent the previous tap started. tapFirst links the
 * steps: it waits for a screen's list to fill, taps the first row and returns the next intent for
 * the test to open. The requests that Screens records are checked for the id each step passes on.
 */
package com.soldedor.midasprincipal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.region.RegionListingActivity;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc.VdcListingActivity;
import com.soldedor.midasprincipal.teacherlanding.beforelanding.BeforeLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Find a school by region, district, municipality (nothing in the code opens the first screen). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolFinderTest {

    /** Waits for the screen's list and taps its first row; returns the screen that opens. */
    private static Intent tapFirst(Activity screen) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerview);
        // The adapter can be set or filled after the screen is built, so without this wait
        // findViewHolderForAdapterPosition(0) could return null.
        Screens.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Screens.show(screen);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return Screens.nextStarted();
    }

    @Test
    public void regionDistrictMunicipalityThenSchool() {
        Screens.listen();
        Screens.host();
        Activity regions = Robolectric.buildActivity(RegionListingActivity.class).setup().get();
        Intent district = tapFirst(regions);
        // The first region row carries id "3", and that same id must reach the district request
        // checked at the next assertion.
        assertEquals("3", district.getStringExtra("regionid"));
        Intent vdc = tapFirst(Screens.open(district));
        assertTrue(Screens.received("setup/setup/student_register/getDistrict").contains("regionid=3"));
        Intent school = tapFirst(Screens.open(vdc));
        // The first district row carries id "27", which the school request later sends under the
        // key Districtid.
        assertEquals("27", school.getStringExtra("districtid"));
        Intent chosen = tapFirst(Screens.open(school));
        assertTrue(Screens.received("setup/setup/student_register/getOrganisation").contains("Districtid=27"));
        assertEquals(BeforeLandingActivity.class.getName(), chosen.getComponent().getClassName());
    }

    @Test
    public void municipalitiesOfADistrictLeaveOutThoseOfADistrictSeenBefore() {
        Screens.listen();
        Screens.host();
        Intent vdcs = new Intent(RuntimeEnvironment.getApplication(), VdcListingActivity.class);
        // Both screens are built from copies of one base intent, so each carries only its own
        // districtid extra.
        Activity kathmandu = Screens.open(new Intent(vdcs).putExtra("districtid", "27"));
        Screens.until(() -> Screens.show(kathmandu).contains("Kathmandu Metropolitan City"));
        Activity lalitpur = Screens.open(new Intent(vdcs).putExtra("districtid", "28"));
        Screens.until(() -> Screens.show(lalitpur).contains("Lalitpur Metropolitan City"));
        // District 28's list must hold exactly one row after district 27 was shown, so
        // municipalities listed for 27 are not carried into 28's list.
        assertEquals(1, ((RecyclerView) lalitpur.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
