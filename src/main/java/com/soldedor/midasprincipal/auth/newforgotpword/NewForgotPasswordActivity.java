package com.soldedor.midasprincipal.auth.newforgotpword;

import android.widget.EditText;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.schoollogin.SForgotPasswordActivity;

/**
 * First step of password recovery, opened by the "Forgot password" links: the mobile-number form
 * of SForgotPasswordActivity, with the number the user already typed (extra "numb") filled in.
 */
public class NewForgotPasswordActivity extends SForgotPasswordActivity {

    @Override
    public void activityCreated() {
        super.activityCreated();
        String numb = getIntent().getStringExtra("numb");
        if (numb != null) {
            ((EditText) findViewById(R.id.mobile)).setText(numb.trim());
        }
    }
}
