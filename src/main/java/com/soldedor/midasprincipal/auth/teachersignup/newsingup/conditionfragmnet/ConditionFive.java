/*
 * Final step of a teacher sign-up, which creates the account. The screen collects first name, last
 * name and email. The password, mobile number, organization and the other values are read from
 * static fields of NewSignUpConditionActivity at the moment the request is sent. Tapping continue
 * runs Saripaar validation, and on success a newsignup request goes out. filldata then parses the
 * reply and either shows an error snackbar or saves the teacher and opens SuccessPage on a fresh
 * task. activityCreated must run before any click, because it creates the validator and wires the
 * eye icons.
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
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as its own validation listener and checkbox listener, so both the validator and the
 * show-password checkbox call back into this instance.
 */
public class ConditionFive extends BaseFragment implements Validator.ValidationListener, CompoundButton.OnCheckedChangeListener {

    Call<JsonObject> continuecall;
    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;
    /**
     * Only fname and lname carry validation rules, so email may be sent empty, and every
     * validation error belongs to one of these two EditTexts.
     */
    @NotEmpty(message = "Invalid First Name")
    @BindView(R.id.fname)
    EditText fname;
    @NotEmpty(message = "Invalid Last Name")
    @BindView(R.id.lname)
    EditText lname;
    @BindView(R.id.pasword)
    EditText pasword;
    @BindView(R.id.email)
    EditText email;
    Validator validator;
    ProgressDialog pDialog;
    @BindView(R.id.cpasword)
    EditText cpasword;
    @BindView(R.id.continue_register)
    Button continue_register;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.terms_condition)
    TextView terms_condition;
    @BindView(R.id.privacypolicy)

    TextView privacypolicy;
    @BindView(R.id.chk_sow)
    CheckBox chk_showPswd;
    @BindView(R.id.titletext)
    TextView titletext;
    @BindView(R.id.join_as)
    TextView join_as;
    @BindView(R.id.pe_cpassword)
    ImageView eye_cpw;
    /**
     * Records whether the first eye icon last chose to show the password, starting false to match
     * the masked default; the checkbox listener changes the same field without updating this flag.
     */
    Boolean password_default = false;
    Boolean cpassword_default = false;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());
        join_as.setText(R.string.join_as_teacher);
        // The validator reads this fragment's annotated fields, so it is built here after the
        // views are bound; until then the field is null and continueRegister cannot run.
        validator = new Validator(this);
        validator.setValidationListener(this);
        // The password, confirm-password, title and checkbox views stay in the layout but are
        // hidden; the password actually sent comes from NewSignUpConditionActivity instead.
        pasword.setVisibility(View.GONE);
        cpasword.setVisibility(View.GONE);
        titletext.setVisibility(View.GONE);
        chk_showPswd.setVisibility(View.GONE);
        // Display password operations
        chk_showPswd.setOnCheckedChangeListener(this);
        passwordEyeToggler();

    }

    @Override
    public int myLayout() {
        return R.layout.fragment_conditon_one;
    }


    /**
     * b is the new checked state: true shows both password fields in plain text, false masks them
     * again.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(!b){
            // hide password
            pasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Changing the transformation method moves the cursor, so each field's selection is
            // set back to the end of its text.
            pasword.setSelection(pasword.getText().length());
            cpasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            cpasword.setSelection(cpasword.getText().length());
        } else {
            // show password
            pasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
            cpasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            cpasword.setSelection(cpasword.getText().length());
        }
    }

    @OnClick(R.id.continue_register)
    public void continueRegister() {
        // The outcome is not returned here; it arrives through onValidationSucceeded or
        // onValidationFailed.
        validator.validate();
    }

    /**
     * Shows the message as a snackbar anchored on txt_error.
     */
    private void seterror(String data) {
        CustomSnackBar.showSnackBar(txt_error, data);
    }

    @Override
    public void onValidationSucceeded() {
        //New SignUp
        new SetRequest()
                .get(getActivityContext())
                .pdialog()
                .set(AppController.getService1(getActivityContext()).newsignup(
                        NewSignUpConditionActivity.support,
                        NewSignUpConditionActivity.password,
                        NewSignUpConditionActivity.cndn,
                        " ",
                        getText(email),
                        NewSignUpConditionActivity.mobile,
                        NewSignUpConditionActivity.orgid,//Organization ID
                        NewSignUpConditionActivity.orgname,
                        NewSignUpConditionActivity.districtid,
                        NewSignUpConditionActivity.orgaddress,
                        getText(fname),
                        getText(lname)
                )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                // The reply can arrive after the fragment has left its activity; getActivity()
                // then returns null, and the result is dropped instead of touching detached views.
                if (getActivityContext() != null)
                    filldata(jsonObject.toString());
            }

            @Override
            public void OnError(String msg, String title, int code) {
                // The same guard applies on the error path, and msg is shown unchanged.
                if (getActivityContext() != null)
                    seterror(msg);
            }
        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error's view is cast to EditText, which holds because only the two EditTexts carry
        // rules; the collated message becomes that field's inline error.
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(getActivityContext());
            ((EditText) error.getView()).setError(error.getCollatedErrorMessage(getActivityContext()));

        }
    }

    /**
     * Expects a JSON object with a type key. "error" shows its message, "success" passes the
     * "response" string to splitUserInfo, and any other type shows the generic try-again text. For
     * example, {"type":"error","message":"Taken"} shows "Taken".
     */
    private void filldata(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String type = jsonObject.getString("type");
            if (type.equals("error")) {
                seterror(jsonObject.getString("message"));
            } else if (type.equals("success")) {
                splitUserInfo(jsonObject.getString("response"));
            } else seterror(getString(R.string.try_again));
        } catch (JSONException e) {
            e.printStackTrace();
            seterror(getString(R.string.try_again));
        }
    }

    public void splitUserInfo(String data) {
        // The teacher data is saved before navigating. NEW_TASK with CLEAR_TASK then removes the
        // sign-up screens from the back stack, so Back cannot return to them.
        UserDetail.saveTeacher(getActivity(), data);
        Intent intent = new Intent(getActivityContext(), SuccessPage.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Opens the policy screen on top of this one, so the entered values are still here on return.
     */
    @OnClick(R.id.privacypolicy)
    public void privacypolicy() {
        startActivity(new Intent(getActivityContext(), PrivacyPolicyActivity.class));
    }

    @OnClick(R.id.terms_condition)
    public void terms_condition() {
        startActivity(new Intent(getActivityContext(), TermsOfUseActivity.class));
    }

    /**
     * Each icon flips its own flag and swaps its drawable between ic_eye (shown) and ic_eye_close
     * (masked); the two icons act on separate fields.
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

        eye_cpw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cpassword_default == false) {
                    cpassword_default = true;
                    eye_cpw.setImageResource(R.drawable.ic_eye);
                    // Changes Password visibility
                    cpasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cpasword.setSelection(cpasword.getText().length());
                } else {
                    cpassword_default = false;
                    eye_cpw.setImageResource(R.drawable.ic_eye_close);
                    // Changes Password visibility
                    cpasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cpasword.setSelection(cpasword.getText().length());
                }
            }
        });
    }
}
