/*
 * Shows a static verification-info screen titled by activityCreated, inflating
 * activity_no_student_code and closing itself with finish when endActivity is called.
 */
package com.soldedor.midasprincipal.schoolhome;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

public class NoStudentCodeActivity extends BaseActivity {
    @Override
    public void activityCreated() {
        pageTitle("Verification Info",null,true);
    }

    @Override
    public void endActivity() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_no_student_code;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
