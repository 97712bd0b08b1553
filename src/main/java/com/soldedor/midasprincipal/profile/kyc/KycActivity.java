/*
 * Shows a form for student and parent details, prefilling and locking fields from saved
 * preferences, and sends it to a remote service. setupViews runs once from activityCreated.
 * District and vdc are chosen in other activities, and their results land in onActivityResult,
 * which updates the id and name fields. Pressing next copies view text into the string fields
 * through setData, then runs the Saripaar validator; its success callback checks the location
 * section and calls setKYC. The string fields are state shared between these steps.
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
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.List;

/**
 * Implements the Saripaar listener so that validate() reports back here; the annotations on the
 * fields below are the rules it checks.
 */
public class KycActivity extends BaseActivity implements Validator.ValidationListener {
    @NotEmpty
    @BindView(R.id.person_name)
    EditText person_name;
    @NotEmpty
    @BindView(R.id.person_lastname)
    EditText person_lastname;
    @BindView(R.id.date)
    EditText date;
    @BindView(R.id.gender)
    RadioGroup gender;
    @NotEmpty
    @BindView(R.id.parent_name)
    EditText parent_name;
    @NotEmpty
    @BindView(R.id.parent_lastname)
    EditText parent_lastname;
    /**
     * Accepts exactly ten digits starting with 9: "9000000001" passes, while "900000000" (nine
     * digits) or "8000000001" fails.
     */
    @Pattern(message = "Invalid Mobile Number", regex = "^[9]\\d{9}$")
    @BindView(R.id.contact_number)
    EditText contact_number;

    @BindView(R.id.district)
    TextView district;
    @BindView(R.id.vdc)
    TextView vdc;
    @NotEmpty
    @BindView(R.id.ward_no)
    EditText ward_no;

    @BindView(R.id.rd_female)
    RadioButton rd_female;
    @BindView(R.id.rd_male)
    RadioButton rd_male;

    @BindView(R.id.school_view)
    LinearLayout school_view;





    /**
     * Hold the picked location and the values copied out of the form by setData; they start as
     * empty strings rather than null.
     */
    String districtname = "", districtid = "", vdcid = "", vdcname = "", wardNo = "";
    String studentFirstName = "", studentLastName = "",
            dob = "", sGender = "", parentFirstName = "", parentLastName = "",mobileNo="";

    Validator validator;

    @Override
    public void activityCreated() {
        pageTitle("KYC", null, true);
        // The validator and its listener must be in place before any next press, since nxtbtn
        // calls validate() on it.
        validator = new Validator(this);
        validator.setValidationListener(this);
        setupViews();

    }

