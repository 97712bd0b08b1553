/*
 * Final sign-up step as a fragment: it checks that first name, last name and user name are filled
 * in, then sends the whole registration in one request. Most request values come from static
 * fields of NewSignUpConditionActivity. The email and user name come from this form, the country
 * code from preferences, and an optional seller code from a hidden dialog. The continue button and
 * the toolbar's next view both run continueRegister, which checks the network and then runs the
 * Saripaar validator. The validator's callbacks either mark the empty fields or send the request,
 * and on success SuccessPage opens in a fresh task with the server's message.
 */
package com.soldedor.midasprincipal.auth.newparentregister.condition;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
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
import com.soldedor.midasprincipal.auth.newparentregister.NewSignUpConditionActivity;
import com.soldedor.midasprincipal.auth.newparentregister.SuccessPage;
import com.soldedor.midasprincipal.auth.terms.PrivacyPolicyActivity;
import com.soldedor.midasprincipal.auth.terms.TermsOfUseActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import retrofit2.Call;

public class ConditionFive extends BaseFragment implements Validator.ValidationListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.fname)
    @NotEmpty(message = "Invalid First Name")
    EditText fname;
    @BindView(R.id.terms_condition)
    TextView terms_condition;
    @BindView(R.id.titletext)
    TextView titletext;
    @BindView(R.id.join_as)
    TextView join_as;
    @BindView(R.id.privacypolicy)
    TextView privacypolicy;
    @BindView(R.id.lname)
    @NotEmpty(message = "Invalid Last Name")
    EditText lname;
    /**
     * activityCreated hides the password fields and the checkbox, but their toggles are still
     * wired.
     */
    @BindView(R.id.pasword)
    EditText pasword;
    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;
    @BindView(R.id.pe_cpassword)
    ImageView eye_cpw;

    @BindView(R.id.chk_sow)
    CheckBox chk_showPswd;

    /**
     * Show or hide state for each eye icon. False means the text is masked, and each icon flips
     * only its own field.
     */
    Boolean password_default = false, cpassword_default = false;

    @BindView(R.id.email)
    EditText email;


    @BindView(R.id.cpasword)
    EditText cpasword;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.continue_register)
    Button continue_register;
    ProgressDialog pDialog;
    Call<JsonObject> continuecall;

    @BindView(R.id.username)
    @NotEmpty(message = "Invalid User Name.")
    EditText username;


    Validator validator;
    TextView next;
    /**
     * Seller code. It stays null until the seller dialog accepts a non-empty entry, and it is sent
     * as the request's last argument either way.
     */
    String s_code;
    /**
     * A tap on the footer sets this flag. A long press opens the seller dialog only after that
     * tap, and the flag is never reset.
     */
    boolean sellercode_active = false;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_conditon_one;
    }

    Toolbar toolbar;

    @Override
    public void activityCreated() {
        pDialog = new ProgressDialog(getActivityContext());
        // The validator scans this fragment's annotated fields and reports the result to this
        // fragment's ValidationListener methods.
        validator = new Validator(this);
        validator.setValidationListener(this);
        // The toolbar belongs to the host activity, so it is looked up there rather than in this
        // fragment's layout. Its next view starts the same path as the continue button.
        toolbar = getActivity().findViewById(R.id.app_tool_bar);
        next = toolbar.findViewById(R.id.next_menu);
        setSource();
        next.setVisibility(View.VISIBLE);
        next.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continueRegister();

            }
        });

        // The user name field is hidden for the stored code +977 and shown for other codes.
        if (getPref("tempCountryCode").equals("+977") || getPref("tempCountryCode").equals(null)) {
            username.setVisibility(View.GONE);
        } else {
            username.setVisibility(View.VISIBLE);
        }
        // This step collects no password, so both password fields, the card and the title are
        // hidden.
        pasword.setVisibility(View.GONE);
        card_view.setVisibility(View.GONE);
        cpasword.setVisibility(View.GONE);
        titletext.setVisibility(View.GONE);
        chk_showPswd.setVisibility(View.GONE);
        chk_showPswd.setOnCheckedChangeListener(this);
        forSellerCode();
        passwordEyeToggler();

    }

    public void setSource() {
        // trim() lets an app type with stray spaces still match "SS". Any other type leaves
        // join_as with the text from the layout.
        switch (AppType.getType().trim()) {
            case "SS":
                join_as.setText("Join MiDas App");
                break;

        }
    }

    private void forSellerCode() {
        // footer is a static view on the host activity, and these calls replace any click or
        // long-click listener it had before.
        NewSignUpConditionActivity.footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sellercode_active = true;
            }
        });
        NewSignUpConditionActivity.footer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (sellercode_active) {
                    showSellerDialog();

                }

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    private void showSellerDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_seller_code);
        dialog.setCancelable(true);
        final EditText seller_code = dialog.findViewById(R.id.et_sellercode);
        Button submit = dialog.findViewById(R.id.btn_sellercode);


        // The dialog closes only on a non-empty code; an empty submit keeps any earlier value.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = seller_code.getText().toString();
                if (code.length() > 0) {
                    s_code = code;
                    dialog.dismiss();
                } else {
                    seller_code.setError("Enter your seller code");
                }

            }
        });


        dialog.show();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows both password fields as plain text and unchecked masks them. Each field
        // then puts its cursor back at the end of the text.
        if (isChecked) {
            pasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
            cpasword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            cpasword.setSelection(cpasword.getText().length());
        } else {
            pasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pasword.setSelection(pasword.getText().length());
            cpasword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            cpasword.setSelection(cpasword.getText().length());
        }
    }


    @OnClick(R.id.continue_register)
    public void continueRegister() {
        // Without a connection the validator never runs and only a snackbar message appears.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            seterror(getString(R.string.no_connection));
        }
    }

    private void seterror(String msg) {
        // Messages go to a snackbar anchored on txt_error rather than to a single field.
        CustomSnackBar.showSnackBar(txt_error, msg);
    }


    @Override
    public void onValidationSucceeded() {
        // Arguments are positional. Most come from NewSignUpConditionActivity's static fields,
        // email and user name from this form, the country code from preferences, and s_code last,
        // which may be null. The literals " " and "27" are sent as they are.
        new SetRequest().get(getActivityContext())
                .pdialog()
                .set(AppController.getService1(getActivityContext()).newsingup_scode(NewSignUpConditionActivity.studentid, NewSignUpConditionActivity.sfname,
                        NewSignUpConditionActivity.slname, NewSignUpConditionActivity.sclassid,
                        NewSignUpConditionActivity.support, NewSignUpConditionActivity.password, NewSignUpConditionActivity.cndn, " ",
                        getText(email),
                        username.getText().toString(),
                        getPref("tempCountryCode"), NewSignUpConditionActivity.mobile, NewSignUpConditionActivity.orgid,
                        NewSignUpConditionActivity.orgname, "27", NewSignUpConditionActivity.orgaddress, NewSignUpConditionActivity.fname, NewSignUpConditionActivity.lname,
                        NewSignUpConditionActivity.countryid, s_code

                ))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        // The reply can arrive after the fragment is detached, when getActivity()
                        // returns null; this check then skips all the work.
                        if (getActivityContext() != null) {
                            ResponseClass.LoginResponses myresponse = AppController.get(getActivityContext()).getGson().fromJson(jsonObject.toString(), ResponseClass.LoginResponses.class);
                            UserDetail.saveUser(getActivityContext(), myresponse.getResponse());
                            Intent intent = new Intent(getActivityContext(), SuccessPage.class);
                            // The server's message becomes the HTML that SuccessPage loads into
                            // its web view.
                            intent.putExtra("message", myresponse.getMessage());
                            // Clearing the task removes the sign-up screens, so back cannot return
                            // to this form.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        }
                    }

                    @Override
                    public void OnError(String message, String eType, int code) {
                        if (getActivityContext() != null) {
                            seterror(message);
                        }
                    }
                });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            String message = error.getCollatedErrorMessage(getActivityContext());
            ((EditText) error.getView()).setError(message);
        }
    }

    @OnClick(R.id.terms_condition)
    public void terms() {
        Intent intent = new Intent(getActivityContext(), TermsOfUseActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.privacypolicy)
    public void privacypolicy() {
        Intent intent = new Intent(getActivityContext(), PrivacyPolicyActivity.class);
        startActivity(intent);

    }

    public void passwordEyeToggler() {
        eye_new_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap reveals the password and shows the open-eye icon, and the next tap
                // masks it again; the cursor is moved to the end both ways.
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
