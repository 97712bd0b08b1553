package com.soldedor.midasprincipal.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J4: the daily homework a parent opens from a homework push, one page per date. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeworkTest {

    @Test
    public void parentReadsTheHomeworkOfADate() {
        Screens.home(Screens.PARENT);
        Intent open = Look.push("homework", "New homework: Mathematics", 4);
        assertEquals(HomeworkActivity.class.getName(), open.getComponent().getClassName());
        HomeworkActivity hw = Screens.open(open);
        // opens on the first date the school lists, which has no homework
        Look.waitFor(hw, "2024-05-01  [2081-01-19] Wednesday");
        Look.tap(hw, R.id.left_arrow);
        Look.waitFor(hw, "Exercise 2.1, questions 1 to 10.");
        assertTrue(Look.text(hw).contains("Mathematics"));
    }

    /** J5: a homework's attachment is downloaded into Downloads/Midas/Homework; when done, a toast and a notification. */
    @Test
    public void parentDownloadsAHomeworkFile() {
        Screens.home(Screens.PARENT);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // the user let the app write to storage before
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeworkActivity hw = Screens.open(Look.push("homework", "New homework: Mathematics", 4));
        Look.waitFor(hw, "2024-05-01  [2081-01-19] Wednesday");
        Look.tap(hw, R.id.left_arrow);
        Look.waitFor(hw, "Exercise 2.1, questions 1 to 10.");
        android.view.View row = homeworkRow(hw.getWindow().getDecorView(), "Exercise 2.1, questions 1 to 10.");
        row.findViewById(R.id.download_btn).performClick();
        assertEquals("Downloading file..", ShadowToast.getTextOfLatestToast());

        android.app.DownloadManager dm = (android.app.DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        org.robolectric.shadows.ShadowDownloadManager shadow = shadowOf(dm);
        assertEquals(1, shadow.getRequestCount());
        android.app.DownloadManager.Request queued = null;
        for (long id = 0; queued == null && id < 10; id++) {
            queued = shadow.getRequest(id);
        }
        org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = shadowOf(queued);
        assertTrue(request.getUri().toString().endsWith("files/exercise-2-1.pdf"));
        assertTrue(request.getDestination().toString().endsWith("Midas/Homework/exercise-2-1.pdf"));

        // the download manager reports the download complete
        app.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(nm).size() > 0);
    }

    private static android.view.View homeworkRow(android.view.View v, String text) {
        if (v instanceof android.support.v7.widget.RecyclerView && v.isShown()
                && ((android.support.v7.widget.RecyclerView) v).getAdapter() instanceof HomeworkListingAdapter) {
            android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) v;
            int at = Look.rowWith(list, text);
            if (at >= 0) {
                return Look.row(list, at);
            }
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = homeworkRow(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
