package com.soldedor.midasprincipal.schooldashboard.singlehomework;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleHomeworkTest {

    /** J18: today's report, then the day before through the back arrow. */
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
}
