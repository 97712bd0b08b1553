package com.soldedor.midasprincipal.auth.newsignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.auth.SignUpActivity;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.UserDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * O3: a parent signs up in one form (the sign-up screen with as=parent: nothing in the code passes
 * it, so the host starts the screen so); the form's required fields.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParentFormSignUpTest {

    private static SignUpActivity form() {
        Screens.listen();
        Screens.host();
        SignUpActivity signUp = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("as", "parent"));
        Spinner classes = (Spinner) signUp.findViewById(R.id.classlist);
        Screens.until(() -> classes.getAdapter() != null && classes.getAdapter().getCount() > 0);
        return signUp;
    }

    private static void type(SignUpActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void parentFillsTheFormAndSeesTheWelcomePage() {
        SignUpActivity signUp = form();
        type(signUp, R.id.student_name, "Kiran");
        type(signUp, R.id.student_lname, "Bhatta");
        type(signUp, R.id.parentname, "Laxmi");
        type(signUp, R.id.parent_lname, "Bhatta");
        type(signUp, R.id.parentmobile, "9817777777");
        type(signUp, R.id.pasword, "laxmi123");
        signUp.findViewById(R.id.continue_register).performClick();
        String sent = Screens.received("api/setup/setup/student_api/createUser");
        assertTrue(sent, sent.contains("Guardianfirstname=Laxmi Bhatta") && sent.contains("Sname=Kiran Bhatta")
                && sent.contains("9817777777") && sent.contains("Type=Parent"));
        Screens.until(() -> signUp.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WebSuccessFragment);
        WebView web = (WebView) signUp.findViewById(R.id.myWebView);
        assertEquals(URLs.registrationsuccess + UserDetail.getPref("authcode"), shadowOf(web).getLastLoadedUrl());
        signUp.findViewById(R.id.continue_register).performClick();
        Screens.nextStarted();
    }

    @Test
    public void emptyOrShortFieldsAreRefusedBeforeAnyRequest() {
        SignUpActivity signUp = form();
        signUp.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> Screens.show(signUp).contains("Invalid Student First Name"));
        type(signUp, R.id.student_name, "Kiran");
        type(signUp, R.id.student_lname, "Bhatta");
        type(signUp, R.id.parentname, "Laxmi");
        type(signUp, R.id.parent_lname, "Bhatta");
        type(signUp, R.id.parentmobile, "98177");
        type(signUp, R.id.pasword, "laxmi123");
        signUp.findViewById(R.id.continue_register).performClick();
        Screens.until(() -> Screens.show(signUp).contains("Invalid Mobile Number"));
        assertEquals("", Screens.last("api/setup/setup/student_api/createUser"));
    }
}
