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

/** J17: the subject teacher marks a subject's homework as given, then cancels it, from the day's homework grid. */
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
        Dialog notGiven = tapEnglish(console, R.string.homework_has_not_assigned);
        Land.click(notGiven.getWindow().getDecorView(), Land.text(R.string.assign_homework));
        assertEquals(Land.text(R.string.homework_has_been_assigned), ShadowToast.getTextOfLatestToast());
        Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing());   // "Saving..." until the server answers

        Dialog given = tapEnglish(console, R.string.homework_has_already_assigned);
        Land.click(given.getWindow().getDecorView(), Land.text(R.string.cancel_homework));
        assertEquals(Land.text(R.string.homework_has_been_cancelled), ShadowToast.getTextOfLatestToast());
        tapEnglish(console, R.string.homework_has_not_assigned);
    }
}
