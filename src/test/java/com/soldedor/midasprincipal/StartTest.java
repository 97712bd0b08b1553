/*
 * Checks the first launch with nobody signed in: the splash screen, once set up and shown, starts
 * the school sign-in screen, which is then opened to show that it comes up.
 */
package com.soldedor.midasprincipal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.soldedor.midasprincipal.auth.schoollogin.SchoolLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The program's start: the splash, then the sign-in screen for someone not signed in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void splashOpensSignInWhenNobodyIsSignedIn() {
        Screens.host();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.show(splash);

        // The splash's next step is read as the next intent it started, and only the component's
        // class name is checked.
        Intent next = Screens.nextStarted();
        assertEquals(SchoolLoginActivity.class.getName(), next.getComponent().getClassName());
        Screens.open(next);
    }
}
