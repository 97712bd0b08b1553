package com.soldedor.midasprincipal.schooldashboard.singlehomework;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleHomeworkTest {

    /** J18. */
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
    }
}
