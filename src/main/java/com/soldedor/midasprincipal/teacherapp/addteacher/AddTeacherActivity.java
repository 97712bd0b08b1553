/*
 * Collects a new teacher's details from the form and lets the user pick a district and then a
 * municipality in two picker screens. It posts everything in one addTeacherProfile request. The
 * pickers answer through onActivityResult, which keeps districtid and vdcid in step with the text
 * shown. save() checks the required fields and builds the request; on success it shows the
 * server's message and closes with RESULT_OK. A failed request only shows a toast, so the form
 * keeps what was typed.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherapp.addteacher.selectdistrict.SelectDistrictActivity;
import com.soldedor.midasprincipal.teacherapp.addteacher.selectvdc.SelectVDCActivity;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

/**
 * Management adds a teacher to the school: name, e-mail, gender, serial number, date of birth,
 * mobile number, whether the teacher is management, and the address (district, municipality and
 * street). A saved teacher ends the screen with RESULT_OK, so the teacher list reloads.
 */
public class AddTeacherActivity extends BaseActivity {

    /**
     * Request codes that let onActivityResult tell the district picker's answer from the
     * municipality picker's.
     */
    private static final int DISTRICT = 20;
    private static final int VDC = 21;

    EditText et_firstname;
    EditText et_lastname;
    EditText et_email;
    EditText et_serialno;
    EditText et_dob;
    EditText et_mobile;
    EditText et_address;
    RadioButton rb_male;
    RadioButton rb_female;
    CheckBox cb_management;
    TextView tv_district;
    TextView tv_vdc;
    Button btn_save;
    /**
     * Empty means nothing has been picked yet. Both values are sent as they are, so a teacher may
     * be saved with no district or municipality.
     */
    String districtid = "", vdcid = "";

    @Override
    public int myLayout() {
        return R.layout.activity_add_teacher;
    }

    @Override
    public void activityCreated() {
        pageTitle("Add Teacher", null, true);
        et_firstname = findViewById(R.id.et_firstname);
        et_lastname = findViewById(R.id.et_lastname);
        et_email = findViewById(R.id.et_email);
        et_serialno = findViewById(R.id.et_serialno);
        et_dob = findViewById(R.id.et_dob);
        et_mobile = findViewById(R.id.et_mobile);
        et_address = findViewById(R.id.et_address);
        rb_male = findViewById(R.id.rb_male);
        rb_female = findViewById(R.id.rb_female);
        cb_management = findViewById(R.id.cb_management);
        tv_district = findViewById(R.id.tv_district);
        tv_vdc = findViewById(R.id.tv_vdc);
        btn_save = findViewById(R.id.btn_save);

        tv_district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's answer is read in onActivityResult from its districtid and
                // districtname extras.
                startActivityForResult(new Intent(getActivityContext(), SelectDistrictActivity.class), DISTRICT);
            }
        });
        // The municipality list belongs to a district, so one must be picked first.
        tv_vdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (districtid.isEmpty()) {
                    Toast.makeText(getActivityContext(), "Please select district first.", Toast.LENGTH_SHORT).show();
                } else {
                    // The chosen districtid is passed so the picker can list that district's
                    // municipalities.
                    startActivityForResult(new Intent(getActivityContext(), SelectVDCActivity.class).putExtra("districtid", districtid), VDC);
                }
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returned no data, leaves the earlier choice and its text
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == DISTRICT) {
            // The id is what gets sent with the request; the name is only shown.
            districtid = data.getStringExtra("districtid");
            tv_district.setText(data.getStringExtra("districtname"));
            // A new district clears the municipality picked for the old one.
            vdcid = "";
            tv_vdc.setText("");
        } else if (requestCode == VDC) {
            vdcid = data.getStringExtra("vdcid");
            tv_vdc.setText(data.getStringExtra("vdcname"));
        }
    }

    /**
     * First name, last name and mobile number are required; the rest may stay empty.
     */
    private void save() {
        // Trimmed, so a field holding only spaces counts as empty.
        String firstname = et_firstname.getText().toString().trim();
        String lastname = et_lastname.getText().toString().trim();
        String mobile = et_mobile.getText().toString().trim();
        // Checks run in field order and stop at the first empty field, so only that field shows
        // "Required". For example, with empty first and last names only the first name is marked.
        if (firstname.isEmpty()) {
            et_firstname.setError("Required");
            return;
        }
        if (lastname.isEmpty()) {
            et_lastname.setError("Required");
            return;
        }
        if (mobile.isEmpty()) {
            et_mobile.setError("Required");
            return;
        }
        // When neither button is checked, the gender is sent as an empty string.
        String gender = rb_male.isChecked() ? "Male" : rb_female.isChecked() ? "Female" : "";
        // An unticked box puts the teacher in the ordinary "teacher" user group.
        String usergroup = cb_management.isChecked() ? "management" : "teacher";
        // Arguments follow addTeacherProfile's parameter order; the optional fields go as trimmed
        // text, possibly empty.
        new SetRequest().get(getActivityContext()).pdialog()
                .set(AppController.getService1(getActivityContext()).addTeacherProfile(firstname, lastname,
                        et_email.getText().toString().trim(), gender, et_serialno.getText().toString().trim(),
                        et_dob.getText().toString().trim(), usergroup, mobile, districtid, vdcid,
                        et_address.getText().toString().trim()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        Toast.makeText(getActivityContext(), response.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        // RESULT_OK tells the opening screen that a teacher was added before this
                        // screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        // The error message is shown and the screen stays open with the form
                        // intact, so the user can correct it and tap save again.
                        Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public Activity getActivityContext() {
        // Serves as the context for the toasts, intents and request in this screen.
        return this;
    }
}
