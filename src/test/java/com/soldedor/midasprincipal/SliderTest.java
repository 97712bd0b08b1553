/*
 * Checks that SliderActivity asks the back-end for its walkthrough and shows the slider once the
 * answer arrives. It then checks that skipping from the first page starts the home screen and
 * finishes the slider.
 */
package com.soldedor.midasprincipal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The onboarding slides (nothing in the code opens them; the host starts the screen). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SliderTest {

    @Test
    public void slidesComeFromServerAndSkipOnFirstPageGoesHome() {
        // listen() runs before the screen is built, so the walkthrough request sent at start-up is
        // recorded for received() below.
        Screens.listen();
        Screens.host();
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class).setup().get();
        Screens.received("setup/setup/student_api/getwalkthrough");
        Screens.until(() -> slider.findViewById(R.id.slider).getVisibility() == View.VISIBLE);
        Screens.show(slider);
        assertTrue(slider.getPref(" ").contains("Sample header"));
        SliderActivity.skip.performClick();
        Intent home = Screens.nextStarted();
        assertEquals("icecream", home.getStringExtra("skip"));
        // Skipping also stores the walkthorughcount preference, which is expected to be "1" after
        // this single pass.
        assertEquals("1", slider.getPref("walkthorughcount"));
        assertTrue(slider.isFinishing());
    }
}
