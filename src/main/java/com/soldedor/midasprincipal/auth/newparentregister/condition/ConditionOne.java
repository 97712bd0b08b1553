/*
 * Collects the password, its confirmation and, for some countries, a username, then submits the
 * final sign-up request. Most of the request's arguments are static values that earlier steps
 * stored on NewSignUpConditionActivity. activityCreated wires the validator, the toolbar's next
 * item, the show-password controls and a live check that the confirmation matches. It also sets up
 * a hidden seller-code dialog reached from the activity footer. A successful validation sends the
 * sign-up call, saves the returned user and opens SuccessPage with the server message; a failed
 * one marks each bad field. The seller code is stored in s_code and only takes part when the
 * request is built.
 */
package com.soldedor.midasprincipal.auth.newparentregister.condition;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import retrofit2.Call;

/**
 * Uses Saripaar annotations on the fields for validation, and this class receives both the
 * validation results and the checkbox changes.
 */
public class ConditionOne extends BaseFragment implements Validator.ValidationListener, CompoundButton.OnCheckedChangeListener {

    ProgressDialog pDialog;
    @BindView(R.id.username)
    @NotEmpty(message = "Invalid User Name.")
    EditText username;
    @BindView(R.id.pasword)
    @Password(message = "Password must be at least 6 characters.", min = 6)
    EditText pasword;
    @BindView(R.id.cpasword)
    @ConfirmPassword(message = "Confirm Password did not match.")
    EditText cpasword;
    @BindView(R.id.lname)
    EditText lname;
    @BindView(R.id.fname)
    EditText fname;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.titletext)
    TextView titletext;
    @BindView(R.id.terms_condition)
    TextView terms_condition;
    @BindView(R.id.privacypolicy)
    TextView privacypolicy;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.continue_register)
    Button continue_register;
    @BindView(R.id.join_as)
    TextView join_as;
    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;
    @BindView(R.id.pe_cpassword)
    ImageView eye_cpw;
    /**
     * Stays null until the seller dialog accepts a non-empty code, and is passed as the last
     * argument of the sign-up call.
     */
    String s_code;
    @BindView(R.id.chk_sow)
    CheckBox chk_showPswd;
    Call<JsonObject> continuecall;
    Toolbar toolbar;
    TextView next;
    Validator validator;
    /**
     * Each flag tracks one eye icon: false means that field is masked.
     */
    Boolean password_default=false;
    Boolean cpassword_default=false;
    /**
     * Set by a plain click on the footer, and never reset, so every later long press opens the
     * dialog.
     */
    boolean sellercode_active=false;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }


    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
        toolbar = getActivity().findViewById(R.id.app_tool_bar);
        next = toolbar.findViewById(R.id.next_menu);
        // Called after next is looked up and before the views are configured; it only changes
        // join_as.
        setSource();

        next.setVisibility(View.VISIBLE);
        next.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                continueRegister();
            }
        });
        titletext.setVisibility(View.GONE);
        chk_showPswd.setOnCheckedChangeListener(this);

        // A stored country code of "+977" hides the username field; any other value shows it.
        if (getPref("tempCountryCode").equals("+977") || getPref("tempCountryCode").equals(null)){
            username.setVisibility(View.GONE);
        }else {
            username.setVisibility(View.VISIBLE);
        }

        cpasword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    // the typed confirmation must match the start of the password
                    if (pasword.getText().toString().substring(0,cpasword.length()).equals(cpasword.getText().toString())){
                        // A match passes an empty message to the snackbar.
                        seterror("");
                    }else{
                        seterror("Password mismatch.");
                    }

                }catch (StringIndexOutOfBoundsException e){
                    seterror("Password mismatch.");
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        forSellerCode();
        passwordEyeToggler();
    }

    public void setSource(){
        switch (AppType.getType().trim()) {
            case "SS":
                join_as.setText("Join MiDas App");
                break;
        }
    }
    // a click on the footer arms the seller code dialog, a long click then opens it
    private void forSellerCode(){
        // footer is a static view owned by the activity, so each activityCreated replaces the
        // listeners set by the previous fragment.
        NewSignUpConditionActivity.footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sellercode_active=true;
            }
        });

        NewSignUpConditionActivity.footer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (sellercode_active){
                    showSellerDialog();
                }
                // Returning false reports the long press as not handled.
                return false;
            }
        });
    }
    private void showSellerDialog() {
        // Cancelable, so Back closes the dialog and leaves s_code as it was.
        final Dialog dialog = new Dialog(getActivity(),R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_seller_code);
        dialog.setCancelable(true);
        final EditText seller_code = (EditText)dialog.findViewById(R.id.et_sellercode);
        Button btn_code = (Button)dialog.findViewById(R.id.btn_sellercode);
        btn_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    String code = seller_code.getText().toString();
                    // An empty code keeps the dialog open and marks the field; any non-empty text
                    // is stored as typed, without trimming.
                    if (code.length() >0){
                        s_code = code;
                        dialog.dismiss();
                    }else{
                        seller_code.setError("Enter your seller code");
                }
            }
        });
        dialog.show();

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unlike the eye icons, the checkbox switches both fields at once and does not update
        // their flags.
        if (!b) {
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
        // Without a network the validator is skipped, so neither validation callback runs.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            seterror(getString(R.string.no_connection));
        }
    }

    private void seterror(String message) {

        CustomSnackBar.showSnackBar(txt_error, message);
    }

    @Override
    public void onValidationSucceeded() {
        // Arguments are positional. The eighth is a fixed single space, the username is sent even
        // when its field is hidden (then usually empty), the country code comes from preferences,
        // and s_code may be null.
        new SetRequest()
                .get(getActivityContext())
                .pdialog()
                .set(AppController.getService1(getActivityContext()).newsingup_scode(
                        NewSignUpConditionActivity.studentid,
                        NewSignUpConditionActivity.sfname,
                        NewSignUpConditionActivity.slname,
                        NewSignUpConditionActivity.sclassid,
                        NewSignUpConditionActivity.support,
                        getText(pasword),
                        NewSignUpConditionActivity.cndn,
                        " ",
                        NewSignUpConditionActivity.email,
                        username.getText().toString(),
                        getPref("tempCountryCode"),
                        NewSignUpConditionActivity.mobile,
                        NewSignUpConditionActivity.orgid,
                        NewSignUpConditionActivity.orgname,
                        NewSignUpConditionActivity.districtid,
                        NewSignUpConditionActivity.orgaddress,
                        NewSignUpConditionActivity.fname,
                        NewSignUpConditionActivity.lname,
                        NewSignUpConditionActivity.countryid,s_code))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonobj) {
                        // The reply may arrive after the fragment detached; getActivity() is then
                        // null and nothing is saved or opened.
                        if (getActivityContext() != null) {
                            // Parses the raw JSON again through the app's Gson into
                            // ResponseClass.LoginResponses, so both the saved user and the message
                            // come from one parse.
                            final ResponseClass.LoginResponses response = AppController.get(getActivityContext()).getGson().fromJson(jsonobj.toString(), ResponseClass.LoginResponses.class);
                            UserDetail.saveUser(getActivityContext(), response.getResponse());
                            Intent intent = new Intent(getActivityContext(), SuccessPage.class);
                            intent.putExtra("message", response.getMessage());
                            // SuccessPage becomes the only activity in the task, so Back cannot
                            // reopen the sign-up steps.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void OnError(String jsonobj, String message_s, int resultcode) {
                        if (getActivityContext() != null) {
                            // Errors only show the server text; the form keeps its input for
                            // another try.
                            seterror(jsonobj);
                        }
                    }
                });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Every failing field gets its own inline error. The cast to EditText holds because all
        // three annotated fields are EditTexts.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivityContext());

            ((EditText) view).setError(message);
        }
    }


    /**
     * Opens the terms screen; no result comes back to this fragment.
     */
    @OnClick(R.id.terms_condition)
    public void terms() {
        Intent i = new Intent(getActivityContext(), TermsOfUseActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.privacypolicy)
    public void privacypolicy() {
        Intent i = new Intent(getActivityContext(), PrivacyPolicyActivity.class);
        startActivity(i);
    }
    @Override
    public int myLayout() {
        return R.layout.fragment_conditon_one;
    }

    public class LoginResponses extends ResponseObject<StudentDeatilObject> {

    }

    /**
     * Each eye icon toggles only its own field and flag, independently of the other and of the
     * checkbox.
     */
    public void passwordEyeToggler(){
        eye_new_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
            public void onClick(View v) {

                // Same pattern as the password icon: the flag decides the next state, then the
                // icon and transformation change, and the cursor goes back to the end.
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
