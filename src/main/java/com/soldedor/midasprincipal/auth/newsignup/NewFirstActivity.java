/*
 * Entry screen with two choices. Tapping the sign-in text opens whichever activity class
 * ReturnActivity.getLogin returns, and tapping the sign-up text opens SignUpActivity. Both click
 * handlers are connected by ButterKnife.bind in onCreate.
 */
package com.soldedor.midasprincipal.auth.newsignup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.SignUpActivity;
import com.soldedor.midasprincipal.util.ReturnActivity;

public class NewFirstActivity extends AppCompatActivity {

    @BindView(R.id.signin)
    TextView signin;
    @BindView(R.id.signup)
    TextView signup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_first);
        // Must come after setContentView so the signin and signup views already exist when they
        // are looked up.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.signin)
    public void signin(){
        startActivity(new Intent(this, ReturnActivity.getLogin(this)));
    }

    @OnClick(R.id.signup)
    public void signup(){
        startActivity(new Intent(this, SignUpActivity.class));
    }
}
