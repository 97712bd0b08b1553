/*
 * Collects a single password for the teacher sign-up flow and submits the registration once
 * Saripaar accepts it. It also offers a reset link that carries the mobile number already entered.
 * activityCreated must run first, because it builds the validator and wires the show-password
 * checkbox and the eye icon. A click on continue checks the network, then validate() calls back
 * onValidationSucceeded or onValidationFailed. The request takes every other sign-up detail from
 * NewSignUpConditionActivity's static fields; a successful reply is saved and leads to
 * SuccessPage, and failures show as a snackbar on txt_error.
 */
package com.soldedor.midasprincipal.auth.teachersignup.newsingup.conditionfragmnet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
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
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.NewSignUpConditionActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.SuccessPage;
import com.soldedor.midasprincipal.auth.terms.PrivacyPolicyActivity;
import com.soldedor.midasprincipal.auth.terms.TermsOfUseActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ConditionThree extends BaseFragment
        implements Validator.ValidationListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Saripaar rejects fewer than 6 characters. This screen has no confirm field, so this is the
     * only validated view.
     */
    @Password(min = 6, message = "Password must be at least 6 characters.")
    @BindView(R.id.pasword)
    EditText pasword;


    @BindView(R.id.continue_register)
    Button continue_register;

    @BindView(R.id.txt_error)
    TextView txt_error;

    @BindView(R.id.terms_condition)
    TextView terms_condition;
    @BindView(R.id.privacypolicy)
    TextView privacypolicy;
    ProgressDialog pDialog;

    @BindView(R.id.chk_sow)
    CheckBox chk_showPswd;

    Validator validator;
    @BindView(R.id.reset)
    TextView reset;

    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;



    /**
     * True while the eye icon shows the password as plain text; the checkbox does not update it.
     */
    Boolean password_default = false;

    @Override
    public int myLayout() {
        return R.layout.fragment_condition_three;
    }


    Call<JsonObject> continuecall;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * continueRegister relies on the validator created here, so this must run before any click on
     * continue.
     */
    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
        chk_showPswd.setOnCheckedChangeListener(this);
        passwordEyeToggler();

    }



    /**
     * Unchecked masks the password and checked shows it. Changing the transformation method moves
     * the cursor, so setSelection returns it to the end.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            pasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
        } else {
            pasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
        }
    }

    @OnClick(R.id.continue_register)
    public void continueRegister() {
        // Without a connection, validation is skipped and no request is sent.
        if (NetworkChecker.isAvailable(getActivityContext()))
            validator.validate();
        else
            seterror(getString(R.string.no_connection));
    }

    private void seterror(String message) {
        CustomSnackBar.showSnackBar(txt_error, message);
    }


    @Override
    public void onValidationSucceeded() {
        // Only the password comes from this screen; every other argument is read from
        // NewSignUpConditionActivity's static state, which earlier steps must have set.
        new SetRequest().get(getActivityContext()).pdialog().set(AppController
                .getService1(getActivityContext())
                .newsignup(NewSignUpConditionActivity.support, getText(pasword), NewSignUpConditionActivity.cndn, " ",
                        NewSignUpConditionActivity.email, NewSignUpConditionActivity.mobile,
                        NewSignUpConditionActivity.orgid, NewSignUpConditionActivity.orgname,
                        NewSignUpConditionActivity.districtid, NewSignUpConditionActivity.orgaddress,
                        NewSignUpConditionActivity.fname, NewSignUpConditionActivity.lname))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // A null activity means the fragment has detached, so the reply is
                        // ignored.
                        if (getActivityContext() != null) {


                            // For AppType "T", the body is read as a StringResponse and its
                            // response is passed straight on unless it is missing, in which case
                            // filldata handles it. SetRequest only calls OnSuccess for a "type" of
                            // "success" in any case.
                            // Other app types go through filldata, which does check it.
                            if (AppType.getType().equals("T")) {
                                ResponseClass.StringResponse response = AppController.get(getActivityContext()).getGson()
                                        .fromJson(object, ResponseClass.StringResponse.class);
                                // For example, a body of {"type":"success"} with no response key
                                // leaves getResponse() null, and filldata then shows try_again.
                                if (response == null || response.getResponse() == null) {
                                    filldata(String.valueOf(object));
                                    return;
                                }
                                splitUserInfo(response.getResponse());

                            } else {
                                filldata(object.toString());

                            }
                        }
                    }


                    @Override
                    public void OnError(String message, String detail, int code) {
                        // Same detached-fragment guard as OnSuccess; the message is shown
                        // unchanged.
                        if (getActivityContext() != null) {
                            seterror(message);
                        }
                    }
                });
    }

    /**
     * Only the first error's collated message is shown, in the snackbar rather than on the field.
     * With the single password rule, that is the too-short message.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(getActivityContext());
        }
        seterror(errors.get(0).getCollatedErrorMessage(getActivityContext()));

    }


    /**
     * A "type" of "error" shows "message", "success" saves "response", and anything else shows
     * try_again. JSONException is logged and try_again is shown.
     */
    private void filldata(String data) {
        // A body such as {"type":"pending"} reaches the last branch and shows try_again. Text that
        // is not JSON throws before type is read and ends in the catch.
        try {
            JSONObject object = new JSONObject(data);
            String type = object.getString("type");
            if (type.equals("error")) {
                seterror(object.getString("message"));
            } else if (type.equals("success")) {
                splitUserInfo(object.getString("response"));
            } else {
                seterror(getString(R.string.try_again));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            seterror(getString(R.string.try_again));
        }
    }

    /**
     * Saves the response string through UserDetail.saveTeacher and opens SuccessPage in a cleared
     * task, so the sign-up screens are no longer on the back stack.
     */
    public void splitUserInfo(String object) {


        UserDetail.saveTeacher(getActivity(),object);
        Intent i = new Intent(getActivityContext(), SuccessPage.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @OnClick(R.id.terms_condition)
    public void terms_condition() {
        startActivity(new Intent(getActivityContext(), TermsOfUseActivity.class));
    }

    @OnClick(R.id.privacypolicy)
    public void privacypolicy() {
        startActivity(new Intent(getActivityContext(), PrivacyPolicyActivity.class));
    }

    /**
     * Opens the forgot-password screen and passes NewSignUpConditionActivity's mobile number under
     * the "numb" extra.
     */
    @OnClick(R.id.reset)
    public void reset() {
        startActivity(new Intent(getActivityContext(), NewForgotPasswordActivity.class)
                .putExtra("numb", NewSignUpConditionActivity.mobile));
    }

    /**
     * Each tap flips password_default and swaps the icon between ic_eye (text shown) and
     * ic_eye_close (masked). It then moves the cursor back to the end of the text.
     */
    public void passwordEyeToggler() {

        eye_new_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!password_default) {
                    password_default = true;
                    eye_new_pw.setImageResource(R.drawable.ic_eye);
                    pasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pasword.setSelection(pasword.getText().length());
                } else {

                    password_default = false;
                    eye_new_pw.setImageResource(R.drawable.ic_eye_close);
                    pasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pasword.setSelection(pasword.getText().length());
                }
            }
        });

    }
}
