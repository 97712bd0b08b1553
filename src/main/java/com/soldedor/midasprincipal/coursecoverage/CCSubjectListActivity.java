/*
 * Adds a subtitle to the shared task screen that reads the class label followed by the "classname"
 * intent extra.
 */
package com.soldedor.midasprincipal.coursecoverage;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.mytask.taskbreakdown.TaskCommonActivity;

public class CCSubjectListActivity extends TaskCommonActivity {
    @Override
    public void activityCreated() {
        super.activityCreated();
        setSubtitle(getString(R.string.classtext)+": "+getIntent().getStringExtra("classname"));
    }
}
