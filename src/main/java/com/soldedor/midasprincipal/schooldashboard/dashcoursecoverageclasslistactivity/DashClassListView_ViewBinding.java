/*
 * Connects the four view fields of a DashClassListView to the views in its row layout and releases
 * them again. The constructor fills each field by id, and unbind sets them back to null once.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class DashClassListView_ViewBinding implements Unbinder
{
    private DashClassListView target;

    @UiThread
    public DashClassListView_ViewBinding(DashClassListView target, View source)
    {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes binding fail
        // instead of leaving the field null.
        target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
        target.txt_attendance = Utils.findRequiredViewAsType(source, R.id.txt_attendance, "field 'txt_attendance'", TextView.class);
        target.course_percent = Utils.findRequiredViewAsType(source, R.id.course_percent, "field 'course_percent'", TextView.class);
        target.course_progress = Utils.findRequiredViewAsType(source, R.id.course_progress, "field 'course_progress'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        DashClassListView target = this.target;
        // Clearing target on the first unbind makes a second call throw instead of silently
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.class_name = null;
        target.txt_attendance = null;
        target.course_percent = null;
        target.course_progress = null;
    }
}
