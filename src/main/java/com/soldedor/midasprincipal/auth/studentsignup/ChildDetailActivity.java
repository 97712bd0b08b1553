/*
 * Collects a child's first and last name, grade and, when the country code is +977, district
 * during student sign-up. It sends these with the mobile number, names and support id received
 * from the previous screen, then opens the next screen according to the returned code.
 * activityCreated reads the intent first; a non-empty classsid extra hides the grade picker,
 * otherwise the picker is filled from a class-list request. The toolbar next button and the
 * continue button both run continueRegs. That method checks district and network before the
 * saripaar Validator checks the @NotEmpty name fields, and a passing validation sends the request.
 * A chosen district returns through onActivityResult with request code 1.
 */
package com.soldedor.midasprincipal.auth.studentsignup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.SignUpActivity;
import com.soldedor.midasprincipal.auth.classlist.ClassListActivity;
import com.soldedor.midasprincipal.auth.classlist.ClassObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ChildDetailActivity extends BaseActivity implements Validator.ValidationListener {
    Validator validator;
    @NotEmpty(message = "Invalid First Name")
    @BindView(R.id.student_name)
    EditText student_name;

    @NotEmpty(message = "Invalid Last Name")
    @BindView(R.id.student_lname)
    EditText student_lname;

    @BindView(R.id.district)
    TextView district;


    @BindView(R.id.next_menu)
    TextView next;
    String msource = "";

    @BindView(R.id.txt_error)
    TextView txt_error;
    @BindView(R.id.join_as)
    TextView join_as;

    /**
     * Empty until a district is chosen; continueRegs treats empty as not chosen when the country
     * code is +977.
     */
    String districtid = "";

    Call<JsonObject> call;
    Call<JsonObject> continuecall;

    ProgressDialog pDialog;

    /**
     * mlist holds the class objects and list holds their names in the same order, so a spinner
     * position indexes both.
     */
    ArrayList<ClassObject> mlist;
    @BindView(R.id.classlist)
    Spinner classlist;
    ArrayAdapter<String> adapter;
    @BindView(R.id.ll_grade_selection)
    LinearLayout ll_grade_selection;

    @BindView(R.id.continue_register)
    Button     continue_register;
    /**
     * Starts from the intent's classsid extra, is overwritten by spinner selection, and is sent
     * with the sign-up request either way.
     */
    String classid  = "";
    String intent_classid  = "";
    /**
     * True when the intent already carries a non-empty class id; this hides the grade picker and
     * skips the class-list request.
     */
    boolean isGradeSelected = false;
    ArrayList<String>     list;
    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    @Override
    public void activityCreated() {
        pageTitle("Enter your Detail", null, true);
        // Must run before setupView, because it sets isGradeSelected, which setupView branches on.
        receivingIntent();
        pDialog = new ProgressDialog(getActivityContext());
        validator = new Validator(this);
        validator.setValidationListener(this);
        mlist   = new ArrayList<>();
        list    = new ArrayList<>();


        next.setVisibility(View.VISIBLE);
        next.setTypeface(TypefaceHelper.getRegular(getActivityContext()));

        // The district picker is hidden unless the stored temporary country code is +977;
        // continueRegs only requires a district under the same condition.
        if (!getPref("tempCountryCode").trim().equals("+977")) {
            district.setVisibility(View.GONE);
        }

        setupView();



    }

    private void setupView() {
        if (isGradeSelected) {
            ll_grade_selection.setVisibility(View.GONE);
        } else {
            ll_grade_selection.setVisibility(View.VISIBLE);
            // Spinner position i indexes mlist, which filldata keeps aligned with the name list
            // the adapter shows.
            classlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    classid = mlist.get(i).getClassid();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            loadData();
        }
    }

    private void receivingIntent() {
        // The try covers only reading the extras; an exception leaves isGradeSelected false, so
        // the grade picker stays visible.
        try {
            msource     = getIntent().getStringExtra("source");
            classid     = getIntent().getStringExtra("classsid");
            L.d("classid : " + classid);
            if (classid != null && !classid.equals("")) {
                isGradeSelected = true;
            }
        } catch (Exception e) {
            isGradeSelected = false;
        }

        // The join label follows the source extra: "student", "parent", or any other value.
        if (msource.equals("student")) {
            join_as.setText(R.string.midaseclass_student);
        } else if (msource.equals("parent")) {
            join_as.setText(R.string.midaseclass_parent);
        } else {
            join_as.setText(R.string.midaseclass_other);
        }
    }

    @OnClick(R.id.district)
    public void selectdistrict() {
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(new Intent(getActivityContext(), ChildLocation.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 updates the shown location and districtid; cancelling
        // keeps the earlier choice.
        if (resultCode == RESULT_OK && requestCode == 1) {
            district.setText(data.getStringExtra("location"));
            districtid = data.getStringExtra("locationid");
        }
    }

    void loadData() {
        new SetRequest().get(getActivityContext()).pdialog().set(
                AppController.getService1(getActivityContext()).getDummyClassList()
        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() != null) {
                    filldata(object.toString());
                }
            }

            @Override
            public void OnError(String message, String detail, int errorCode) {
                // When the class list fails to load, the instance from SignUpActivity.getInstace()
                // is finished, and any exception from dismissing or finishing is swallowed.
                if (getActivityContext() != null) {
                    try {
                        pDialog.dismiss();
                        SignUpActivity.getInstace().finish();
                    } catch (Exception e) {}
                }
            }
        });
    }

    void filldata(String response) {
        ClassListActivity.ClassResponse classResponse = AppController.get(getActivityContext()).getGson().
                fromJson(response, ClassListActivity.ClassResponse.class);

        // A response type other than "success" (compared in lower case) closes this screen instead
        // of filling the spinner.
        if (classResponse.getType().toLowerCase().equals("success")) {
            // removeAll on the list itself empties it, so a reload replaces entries rather than
            // appending duplicates.
            mlist.removeAll(mlist);
            mlist.addAll(classResponse.getResponse());
            list.removeAll(list);
            for (ClassObject obj : mlist) {
                list.add(obj.getClassname());
            }
            // A new adapter is built on each load; each name is shown in the searchName view of
            // row_class_dropdown.
            adapter = new ArrayAdapter<String>(getActivityContext(), R.layout.row_class_dropdown, R.id.searchName, list);
            classlist.setAdapter(adapter);
            pDialog.dismiss();
        } else {
            pDialog.dismiss();
            finish();
        }
    }


    @OnClick({R.id.next_menu, R.id.continue_register})
    public void continueRegs() {
        // Checks run in order: a missing district under +977, then connectivity, then field
        // validation. Validation results arrive in onValidationSucceeded or onValidationFailed.
        if (districtid.equals("") && getPref("tempCountryCode").equals("+977")) {
            CustomSnackBar.showSnackBar(txt_error,"Please select your district.");
        } else if (NetworkChecker.isAvailable(getActivityContext())) {
            validator.validate();
        } else {
            // With no connection, the message is shown both in a snackbar and as the error text.
            CustomSnackBar.ishowSnackBar(txt_error, R.string.no_connection);
            txt_error.setText(R.string.no_connection);
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The mobile, support, fname and lname values come from this activity's intent. The
        // student names come from the two text fields, and classid comes from the intent or the
        // spinner.
        new SetRequest().get(getActivityContext()).pdialog().set(
                AppController.getService1(getActivityContext()).storeStudentInfoToLog(
                        districtid,
                        getIntent().getStringExtra("support"),
                        getPref("tempCountryCode"),
                        getIntent().getStringExtra("mobile"),
                        getIntent().getStringExtra("fname"),
                        getIntent().getStringExtra("lname"),
                        getText(student_name), getText(student_lname), classid)
        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                if (getActivityContext() != null) {
                    Responses responses = AppController.get(getActivityContext()).getGson().
                            fromJson(object, Responses.class);

                    // A trimmed code of "15" goes to StudentPasswordActivity; any other code goes
                    // to ParentDetailActivity. Both screens receive the code, support id, student
                    // names, district, class and mobile; the password route also gets empty fname
                    // and lname.
                    if (!responses.getResponse().getCode().trim().equals("15")) {
                        Intent intent = new Intent(getActivityContext(), ParentDetailActivity.class);
                        intent.putExtra("source", getIntent().getStringExtra("source"));
                        intent.putExtra("code", responses.getResponse().getCode());
                        intent.putExtra("support", responses.getResponse().getSupportid());
                        intent.putExtra("sfname", getText(student_name));
                        intent.putExtra("slname", getText(student_lname));
                        intent.putExtra("sdistrictid", districtid);
                        intent.putExtra("classid", classid);
                        intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivityContext(), StudentPasswordActivity.class);
                        intent.putExtra("source", getIntent().getStringExtra("source"));
                        intent.putExtra("code", responses.getResponse().getCode());
                        intent.putExtra("support", responses.getResponse().getSupportid());
                        intent.putExtra("fname", "");
                        intent.putExtra("lname", "");
                        intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
                        intent.putExtra("sdistrictid", districtid);
                        intent.putExtra("sfname", getText(student_name));
                        intent.putExtra("slname", getText(student_lname));
                        intent.putExtra("classid", classid);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void OnError(String message, String detail, int errorCode) {
                if (getActivityContext() != null) {
                    // The server's error message is shown only while the activity reference is
                    // still available.
                    CustomSnackBar.showSnackBar(txt_error, message);
                }
            }
        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            error.getCollatedErrorMessage(getActivityContext());
        }
        // Only the first error's collated message is shown to the user.
        CustomSnackBar.showSnackBar(txt_error,errors.get(0).getCollatedErrorMessage(getActivityContext()));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_child_detail;
    }

    /**
     * Gives Gson a concrete type for a ResponseObject whose payload is a SupportCodeObject, read
     * for its code and support id.
     */
    public class Responses extends ResponseObject<SupportCodeObject> {
    }

}
