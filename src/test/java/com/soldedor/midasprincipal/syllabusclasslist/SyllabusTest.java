package com.soldedor.midasprincipal.syllabusclasslist;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyllabusTest {

    /** J37, J38. */
    @Test
    public void principalBrowsesSyllabusOfAClass() {
        Monitor.record();
        LandingTabActivity home = (LandingTabActivity) Monitor.dashboard(Screens.PRINCIPAL);
        Monitor.tapText(home, "Resources");
        Screens.until(() -> true);
        System.out.println(Screens.show(home));
        Monitor.tapText(home, "Syllabus");
        Activity classes = Screens.open(Screens.nextStarted());
        Monitor.list(classes, R.id.recyclerview);
        System.out.println(Screens.show(classes));
        Activity subjects = Monitor.tap(Monitor.list(classes, R.id.recyclerview), 0);
        Screens.until(() -> true);
        System.out.println(Screens.show(subjects));
    }
}
