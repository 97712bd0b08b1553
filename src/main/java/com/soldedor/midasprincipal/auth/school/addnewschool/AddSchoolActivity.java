/*
 * Collects a school name and location, validates both, and passes them on based on how the screen
 * was opened. When the "from" extra is "addchild", it returns the school to the calling activity
 * as a result. When that extra is absent, it forwards the school, together with every registration
 * extra it received, to LocationConfirmActivity. The button click goes through the Saripaar
 * validator, and its listener callbacks choose between the two paths. The header text depends on
 * the "isparent" preference and on the app type.
 */
package com.soldedor.midasprincipal.auth.school.addnewschool;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.newparentregister.LocationConfirmActivity;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AddSchoolActivity extends BaseActivity implements Validator.ValidationListener {

    /**
     * Saripaar checks these annotations on each validate() call, and the first failing field's
     * message is the one onValidationFailed shows in the snackbar.
     */
    @NotEmpty(message = "Invalid School Name")
    @BindView(R.id.school_name)
    EditText school_name;
    @NotEmpty(message = "Invalid School Location")
    @BindView(R.id.school_location)
    EditText school_location;
    @BindView(R.id.join_midas_as)
    TextView join_midas_as;
    @NotEmpty(message = "Invalid Section Name")
    @BindView(R.id.continue_register)
    Button continue_register;
    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    Validator validator;

    ProgressDialog pDialog;
    Call<JsonObject> call;
    ArrayAdapter<String> adapter;
    ArrayList<String> list;

    /**
     * Runs the setup once the layout is bound. The header is hidden only when "from" equals
     * "addchild". If the extra is missing, getStringExtra returns null and the resulting
     * NullPointerException is swallowed, so the header stays visible. INVISIBLE rather than GONE
     * keeps its space in the layout.
     */
    @Override
    public void activityCreated() {
        pageTitle("Add New School", null, true);
        pDialog = new ProgressDialog(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        try {
            if (getIntent().getStringExtra("from").equals("addchild")) {
                join_midas_as.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // no "from" extra
        }
        // setSource runs after this choice, so for app type "SS" its text replaces the parent or
        // student wording.
        if (getisPref("isparent")) {
            join_midas_as.setText(getString(R.string.join_midas_as_a_parent));
        } else {
            join_midas_as.setText(getString(R.string.join_midas_as_a_student));
        }
        setSource();
        list = new ArrayList<String>();
    }

    public void setSource() {
        if (AppType.getType().trim().equals("SS")) {
            join_midas_as.setText("Join MiDas App");
        }
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_add_school;
    }

    /**
     * The click only starts validation; firstReg runs from onValidationSucceeded, so nothing is
     * passed on while a required field is empty.
     */
    @OnClick(R.id.continue_register)
    public void continueReg() {
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        firstReg();
    }

    /**
     * Chooses the path from the "from" extra. With "addchild" it sets RESULT_OK with the school
     * and the country extras, then closes. With no "from" extra the equals call throws, and the
     * catch block is what opens LocationConfirmActivity. With any other value neither branch runs
     * and the screen stays open.
     */
    private void firstReg() {
        try {
            if (getIntent().getStringExtra("from").equals("addchild")) {
                Intent intent = new Intent();
                intent.putExtra("orgname", getText(school_name));
                // orgid is sent as a single space in both paths, so receivers get no real id for a
                // typed-in school.
                intent.putExtra("orgid", " ");
                intent.putExtra("orgaddress", getText(school_location));
                intent.putExtra("countryid", getIntent().getStringExtra("countryid"));
                intent.putExtra("countryname", getIntent().getStringExtra("countryname"));
                setResult(RESULT_OK, intent);
                finish();
            }

        } catch (Exception e) {
            // no "from" extra: continue the registration flow
            Intent intent = new Intent(getActivityContext(), LocationConfirmActivity.class);
            intent.putExtra("orgname", getText(school_name));
            intent.putExtra("orgid", " ");
            intent.putExtra("orgaddress", getText(school_location));
            // Each sign-up extra the screen received is copied under the same key, so
            // LocationConfirmActivity sees the same values; absent ones arrive as null.
            intent.putExtra("cndn", getIntent().getStringExtra("cndn"));
            intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
            intent.putExtra("support", getIntent().getStringExtra("support"));
            intent.putExtra("password", getIntent().getStringExtra("password"));
            intent.putExtra("fname", getIntent().getStringExtra("fname"));
            intent.putExtra("lname", getIntent().getStringExtra("lname"));
            intent.putExtra("email", getIntent().getStringExtra("email"));
            intent.putExtra("sfname", getIntent().getStringExtra("sfname"));
            intent.putExtra("slname", getIntent().getStringExtra("slname"));
            intent.putExtra("sclassid", getIntent().getStringExtra("sclassid"));
            intent.putExtra("message", getIntent().getStringExtra("message"));
            try {
                // A district, when present, is forwarded instead of the country. For example,
                // districtid set sends districtid and districtname, while districtid null sends
                // countryid and countryname.
                if (getIntent().getStringExtra("districtid")!=null) {
                    Log.d("locationif", "onValidationSucceeded: ");
                    intent.putExtra("districtid", getIntent().getStringExtra("districtid"));
                    intent.putExtra("districtname", getIntent().getStringExtra("districtname"));
                }else{
                    Log.d("locationelse", "onValidationSucceeded: ");
                    intent.putExtra("countryid", getIntent().getStringExtra("countryid"));
                    intent.putExtra("countryname", getIntent().getStringExtra("countryname"));
                }
            } catch (NullPointerException np) {
                // On a NullPointerException the country extras are forwarded, the same as when no
                // district is given.
                Log.d("locationcatch", "onValidationSucceeded: "+getIntent().getStringExtra("countryname"));
                intent.putExtra("countryid", getIntent().getStringExtra("countryid"));
                intent.putExtra("countryname", getIntent().getStringExtra("countryname"));

            }

            startActivity(intent);
        }
    }

    /**
     * Only errors.get(0) is shown, so with several failing fields one message appears per attempt.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(this);
        }
        CustomSnackBar.showSnackBar(txt_error, errors.get(0)
                .getCollatedErrorMessage(getActivityContext()));
    }


    /**
     * Swaps the button for the spinner while work runs and back afterwards, so the button cannot
     * be pressed meanwhile. showLoading also clears any open snackbar.
     */
    public void showLoading() {
        CustomSnackBar.dismisSnackBar();
        loading_spinner.setVisibility(View.VISIBLE);
        continue_register.setVisibility(View.GONE);
    }

    public void hideLoading() {
        loading_spinner.setVisibility(View.GONE);
        continue_register.setVisibility(View.VISIBLE);
    }

    /**
     * Fixes ResponseObject's type parameter to String, for a response whose payload is a single
     * string.
     */
    public class ClassCodeResponse extends ResponseObject<String> {

    }

    /**
     * Returns the activity itself to shared code that asks for a context.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }
}
