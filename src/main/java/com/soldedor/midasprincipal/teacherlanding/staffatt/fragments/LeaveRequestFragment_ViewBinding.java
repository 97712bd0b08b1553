/*
 * Connects LeaveRequestFragment's four view fields to views found by id under a given root, and
 * clears them again. The constructor fills swiper, pd, errorView and rv_recycler. unbind sets them
 * to null and can run only once.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class LeaveRequestFragment_ViewBinding implements Unbinder {
    private LeaveRequestFragment target;

    @UiThread
    public LeaveRequestFragment_ViewBinding(LeaveRequestFragment target, View source) {
        this.target = target;

        // If an id is missing or has the wrong type, findRequiredViewAsType fails with an error
        // that names the quoted field.
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.pd = Utils.findRequiredViewAsType(source, R.id.pd, "field 'pd'", ProgressBar.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'errorView'", ErrorView.class);
        target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and then cleared, so a second unbind call finds null and
        // throws.
        LeaveRequestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swiper = null;
        target.pd = null;
        target.errorView = null;
        target.rv_recycler = null;
    }
}
