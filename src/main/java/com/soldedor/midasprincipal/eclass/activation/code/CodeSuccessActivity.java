/*
 * Shows the activation-complete screen: it gives the base activity its layout and the "Activation
 * Complete" title, and when ending it runs the base endActivity before calling finish.
 */
package com.soldedor.midasprincipal.eclass.activation.code;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

public class CodeSuccessActivity extends BaseActivity {

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_code_success;
    }

    @Override
    public void activityCreated() {
        pageTitle("Activation Complete",null,true);
    }

    @Override
    public void endActivity() {
        super.endActivity();
        finish();
    }
}
