package com.soldedor.midasprincipal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.newforgotpword.NewForgotPasswordActivity;
import com.soldedor.midasprincipal.auth.newforgotpword.NewPasswordActivity;
import com.soldedor.midasprincipal.auth.newforgotpword.SecurityCodeActivity;
import com.soldedor.midasprincipal.auth.schoollogin.ParentLoginFragment;
import com.soldedor.midasprincipal.auth.schoollogin.SchoolLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A4: a parent resets a forgotten password with the code sent by SMS. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgotPasswordTest {

    /** The parent tab's "Forgot password" link, with the number already typed there. */
    private static NewForgotPasswordActivity forgotFromSignIn(String number) {
        Screens.host();
        SchoolLoginActivity login = Robolectric.buildActivity(SchoolLoginActivity.class).setup().get();
        ((ViewPager) login.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof ParentLoginFragment) {
                ((EditText) f.getView().findViewById(R.id.mobile)).setText(number);
                f.getView().findViewById(R.id.forgot_pw).performClick();
            }
        }
        return Screens.open(Screens.nextStarted());
    }

    @Test
    public void parentResetsPasswordWithSmsCode() {
        Screens.listen();
        NewForgotPasswordActivity forgot = forgotFromSignIn("9800000010");
        assertEquals("9800000010", Steps.text(forgot, R.id.mobile));
        forgot.findViewById(R.id.reset).performClick();
        assertTrue(Screens.received("setup/setup/parent_register/forgotPassword").contains("mobileno=9800000010"));

        Intent next = Screens.nextStarted();
        SecurityCodeActivity code = Screens.open(next);
        assertEquals("9800000010", Steps.text(code, R.id.mobileno));
        ((EditText) code.findViewById(R.id.securitycode)).setText("4321");
        code.findViewById(R.id.reset).performClick();
        assertTrue(Screens.received("setup/setup/parent_register/verifyCode").contains("code=4321"));

        NewPasswordActivity password = Screens.open(Screens.nextStarted());
        ((EditText) password.findViewById(R.id.pasword)).setText("newpass1");
        ((EditText) password.findViewById(R.id.confirm_password)).setText("newpass1");
        password.findViewById(R.id.reset).performClick();
        String sent = Screens.received("setup/setup/parent_register/changePassword");
        assertTrue(sent, sent.contains("newpass1") && sent.contains("9800000010"));
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(SchoolLoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void malformedNumberIsRefusedBeforeAnyRequest() {
        Screens.listen();
        NewForgotPasswordActivity forgot = forgotFromSignIn("12345");
        forgot.findViewById(R.id.reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.show(forgot);
        assertEquals("", Screens.last("setup/setup/parent_register/forgotPassword"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
