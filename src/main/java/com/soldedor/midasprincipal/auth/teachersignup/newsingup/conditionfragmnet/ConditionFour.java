/*
 * Login step for a teacher who is already registered: the user enters only a password, and the
 * mobile number comes from NewSignUpConditionActivity. Tapping login checks the password length,
 * then sends a login request with the device name and the password passed through Checker.md5.
 * filldata reads the reply. Certain error codes send the user on to NameInputActivity with the
 * sign-up values. Success saves the teacher and opens either the landing screen or
 * AskConfirmationActivity, depending on a stored terms preference. A reset link opens the
 * forgot-password flow with the mobile number.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup.conditionfragmnet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.newforgotpword.NewForgotPasswordActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.NameInputActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.NewSignUpConditionActivity;
import com.soldedor.midasprincipal.auth.teachersignup.securitychekc.AskConfirmationActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ConditionFour extends BaseFragment implements Validator.ValidationListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;

    /**
     * Saripaar's Password rule rejects fewer than six characters: "abc12" (5) fails and "abc123"
     * passes.
     */
    @Password(min = 6, message = "Password must be at least 6 characters.")
    @BindView(R.id.pasword)
    EditText pasword;

    @BindView(R.id.chk_sow)
    CheckBox chk_showPswd;

    @BindView(R.id.login)
    Button login;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.join_as)
    TextView join_as;
    @BindView(R.id.registered_as)
    TextView registered_as;
    @BindView(R.id.reset)
    TextView reset;
    Call<JsonObject> call;
    ProgressDialog pDialog;
    Validator validator;
    /**
     * Records whether the eye icon last chose to show the password. The checkbox changes the same
     * field without updating this flag, so the icon's next click follows the flag, not what is
     * currently shown.
     */
    Boolean password_default = false;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());
        registered_as.setText("You are already Registered with MiDas as a teacher.");
        join_as.setText(R.string.join_as_teacher);
        // The validator is built here, so login must not run before activityCreated has run.
        validator = new Validator(this);
        validator.setValidationListener(this);
        // Display password operations
        chk_showPswd.setOnCheckedChangeListener(this);
        passwordEyeToggler();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_conditon_four;
    }

    /**
     * b true shows the password in plain text and false masks it; the cursor is moved back to the
     * end each time, because the transformation change moves it.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(!b){
            // hide password
            pasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
        } else {
            // show password
            pasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
        }
    }

    @OnClick(R.id.login)
    public void login() {
        // The result comes back through onValidationSucceeded or onValidationFailed.
        validator.validate();
    }

    private void seterror(String msg) {
        CustomSnackBar.showSnackBar(txt_error, msg);
    }

    @Override
    public void onValidationSucceeded() {
        //Login
        String MyVersion = Build.MANUFACTURER + Build.MODEL;
       new SetRequest()
                .get(getActivityContext())
                .pdialog()
                .set(AppController.getService1(getActivityContext()).login(
                        MyVersion,
                        NewSignUpConditionActivity.mobile,
                         Checker.md5(getText(pasword)),
                        "mobile",
                        "app-teacher",
                        "outlogin",""
                ))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        // Skips handling when the fragment has left its activity, since
                        // getActivity() then returns null.
                        if (getActivityContext() != null)
                            filldata(jsonObject.toString());
                    }

                    @Override
                    public void OnError(String msg, String title, int code) {
                        if (getActivityContext() != null)
                            seterror(msg);
                    }
                });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            String message = error.getCollatedErrorMessage(getActivityContext());
        }
        // Only the first error is shown, as a snackbar; with a single rule on one field, that is
        // the password error.
        seterror(errors.get(0).getCollatedErrorMessage(getActivityContext()));

    }

    /**
     * On type "error" the message is shown first. If code is "8", "1", "2", "5" or "7", the user
     * is also sent to NameInputActivity with cndn, mobile, password and support as extras. On
     * "success" the user data is read from "message", unlike the sign-up reply in ConditionFive,
     * which uses "response".
     */
    private void filldata(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String type = jsonObject.getString("type");
            if (type.equals("error")) {
                seterror(jsonObject.getString("message"));
                // getString("code") throws if the key is absent, so an error reply without a code
                // ends in the catch below, and the try-again text follows the server message.
                if (jsonObject.getString("code").equals("8")|| jsonObject.getString("code").equals("1")||
                        jsonObject.getString("code").equals("2")||jsonObject.getString("code").equals("5") || jsonObject.getString("code").equals("7")){
                    Intent intent = new Intent(getActivity(), NameInputActivity.class);
                    intent.putExtra("cndn",NewSignUpConditionActivity.cndn);
                    intent.putExtra("mobile",NewSignUpConditionActivity.mobile);
                    intent.putExtra("password",NewSignUpConditionActivity.password);
                    intent.putExtra("support",NewSignUpConditionActivity.support);
                    startActivity(intent);
                }
            } else if (type.equals("success")) {
                splitUserInfo(jsonObject.getString("message"));
            } else seterror(getString(R.string.try_again));
        } catch (JSONException e) {
            e.printStackTrace();
            seterror(getString(R.string.try_again));
        }
    }

    /**
     * The teacher is saved before the check. A stored value of "y" in any case and with
     * surrounding spaces, for example " Y ", opens the screen returned by
     * ReturnActivity.getLanding; any other value opens AskConfirmationActivity. Both paths clear
     * the task, so Back cannot return to sign-up.
     */
    public void splitUserInfo(String data) {
        UserDetail.saveTeacher(getActivity(),data);
        if (getPref(SharedValue.TeacherTermsAndConditions).trim()
                .toLowerCase().equals("y")) {
            Intent intent = new Intent(getActivityContext(), ReturnActivity.getLanding(getActivityContext()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivityContext(), AskConfirmationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @OnClick(R.id.reset)
    public void reset() {
        // Passes the mobile number under the key "numb", so the forgot-password screen starts with
        // the same number.
        startActivity(new Intent(getActivityContext(), NewForgotPasswordActivity.class)
                .putExtra("numb", NewSignUpConditionActivity.mobile));
    }

    /**
     * Each click flips the flag and swaps the icon between ic_eye (shown) and ic_eye_close
     * (masked) for the single password field.
     */
    public void passwordEyeToggler() {

        eye_new_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (password_default == false) {
                    password_default = true;
                    eye_new_pw.setImageResource(R.drawable.ic_eye);
                    // Changes Password visibility
                    pasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pasword.setSelection(pasword.getText().length());
                } else {
                    password_default = false;
                    eye_new_pw.setImageResource(R.drawable.ic_eye_close);
                    // Changes Password visibility
                    pasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pasword.setSelection(pasword.getText().length());
                }
            }
        });
    }
}
