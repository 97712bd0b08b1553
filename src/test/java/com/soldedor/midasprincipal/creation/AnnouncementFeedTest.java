/*
 * Signs in as a teacher, switches the bottom bar to its second item (the communication tab) and
 * opens the Announcement tile, then waits until the feed lists the reading-competition post.
 */
package com.soldedor.midasprincipal.creation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.creation.menus.AnnouncementType;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A teacher opens the Announcement tile of the communication tab: the school feed of posts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnnouncementFeedTest {

    @Test
    public void teacherReadsTheAnnouncementFeed() {
        Activity home = Screens.home(Screens.TEACHER);
        ((ViewGroup) home.findViewById(R.id.bottomify_nav)).getChildAt(1).performClick();
        Screens.show(home);
        Activity feed = Land.tile(home, "Announcement");
        assertTrue(feed instanceof AnnouncementType);
        RecyclerView list = Land.list(feed, CommonFeedAdapter.class);
        // The feed loads its posts after the screen opens, so the test waits for the row rather
        // than checking once; rowWith gives a negative index while the text is missing.
        Screens.until(() -> Look.rowWith(list, "Class 5 English: reading competition next Thursday.") >= 0);
    }
}
