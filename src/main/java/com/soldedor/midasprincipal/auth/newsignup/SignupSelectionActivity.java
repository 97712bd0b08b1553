package com.soldedor.midasprincipal.auth.newsignup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.newparentregister.NameInputActivity;
import com.soldedor.midasprincipal.auth.studentsignup.ChildDetailActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TypefaceHelper;

/**
 * Asks a new user whose mobile number was just verified whether they join as a parent or as a
 * student. The verification extras (cndn, mobile, support, classsid, ...) go on to the chosen
 * flow: the parent's name step or the student's own details.
 */
public class SignupSelectionActivity extends AppCompatActivity {

    RelativeLayout student_signup;
    RelativeLayout parent_signup;
    TextView text_msg;
    TextView slogan;
    ImageView midas_logo;
    TextView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_selection);
        ButterKnife.bind(this);
        text_msg.setTypeface(TypefaceHelper.getRegular(this));
        slogan.setTypeface(TypefaceHelper.getLight(this));
    }

    public void parent_signup() {
        SharedPreferencesHelper.setSharedPreferences(this, "isparent", true);
        Intent intent = new Intent(this, NameInputActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    public void student_signup() {
        SharedPreferencesHelper.setSharedPreferences(this, "isparent", false);
        Intent intent = new Intent(this, ChildDetailActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("source", "misc");
        startActivity(intent);
    }

    public void goBack() {
        finish();
    }
}
