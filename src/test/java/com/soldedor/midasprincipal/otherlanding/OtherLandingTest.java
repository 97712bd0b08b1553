/*
 * Starts OtherLandingActivity directly for a signed-in principal, asking for tab index 6. It
 * checks the tab titles, the update-check request and the fragment placed in fragment_box.
 */
package com.soldedor.midasprincipal.otherlanding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.TBillingFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The older tabbed landing (nothing opens it), started after the principal's sign-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherLandingTest {

    /** The tabs come from the school's filter, with Revenue for management, opened on the asked tab. */
    @Test
    public void managementLandingOpensOnRevenueTab() {
        Screens.home(Screens.PRINCIPAL);
        Screens.listen();
        // Intents left from the home screen are cleared so the recorded queue holds only what the
        // landing starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity landing = Screens.open(new Intent(RuntimeEnvironment.getApplication(), OtherLandingActivity.class)
                .putExtra("resume_pos", 6));
        TabLayout tabs = landing.findViewById(R.id.teacher_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // Titles of every tab are gathered so a failure prints the whole list; index 6 must be
        // Revenue, which the management filter adds.
        assertEquals(titles.toString(), "Revenue", titles.get(6));
        assertNotNull(Screens.received("setup/setup/midas/checkUpdates/true"));
        // The fragment actually shown must be the billing one, matching the Revenue tab that was
        // asked for.
        assertTrue(((android.support.v7.app.AppCompatActivity) landing).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_box) instanceof TBillingFragment);
    }
}
