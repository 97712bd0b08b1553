package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.teacherlanding.Land;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The subject teacher marks a subject's homework as given, then cancels it, from the day's homework grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeworkAssignTest {

    private static Dialog tapEnglish(Activity console, int title) {
        Land.click(Land.rowWith(Land.list(console, HomeworklandingAdapter.class), "अङ्ग्रेजी"), "अङ्ग्रेजी");   // Class 1 A
        return Land.alert(Land.text(title));
    }

    @Test
    public void homeworkIsAssignedThenCancelled() {
        Activity console = Land.tile(Land.schoolTiles(Screens.TEACHER), "Homework");
        Land.waitFor(console, "अङ्ग्रेजी");
        assign(console);
        // cancelled at once: the cancel names the id the assign answered
        Dialog given = tapEnglish(console, R.string.homework_has_already_assigned);
        Land.click(given.getWindow().getDecorView(), Land.text(R.string.cancel_homework));
        assertEquals(Land.text(R.string.homework_has_been_cancelled), ShadowToast.getTextOfLatestToast());
        // read again: the grid shows what the school keeps, not assigned; assigned again, it shows assigned
        Activity again = reopen(console);
        tapEnglish(again, R.string.homework_has_not_assigned).dismiss();
        assign(again);
        tapEnglish(reopen(again), R.string.homework_has_already_assigned);
    }

    private static void assign(Activity console) {
        Dialog notGiven = tapEnglish(console, R.string.homework_has_not_assigned);
        Land.click(notGiven.getWindow().getDecorView(), Land.text(R.string.assign_homework));
        assertEquals(Land.text(R.string.homework_has_been_assigned), ShadowToast.getTextOfLatestToast());
        Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing());   // "Saving..." until the server answers
    }

    /** The day's homework grid opened again, as read from the school. */
    private static Activity reopen(Activity console) {
        Activity again = Screens.open(new android.content.Intent(console.getIntent()));
        android.support.v4.widget.SwipeRefreshLayout loading = again.findViewById(R.id.swipe_refresh_layout);
        Screens.until(() -> !loading.isRefreshing());
        return again;
    }
}
