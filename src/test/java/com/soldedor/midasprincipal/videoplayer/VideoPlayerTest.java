/*
 * Follows a parent from the feed's video post into the player, through a speed change, to the
 * watch-time report sent on leaving. The player is opened and driven through Timed's controller
 * and pump, each pump running until its condition holds. The player is then torn down by hand
 * through pause, stop and destroy, and that teardown produces the report. The private list helper
 * searches the speed sheet's views for its list.
 */
package com.soldedor.midasprincipal.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.practiceexam.Timed;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A parent plays a video post of the school feed, picks a faster speed, and on leaving the
 * player the time watched is reported. The player's watch timer posts itself again at once, so it
 * is opened and run with {@link Timed} instead of idling the looper.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPlayerTest {

    @Test
    public void feedVideoPlaysFasterAndItsWatchTimeIsReported() {
        Activity home = Screens.home(Screens.PARENT);
        Screens.listen();
        Look.tap(home, R.id.announcement);
        Activity feed = Look.next();
        RecyclerView posts = Monitor.list(feed, R.id.feeds_recycler_view);
        String video = "Class 5 Maths: a short video on adding fractions.";
        Screens.until(() -> Look.rowWith(posts, video) >= 0);
        Look.drain();
        Look.row(posts, Look.rowWith(posts, video)).findViewById(R.id.btn_play).performClick();
        // The controller is kept so that the lifecycle can be ended by hand further down.
        ActivityController<VideoPlayerActivity> c = Timed.open(Screens.nextStarted());
        VideoPlayerActivity screen = c.get();
        // Loading hidden marks the player as prepared; play-when-ready then shows that playback
        // was requested.
        Timed.pump(screen, () -> screen.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertTrue(screen.player.getPlayWhenReady());

        // "Speed" in the app bar offers the speeds; "Faster" plays at twice the rate
        screen.findViewById(R.id.app_bar_menu).performClick();
        // A one-slot array lets the lambda keep the dialog it finds, since a lambda can only
        // capture effectively final locals.
        Dialog[] sheet = new Dialog[1];
        Timed.pump(screen, () -> (sheet[0] = ShadowDialog.getLatestDialog()) != null && sheet[0].isShowing());
        AbsListView speeds = list(sheet[0].getWindow().getDecorView());
        // Every item titled "Faster" is clicked and the loop has no break, so with duplicate
        // titles the last match decides the speed.
        for (int i = 0; i < speeds.getCount(); i++) {
            if ("Faster".equals(String.valueOf(((MenuItem) speeds.getItemAtPosition(i)).getTitle()))) {
                speeds.performItemClick(null, i, speeds.getItemIdAtPosition(i));
            }
        }
        // A delta of 0 demands exactly twice the normal rate.
        assertEquals(2f, screen.player.getPlaybackParameters().speed, 0f);

        // half a minute watched, then the player is left
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        Timed.pump(screen, () -> screen.updatedTime >= 30000);
        c.pause().stop().destroy();
        String path = "elearning/tutorialvideo/studentApi/trackviewedvideo";
        Timed.pump(screen, () -> !Screens.last(path).isEmpty());
        String sent = Screens.last(path);
        assertTrue(sent, sent.contains("videoid=7003") && sent.contains("type=forum"));
        // The regex keeps the digits after viewlength=; if that key is absent the whole body
        // remains and parseLong throws.
        long watched = Long.parseLong(sent.replaceAll(".*viewlength=(\\d+).*", "$1"));
        // 30000 is the clock advance, and the upper bound of 40000 leaves room for the time spent
        // pumping.
        assertTrue(sent, watched >= 30000 && watched < 40000);
    }

    /**
     * Returns the first AbsListView found depth first, or null if the tree has none; a view that
     * is not a ViewGroup ends the loop at once.
     */
    private static AbsListView list(View v) {
        if (v instanceof AbsListView) {
            return (AbsListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            AbsListView l = list(((ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return null;
    }
}
