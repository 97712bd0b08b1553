/*
 * Collects the username and password for a new signup, checks them with Saripaar annotation rules,
 * and sends one create-user request. The request's other fields come from the launching Intent's
 * extras and the stored "tempCountryCode" preference. activityCreated wires the listeners and
 * prefills the username. Either continue control checks connectivity, then calls
 * validator.validate, whose callbacks either mark the bad fields or send the request. A successful
 * response saves the user, writes a login file and replaces the task with WebSuccessActivity. A
 * seller-code dialog is reached only through footer gestures and fills s_code, which is otherwise
 * sent empty.
 */
package com.soldedor.midasprincipal.auth.studentsignup;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.auth.terms.PrivacyPolicyActivity;
import com.soldedor.midasprincipal.auth.terms.TermsOfUseActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.LoginFileHandle;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnRaw;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StudentPasswordActivity extends BaseActivity implements Validator.ValidationListener, CompoundButton.OnCheckedChangeListener {
    /**
     * A password shorter than 6 characters, for example "abc12", fails here, and the message is
     * shown on this field by onValidationFailed.
     */
    @Password(min = 6, message = "Password must be at least 6 characters.")
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.username)
    @NotEmpty(message = "Invalid User Name.")
    EditText username;
    @BindView(R.id.cpassword)
    @ConfirmPassword(message = "Confirm Password did not match.")
    EditText cpassword;
    @BindView(R.id.next_menu)
    TextView next;
    @BindView(R.id.continue_register)
    Button continue_register;
    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;
    @BindView(R.id.pe_cpassword)
    ImageView eye_cpw;
    @BindView(R.id.txt_error)
    TextView txt_error;
    Call<ResponseObject<StudentDeatilObject>> continuecall;
    ProgressDialog pDialog;
    Validator validator;
    @BindView(R.id.join_as)
    TextView join_as;
    @BindView(R.id.terms_condition)
    TextView terms_condition;
    @BindView(R.id.privacypolicy)
    TextView privacypolicy;
    /**
     * Separate shown/hidden flags for each eye icon, where true means plain text. The
     * show-password checkbox does not read or update them.
     */
    Boolean password_default = false, cpassword_default = false;
    @BindView(R.id.footer)
    TextView footer;
    @BindView(R.id.chk_sow)
    CheckBox chk_showPswd;
    /**
     * Stays empty unless the seller dialog is submitted. It is always passed as the last argument
     * of createStudentUser.
     */
    String s_code = "";
    /**
     * Once a footer click sets this, nothing resets it, so every later long press opens the seller
     * dialog.
     */
    boolean sellercode_active = false;

    @Override
    public int myLayout() {
        return R.layout.activity_student_password;
    }

    @Override
    public Activity getActivityContext() {
        return StudentPasswordActivity.this;
    }

    @Override
    public void activityCreated() {
        pageTitle("Register", null, true);
        // Only a saved value that is non-null and non-empty prefills the username.
        if (getPref("tempusername") != null && !getPref("tempusername").equals("")) {
            username.setText(getPref("tempusername"));
        }
        pDialog = new ProgressDialog(getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
        chk_showPswd.setOnCheckedChangeListener(this);
        next.setVisibility(View.VISIBLE);
        // The footer hides while the soft keyboard is up, so its seller-code gestures work only
        // with the keyboard closed.
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible) {
                    footer.setVisibility(View.GONE);
                } else {
                    footer.setVisibility(View.VISIBLE);
                }
            }
        });
        activateSellerCode();
        setupSource();
        passwordEyeToggler();
    }

    /**
     * Only "student" and "parent" get their own label. Any other source value, such as "teacher",
     * falls through to the generic one.
     */
    private void setupSource() {
        if (getIntent().getStringExtra("source").equals("student")) {
            join_as.setText(R.string.midaseclass_student);
        } else if (getIntent().getStringExtra("source").equals("parent")) {
            join_as.setText(R.string.midaseclass_parent);
        } else {
            join_as.setText(R.string.midaseclass_other);
        }
    }

    /**
     * The long-press handler returns false, so the press is not consumed and the plain click
     * listener also runs on release. This means a first long press can arm the flag, and a second
     * one opens the dialog.
     */
    private void activateSellerCode() {
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sellercode_active = true;
            }
        });
        footer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (sellercode_active)
                    showSellerDialog();
                return false;
            }
        });
    }

    /**
     * s_code is assigned before the length check, so an empty submit also clears an earlier code
     * and keeps the dialog open with an error. A non-empty submit stores the code and dismisses.
     * Cancelling keeps whatever the last submit stored.
     */
    private void showSellerDialog() {
        final Dialog dialog = new Dialog(StudentPasswordActivity.this, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_seller_code);
        dialog.setCancelable(true);
        final EditText seller_code = (EditText) dialog.findViewById(R.id.et_sellercode);
        Button btn_submit = (Button) dialog.findViewById(R.id.btn_sellercode);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                s_code = seller_code.getText().toString();
                if (s_code.length() <= 0) {
                    seller_code.setError("Enter your seller code");
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Applies one transformation to both password fields, then moves each cursor back to the end
     * of its text.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) {
            password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            password.setSelection(password.getText().length());
            cpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            cpassword.setSelection(cpassword.getText().length());
        } else {
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            password.setSelection(password.getText().length());
            cpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            cpassword.setSelection(cpassword.getText().length());
        }
    }

    @OnClick(R.id.terms_condition)
    public void terms() {
        startActivity(new Intent(getActivityContext(), TermsOfUseActivity.class));
    }

    @OnClick(R.id.privacypolicy)
    public void privacypolicy() {
        startActivity(new Intent(getActivityContext(), PrivacyPolicyActivity.class));
    }

    /**
     * Both this button and the next_menu handler below follow the same path. Offline shows the
     * error snackbar; online runs validation, which ends in onValidationSucceeded or
     * onValidationFailed.
     */
    @OnClick(R.id.continue_register)
    public void continueRegister() {
        if (NetworkChecker.isAvailable(getActivityContext()))
            validator.validate();
        else
            seterror(getString(R.string.no_connection));
    }

    @OnClick({R.id.next_menu})
    public void continueRegisters() {
        if (NetworkChecker.isAvailable(getActivityContext()))
            validator.validate();
        else
            seterror(getString(R.string.no_connection));
    }

    /**
     * The snackbar is anchored to txt_error.
     */
    private void seterror(String error) {
        CustomSnackBar.showSnackBar(txt_error, error);
    }

    @Override
    public void onValidationSucceeded() {
        // Arguments are positional, so their order must match createStudentUser. The username and
        // password come from the validated fields, while the identity fields are copied from the
        // Intent extras this screen was started with.
        new SetRequest().get(getActivityContext()).pdialog().setraw(AppController.getService1(getActivityContext()).createStudentUser(getIntent().getStringExtra("sdistrictid"), getIntent().getStringExtra("support"), getPref("tempCountryCode"), getIntent().getStringExtra("mobile"), getIntent().getStringExtra("fname"), getIntent().getStringExtra("lname"), getIntent().getStringExtra("sfname"), getIntent().getStringExtra("slname"), getIntent().getStringExtra("classid"), getText(username), getText(password), s_code)).start(new OnRaw() {
            @Override
            public void OnSuccess(Response<ResponseObject<StudentDeatilObject>> response) {
                // Skips the UI work when no activity context is available.
                if (getActivityContext() != null) {
                    UserDetail.saveUser(getActivityContext(), response.body().getResponse());
                    // A failed login-file write is only logged. The user is already saved and
                    // navigation still goes ahead.
                    try {
                        LoginFileHandle.writeLoginFile(getActivityContext(), response);
                    } catch (Exception e) {
                        Log.e("StudentPasswordActivity", "Could not store login file", e);
                    }
                    // Resets the "selschool" preference to "Select" for the following screens.
                    setPref("selschool", "Select");
                    Intent intent = new Intent(getActivityContext(), WebSuccessActivity.class);
                    // The server's message is passed on for WebSuccessActivity to render as HTML.
                    intent.putExtra("message", response.body().getMessage());
                    intent.putExtra("support", getIntent().getStringExtra("support"));
                    intent.putExtra("code", getIntent().getStringExtra("code"));
                    intent.putExtra("fname", getIntent().getStringExtra("fname"));
                    intent.putExtra("lname", getIntent().getStringExtra("lname"));
                    intent.putExtra("sfname", getIntent().getStringExtra("sfname"));
                    intent.putExtra("slname", getIntent().getStringExtra("slname"));
                    intent.putExtra("classid", getIntent().getStringExtra("classid"));
                    intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
                    // Clearing the task drops this signup screen, so Back cannot return to it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void OnError(String error, String extra, int code, Response<ResponseObject<StudentDeatilObject>> response) {
                if (getActivityContext() != null)
                    seterror(error);
            }
        });
    }

    /**
     * Sets each failing rule's collated message on its view. The cast holds because all three
     * annotated fields are EditTexts.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getActivityContext());
            ((EditText) view).setError(message);
        }
    }

    /**
     * Each eye icon flips only its own field and flag. ic_eye marks text as shown, and
     * ic_eye_close marks it as masked.
     */
    public void passwordEyeToggler() {
        eye_new_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (password_default != true) {
                    password_default = true;
                    eye_new_pw.setImageResource(R.drawable.ic_eye);
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    password.setSelection(password.getText().length());
                } else {
                    password_default = false;
                    eye_new_pw.setImageResource(R.drawable.ic_eye_close);
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    password.setSelection(password.getText().length());
                }
            }
        });
        eye_cpw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cpassword_default != true) {
                    cpassword_default = true;
                    eye_cpw.setImageResource(R.drawable.ic_eye);
                    cpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cpassword.setSelection(cpassword.getText().length());
                } else {
                    cpassword_default = false;
                    eye_cpw.setImageResource(R.drawable.ic_eye_close);
                    cpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cpassword.setSelection(cpassword.getText().length());
                }
            }
        });
    }
}
