package com.soldedor.midasprincipal.auth.teachersignup.newsingup.school.addnewschool;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.NewSignUpMobileActivity;

/**
 * A teacher whose school is not listed types its name and location: the form of the parent
 * sign-up's AddSchoolActivity, but Continue goes on to the teacher's school confirmation with a
 * blank orgid and the district and sign-up extras passed along.
 */
public class AddSchoolActivity extends com.soldedor.midasprincipal.auth.school.addnewschool.AddSchoolActivity {

    @Override
    public void setSource() {
        ((TextView) findViewById(R.id.join_midas_as)).setText(getString(R.string.join_as_teacher));
    }

    @Override
    public void onValidationSucceeded() {
        Intent intent = new Intent(getActivityContext(), NewSignUpMobileActivity.class);
        intent.putExtra("orgname", getText((EditText) findViewById(R.id.school_name)));
        intent.putExtra("orgid", " ");
        intent.putExtra("orgaddress", getText((EditText) findViewById(R.id.school_location)));
        intent.putExtra("districtid", getIntent().getStringExtra("districtid"));
        intent.putExtra("districtname", getIntent().getStringExtra("districtname"));
        intent.putExtra("cndn", getIntent().getStringExtra("cndn"));
        intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
        intent.putExtra("support", getIntent().getStringExtra("support"));
        intent.putExtra("password", getIntent().getStringExtra("password"));
        intent.putExtra("fname", getIntent().getStringExtra("fname"));
        intent.putExtra("lname", getIntent().getStringExtra("lname"));
        intent.putExtra("email", getIntent().getStringExtra("email"));
        startActivity(intent);
    }
}
