/*
 * Lets a user ask for a password reset by mobile number. The reset button checks connectivity, the
 * validator checks the number, and loadData sends the forgot-password request with the saved
 * country code. A response of "1" opens the security-code screen with the server message and the
 * number. Any other response is shown in a dialog that closes this screen on OK, and validation,
 * network or request errors appear in a snackbar.
 */
package com.soldedor.midasprincipal.auth.schoollogin;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.newforgotpword.ForgotNextActivity;
import com.soldedor.midasprincipal.auth.newforgotpword.SecurityCodeActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.List;

public class SForgotPasswordActivity extends BaseActivity implements Validator.ValidationListener {

    /**
     * Accepts exactly ten digits starting with 9. Letters, a ninth-digit-only value or an eleventh
     * digit all fail.
     */
    @Pattern(regex = "^[9]\\d{9}$", message = "Invalid Mobile Number")
    @BindView(R.id.mobile)
    EditText mobile;

    @BindView(R.id.reset)
    Button reset;

    @BindView(R.id.txt_error)
    TextView txt_error;
    Validator validator;

    @Override
    public int myLayout() {
        return R.layout.activity_sforgot;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("Forgot Password", null, true);
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    /**
     * Without a network, validation is skipped and the no-connection string is shown instead.
     */
    @OnClick(R.id.reset)
    public void reset() {
        if (NetworkChecker.isAvailable(getActivityContext()))
            validator.validate();
        else
            show_error(getString(R.string.no_connection));
    }

    @Override
    public void onValidationSucceeded() {
        loadData();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(getActivityContext());
        }
        // mobile is the only annotated field, so the first error is its error.
        show_error(errors.get(0).getCollatedErrorMessage(getActivityContext()));
    }

    /**
     * Every message, including the no-connection text, goes to a snackbar anchored on the reset
     * button.
     */
    private void show_error(String message) {
        CustomSnackBar.showSnackBar(reset, message);
    }


    private void loadData() {
        // The request sends the saved tempCountryCode preference, the mobile text, an empty string
        // and "true". The outcome arrives in the OnResponse callbacks below.
        new SetRequest().get(getActivityContext())
                .pdialog().set(AppController.getService1(getActivityContext()).fotgotpword(getPref("tempCountryCode"),
                getText(mobile), "", "true")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                ResponseClass.FResponses response = AppController.get(getActivityContext())
                        .getGson().fromJson(jsonObject, ResponseClass.FResponses.class);
                if (response.getResponse().equals("1")) {
                    if (getActivityContext() != null) {
                        // The security-code screen gets the server message and the mobile number.
                        // This screen finishes, so Back skips it.
                        Intent intent = new Intent(getActivityContext(), SecurityCodeActivity.class);
                        intent.putExtra("msg", response.getMessage());
                        intent.putExtra("mobile", getText(mobile));
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(new Intent(getActivityContext(), ForgotNextActivity.class)
                                .putExtra("msg", response.getMessage()));
                        finish();
                    }

                } else {
                    // Shows the server message for any response other than "1". Pressing OK
                    // finishes the activity.
                    AlertDialog.Builder alb = new AlertDialog.Builder(getActivityContext());
                    alb.setTitle("Success!!!");
                    alb.setMessage(response.getMessage());
                    alb.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });

                    alb.show();
                }

            }

            @Override
            public void OnError(String msg, String body, int code) {
                // The error snackbar is shown only while a context is available.
                if (getActivityContext() != null)
                    show_error(msg);
            }
        });
    }
}
