/*
 * First step of code activation: the base activity inflates activity_enter_code and calls
 * activityCreated to set the title, and a tap on the next button opens the success screen.
 */
package com.soldedor.midasprincipal.eclass.activation.code;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

public class EnterCodeActivity extends BaseActivity {

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_enter_code;
    }

    @Override
    public void activityCreated() {
        pageTitle("Activate",null,true);
    }

    @Override
    public void endActivity() {
        super.endActivity();
        finish();
    }

    @BindView(R.id.next_btn)
    Button next_btn;

    @OnClick(R.id.next_btn)
    public void next(){
        // Opens the success screen without reading or checking any entered code, and leaves this
        // screen on the back stack because finish is not called.
        Intent intent = new Intent(this, CodeSuccessActivity.class);
        startActivity(intent);
    }
}
