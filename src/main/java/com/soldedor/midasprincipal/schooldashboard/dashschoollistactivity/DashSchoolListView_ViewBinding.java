/*
 * Fills a row holder's view fields from the inflated row layout and clears them again on unbind;
 * ButterKnife.bind in the holder's constructor creates it.
 */
package com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class DashSchoolListView_ViewBinding implements Unbinder {
    private DashSchoolListView target;

    @UiThread
    public DashSchoolListView_ViewBinding(DashSchoolListView target, View source) {
        this.target = target;

        // Typed lookups fail at bind time, naming the quoted field, when the row layout lacks the
        // id or the view has a different type.
        target.school_name = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'school_name'", TextView.class);
        target.txt_attendance = Utils.findRequiredViewAsType(source, R.id.txt_attendance, "field 'txt_attendance'", TextView.class);
        target.progress_attendance = Utils.findRequiredViewAsType(source, R.id.progress_attendance, "field 'progress_attendance'", TextView.class);
        target.pd_attendance = Utils.findRequiredViewAsType(source, R.id.pd_attendance, "field 'pd_attendance'", ProgressBar.class);
        // The two divider lines are plain View fields, so they use the untyped lookup.
        target.line_bottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'line_bottom'");
        target.line_right = Utils.findRequiredView(source, R.id.line_right, "field 'line_right'");
    }

    @CallSuper
    @Override
    public void unbind() {
        DashSchoolListView target = this.target;
        // Unbind may run only once; setting target to null first makes a second call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.school_name = null;
        target.txt_attendance = null;
        target.progress_attendance = null;
        target.pd_attendance = null;
        target.line_bottom = null;
        target.line_right = null;
    }
}
