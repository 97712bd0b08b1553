/*
 * Extends the shared task screen by adding a subtitle: the class label string, a colon, then the
 * "classname" intent extra, shown as "null" if the extra is absent.
 */
package com.soldedor.midasprincipal.dlp;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.mytask.taskbreakdown.TaskCommonActivity;

public class DLPSubjectListActivity extends TaskCommonActivity {

    @Override
    public void activityCreated() {
        super.activityCreated();
        setSubtitle(getString(R.string.classtext) + ": " + getIntent().getStringExtra("classname"));
    }
}
