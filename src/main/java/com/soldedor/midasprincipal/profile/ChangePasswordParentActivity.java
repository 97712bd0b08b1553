/*
 * Parent password change screen built on BaseActivity: the layout supplies three password fields,
 * a show-password checkbox, an error line, a spinner and a send button, and these are bound into
 * the fields below. A tap on send first checks that the new and repeated entries match, then runs
 * the Saripaar validator over the @Password minimum lengths. Only onValidationSucceeded sends a
 * request. That request carries the stored country code and parent mobile, the old password as
 * typed, and the new password, which is hashed with Checker.md5 when AppType is "T". showLoading
 * and hideLoading swap the send button and the spinner around the request.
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
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import retrofit2.Call;

public class ChangePasswordParentActivity extends BaseActivity implements Validator.ValidationListener {

    /**
     * Saripaar reads these annotations when validate() runs. Each of the three fields fails if it
     * has fewer than 6 characters, and that failure reaches onValidationFailed.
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
     * Built in activityCreated with this activity as both the annotated target and the listener,
     * so validate() reports back through onValidationSucceeded or onValidationFailed here.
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
        // Switches all three fields together. HideReturnsTransformationMethod shows the typed text
        // and PasswordTransformationMethod masks it again, so the one checkbox decides visibility
        // for the old, new and repeated password at once.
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
        // Both sides are compared exactly, so the new password that gets sent is the confirmed
        // one. On a mismatch the validator never runs, so length errors show only once
        // the two entries agree.
        if(this.newpassword.getText().toString().equals(this.repassword.getText().toString())){
            validator.validate();
        }else{
            txt_error.setText("New password mismatch");
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Hides the send button while the request is in flight, so it cannot be tapped again until
        // hideLoading runs in either callback.
        showLoading();
        String newPass=newpassword.getText().toString();
        // Only the new password is hashed, and only for type "T". For any other type it is sent
        // exactly as entered. The old password is sent as entered in every case.
        if(AppType.getType().equals("T")){
            newPass= Checker.md5(newPass);
        }
       // The parent is identified by the values read through getPref under "tempCountryCode" and
       // "parentMobile", not by anything typed on this screen.
       new SetRequest().get(getActivityContext()).set(AppController.getService1(getActivityContext()).changeParentPassword(getPref("tempCountryCode"),getPref("parentMobile"),oldpassword.getText().toString(),newPass)).start(new OnResponse() {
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
                   // shows the returned message inline; for example, err 401 puts that message
                   // into txt_error under the fields.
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
        // Each error overwrites txt_error, so when several fields fail, only the last error's
        // collated message stays visible.
        for (ValidationError error : errors) {
            String message = error.getCollatedErrorMessage(this);
            txt_error.setText(message);
        }
    }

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
