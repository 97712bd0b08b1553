/*
 * Collects a mobile number and, unless the incoming 'code' extra is "15", a parent's first and
 * last name, checks them with the server, then opens StudentPasswordActivity. activityCreated uses
 * the intent extras to choose the heading and whether the name fields show, fills in and locks the
 * mobile field, and sets up the validator. A tap on next_menu or continue_register runs
 * continueRegister, which checks the network and the names. The validator then calls
 * onValidationSucceeded, which sends checkparent and passes the success body to filldata. The
 * 'tempCountryCode' preference holds the country code used by the screen, onActivityResult and the
 * request.
 */
package com.soldedor.midasprincipal.auth.studentsignup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class ParentDetailActivity extends BaseActivity implements Validator.ValidationListener {

    @BindView(R.id.join_as)
    TextView join_as;

    /**
     * This is the only annotated field, so the validator checks just the mobile number. The names
     * are checked by hand in continueRegister.
     */
    @BindView(R.id.mobile)
    @NotEmpty
    EditText mobile;
    @BindView(R.id.next_menu)
    TextView next;
    ProgressDialog pDialog;
    @BindView(R.id.namelayer)
    LinearLayout namelayer;
    @BindView(R.id.fname)
    EditText fname;
    @BindView(R.id.lname)
    EditText lname;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.headertitle)
    TextView headertitle;
    Validator validator;

    @BindView(R.id.continue_register)
    Button continue_register;
    @BindView(R.id.country)
    TextView country;
    /**
     * Request code matched in onActivityResult; only RESULT_OK results carrying this code update
     * the country.
     */
    int COUNTRY=55;
    /**
     * Updated from country-picker results, but the request reads the 'tempCountryCode' preference,
     * not this field.
     */
    String countrycode="+977";
    @BindView(R.id.footer)
    TextView footer;

    @Override
    public void activityCreated() {
        // The 'code' extra must be present. With "15" the name inputs are hidden, and
        // continueRegister then skips the name check.
        if (getIntent().getStringExtra("code").equals("15")) {
            pageTitle("Enter your detail", null, true);
            headertitle.setText("Please enter your mobile number.");
            namelayer.setVisibility(View.GONE);
        } else {
            pageTitle("Enter Parent's detail", null, true);
            headertitle.setText("Please enter your parent's information.");
        }
        country.setText(getPref("tempCountryCode"));
        // The number comes from the previous screen and is locked, so the number sent is the one
        // already entered there.
        mobile.setText(getIntent().getStringExtra("mobile"));
        mobile.setEnabled(false);
        mobile.setFocusable(false);
        pDialog = new ProgressDialog(getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
        next.setVisibility(View.VISIBLE);
        // Hides the footer while the soft keyboard is open and shows it again when the keyboard
        // closes.
        KeyboardUtils.addKeyboardToggleListener(ParentDetailActivity.this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible) {
                    footer.setVisibility(View.GONE);
                } else {
                    footer.setVisibility(View.VISIBLE);
                }
            }
        });
        setupSource();
    }

    private void setupSource() {
        // The 'source' extra must be present. Any value other than "student" or "parent" gets the
        // generic label.
        if (getIntent().getStringExtra("source").equals("student")) {
            join_as.setText(R.string.midaseclass_student);
        } else if (getIntent().getStringExtra("source").equals("parent")) {
            join_as.setText(R.string.midaseclass_parent);
        } else {
            join_as.setText(R.string.midaseclass_other);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saving the picked code to preferences makes it the value onValidationSucceeded sends.
        if (resultCode == RESULT_OK && requestCode==COUNTRY){
            country.setText(data.getStringExtra("country"));
            countrycode=data.getStringExtra("countrycode");
            setPref("tempCountryCode",countrycode);
        }
    }

    @Override
    public void endActivity() {
        finish();
    }

    @OnClick({R.id.next_menu, R.id.continue_register})
    public void continueRegister() {
        if (NetworkChecker.isAvailable(getActivityContext())) {
            if (getIntent().getStringExtra("code").equals("15")) {
                validator.validate();
            } else {
                // length() <= 0 catches only empty fields, so names made of spaces still pass.
                if (fname.getText().length() <= 0 || lname.getText().length() <= 0) {
                    seterror("Invalid Name");
                    return;
                }
                validator.validate();
            }

        } else {
            seterror(getString(R.string.no_connection));
        }
    }

    private void seterror(String msg) {
        CustomSnackBar.showSnackBar(txt_error, msg);
    }


    @Override
    public void onValidationSucceeded() {
        // pdialog shows a progress dialog during the call. The arguments are the 'support' extra,
        // the stored country code, the mobile number and both names; the names are sent even when
        // the name layer is hidden.
        new SetRequest().get(this).pdialog()
                .set(AppController.getService1(getActivityContext()).checkparent(getIntent().getStringExtra("support"),
                        getPref("tempCountryCode"),getText(mobile), getText(fname), getText(lname)
                )).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                if (getActivityContext() != null) {
                    filldata(jsonObject.toString());
                }
            }
            @Override
            public void OnError(String message, String header, int code) {
                if (getActivityContext() != null) {
                    seterror(message);
                }
            }
        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(getActivityContext());
        }
        // Only the first validation error is shown.
        seterror(errors.get(0).getCollatedErrorMessage(getActivityContext()));
    }

    /**
     * Subclassing fixes the generic type argument, so Gson can read the response's payload as a
     * SupportCodeObject.
     */
    public class Responses extends ResponseObject<SupportCodeObject> {
    }

    private void filldata(String responsesStr) {
        Responses responses = AppController.get(getActivityContext()).getGson().fromJson(responsesStr, Responses.class);
        // The type is compared in lower case, so "Success" and "SUCCESS" both pass. Any other type
        // shows the server's message.
        if (responses.getType().toLowerCase().equals("success")) {
            Intent intent = new Intent(getActivityContext(), StudentPasswordActivity.class);
            intent.putExtra("source", getIntent().getStringExtra("source"));
            // The 'code' passed on is the one the server returned, not the incoming extra. The
            // student details from earlier screens (sdistrictid, sfname, slname, classid) are
            // forwarded unchanged.
            intent.putExtra("code", responses.getResponse().getCode());
            intent.putExtra("support", responses.getResponse().getSupportid());
            intent.putExtra("fname", getText(fname));
            intent.putExtra("lname", getText(lname));
            intent.putExtra("mobile", getText(mobile));
            intent.putExtra("sdistrictid", getIntent().getStringExtra("sdistrictid"));
            intent.putExtra("sfname", getIntent().getStringExtra("sfname"));
            intent.putExtra("slname", getIntent().getStringExtra("slname"));
            intent.putExtra("classid", getIntent().getStringExtra("classid"));
            startActivity(intent);
        } else {
            seterror(responses.getMessage());
        }
    }


    @Override
    public Activity getActivityContext() {
        return ParentDetailActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_parent_detail;
    }

}
