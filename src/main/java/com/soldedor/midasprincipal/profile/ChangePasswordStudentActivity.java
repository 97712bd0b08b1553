/*
 * Student password change screen with the same layout and controls as the parent screen, but with
 * a different order of checks and a different request. A tap on send runs the Saripaar length
 * checks first. Only when every field passes does onValidationSucceeded compare the new and
 * repeated entries, so a mismatch is reported only after the lengths are fine. The request passes
 * the new and old passwords to changePassowrd as typed, with no hashing and no stored preference
 * values. Its outcome ends in a toast, an inline message, or the screen finishing.
 */
package com.soldedor.midasprincipal.profile;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import retrofit2.Call;

/**
 * Student password change screen. It runs validation, then compares the new and repeated
 * passwords.
 */
public class ChangePasswordStudentActivity extends BaseActivity implements Validator.ValidationListener {

    /**
     * Each field needs at least 6 characters. repassword must also match newpassword.
     */
    @Password(min = 6, message = "Password must be at least 6 characters")
    @BindView(R.id.oldpassword)
    EditText oldpassword;
    @Password(min = 6, message = "Password must be at least 6 characters")
    @BindView(R.id.newpassword)
    EditText newpassword;
    @Password(min = 6, message = "Password must be at least 6 characters")
    @BindView(R.id.repassword)
    EditText repassword;

    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.chk_sow)
    CheckBox chk_sow;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;
    @BindView(R.id.btn_send)
    Button btn_send;


    /**
     * Built in activityCreated with this activity as the listener, so validate() reports back
     * through onValidationSucceeded or onValidationFailed.
     */
    Validator validator;
    Call<ResponseObject<String>> call;

    @Override
    public int myLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("Change Password", null, true);
        validator = new com.mobsandgeeks.saripaar.Validator(this);
        validator.setValidationListener(this);
        // Applies one transformation to all three fields together: HideReturnsTransformationMethod
        // shows the text and PasswordTransformationMethod masks it, so the checkbox controls every
        // password field at once.
        chk_sow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    newpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    oldpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    repassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    newpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    oldpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    repassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @OnClick(R.id.btn_send)
    public void btn_send() {
        txt_error.setText(null);
        // No comparison happens here; the match check waits until every length rule has passed.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Exact string comparison, so "secret1" against "secret1 " fails on the trailing space and
        // returns before any request or spinner.
        if (!newpassword.getText().toString().equals(repassword.getText().toString())) {
            txt_error.setText("Passwords do not match");
            return;
        }
        // Hides the send button behind the spinner, so no second request can be started until a
        // callback calls hideLoading.
        showLoading();
       // Argument order is new password first, then old password.
       new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).changePassowrd(newpassword.getText().toString(),oldpassword.getText().toString())).start(new OnResponse() {
           @Override
           public void OnSuccess(JsonObject response) {
               if (getActivityContext() != null) {
                   hideLoading();
                   Toast.makeText(getApplicationContext(), "Password changed sucessfully.", Toast.LENGTH_LONG).show();
                   finish();
               }
           }

           @Override
           public void OnError(String message, String code, int err) {
               if (getActivityContext() != null) {
                   hideLoading();
                   // A 500 code gets a generic toast instead of the server text. Any other code
                   // puts the returned message into txt_error under the fields.
                   if(err!=500) {
                       txt_error.setText(message);
                   }else{
                       Toast.makeText(getApplicationContext(), "Password was not changed.", Toast.LENGTH_SHORT).show();
                   }
               }
           }
       });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error overwrites txt_error, so with several failing fields only the last error's
        // collated message stays visible.
        for (ValidationError error : errors) {
            String message = error.getCollatedErrorMessage(this);
            txt_error.setText(message);
        }
    }

    /**
     * Clears the error line and swaps the button for the spinner. hideLoading undoes only the swap
     * and leaves txt_error as it is.
     */
    public void showLoading() {
        txt_error.setText("");
        loading_spinner.setVisibility(View.VISIBLE);
        btn_send.setVisibility(View.GONE);
    }

    public void hideLoading() {
        loading_spinner.setVisibility(View.GONE);
        btn_send.setVisibility(View.VISIBLE);
    }

}
