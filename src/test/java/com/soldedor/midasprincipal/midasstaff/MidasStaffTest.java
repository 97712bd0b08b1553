package com.soldedor.midasprincipal.midasstaff;

import static org.junit.Assert.assertEquals;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.midasstaff.staffverify.MidasStaffVerifyActivity;
import com.soldedor.midasprincipal.teacherapp.Teach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J40: staff sign in to the staff area with their code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MidasStaffTest {

    @Test
    public void staffCodeOpensTheStaffMenu() {
        MidasStaffVerifyActivity verify = Teach.drawer(Screens.PRINCIPAL, R.id.nav_staff);
        verify.staff_code.setText("AB12");
        verify.verify_btn.performClick();
        MidasStaffActivity menu = Screens.open(Screens.nextStarted());
        assertEquals("1", MidasStaffVerifyActivity.staffid);
        Screens.show(menu);
    }
}
