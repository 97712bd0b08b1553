package com.soldedor.midasprincipal.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.Steps;
import com.soldedor.midasprincipal.auth.updates.UpdatePage;
import com.soldedor.midasprincipal.util.Titles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The demo of the learning features for a class. Its only opener is a branch of the course
 * list that no screen takes (the list is only opened from the subject list), so the host starts it
 * with the extras that branch passes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemoTest {

    @Test
    public void demoTilesOfTheClassLeadToTheUpdateNotice() {
        Screens.listen();
        Screens.home(Screens.PARENT);
        DemoLandingActivity demo = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DemoLandingActivity.class)
                .putExtra("classcat", "K").putExtra("islive", "n"));
        java.util.List<String> shown = Screens.show(demo);
        assertTrue(shown.toString(), shown.contains(Titles.getHH(demo, "K")) && shown.contains(Titles.getQE(demo, "K")));
        Steps.tap(demo, Titles.getHH(demo, "K"));
        Intent next = Screens.nextStarted();
        assertEquals(UpdatePage.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("cndn"));
    }
}
