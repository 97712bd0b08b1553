/*
 * Collects a mobile number and country code, asks the server whether that number can register, and
 * opens the next sign-up screen chosen by the server's reply code. Either the toolbar Next text or
 * the continue button checks the network and runs the Saripaar validator, whose success path adds
 * a local format check before sending verifymobile. The chosen code lives in the tempCountryCode
 * preference, which is reset to +977 on each creation and replaced by the country picker's result.
 * Validation and filldata read that preference rather than the countrycode field, and filldata
 * forwards the number, class id and reply values as intent extras.
 */
package com.soldedor.midasprincipal.auth.countrycodemobileno;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.newparentregister.MobileNoPageActivity;
import com.soldedor.midasprincipal.auth.newparentregister.NameInputActivity;
import com.soldedor.midasprincipal.auth.newparentregister.NewSignUpConditionActivity;
import com.soldedor.midasprincipal.auth.newparentregister.NewStudentCodeDetailActivity;
import com.soldedor.midasprincipal.auth.newsignup.SignupSelectionActivity;
import com.soldedor.midasprincipal.auth.newsignup.countrycode.CountryCodeActivity;
import com.soldedor.midasprincipal.auth.studentsignup.ChildDetailActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class CountryCodeMobileNoActivity extends BaseActivity implements Validator.ValidationListener {

    /**
     * Saripaar rejects an empty field here before onValidationSucceeded is reached.
     */
    @NotEmpty
    @BindView(R.id.mobile)
    EditText mobile;

    @BindView(R.id.country)
    TextView country;

    @BindView(R.id.footer)
    TextView footer;

    @BindView(R.id.next_menu)
    TextView next;

    @BindView(R.id.continue_register)
    Button continue_register;

    @BindView(R.id.join_as)
    TextView join_as;


    String classid = "";


    /**
     * Request code that onActivityResult uses to recognise the country picker's reply.
     */
    int COUNTRY = 55;
    /**
     * Mirrors the picker's last result; requests read the tempCountryCode preference instead.
     */
    String countrycode = "+977";

    Validator validator;

    ProgressDialog pDialog;

    @Override
    public void activityCreated() {
        // Every new instance starts from +977, so a code picked on an earlier visit does not carry
        // over.
        setPref("tempCountryCode", "+977");
        pDialog = new ProgressDialog(this.getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
        pageTitle("Register", null, true);
        // Hides the footer while the keyboard is up and shows it again when the keyboard closes.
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
        next.setVisibility(View.VISIBLE);
        next.setTypeface(TypefaceHelper.getRegular(getActivityContext()));
        next.setText("Next");
        setSource();
    }

    /**
     * Accepts exactly ten digits starting with 9: "9812345678" passes, "8812345678" fails the
     * pattern, and the nine-digit "981234567" fails the length test.
     */
    public boolean ismobilevalid(String mobile) {
        if (mobile.length() == 10) {
            String pattern = "^[9]\\d{9}$";
            return mobile.matches(pattern);
        } else {
            return false;
        }
    }

    private void setSource() {
        // Java runs default only when neither case matches, even though it is written first; for
        // "SS" and "T" the country picker is hidden, so the code stays at +977.
        switch (AppType.getType().trim()) {
            default:
                join_as.setText(R.string.midaseclass_other);
                break;
            case "SS":
                join_as.setText("Join MiDas App");
                country.setVisibility(View.GONE);
                break;
            case "T":
                join_as.setText("Join MiDas App");
                country.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void endActivity() {
        finish();

    }

    @OnClick(R.id.next_menu)
    public void continueRegister() {
        // Validation, and so the server request, only starts when a network is available.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            seterror(getString(R.string.no_connection));
        }
    }

    @OnClick(R.id.country)
    public void country() {
        startActivityForResult(new Intent(this, CountryCodeActivity.class), COUNTRY);
    }

    @OnClick(R.id.continue_register)
    public void continueRegisters() {
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            seterror(getString(R.string.no_connection));
        }
    }

    private void seterror(String msg) {
        CustomSnackBar.showSnackBar(footer, msg);
    }


    @Override
    public void onValidationSucceeded() {

        // The local format check applies only to the +977 code; with any other code the number is
        // sent as typed.
        if (ismobilevalid(getText(mobile)) || !getPref("tempCountryCode").equals("+977")) {
            // Sends the classsid extra from the launching intent, the stored country code and the
            // typed number.
            new SetRequest()
                    .get(getActivityContext())
                    .pdialog()
                    .set(AppController.getService1(getActivityContext())
                            .verifymobile(getIntent().getStringExtra("classsid"),
                                    getPref("tempCountryCode"),
                                    getText(mobile)))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject result) {
                            // Skips handling when the callback arrives without an activity.
                            if (getActivityContext() != null) {
                                filldata(result.toString());
                            }
                        }

                        @Override
                        public void OnError(String message, String status, int code) {
                            if (getActivityContext() != null) {
                                seterror(message);
                            }
                        }
                    });


        } else {
            seterror("Invalid mobile number");
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            String message = error.getCollatedErrorMessage(getActivityContext());
        }
        // Only the first failing rule's message reaches the snackbar.
        seterror(errors.get(0).getCollatedErrorMessage(getActivityContext()));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous country label and code in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == COUNTRY) {
                country.setText(data.getStringExtra("country"));
                countrycode = data.getStringExtra("countrycode");
                // Stored so the format check and filldata, which read the preference, see the new
                // code.
                setPref("tempCountryCode", countrycode);
            }
        }

    }

    /**
     * Parses the reply with MobileNoPageActivity's response type, which supplies the type, reply
     * code, support and message values.
     */
    private void filldata(String string) {
        MobileNoPageActivity.Responses responses = AppController
                .get(getActivityContext())
                .getGson()
                .fromJson(string, MobileNoPageActivity.Responses.class);
        // Non-success replies show the server's message and stay on this screen.
        if (responses.getType().toLowerCase().equals("success")) {
            // The reply payload is a code string, and each code opens a different screen.
            if (responses.getResponse().equals("1")) {
                Intent intent;
                // The launching intent must carry a nonschool extra. Only "n" together with +977
                // takes this branch; any other value or code sets isparent to false and opens
                // ChildDetailActivity.
                if (getIntent().getStringExtra("nonschool").equals("n") && getPref("tempCountryCode").trim().equals("+977")) {
                    // App types SS and T set isparent and go straight to NameInputActivity; other
                    // types go to SignupSelectionActivity.
                    if (AppType.getType().trim().equals("SS") || AppType.getType().trim().equals("T")) {
                        SharedPreferencesHelper.setSharedPreferences(this, "isparent", true);
                        intent = new Intent(getActivityContext(), NameInputActivity.class);
                    } else
                        intent = new Intent(getActivityContext(), SignupSelectionActivity.class);
                    intent.putExtra("callby", "new user");
                    intent.putExtra("classsid", getIntent().getStringExtra("classsid"));
                    intent.putExtra("signuptype", getIntent().getStringExtra("signuptype"));
                    intent.putExtra("cndn", responses.getResponse());
                    intent.putExtra("mobile", getText(mobile));
                    intent.putExtra("support", responses.getSupport());
                    // Password, name and email go forward as single spaces, not empty strings.
                    intent.putExtra("password", " ");
                    intent.putExtra("fname", " ");
                    intent.putExtra("lname", " ");
                    intent.putExtra("email", " ");
                    startActivity(intent);
                } else {
                    SharedPreferencesHelper.setSharedPreferences(this.getActivityContext(), "isparent", false);
                    intent = new Intent(getActivityContext(), ChildDetailActivity.class);
                    intent.putExtra("source", "misc");
                    intent.putExtra("classsid", getIntent().getStringExtra("classsid"));
                    intent.putExtra("cndn", responses.getResponse());
                    intent.putExtra("mobile", getText(mobile));
                    intent.putExtra("support", responses.getSupport());
                    intent.putExtra("password", " ");
                    intent.putExtra("fname", " ");
                    intent.putExtra("lname", " ");
                    intent.putExtra("email", " ");
                    startActivity(intent);
                }

            } else if (responses.getResponse().equals("10")) {

                // Code 10 opens name input directly and leaves isparent unchanged.
                Intent intent = new Intent(this, NameInputActivity.class);
                intent.putExtra("cndn", responses.getResponse());
                intent.putExtra("mobile", getText(mobile));
                intent.putExtra("support", responses.getSupport());
                intent.putExtra("password", " ");
                intent.putExtra("fname", " ");
                intent.putExtra("lname", " ");
                intent.putExtra("email", " ");
                intent.putExtra("classsid", getIntent().getStringExtra("classsid"));
                startActivity(intent);

            } else if (responses.getResponse().equals("4") || responses.getResponse().equals("2")) {
                // Codes 4 and 2 share the sign-up condition screen, which also receives the
                // organisation, district and student fields as single spaces.
                Intent intent = new Intent(this, NewSignUpConditionActivity.class);
                intent.putExtra("cndn", responses.getResponse());
                intent.putExtra("mobile", getText(mobile));
                intent.putExtra("support", responses.getSupport());
                intent.putExtra("orgname", " ");
                intent.putExtra("fname", " ");
                intent.putExtra("lname", " ");
                intent.putExtra("email", " ");
                intent.putExtra("password", " ");
                intent.putExtra("districtid", " ");
                intent.putExtra("orgaddress", " ");
                intent.putExtra("orgid", " ");
                intent.putExtra("sfname", " ");
                intent.putExtra("slname", " ");
                intent.putExtra("sclassid", " ");
                startActivity(intent);
            } else {
                // Any other success code, for example "3", lands on the student code screen
                // together with the server's message.
                Intent intent = new Intent(this, NewStudentCodeDetailActivity.class);
                intent.putExtra("cndn", responses.getResponse());
                intent.putExtra("mobile", getText(mobile));
                intent.putExtra("support", responses.getSupport());
                intent.putExtra("classsid", getIntent().getStringExtra("classsid"));
                intent.putExtra("orgname", " ");
                intent.putExtra("districtid", " ");
                intent.putExtra("orgaddress", " ");
                intent.putExtra("orgid", " ");
                intent.putExtra("fname", " ");
                intent.putExtra("lname", " ");
                intent.putExtra("email", " ");
                intent.putExtra("password", " ");
                intent.putExtra("message", responses.getMessage());
                startActivity(intent);
            }
        } else seterror(responses.getMessage());
    }

    /**
     * Response wrapper typed with a String payload.
     */
    public class Responses extends ResponseObject<String> {

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_countrycode_mobile_no;
    }

}
