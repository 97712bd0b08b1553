/*
 * Lets a user type the security code sent to their mobile number, checks it with the server and,
 * on success, opens NewPasswordActivity with the same mobile extra. The mobile number comes from
 * the launching intent's "mobile" extra and the country code from the "tempCountryCode"
 * preference, and both go with every verify and resend request. The reset button and the next menu
 * item take the same path: a network check, then the Saripaar validator, whose success callback
 * sends the verify request. Errors from any step appear in a snackbar anchored to the reset
 * button.
 */
package com.soldedor.midasprincipal.auth.newforgotpword;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import retrofit2.Call;

public class SecurityCodeActivity extends BaseActivity implements Validator.ValidationListener {

    @BindView(R.id.next_menu)
    TextView next;
    @BindView(R.id.reset)
    Button reset;
    @BindView(R.id.resend)
    TextView resend;
    @BindView(R.id.mobileno)
    TextView mobileno;

    /**
     * Validation fails only when the field is empty, and this message is the one the snackbar
     * shows; no length or format check of the code happens here.
     */
    @NotEmpty(message = "Incorrect Security Code")
    @BindView(R.id.securitycode)
    EditText securitycode;

    @BindView(R.id.txt_error)
    TextView txt_error;

    Call<JsonObject> call;
    Call<JsonObject> recall;
    ProgressDialog pDialog;
    Validator validator;

    /**
     * Set after a successful resend; while it is true, taps on resend send nothing, so the code
     * can be resent at most once per screen instance.
     */
    Boolean sent = false;


    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());
        // The validator reads this activity's annotated fields and must exist before reset or
        // resets run, since both call validate().
        validator = new Validator(this);
        validator.setValidationListener(this);
        pageTitle("Enter Security Code", null, true);
        next.setVisibility(View.VISIBLE);
        mobileno.setText(getIntent().getStringExtra("mobile"));
    }

    @Override
    public void endActivity() {
        finish();
    }

    /**
     * Sends the typed code, the stored country code and the mobile extra to verifycode; on success
     * it passes the mobile extra on to NewPasswordActivity and finishes, so back does not return
     * to code entry.
     */
    private void loadData() {
        new SetRequest().get(getActivityContext()).pdialog().set(AppController.getService1(getActivityContext()).verifycode(getText(securitycode),
                getPref("tempCountryCode"),
                getIntent().getStringExtra("mobile")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject details) {
                        if (getActivityContext() != null) {
                            startActivity(new Intent(SecurityCodeActivity.this, NewPasswordActivity.class).
                                    putExtra("mobile", getIntent().getStringExtra("mobile")));
                            finish();
                        }
                    }

                    @Override
                    public void OnError(String error, String type, int code) {

                        if (getActivityContext() != null)
                            showerror(error);

                    }
                });
    }

    @OnClick(R.id.resend)
    public void reloadData() {

        // Calls fotgotpword again for the same country code and mobile number, with empty strings
        // as the last two arguments.
        if (!sent)
            new SetRequest().get(getActivityContext()).pdialog().set(AppController.getService1(getActivityContext()).fotgotpword(
                    getPref("tempCountryCode"),
                    getIntent().getStringExtra("mobile"),
                    "",
                    ""))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject details) {
                            if (getActivityContext() != null) {
                                // The label turns into a confirmation in the dark primary colour,
                                // so the user can see the resend went through.
                                resend.setText("Security Code is sent again");
                                resend.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                sent = true;
                            }

                        }

                        @Override
                        public void OnError(String error, String type, int code) {

                            if (getActivityContext() != null)
                                showerror(getString(R.string.try_again));


                        }
                    });

    }

    private void showerror(String error) {
        CustomSnackBar.showSnackBar(reset, error);
    }

    @OnClick(R.id.reset)
    public void reset() {
        // Without a connection the validator is not run, so no request is attempted and only the
        // snackbar appears.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else
            showerror(getString(R.string.no_connection));

    }

    @OnClick(R.id.next_menu)
    public void resets() {
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else
            showerror(getString(R.string.no_connection));

    }

    @Override
    public void onValidationSucceeded() {

        loadData();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {


        for (ValidationError error : errors) {

            String message = error.getCollatedErrorMessage(getActivityContext());

        }
        // Only the first error is shown; with a single annotated field this is the security code's
        // message.
        showerror(errors.get(0).getCollatedErrorMessage(getActivityContext()));


    }

    @Override
    public Activity getActivityContext() {
        return SecurityCodeActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_security_code;
    }

    public class FResponses extends ResponseObject<String> {
    }
}
