/*
 * Collects a mobile number while registering, checks it with a server call, and opens the next
 * registration screen based on the result. Both the toolbar "Next" item and the continue button
 * follow the same path: network check, then the Saripaar validator, then either
 * onValidationSucceeded or onValidationFailed. A successful validation sends the number, the
 * launcher's "classsid" extra and the dial code stored in the "tempCountryCode" preference. The
 * JSON reply is passed to filldata, which looks at the returned condition string to choose the
 * next activity. The dial code lives in that preference. It is seeded when the screen starts and
 * replaced when the country picker returns.
 */
package com.soldedor.midasprincipal.auth.newparentregister;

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
import com.soldedor.midasprincipal.auth.newsignup.countrycode.CountryCodeActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.KeyboardUtils;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class MobileNoPageActivity extends BaseActivity implements Validator.ValidationListener {
    @BindView(R.id.join_as)
    TextView join_as;

    @BindView(R.id.country)
    TextView country;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.footer)
    TextView footer;
    @BindView(R.id.next_menu)
    TextView next;
    @BindView(R.id.continue_register)
    Button continue_register;
    @NotEmpty
    @BindView(R.id.mobile)
    EditText mobile;

    Validator validator;
    String classid = "";
    ProgressDialog pDialog;
    /**
     * Request code for the country picker. onActivityResult only reads the picker's extras when
     * the returned code equals this value.
     */
    int COUNTRY = 55;
    /**
     * Default dial code, held alongside the preference. The verify request reads the preference,
     * not this field.
     */
    String countrycode = "+977";

    @Override
    public void activityCreated() {
        // Runs on every creation, so any code picked on an earlier visit is reset to the default
        // before the user can send.
        setPref("tempCountryCode", "+977");
        pDialog = new ProgressDialog(getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
        pageTitle("Register", null, true);
        // The country picker row is hidden at start, so it stays off screen unless something shows
        // it again.
        country.setVisibility(View.GONE);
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

    @Override
    public Activity getActivityContext() {
        return this;
    }

    private void setSource() {
        // Needs the launching intent to carry a "source" extra. If it is missing, the equals call
        // on the null it returns throws. Any value other than "parent" or "student" falls through
        // to the third label.
        if (getIntent().getStringExtra("source").equals("parent")) {
            join_as.setText(R.string.midaseclass_parent);

        } else if (getIntent().getStringExtra("source").equals("student")) {
            join_as.setText(R.string.midaseclass_student);

        } else {
            join_as.setText(R.string.midaseclass_other);
         }
    }

    @Override
    public void endActivity() {
        finish();

    }

    @Override
    public int myLayout() {
        return R.layout.activity_mobile_no_page;
    }

    @OnClick(R.id.next_menu)
    public void continueRegister() {
        // Offline taps show the no-connection message and skip validation entirely, so no request
        // is sent.
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            seterror(getString(R.string.no_connection));
        }
    }

    @OnClick(R.id.country)
    public void country() {
        startActivityForResult(new Intent(MobileNoPageActivity.this, CountryCodeActivity.class), COUNTRY);
    }

    @OnClick(R.id.continue_register)
    public void continueRegisters() {
        if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            seterror(getString(R.string.no_connection));
        }
    }

    private void seterror(String s) {
        CustomSnackBar.showSnackBar(txt_error, s);
    }

    @Override
    public void onValidationSucceeded() {
        // Builds the verify request from three values, in order: the "classsid" extra (spelled
        // with three s's; the launcher must use the same key), the stored dial code, and the typed
        // number. The reply JSON goes to filldata and failures go to the snackbar.
        new SetRequest().get(getActivityContext()).pdialog()
                .set(AppController.getService1(getActivityContext())
                        .verifymobile(
                                getIntent().getStringExtra("classsid"),
                                getPref("tempCountryCode"),
                                getText(mobile))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                if (getActivityContext() != null) {
                    filldata(response.toString());
                }
            }

            @Override
            public void OnError(String message, String jResponseJsonObject, int statusCode) {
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
        // Only the first failing rule's message is shown. Here the only rule is @NotEmpty on the
        // mobile field.
        seterror(errors.get(0).getCollatedErrorMessage(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result for another request code, leaves the label, the field
        // and the preference unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == COUNTRY) {
                country.setText(data.getStringExtra("country"));
                countrycode = data.getStringExtra("countrycode");

                // Storing the picked code in the preference is what makes the next verify request,
                // and NameInputActivity's request, use it.
                setPref("tempCountryCode", countrycode);

            }
        }
    }

    /**
     * Fixes the generic payload type to String, so Gson reads the response field as a plain
     * condition code.
     */
    public class Responses extends ResponseObject<String> {

    }

    /**
     * A reply counts as successful when its type equals "success" in any letter case. Otherwise
     * its message is shown and nothing is opened. On success the condition picks the next screen:
     * "1" or "10" open NameInputActivity, "4" or "2" open NewSignUpConditionActivity, and anything
     * else, for example "8", opens NewStudentCodeDetailActivity.
     */
    private void filldata(String response) {
        Responses responses = AppController.get(getActivityContext()).getGson().fromJson(response, Responses.class);
        if (responses.getType().toLowerCase().equals("success")) {
            String condition = responses.getResponse();
            if (condition.equals("1") || condition.equals("10")) {
                Intent intent = new Intent(getActivityContext(), NameInputActivity.class);
                // NameInputActivity branches on this value. "10" leads on to
                // NewSignUpConditionActivity and "1" to NewStudentCodeDetailActivity.
                intent.putExtra("cndn", condition);
                intent.putExtra("mobile", getText(mobile));
                intent.putExtra("support", responses.getSupport());
                // A single space stands in for every value not collected yet. NameInputActivity
                // passes the password extra straight into its store request.
                intent.putExtra("password", " ");
                intent.putExtra("fname", " ");
                intent.putExtra("lname", " ");
                intent.putExtra("email", " ");
                // Carried forward so NameInputActivity can hand it on to
                // NewStudentCodeDetailActivity in its last branch.
                intent.putExtra("classsid", getIntent().getStringExtra("classsid"));
                startActivity(intent);

            } else if (condition.equals("4") || condition.equals("2")) {
                Intent intent = new Intent(getActivityContext(), NewSignUpConditionActivity.class);
                // This branch sends the organisation and student keys as spaces and does not
                // forward "classsid".
                intent.putExtra("orgname", " ");

                intent.putExtra("districtid", " ");
                intent.putExtra("orgaddress", " ");
                intent.putExtra("orgid", " ");

                intent.putExtra("sfname", " ");
                intent.putExtra("slname", " ");
                intent.putExtra("sclassid", " ");
                intent.putExtra("cndn", condition);
                intent.putExtra("mobile", getText(mobile));
                intent.putExtra("support", responses.getSupport());
                intent.putExtra("fname", " ");
                intent.putExtra("lname", " ");
                intent.putExtra("email", " ");
                intent.putExtra("password", " ");
                startActivity(intent);

            } else {
                Intent intent = new Intent(getActivityContext(), NewStudentCodeDetailActivity.class);
                intent.putExtra("orgname", " ");

                intent.putExtra("districtid", " ");
                intent.putExtra("orgaddress", " ");
                intent.putExtra("orgid", " ");

                // Unlike the "4"/"2" branch, this one forwards "classsid".
                intent.putExtra("classsid", getIntent().getStringExtra("classsid"));
                intent.putExtra("cndn", condition);
                intent.putExtra("mobile", getText(mobile));
                intent.putExtra("support", responses.getSupport());
                intent.putExtra("fname", " ");
                intent.putExtra("lname", " ");
                intent.putExtra("email", " ");
                intent.putExtra("password", " ");
                startActivity(intent);
            }


        } else {
            seterror(responses.getMessage());
        }
    }

}
