/*
 * Signs in through the third sign-in tab as a committee member. It checks that the tabbed landing
 * screen opens, the stored app type is "CT", and the login request carried source=other.
 */
package com.soldedor.midasprincipal.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;
import com.soldedor.midasprincipal.util.AppType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A school committee member signs in on the third tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherSignInTest {

    @Test
    public void committeeMemberSignsInToTheHomeScreen() {
        Screens.listen();
        Activity home = Screens.home(Screens.OTHER);
        assertEquals(LandingTabActivity.class, home.getClass());
        assertEquals("CT", AppType.getAppType(home));
        // The login route's last request body shows which tab the sign-in came from.
        assertEquals(true, Screens.last("setup/setup/midas/login").contains("source=other"));
    }
}
