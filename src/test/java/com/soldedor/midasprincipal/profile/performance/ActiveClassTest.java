/*
 * A student opens his progress, taps his card on the performance tab and picks Class 4 from his
 * active classes. The test then checks that the pick returns RESULT_OK and that progress is
 * fetched and drawn for class 4. STUDENT holds the seed student's sign-in values that other tests
 * reuse.
 */
package com.soldedor.midasprincipal.profile.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.eclass.Learn;
import com.soldedor.midasprincipal.profile.Ui;
import com.soldedor.midasprincipal.profile.performance.analysis.ChildActiveClassActivity;
import com.soldedor.midasprincipal.profile.performance.analysis.PerformanceTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A student picks another of his active classes; his performance then shows that class's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActiveClassTest {

    /** Seed student (users.json), signed in on the parent tab. */
    public static final Object[] STUDENT = {1, "9800000020", "student123"};

    @Test
    public void studentPicksAnotherActiveClass() {
        Screens.listen();
        ProgressActivity progress = PerformanceTest.openProgress(STUDENT);
        // A one-slot array holds the performance page so the lambda at the end can read it.
        View[] page = new View[1];
        // Only the PerformanceTab fragment's card is tapped; other fragments are skipped.
        for (Fragment f : progress.getSupportFragmentManager().getFragments()) {
            if (f instanceof PerformanceTab) {
                page[0] = f.getView();
                f.getView().findViewById(R.id.profile_layout).performClick();
            }
        }
        Intent next = Screens.nextStarted();
        assertEquals(ChildActiveClassActivity.class.getName(), next.getComponent().getClassName());
        Activity classes = Screens.open(next);
        // The active-class list is awaited before a row is tapped.
        Screens.received("elearning/progress/getChildActiveClasses");
        Learn.tap(classes, "Class 4");
        assertTrue(classes.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(classes).getResultCode());
        // The list's result is passed back to progress by hand through receiveResult, with the
        // same intent that started the list.
        shadowOf(progress).receiveResult(next, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        // Progress is fetched again, this time for classid 4.
        Screens.until(() -> Screens.last("elearning/progress/getOverallProgress").contains("classid=4"));
        // class 4's pages: its Overall alone, without class 5's English
        Screens.until(() -> Ui.text(page[0], "Overall") != null && Ui.text(page[0], "English") == null);
    }
}
