package com.soldedor.midasprincipal.schooldashboard.singlehomework;

import android.app.Activity;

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
        Monitor.record();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Activity hw = Monitor.card(home, 2);
        System.out.println(Monitor.waitSent("school/dashboard/teacher_api/report"));
        Screens.until(() -> true);
        System.out.println(Screens.show(hw));
    }
}
