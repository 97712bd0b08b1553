/*
 * An attendance push opens a tabbed landing, and the parent selects the tabs at indexes 2, 3 and 4
 * in turn. Each selection is followed by idling the main looper, so work the switch posts runs
 * before the waits look for that tab's text: a dated homework page, a terminal exam mark, then an
 * exam time range.
 */
package com.soldedor.midasprincipal.homework;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.feeds.Look;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The homework, marks and exam-routine tabs of the school landing a push opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolLandingTabsTest {

    @Test
    public void parentSwitchesBetweenTheLandingTabs() {
        Screens.home(Screens.PARENT);
        Activity landing = Screens.open(Look.push("attendance", "Attendance taken", 3));
        TabLayout tabs = landing.findViewById(R.id.teacher_tabs);

        // Tab indexes are zero-based, so this is the third tab. Its first date and its exercise
        // match what HomeworkTest shows.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        Look.waitFor(landing, "2024-05-01  [2081-01-19] Wednesday");
        Look.tap(landing, R.id.left_arrow);
        Look.waitFor(landing, "Exercise 2.1, questions 1 to 10.");

        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Both the exam name and its mark must appear before the next tab is selected.
        Look.waitFor(landing, "First Terminal");
        Look.waitFor(landing, "68 / 75");

        tabs.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        Look.waitFor(landing, "10:00 AM - 01:00 PM");
    }
}
