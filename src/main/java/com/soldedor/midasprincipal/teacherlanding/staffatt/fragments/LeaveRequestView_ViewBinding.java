/*
 * Assigns LeaveRequestView's five row fields from views found by id under the row root, and sets
 * them back to null on unbind. The constructor requires every id to exist with the stated type.
 * unbind works once and throws IllegalStateException on a second call.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class LeaveRequestView_ViewBinding implements Unbinder {
    private LeaveRequestView target;

    @UiThread
    public LeaveRequestView_ViewBinding(LeaveRequestView target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is missing or is not
        // the expected type.
        target.img_staff = Utils.findRequiredViewAsType(source, R.id.img_staff, "field 'img_staff'", ImageView.class);
        target.name_staff = Utils.findRequiredViewAsType(source, R.id.name_staff, "field 'name_staff'", TextView.class);
        target.date_interval = Utils.findRequiredViewAsType(source, R.id.date_interval, "field 'date_interval'", TextView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveRequestView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind detectable.
        this.target = null;

        target.img_staff = null;
        target.name_staff = null;
        target.date_interval = null;
        target.tv_comment = null;
        target.tv_status = null;
    }
}
