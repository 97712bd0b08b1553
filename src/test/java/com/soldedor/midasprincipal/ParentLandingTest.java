package com.soldedor.midasprincipal;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NewParentLanding: nothing in the code opens it (the host starts it). It only sets its layout,
 * which holds no views, so the screen shows nothing; it has no job of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParentLandingTest {

    @Test
    public void screenStartsAndStaysOpen() {
        Screens.host();
        NewParentLanding landing = Screens.open(new Intent(RuntimeEnvironment.getApplication(), NewParentLanding.class));
        assertFalse(landing.isFinishing());
    }
}
