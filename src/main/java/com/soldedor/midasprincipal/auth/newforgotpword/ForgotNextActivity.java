package com.soldedor.midasprincipal.auth.newforgotpword;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

/**
 * Shows the server's answer to a reset request (extra "msg"), e.g. where the code was sent; OK
 * closes the screen.
 */
public class ForgotNextActivity extends BaseActivity {

    @Override
    public void activityCreated() {
        pageTitle("Forgot Password", null, true);
        ((TextView) findViewById(R.id.msg)).setText(getIntent().getStringExtra("msg"));
        Button ok = (Button) findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.activity_forgot_next;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
