/*
 * Drives a parent from a homework push into HomeworkActivity and pages back from the first listed
 * date to a date with a Mathematics exercise. It then taps that exercise's download button and
 * checks the request queued on the shadowed DownloadManager. The push intent's target class is
 * asserted before the activity is opened. Storage permission is granted just before the tap, and
 * the queued request is looked up by the id the listing adapter holds after the click.
 */
package com.soldedor.midasprincipal.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The daily homework a parent opens from a homework push, one page per date, and its attached file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeworkTest {

    @Test
    public void parentReadsTheHomeworkOfADate() {
        Screens.home(Screens.PARENT);
        Intent open = Look.push("homework", "New homework: Mathematics", 4);
        // Routing is checked on the intent itself, so a push sent to the wrong screen fails here
        // and not in a later text wait.
        assertEquals(HomeworkActivity.class.getName(), open.getComponent().getClassName());
        HomeworkActivity hw = Screens.open(open);
        // opens on the first date the school lists, which has no homework
        Look.waitFor(hw, "2024-05-01  [2081-01-19] Wednesday");
        // The test first waits for the opening date, so the page is loaded before the arrow is
        // tapped.
        Look.tap(hw, R.id.left_arrow);
        Look.waitFor(hw, "Exercise 2.1, questions 1 to 10.");
        assertTrue(Look.text(hw).contains("Mathematics"));
        // its attached file is downloaded into Download/Midas/Homework
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.support.v4.view.ViewPager pager = hw.findViewById(R.id.slider_viewpager);
        // The fragment for the current position comes from the pager's adapter, and the homework
        // list is read from that fragment's view.
        android.support.v4.app.Fragment page = (android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        android.support.v7.widget.RecyclerView list = page.getView().findViewById(R.id.mlistView);
        Land.rowWith(list, "Exercise 2.1, questions 1 to 10.").findViewById(R.id.download_btn).performClick();
        android.app.DownloadManager.Request saved = shadowOf((android.app.DownloadManager) hw.getSystemService(android.content.Context.DOWNLOAD_SERVICE))
                .getRequest(((HomeworkListingAdapter) list.getAdapter()).id);
        assertTrue(shadowOf(saved).getUri().toString().endsWith("/files/exercise-2-1.pdf"));
        // The actual destination path is the assertion message, so a failure shows where the file
        // would have gone.
        assertTrue(shadowOf(saved).getDestination().getPath(), shadowOf(saved).getDestination().getPath().endsWith("/Download/Midas/Homework/exercise-2-1.pdf"));
    }
}
