/*
 * Collects the password for the last step of a new-parent sign-up, validates it and submits the
 * whole registration. activityCreated creates the validator and wires the show-password checkbox
 * and the eye icon, and both change how the password field displays its text. Tapping continue
 * checks connectivity and runs validation. Its listener either sends the sign-up request or shows
 * the first validation error. The request combines static values held by
 * NewSignUpConditionActivity with the typed password, and a successful response saves the returned
 * user and opens the success page in a fresh task.
 */
package com.soldedor.midasprincipal.auth.newparentregister.condition;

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
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.auth.newparentregister.NewSignUpConditionActivity;
import com.soldedor.midasprincipal.auth.newparentregister.SuccessPage;
import com.soldedor.midasprincipal.auth.terms.PrivacyPolicyActivity;
import com.soldedor.midasprincipal.auth.terms.TermsOfUseActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import retrofit2.Call;

public class ConditionTwo extends BaseFragment implements Validator.ValidationListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;
    /**
     * The validator enforces this length rule: a 5-character entry fails with the given message,
     * while a 6-character entry passes.
     */
    @BindView(R.id.pasword)
    @Password(min = 6, message = "Password must be at least 6 characters.")
    EditText pasword;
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
    @BindView(R.id.reset)
    TextView reset;
    Call<JsonObject> continuecall;
    ProgressDialog pDialog;
    Validator validator;

    /**
     * Tracks whether the eye icon currently shows the password in plain text; it starts false,
     * meaning masked.
     */
    Boolean password_default = false;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());
        // Validator(this) checks this fragment's annotated fields, and registering the fragment as
        // listener routes the outcome to onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);

        // Checkbox changes arrive in onCheckedChanged below.
        chk_showPswd.setOnCheckedChangeListener(this);

        passwordEyeToggler();
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unchecked masks the password and checked shows it; in both cases the cursor is placed at
        // the end of the current text.
        if (!b) {
            pasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
        } else {
            pasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
        }
    }

    @OnClick(R.id.continue_register)
    public void continueRegister() {

        // Validation, and therefore the network request, runs only when a connection is available;
        // otherwise the no-connection string is shown.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else
            seterror(getString(R.string.no_connection));
    }


    private void seterror(String msg) {
        // Every error in this fragment is shown as a snackbar anchored on txt_error.
        CustomSnackBar.showSnackBar(txt_error, msg);
    }


    @Override
    public void onValidationSucceeded() {

        // Arguments are passed by position, so their order must match the parameters of newsignup.
        // They combine NewSignUpConditionActivity's static fields, the typed password and the
        // stored tempCountryCode preference.
        new SetRequest().
                get(getActivityContext()).
                pdialog()
                .set(AppController.getService1(getActivityContext())
                        .newsignup(NewSignUpConditionActivity.studentid, NewSignUpConditionActivity.sfname,
                                NewSignUpConditionActivity.slname, NewSignUpConditionActivity.sclassid,
                                NewSignUpConditionActivity.support, getText(pasword), NewSignUpConditionActivity.cndn, " ",
                                NewSignUpConditionActivity.email, getPref("tempCountryCode"), NewSignUpConditionActivity.mobile,
                                NewSignUpConditionActivity.orgid, NewSignUpConditionActivity.orgname,
                                NewSignUpConditionActivity.districtid, NewSignUpConditionActivity.orgaddress,
                                NewSignUpConditionActivity.fname, NewSignUpConditionActivity.lname,
                                NewSignUpConditionActivity.countryid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The callback may arrive after the fragment has left its activity;
                        // getActivity then returns null, and nothing is done.
                        if (getActivityContext() != null) {
                            // The body is reparsed into LoginResponses with the app's Gson, and
                            // its response object is saved as the user.
                            ResponseClass.LoginResponses responseObject = AppController.get(getActivityContext()).getGson().fromJson(response.toString(), ResponseClass.LoginResponses.class);
                            UserDetail.saveUser(getActivityContext(), responseObject.getResponse());
                            Intent i = new Intent(getActivityContext(), SuccessPage.class);
                            i.putExtra("message", responseObject.getMessage());
                            // NEW_TASK together with CLEAR_TASK removes the existing task's
                            // activities, so Back from SuccessPage cannot return to the sign-up
                            // screens.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void OnError(String error, String message, int responseCode) {
                        if (getActivityContext() != null) {
                            // Only the error text is shown to the user.
                            seterror(error);
                        }
                    }
                });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(getActivityContext());
        }

        // Only the first error reaches the user, so this relies on errors holding at least one
        // entry; get(0) throws on an empty list.
        String message = errors.get(0).getCollatedErrorMessage(getActivityContext());

        seterror(message);
    }

    public class LoginResponses extends ResponseObject<StudentDeatilObject> {
    }

    @OnClick(R.id.terms_condition)
    public void terms() {
        startActivity(new Intent(getActivityContext(), TermsOfUseActivity.class));
    }

    @OnClick(R.id.privacypolicy)
    public void privacypolicy() {
        startActivity(new Intent(getActivityContext(), PrivacyPolicyActivity.class));
    }

    /*FUnction for Eyes*/
    public void passwordEyeToggler() {
        // Each tap flips password_default. From false, a tap shows the text, sets the ic_eye icon
        // and stores true; the next tap masks the text, sets ic_eye_close and stores false. The
        // flag records only the eye's own taps, not the checkbox state.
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

    @Override
    public int myLayout() {
        return R.layout.fragment_condition_two;
    }
}
