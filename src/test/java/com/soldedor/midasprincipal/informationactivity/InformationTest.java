package com.soldedor.midasprincipal.informationactivity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** School information posts, from the teacher's communication tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InformationTest {

    @Test
    public void informationTileListsThePostsWithTheirAttachments() {
        Screens.listen();
        Activity home = Screens.home(Screens.TEACHER);
        ((ViewGroup) home.findViewById(R.id.bottomify_nav)).getChildAt(1).performClick();
        Screens.show(home);
        // the tile, not the bottom tab of the same name
        View tile = Learn.find(home.findViewById(R.id.vfragment), "Information");
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Activity info = Screens.open(Screens.nextStarted());
        assertEquals(InformationActivity.class, info.getClass());
        Screens.received("school/tms/references_api/information");
        Learn.waitFor(info, "New school timetable for 2081");
        Learn.waitFor(info, "info4001.pdf");
    }
}
