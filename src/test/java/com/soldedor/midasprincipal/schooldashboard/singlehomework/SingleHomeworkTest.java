package com.soldedor.midasprincipal.schooldashboard.singlehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;
import java.util.TimeZone;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherlanding.Land;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworklandingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleHomeworkTest {

    /** Today's report, then the day before through the back arrow. */
    @Test
    public void principalSeesTodaysHomeworkReport() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Activity hw = Monitor.card(home, 2);
        assertTrue(Screens.received("school/dashboard/teacher_api/report").contains("reportype=homeworkall"));
        Screens.until(() -> Screens.show(hw).contains("All homeworks"));
        List<String> texts = Screens.show(hw);
        assertTrue(texts.contains("Class 1"));
        assertTrue(texts.contains("0/1"));

        // the back arrow: the day before, with that day's report
        String today = SingleHWFragment.date;
        hw.findViewById(R.id.date_decrease).performClick();
        assertNotEquals(today, SingleHWFragment.date);
        Screens.until(() -> Screens.show(hw).contains("Class 1"));
        assertTrue(Screens.last("school/dashboard/teacher_api/report").contains("startdate=" + SingleHWFragment.date));
    }

    /**
     * On a phone in New York the arrows step one calendar day over the clock changes: back from
     * the day after the spring-forward day, forward from the fall-back day.
     */
    @Test
    public void theArrowsStepOneDayOverAClockChange() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            Screens.listen();
            Activity hw = Monitor.card(Monitor.dashboard(Screens.PRINCIPAL), 2);
            hw.findViewById(R.id.select_date).performClick();
            Monitor.day("2024-03-11");
            hw.findViewById(R.id.date_decrease).performClick();
            assertEquals("2024-03-10", SingleHWFragment.date);
            hw.findViewById(R.id.select_date).performClick();
            Monitor.day("2024-11-03");
            hw.findViewById(R.id.date_increase).performClick();
            assertEquals("2024-11-04", SingleHWFragment.date);
            Screens.until(() -> Screens.last("school/dashboard/teacher_api/report").contains("startdate=2024-11-04"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * The Homework card counts, of the school's 16 class, section and subject pairs, those
     * given homework on the days asked (today): none, then 1 once Class 1 A's teacher marks its
     * English given on her grid; the screen the card opens shows that pair, and only it, given.
     */
    @Test
    public void aHomeworkGivenCountsOnTheCardAsOnItsScreen() {
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        assertEquals(java.util.Arrays.asList("0%", "Homework", "Assigned:", "0", "Total:", "16"), card(home));

        Activity console = Land.tile(Land.schoolTiles(Screens.TEACHER), "Homework");
        Land.waitFor(console, "अङ्ग्रेजी");
        Land.click(Land.rowWith(Land.list(console, HomeworklandingAdapter.class), "अङ्ग्रेजी"), "अङ्ग्रेजी");   // Class 1 A
        Land.click(Land.alert(Land.text(R.string.homework_has_not_assigned)).getWindow().getDecorView(), Land.text(R.string.assign_homework));
        Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing());

        Activity again = Monitor.dashboard(Screens.PRINCIPAL);
        Screens.until(() -> card(again).contains("6%"));   // the cards kept for the day may show first
        assertEquals(java.util.Arrays.asList("6%", "Homework", "Assigned:", "1", "Total:", "16"), card(again));
        Activity hw = Monitor.card(again, 2);
        Screens.until(() -> Screens.show(hw).contains("All homeworks"));
        hw.findViewById(R.id.list_filter).performClick();
        Land.sheet("Filter hw present");
        Screens.until(() -> Screens.show(hw).contains("Assigned homeworks"));
        List<String> given = Screens.show(hw);
        assertTrue(given.contains("अङ्ग्रेजी"));
        assertFalse(given.contains("गणित"));
    }

    /** What the Homework card shows: percent given, title, given, total (not given is not shown). */
    private static List<String> card(Activity home) {
        return Monitor.texts(Monitor.row(Monitor.list(home, R.id.recyclerView), 2));
    }
}
