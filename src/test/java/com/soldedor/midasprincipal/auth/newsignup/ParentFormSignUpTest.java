/*
 * Drives the one-form parent sign-up through SignUpActivity opened with as=parent. form opens the
 * screen and waits for the class spinner, and fill types the student's and parent's names, the
 * mobile number and the password. One test posts createUser and follows the success fragment to
 * the home. It then clears the stored preferences and signs in again with the same number and
 * password. The other test checks that an empty form and a short number are refused with no
 * createUser request.
 */
package com.soldedor.midasprincipal.auth.newsignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.SignUpActivity;
import com.soldedor.midasprincipal.auth.Steps;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.UserDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A parent signs up in one form (the sign-up screen with as=parent: nothing in the code passes
 * it, so the host starts the screen so) and signs in again with it; the form's required fields.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParentFormSignUpTest {

    /**
     * The class spinner fills asynchronously. Waiting for at least one entry lets callers select a
     * class or click continue without an empty adapter.
     */
    private static SignUpActivity form() {
        Screens.listen();
        Screens.host();
        SignUpActivity signUp = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("as", "parent"));
        Spinner classes = (Spinner) signUp.findViewById(R.id.classlist);
        Screens.until(() -> classes.getAdapter() != null && classes.getAdapter().getCount() > 0);
        return signUp;
    }

    /** Fills Kiran Bhatta's form, his mother Laxmi's, with the mobile number given. */
    private static void fill(SignUpActivity a, String mobile) {
        type(a, R.id.student_name, "Kiran");
        type(a, R.id.student_lname, "Bhatta");
        type(a, R.id.parentname, "Laxmi");
        type(a, R.id.parent_lname, "Bhatta");
        type(a, R.id.parentmobile, mobile);
        type(a, R.id.pasword, "laxmi123");
    }

    private static void type(SignUpActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void parentFillsTheFormAndSeesTheWelcomePage() {
        SignUpActivity signUp = form();
        fill(signUp, "9817777777");
        ((Spinner) signUp.findViewById(R.id.classlist)).setSelection(3);
        signUp.findViewById(R.id.continue_register).performClick();
        String sent = Screens.received("api/setup/setup/student_api/createUser");
        // First and last names are sent joined with a space, for both the guardian and the
        // student.
        assertTrue(sent, sent.contains("Guardianfirstname=Laxmi Bhatta") && sent.contains("Sname=Kiran Bhatta")
                && sent.contains("9817777777") && sent.contains("Type=Parent") && sent.contains("Classid=10"));
        // Success replaces the form in content_frame with WebSuccessFragment, which holds the web
        // view and a continue button under the same id as the form's.
        Screens.until(() -> signUp.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WebSuccessFragment);
        WebView web = (WebView) signUp.findViewById(R.id.myWebView);
        // The success page is URLs.registrationsuccess followed by the authcode stored from the
        // sign-up answer.
        assertEquals(URLs.registrationsuccess + UserDetail.getPref("authcode"), shadowOf(web).getLastLoadedUrl());
        signUp.findViewById(R.id.continue_register).performClick();
        // the home goes on as Laxmi, her name as sent (first and last name in one)
        Activity home = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(home).toString().contains("Laxmi Bhatta"));

        // signed out, she signs in with the number and password chosen: her children are Kiran in
        // the class picked
        SharedPreferencesHelper.clearAll(RuntimeEnvironment.getApplication());
        Steps.drain();
        // Tab index 1 signs in with the new number and password. The profile pager's second page
        // lists the children.
        Activity profile = Steps.drawer(Screens.home(new Object[]{1, "9817777777", "laxmi123"}), R.id.nav_profile);
        ((ViewPager) profile.findViewById(R.id.profile_viewpager)).setCurrentItem(1);
        Screens.until(() -> Screens.show(profile).toString().contains("Kiran Bhatta") && Screens.show(profile).contains("Class 10"));
    }

    @Test
    public void emptyOrShortFieldsAreRefusedBeforeAnyRequest() {
        SignUpActivity signUp = form();
        signUp.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> Screens.show(signUp).contains("Invalid Student First Name"));
        // The first click has every field empty and stops at the student's first name. fill then
        // supplies valid names but only five digits, which stops at the mobile number.
        fill(signUp, "98177");
        signUp.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> Screens.show(signUp).contains("Invalid Mobile Number"));
        assertEquals("", Screens.last("api/setup/setup/student_api/createUser"));
    }
}
