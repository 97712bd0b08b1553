/*
 * Sends a security code request as soon as the screen opens, and sends another each time resend is
 * tapped. verify then checks for a network connection and a non-blank code, posts the trimmed
 * code, and on success clears the local check flag. It then replaces the task with either the
 * landing screen or AskConfirmationActivity, depending on the terms pref. Errors from either
 * request show in a snackbar anchored to the reset button.
 */
package com.soldedor.midasprincipal.auth.teachersignup.securitychekc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

/**
 * Shown after a teacher signs in when the account asks for a security check (pref
 * securitycheck "1"): a code is sent to the teacher's phone and must be typed here. A correct
 * code clears the check and goes on to the terms (unless already accepted) or the home screen.
 */
public class SecurityCheckActivity extends BaseActivity {

    EditText securitycode;
    Button reset;
    TextView resend;

    @Override
    public void activityCreated() {
        pageTitle("Enter Security Code", null, false);
        securitycode = (EditText) findViewById(R.id.securitycode);
        reset = (Button) findViewById(R.id.reset);
        resend = (TextView) findViewById(R.id.resend);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verify();
            }
        });
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCode();
            }
        });
        // The first code is asked for at once, without a progress dialog. A successful answer does
        // nothing, and only failures show.
        requestCode();
    }

    void requestCode() {
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).requestSecurityCode())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                    }

                    @Override
                    public void OnError(String error, String type, int code) {
                        if (getActivityContext() != null)
                            showerror(error);
                    }
                });
    }

    /**
     * verify is run by the reset button.
     */
    void verify() {
        // With no network, verify stops before any request and shows the no_connection text.
        if (!NetworkChecker.isAvailable(getActivityContext())) {
            showerror(getString(R.string.no_connection));
            return;
        }
        // Blank or whitespace-only input is rejected locally with the same message as a wrong
        // code, so nothing is sent.
        if (getText(securitycode).trim().isEmpty()) {
            showerror("Incorrect Security Code");
            return;
        }
        // The code is trimmed before sending, so " 1234 " is sent as "1234".
        new SetRequest().get(getActivityContext()).pdialog()
                .set(AppController.getService1(getActivityContext()).verifySecurityCode(getText(securitycode).trim()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() == null)
                            return;
                        // The check flag is set to "0" only after the server accepts the code, so
                        // a failed try leaves it as it was.
                        setPref(SharedValue.TeacherSecurityCheck, "0");
                        Intent intent;
                        // The terms pref is trimmed and lowercased, so " Y " counts as accepted
                        // and opens the landing screen. Any other value, blank included, leads to
                        // the terms screen.
                        if (getPref(SharedValue.TeacherTermsAndConditions).trim().toLowerCase().equals("y")) {
                            intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
                        } else {
                            intent = new Intent(getActivityContext(), AskConfirmationActivity.class);
                        }
                        // Clearing the task means Back cannot return to the code screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void OnError(String error, String type, int code) {
                        if (getActivityContext() != null)
                            showerror(error);
                    }
                });
    }

    /**
     * Every error, local or from the server, shows through this one snackbar anchored to the reset
     * button.
     */
    private void showerror(String error) {
        CustomSnackBar.showSnackBar(reset, error);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_security_check;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
