package com.soldedor.midasprincipal.auth.teachersignup.securitychekc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

/**
 * Shown after a teacher signs in while the terms of use are not yet accepted: the terms page, an
 * "I agree" box and a continue button. Accepting is sent to the server, recorded in the
 * terms pref ("y") and the home screen opens.
 */
public class AskConfirmationActivity extends BaseActivity {

    WebView webview;
    CheckBox agree;
    Button continue_register;

    @Override
    public void activityCreated() {
        pageTitle("Terms of Service", null, false);
        webview = (WebView) findViewById(R.id.myWebView);
        agree = (CheckBox) findViewById(R.id.agree);
        continue_register = (Button) findViewById(R.id.continue_register);
        // The page shown is the teacher terms address from URLs.termsteacher.
        webview.loadUrl(URLs.termsteacher);
        // The button starts disabled. The listener below copies the checkbox state onto it, so
        // unchecking the box disables it again.
        continue_register.setEnabled(false);
        agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                continue_register.setEnabled(b);
            }
        });
        continue_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accept();
            }
        });
    }

    /**
     * Each tap sends a new request. The progress dialog from pdialog covers the screen while the
     * request runs.
     */
    void accept() {
        new SetRequest().get(getActivityContext()).pdialog()
                .set(AppController.getService1(getActivityContext()).termsCondition())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() == null)
                            return;
                        // The pref is written only after the server accepts. SecurityCheckActivity
                        // reads this "y" to skip this screen on later sign-ins.
                        setPref(SharedValue.TeacherTermsAndConditions, "y");
                        Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
                        // Clearing the task removes this screen, so Back from the landing screen
                        // cannot return to the terms.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void OnError(String error, String type, int code) {
                        // The snackbar is anchored to the continue button.
                        if (getActivityContext() != null)
                            CustomSnackBar.showSnackBar(continue_register, error);
                    }
                });
    }

    @Override
    public int myLayout() {
        return R.layout.activity_ask_confirmation;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
