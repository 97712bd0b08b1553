/*
 * Collects a password and its confirmation for the teacher sign-up flow, and submits the
 * registration once both pass validation. activityCreated builds the Saripaar validator and wires
 * the show-password checkbox and the two eye icons. A click on continue checks the network, then
 * validate() calls back either onValidationSucceeded or onValidationFailed. On success the request
 * reads every other sign-up detail from NewSignUpConditionActivity's static fields. The reply goes
 * through filldata to splitUserInfo, which stores the teacher and opens SuccessPage, and network,
 * server or JSON errors appear as a snackbar on txt_error.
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
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.NewSignUpConditionActivity;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.SuccessPage;
import com.soldedor.midasprincipal.auth.terms.PrivacyPolicyActivity;
import com.soldedor.midasprincipal.auth.terms.TermsOfUseActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ConditionOne extends BaseFragment
        implements Validator.ValidationListener, CompoundButton.OnCheckedChangeListener {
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
    @BindView(R.id.fname)
    EditText fname;
    @BindView(R.id.lname)
    EditText lname;

    @BindView(R.id.email)
    EditText email;


    @BindView(R.id.titletext)
    TextView titletext;

    @ConfirmPassword(message = "Confirm Password did not match.")
    @BindView(R.id.cpasword)
    EditText cpasword;

    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;
    @BindView(R.id.pe_cpassword)
    ImageView eye_cpw;

    /**
     * Each flag is true while its eye icon shows its field as plain text. Each flag is flipped
     * only by its own icon, never by the checkbox.
     */
    Boolean password_default = false;
    Boolean cpassword_default = false;

    @BindView(R.id.join_as)
    TextView join_as;

    @Override
    public int myLayout() {
        return R.layout.fragment_conditon_one;
    }


    Call<JsonObject> continuecall;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * continueRegister uses the validator created here, so this must run before any click on
     * continue.
     */
    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());

        join_as.setText(R.string.join_as_teacher);
        validator = new Validator(this);
        validator.setValidationListener(this);
        titletext.setVisibility(View.GONE);
        chk_showPswd.setOnCheckedChangeListener(this);
        passwordEyeToggler();

    }



    /**
     * Applies to both password fields at once: unchecked masks them and checked shows plain text.
     * Changing the transformation method moves the cursor, so each change is followed by
     * setSelection to put it back at the end of the text.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            pasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
            cpasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            cpasword.setSelection(cpasword.getText().length());
        } else {
            pasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
            cpasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            cpasword.setSelection(cpasword.getText().length());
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
        // Only the password is read from this screen. The remaining arguments come from
        // NewSignUpConditionActivity's static fields, so the earlier sign-up steps must have
        // filled them before this runs.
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
                        // getActivityContext() returns null once the fragment is detached, so a
                        // reply that arrives after the user leaves is dropped instead of touching
                        // views or resources.
                        if (getActivityContext() != null) {


                            filldata(object.toString());
                        }
                    }


                    @Override
                    public void OnError(String message, String detail, int code) {
                        // Same detached-fragment guard as OnSuccess; the message from SetRequest
                        // is shown unchanged.
                        if (getActivityContext() != null) {
                            seterror(message);
                        }
                    }
                });
    }

    /**
     * Puts each failing rule's collated message on its own field. The cast holds because both
     * validated fields are EditTexts.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(getActivityContext());
            // Display error messages

            ((EditText) error.getView()).setError(error.getCollatedErrorMessage(getActivityContext()));
        }
    }


    /**
     * A "type" of "error" shows the server's "message", "success" saves the "response" string, and
     * any other type shows try_again. A missing key throws JSONException, which is logged and
     * shows try_again.
     */
    private void filldata(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // For {"type":"error","message":"Email taken"} the snackbar shows Email taken. For
            // {"type":"success"} with no response key, getString throws and try_again is shown
            // instead.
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
     * Stores the raw response string through UserDetail.saveTeacher, then opens SuccessPage.
     * NEW_TASK together with CLEAR_TASK empties the task's back stack, so Back cannot return to
     * the sign-up screens.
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
     * Each eye icon toggles only its own field between plain and masked text and swaps its image
     * to match: ic_eye when shown, ic_eye_close when masked. It also keeps the cursor at the end
     * after the change.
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

        eye_cpw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!cpassword_default) {
                    cpassword_default = true;
                    eye_cpw.setImageResource(R.drawable.ic_eye);
                    cpasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cpasword.setSelection(cpasword.getText().length());
                } else {
                    cpassword_default = false;
                    eye_cpw.setImageResource(R.drawable.ic_eye_close);
                    cpasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cpasword.setSelection(cpasword.getText().length());
                }
            }
        });
    }


}
