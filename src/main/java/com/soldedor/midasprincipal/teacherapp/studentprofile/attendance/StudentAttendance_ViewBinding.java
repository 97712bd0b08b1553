/*
 * Binds StudentAttendance's list and error-text views through ButterKnife and nulls them again on
 * unbind.
 */
package com.soldedor.midasprincipal.teacherapp.studentprofile.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class StudentAttendance_ViewBinding implements Unbinder {
    private StudentAttendance target;

    @UiThread
    public StudentAttendance_ViewBinding(StudentAttendance target, View source) {
        this.target = target;

        // Both ids must exist in the inflated fragment layout with these view types, or binding
        // throws.
        target.attListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'attListView'", RecyclerView.class);
        target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentAttendance target = this.target;
        // Unbinding twice throws, because the target reference is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.attListView = null;
        target.error_msg = null;
    }
}
