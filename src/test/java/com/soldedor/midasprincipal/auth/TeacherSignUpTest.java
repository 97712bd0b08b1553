package com.soldedor.midasprincipal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.MobileNoPageActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.NameInputActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.location.LocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** T1: a teacher registers: mobile number, then name and email (nothing in the code opens the first screen). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeacherSignUpTest {

    @Test
    public void newTeacherGivesMobileThenNameAndGoesOnToLocation() {
        Steps.listen();
        Screens.host();
        MobileNoPageActivity page = Robolectric.buildActivity(MobileNoPageActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.mobile)).setText("9812222222");
        page.findViewById(R.id.continue_register).performClick();
        assertTrue(Steps.received("setup/setup/teacher_register/verifyMobile").contains("9812222222"));

        Intent next = Screens.nextStarted();
        assertEquals(NameInputActivity.class.getName(), next.getComponent().getClassName());
        NameInputActivity name = Screens.open(next);
        ((EditText) name.findViewById(R.id.fname)).setText("Sita");
        ((EditText) name.findViewById(R.id.lname)).setText("Karki");
        ((EditText) name.findViewById(R.id.email)).setText("sita@example.com");
        name.findViewById(R.id.continue_register).performClick();
        String sent = Steps.received("setup/setup/teacher_register/storeNameToLog");
        assertTrue(sent, sent.contains("Sita") && sent.contains("9812222222"));
        Intent location = Screens.nextStarted();
        assertEquals(LocationActivity.class.getName(), location.getComponent().getClassName());
        Screens.open(location);
    }
}
