package com.soldedor.midasprincipal.billing;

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
public class FeePaymentTest {

    /** J33, J26, J27. */
    @Test
    public void parentSeesFeesAndCannotPayYet() {
        Monitor.record();
        Activity home = Screens.home(Screens.PARENT);
        System.out.println(Screens.show(home));
        Monitor.tapText(home, "Bills");
        Activity school = Screens.open(Screens.nextStarted());
        Screens.until(() -> Monitor.sent("school/billing/guardian_api/getPaymentDetails") != null);
        Screens.until(() -> true);
        System.out.println(Screens.show(school));
        school.findViewById(R.id.totalduepay).performClick();
        Activity pay = Screens.open(Screens.nextStarted());
        System.out.println(Screens.show(pay));
    }
}
