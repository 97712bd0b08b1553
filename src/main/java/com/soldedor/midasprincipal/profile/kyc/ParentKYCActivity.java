/*
 * Collects parent and child KYC details on one screen and sends them to the server.
 * activityCreated registers the gender listeners, then setupViews prefills fields from stored
 * preferences and locks each field it fills. Taps on district and vdc open pickers, and their
 * results come back through onActivityResult. The next button copies the form into the string
 * fields through setData and then runs the Saripaar validator. onValidationSucceeded applies the
 * email and location checks and calls setKYC, which submits the copied strings and closes the
 * screen on success.
 */
package com.soldedor.midasprincipal.profile.kyc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.studentsignup.ChildLocation;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.subjectpackage.VdcListingActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParentKYCActivity extends BaseActivity implements Validator.ValidationListener {

    @NotEmpty
    @BindView(R.id.parent_name)
    EditText parent_name;
    @BindView(R.id.parent_lastname)
    EditText parent_lastname;
    @BindView(R.id.date)
    EditText date;
    @BindView(R.id.gender)
    RadioGroup gender;
    @BindView(R.id.rd_female)
    RadioButton rd_female;
    @BindView(R.id.rd_male)
    RadioButton rd_male;
    @BindView(R.id.parent_email)
    EditText parent_email;

    @BindView(R.id.childname_view)
    LinearLayout childname_view;

    @BindView(R.id.student_name)
    EditText student_name;
    @BindView(R.id.student_lastname)
    EditText student_lastname;
    @BindView(R.id.child_date)
    EditText child_date;
    @BindView(R.id.rd_child_male)
    RadioButton rd_child_male;
    @BindView(R.id.rd_child_female)
    RadioButton rd_child_female;

    @BindView(R.id.school_view)
    LinearLayout school_view;

    @BindView(R.id.district)
    TextView district;
    @BindView(R.id.vdc)
    TextView vdc;

    @NotEmpty
    @BindView(R.id.ward_no)
    EditText ward_no;


    Validator validator;

    /**
     * Values sent by setKYC. setData fills the name, date, email and ward strings just before
     * validation, the gender strings come from the radio listeners, and the location ids come from
     * preferences or onActivityResult. All start empty, so an untouched value is sent as an empty
     * string.
     */
    String parentFirstName = "", parentLastName = "", parentDOB = "", parentGender = "", email = "",
            studentFirstName = "", studentLastName = "", childDOB = "", childGender = "", districtname = "",
            districtid = "", vdcid = "", vdcname = "", wardNo = "";

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_parent_kyc;
    }

    @Override
    public void activityCreated() {
        pageTitle("KYC", null, true);
        validator = new Validator(this);
        validator.setValidationListener(this);

        // Seeds the district from preferences so the vdc picker has a district id even if the user
        // never opens the district picker.
        district.setText(getPref("districtName"));
        districtname = getPref("districtName");
        districtid = getPref("districtid");
        // When the flag is y (any case, surrounding spaces ignored), the location section is
        // hidden and districtid is blanked. setKYC then sends an empty district id, and
        // onValidationSucceeded skips the vdc and ward checks.
        if (getPref("haslocationdetails").toLowerCase().trim().equals("y")) {
            school_view.setVisibility(View.GONE);
            districtid = "";
        } else {
            school_view.setVisibility(View.VISIBLE);
        }

        // Each listener writes its gender only when its button becomes checked and never clears it
        // on uncheck. They are registered before setupViews so that its setChecked calls for
        // stored genders also fill parentGender and childGender.
        rd_female.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parentGender = "Female";
                }
            }
        });
        rd_male.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    parentGender = "Male";
                }
            }
        });

        rd_child_female.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    childGender = "Female";
                }
            }
        });
        rd_child_male.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    childGender = "Male";
                }
            }
        });
        setupViews();
    }

    private void setupViews() {
        checkData(parent_name, getPref("firstName"));
        checkData(parent_lastname, getPref("lastName"));
        checkData(date, getPref("dateOfBirth"));
        // A stored gender is compared after trimming and lowercasing. A match checks that button
        // and makes both unclickable, while any other value leaves the choice open and the gender
        // string empty until the user picks.
        if (getPref("gender").trim().toLowerCase().equals("male")) {
            rd_male.setChecked(true);
            rd_female.setClickable(false);
            rd_male.setClickable(false);
        } else if (getPref("gender").trim().toLowerCase().equals("female")) {
            rd_female.setChecked(true);
            rd_female.setClickable(false);
            rd_male.setClickable(false);
        }

        // If checkData locked the first name but left the last name editable, the last name is
        // locked too with its hint removed, so it cannot be typed into afterwards.
        if (parent_lastname.isClickable() && !parent_name.isClickable()) {
            parent_lastname.setHint("");
            disableText(parent_lastname);
        }

        checkData(parent_email, getPref("emailId"));

        checkData(student_name, getPref("childFName"));
        checkData(student_lastname, getPref("childLName"));
        checkData(child_date, getPref("childdob"));
        if (getPref("childgender").trim().toLowerCase().equals("male")) {
            rd_child_male.setChecked(true);
            rd_child_female.setClickable(false);
            rd_child_male.setClickable(false);
        } else if (getPref("childgender").trim().toLowerCase().equals("female")) {
            rd_child_female.setChecked(true);
            rd_child_female.setClickable(false);
            rd_child_male.setClickable(false);
        }

        // vdc is chosen, not typed: it takes no touch focus but stays clickable so its handler can
        // open the listing.
        vdc.setFocusableInTouchMode(false);
        vdc.setClickable(true);


    }

    @OnClick(R.id.date)
    public void date() {
        // A prefilled date was made unclickable by disableText, so the picker only opens for a
        // date that had no stored value. The chosen AD date string replaces the text.
        if (date.isClickable()) {
            new CustomDatePicker(getSupportFragmentManager(), getActivityContext(), " ", "", "ad", new OnDateSelect() {
                @Override
                public void onSelect(String adday, String bsday) {
                    date.setText(adday);
                }
            }).show();
        }
    }

    @OnClick(R.id.child_date)
    public void child_date() {
        if (child_date.isClickable()) {
            new CustomDatePicker(getSupportFragmentManager(), getActivityContext(), " ", "", "ad", new OnDateSelect() {
                @Override
                public void onSelect(String adday, String bsday) {
                    child_date.setText(adday);
                }
            }).show();
        }
    }

    @OnClick(R.id.district)
    public void district() {
        // Request code 1; onActivityResult reads the chosen district from the returned extras.
        startActivityForResult(new Intent(getActivityContext(), ChildLocation.class), 1);
    }

    @OnClick(R.id.vdc)
    public void vdc() {
        // Request code 2; passes the current districtid, which is empty if activityCreated cleared
        // it.
        startActivityForResult(new Intent(getActivityContext(), VdcListingActivity.class).putExtra("districtid", districtid), 2);
    }

    @OnClick(R.id.nxtbtn)
    public void nxtbtn() {
        // setData must run before validate, because the success path reads the copied strings, not
        // the views.
        setData();
        validator.validate();
    }

    private void setData() {
        parentFirstName = checkSetData(parent_name);
        parentLastName = checkSetData(parent_lastname);
        parentDOB = checkSetData(date);
        email = checkSetData(parent_email);
        studentFirstName = checkSetData(student_name);
        studentLastName = checkSetData(student_lastname);
        childDOB = checkSetData(child_date);
        wardNo = checkSetData(ward_no);
        L.d("------------->>" + parentFirstName + "------------->>" + parentLastName + "------------->>" + parentDOB + "------------->>" + parentGender + "------------->>" + email + "------------->>" + studentFirstName + "------------->>" + studentLastName + "------------->>" + childDOB + "------------->>" + childGender + "------------->>" + districtid + "------------->>" + vdcid + "------------->>" + wardNo);
    }

    // Locked fields yield nothing, except the two date fields which keep their prefilled value.
    private String checkSetData(EditText e) {
        // Example: a prefilled, locked first name returns an empty string, so parentFirstName is
        // sent empty, while a locked date still sends its stored text, untrimmed.
        if (e.isFocusableInTouchMode()) {
            return e.getText().toString().trim();
        } else if (e.getId() == date.getId()) {
            return date.getText().toString();
        } else if (e.getId() == child_date.getId()) {
            return child_date.getText().toString();
        }
        return "";
    }

    public void checkData(EditText view, String value) {
        // Only values longer than one character are applied. A null, empty or one-character
        // preference leaves the field empty and editable.
        if (value != null && value.length() > 1) {
            view.setText(null);
            view.setText(value);
            disableText(view);
        }
    }

    private void disableText(EditText view) {
        // Turning off touch focus is what checkSetData treats as locked, and clearing clickable
        // makes the date handlers ignore taps.
        view.setFocusableInTouchMode(false);
        view.setClickable(false);
        view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivityContext();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    district.setText(data.getStringExtra("location"));
                    districtname = data.getStringExtra("location");
                    districtid = data.getStringExtra("locationid");
                    // A new district makes the earlier vdc stale, so its id, name and label are
                    // reset. onValidationSucceeded then asks for a vdc again because the empty
                    // vdcname is shorter than three characters.
                    vdcid = "";
                    vdcname = "";
                    vdc.setText("Select Nagarpalika or Gaunpalika");
                    break;
                case 2:
                    vdcid = data.getStringExtra("vdcid");
                    vdcname = data.getStringExtra("vdcname");
                    vdc.setText(vdcname);
                    break;
            }
        }
    }

    public void setKYC() {
        // Submits the copied strings behind a progress dialog, with an empty string in one
        // argument position. On success it shows a toast and finishes the screen; on error it
        // shows customCode and keeps the form open.
        new SetRequest().get(getActivityContext()).pdialog().set(AppController.get(getActivityContext()).getService1().setKycDetails(studentFirstName, studentLastName, parentGender, parentDOB, email, parentFirstName, parentLastName, childDOB, childGender, "", districtid, wardNo, vdcid)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                Toast.makeText(ParentKYCActivity.this.getActivityContext(), "Update Successful", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void OnError(String customCode, String apiCode, int status) {
                Toast.makeText(ParentKYCActivity.this.getActivityContext(), customCode, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onValidationSucceeded() {
        // An empty email is allowed. A non-empty one must pass isValidEmail, otherwise the email
        // field shows an error and nothing is sent.
        if (email.length() > 0 && !isValidEmail(email)) {
            parent_email.requestFocus();
            parent_email.setError("Invalid Email");
        } else {

            // These checks apply only while the location section is shown. vdcname needs at least
            // three characters and wardNo at least one, otherwise a toast asks for the missing
            // value.
            if (school_view.getVisibility() != View.GONE) {
                if (vdcname.length() < 3) {
                    Toast.makeText(ParentKYCActivity.this, "Please Select VDC", Toast.LENGTH_SHORT).show();
                } else if (wardNo.length() < 1) {
                    Toast.makeText(ParentKYCActivity.this, "Please insert Ward number", Toast.LENGTH_SHORT).show();
                } else {
                    setKYC();
                }
            } else {
                setKYC();
            }

        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only EditText views get an inline error; a failing view of any other type is passed
        // over.
        for (ValidationError error : errors) {
            View view = error.getView();
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.setError(error.getCollatedErrorMessage(getActivityContext()));
            }
        }
    }

    private boolean isValidEmail(String target) {
        String expression = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        CharSequence inputStr = target;
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }


}
