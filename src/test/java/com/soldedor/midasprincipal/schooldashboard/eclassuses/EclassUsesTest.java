package com.soldedor.midasprincipal.schooldashboard.eclassuses;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EclassUsesTest {

    /** J15. */
    @Test
    public void principalSeesEclassUsage() {
        Screens.listen();
        Activity home = Monitor.dashboard(Screens.PRINCIPAL);
        Activity uses = Monitor.card(home, 5);
        Monitor.list(uses, R.id.recyclerview);
        assertTrue(Screens.show(uses).contains("Mathematics"));
        assertTrue(Screens.last("school/rukumdashboard/teacher_api/getOrgEclassUses").contains("orgid=101"));
    }
}
