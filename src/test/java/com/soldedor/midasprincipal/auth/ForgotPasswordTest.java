/*
 * Follows a parent's forgotten-password path from the parent sign-in tab. An unregistered number
 * is refused, and a registered one reaches the security-code step. There a wrong code is refused
 * and the code stored for the user is accepted. The new password is set and confirmed, and
 * afterwards only the new password signs in. A malformed number is rejected on the phone before
 * any request is sent.
 */
package com.soldedor.midasprincipal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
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

/** A parent resets a forgotten password with the security code kept for the number. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgotPasswordTest {

    /** The parent tab's "Forgot password" link, with the number already typed there. */
    private static NewForgotPasswordActivity forgotFromSignIn(String number) {
        Screens.host();
        SchoolLoginActivity login = Robolectric.buildActivity(SchoolLoginActivity.class).setup().get();
        ((ViewPager) login.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Idling the main looper lets the pager build the parent tab's fragment, so the loop below
        // can find a ParentLoginFragment to type into.
        shadowOf(Looper.getMainLooper()).idle();
        // The number is typed into each attached ParentLoginFragment and its link is tapped. The
        // forgot-password screen is then the next activity started.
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
        // 9811122233 is not registered, so the first reset attempt stays on this screen and shows
        // the message.
        NewForgotPasswordActivity forgot = forgotFromSignIn("9811122233");
        forgot.findViewById(R.id.reset).performClick();
        Screens.until(() -> Screens.show(forgot).contains("This mobile number is not registered"));
        ((EditText) forgot.findViewById(R.id.mobile)).setText("9800000010");
        forgot.findViewById(R.id.reset).performClick();

        // A registered number moves on to the code step, which shows the number the code belongs
        // to.
        SecurityCodeActivity code = Screens.open(Screens.nextStarted());
        assertEquals("9800000010", Steps.text(code, R.id.mobileno));
        // no SMS here: the code kept for the number, as a tester reads it (README)
        String kept = "";
        // The last users entry that has a resetcode wins, and kept stays empty if none has one.
        // Integer.parseInt below throws NumberFormatException on an empty string.
        for (com.google.gson.JsonElement u : Screens.backend().routes().collection("users")) {
            kept = u.getAsJsonObject().has("resetcode") ? u.getAsJsonObject().get("resetcode").getAsString() : kept;
        }
        ((EditText) code.findViewById(R.id.securitycode)).setText(String.format("%06d", (Integer.parseInt(kept) + 1) % 1000000));
        // The code just typed is kept plus one, wrapped to six digits with leading zeros. For
        // example, 123456 gives 123457 and 999999 gives 000000, so it differs from the stored
        // code.
        code.findViewById(R.id.reset).performClick();
        Screens.until(() -> Screens.show(code).contains("The security code is not correct"));
        ((EditText) code.findViewById(R.id.securitycode)).setText(kept);
        // The condition is met at once, so this only lets queued work settle before the right code
        // is sent.
        Screens.until(() -> true);
        code.findViewById(R.id.reset).performClick();

        NewPasswordActivity password = Screens.open(Screens.nextStarted());
        ((EditText) password.findViewById(R.id.pasword)).setText("sunrise42");
        ((EditText) password.findViewById(R.id.confirm_password)).setText("sunrise42");
        password.findViewById(R.id.reset).performClick();
        // The app's success dialog is waited for as an AppCompat AlertDialog. Its positive button
        // leads back to the sign-in screen.
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(Steps.dialogShows("Password changed", false));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(SchoolLoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        // the old password is refused, the new one signs in
        Screens.signIn(new Object[] {1, "9800000010", "parent123"});
        Screens.until(() -> Steps.dialogShows("You have not Signed Up as a parent. Are you a teacher?", false));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The new password reaches the home screen, and the stored first name is that account's.
        Screens.home(new Object[] {1, "9800000010", "sunrise42"});
        assertEquals("Mina", com.soldedor.midasprincipal.util.UserDetail.getPref("firstName"));
    }

    @Test
    public void malformedNumberIsRefusedBeforeAnyRequest() {
        Screens.listen();
        // A five-digit number is refused by the screen's own check.
        NewForgotPasswordActivity forgot = forgotFromSignIn("12345");
        forgot.findViewById(R.id.reset).performClick();
        // Idling runs whatever the click posted, so an empty last request afterwards shows that no
        // request was made.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.show(forgot);
        assertEquals("", Screens.last("setup/setup/parent_register/forgotPassword"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