    private void setupViews() {
        // Each preference value longer than one character fills its field and locks it; a shorter
        // or null value leaves the field editable and empty.
        checkData(person_name, getPref("firstName"));
        checkData(person_lastname, getPref("lastName"));
        checkData(date, getPref("dateOfBirth"));
        checkData(parent_name, getPref("parentFNAme"));
        checkData(parent_lastname, getPref("parentLName"));
        checkData(contact_number, getPref("parentMobile"));

        // When the parent first name was locked from preferences but the surname was not, a
        // one-character surname is locked as well; an empty one is left to type in, as it is required.
        if (parent_lastname.isClickable() && !parent_name.isClickable() && parent_lastname.length() > 0) {
            parent_lastname.setHint("");
            disableText(parent_lastname);
        }
        district.setText(getPref("districtName"));
        districtname = getPref("districtName");
        districtid = getPref("districtid");
        // vdc opens a picker on click rather than taking typed input.
        vdc.setFocusableInTouchMode(false);
        vdc.setClickable(true);
        // Gender is matched after trimming and lowercasing, so " Male " selects rd_male; either
        // match also makes both buttons unclickable, and any other value leaves the choice open.
        if(getPref("gender").trim().toLowerCase().equals("male")){
            rd_male.setChecked(true);
            rd_female.setClickable(false);
            rd_male.setClickable(false);
        }
        else if(getPref("gender").trim().toLowerCase().equals("female")){
            rd_female.setChecked(true);
            rd_female.setClickable(false);
            rd_male.setClickable(false);
        }

        // A preference of "y" hides the location section and blanks the districtid read above;
        // onValidationSucceeded then skips the vdc and ward checks.
        if (getPref("haslocationdetails").toLowerCase().trim().equals("y")){
            school_view.setVisibility(View.GONE);
            districtid = "";
        }
        else {
            school_view.setVisibility(View.VISIBLE);
        }
        // Both listeners record a label only when their button becomes checked; the callback for
        // the button being unchecked is ignored.
        rd_female.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    sGender = "Female";
                }
            }
        });
        rd_male.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    sGender = "Male";
                }
            }
        });
    }

    @OnClick(R.id.date)
    public void date() {
        // A date locked by checkData is not clickable, so no picker opens for it; the first string
        // the picker returns replaces the field text.
        if (date.isClickable()) {
            CustomDatePicker picker = new CustomDatePicker(getSupportFragmentManager(), getActivityContext(), " ", "", "ad", new OnDateSelect() {
                @Override
                public void onSelect(String dateS, String s1) {
                    date.setText(dateS);
                }
            });
            picker.show();
        }
    }


    @OnClick(R.id.district)
    public void district() {
        // Request code 1 routes the result to the district branch of onActivityResult.
        startActivityForResult(new Intent(getActivityContext(), ChildLocation.class), 1);
    }

    @OnClick(R.id.vdc)
    public void vdc() {
        // Sends the current districtid as an extra; the pick comes back under request code 2.
        startActivityForResult(new Intent(getActivityContext(), VdcListingActivity.class)
                .putExtra("districtid", districtid), 2);

    }

    @OnClick(R.id.nxtbtn)
    public void nxtbtn() {
        // setData has to come first: the success callback reads wardNo, which only setData fills
        // in.
        setData();
        validator.validate();
    }

    private void setData() {
        studentFirstName = checkSetData(person_name);
        studentLastName = checkSetData(person_lastname);

        dob=checkSetData(date);

        parentFirstName=checkSetData(parent_name);
        parentLastName=checkSetData(parent_lastname);
        mobileNo=checkSetData(contact_number);
        wardNo=checkSetData(ward_no);

        L.d("------------->>" + studentFirstName + "------------->>" + studentLastName + "------------->>" +
                dob + "------------->>" + sGender + "------------->>" + parentFirstName + "------------->>" +
                parentLastName + "------------->>" + mobileNo + "------------->>" + districtid + "------------->>" + vdcid + "------------->>" + wardNo);
    }
    /**
     * Reads a field by its lock state: an editable field gives its trimmed text, the locked date
     * field gives its text untrimmed, and any other locked field gives an empty string.
     */
    private String checkSetData(EditText editText) {

        if (editText.isFocusableInTouchMode()) {
            return editText.getText().toString().trim();
        } else if (editText.getId() == date.getId()) {
            return date.getText().toString();
        } else {
            return "";
        }


    }

    public void checkData(EditText editText, String s) {
        // The length must exceed one, so "A" is ignored while "Al" is set and locked.
        if (s != null && s.length() > 1) {
            editText.setText(null);
            editText.setText(s);
            disableText(editText);

        }

    }

    /**
     * Locking is marked by turning off touch focus and clicking; checkSetData and date() test
     * those flags to tell locked fields apart.
     */
    private void disableText(EditText editText) {
        editText.setFocusableInTouchMode(false);
        editText.setClickable(false);
        editText.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivityContext();

        // A cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:

                    // A new district makes any earlier vdc choice stale, so its id and name are
                    // cleared and the label is reset; onValidationSucceeded then sees an empty
                    // vdcname and asks for a vdc again.
                    district.setText(data.getStringExtra("location"));
                    districtname = data.getStringExtra("location");
                    districtid = data.getStringExtra("locationid");
                    vdcid = "";
                    vdcname = "";
                    vdc.setText("Select Nagarpalika or Gaunpalika");
                    break;
                case 2:
                    // vdcname is the value that the length check in onValidationSucceeded tests.
                    vdcid = data.getStringExtra("vdcid");
                    vdcname = data.getStringExtra("vdcname");

                    vdc.setText(vdcname);

            }
        }

    }

    public void setKYC() {

        // The copied strings are positional arguments, with empty strings in three slots, so
        // reordering them here changes what the service receives.
        new SetRequest().get(getActivityContext()).pdialog().set(AppController.get(getActivityContext()).getService1()
                .setKycDetails(studentFirstName, studentLastName, sGender, dob, "", parentFirstName, parentLastName, "",
                        "", mobileNo, districtid, wardNo, vdcid)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject result) {

                // On success the activity closes; on error the service message is shown and the
                // form stays open for another try.
                Toast.makeText(getActivityContext(), "Update Successful", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void OnError(String msg, String result, int code) {
                Toast.makeText(getActivityContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onValidationSucceeded() {

        // With the location section visible, a vdcname shorter than three characters or an empty
        // wardNo blocks the submit; for example, right after a district change vdcname is "" and
        // the VDC toast shows.
        if (school_view.getVisibility() != View.GONE){
            if(vdcname.length()<3){
                Toast.makeText(this, "Please Select VDC", Toast.LENGTH_SHORT).show();
            }else if(wardNo.length()<1){
                Toast.makeText(this, "Please insert Ward number", Toast.LENGTH_SHORT).show();
            }
            else
                setKYC();
        }

        else
        setKYC();
    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        // Only EditText views get an inline error holding the collated messages; errors on any
        // other view type are dropped.
        for (ValidationError error : errors) {
            View view = error.getView();
            if (view instanceof EditText) {
                ((EditText) view).setError(error.getCollatedErrorMessage(getActivityContext()));
            }


        }
    }


    /**
     * Returns this activity as the context for the toasts, picker, intents and request above.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }


    @Override
    public int myLayout() {
        return R.layout.activity_kyc;
    }


}
