/*
 * Shows a fixed screen from the activity_no_school_code layout under the title "Verification
 * Info", filling in BaseActivity's hooks, with endActivity simply closing the screen.
 */
package com.soldedor.midasprincipal.creation;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

public class NoSchoolCodeActivity extends BaseActivity {


    @Override
    public void activityCreated() {
        pageTitle("Verification Info",null,true);
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return NoSchoolCodeActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_no_school_code;
    }
}
