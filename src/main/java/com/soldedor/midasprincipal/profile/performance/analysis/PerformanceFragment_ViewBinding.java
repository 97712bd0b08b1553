/*
 * Assigns PerformanceFragment's chart, five text views and grid RecyclerView from the inflated
 * view, and nulls all seven on unbind. Unlike the activity bindings it has no base class, so
 * unbind makes no super call.
 */
package com.soldedor.midasprincipal.profile.performance.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.OzChart;

public class PerformanceFragment_ViewBinding implements Unbinder {
    private PerformanceFragment target;

    @UiThread
    public PerformanceFragment_ViewBinding(PerformanceFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if its id is missing or the view has
        // another type.
        target.ozchart = Utils.findRequiredViewAsType(source, R.id.ozchart, "field 'ozchart'", OzChart.class);
        target.progress_text = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progress_text'", TextView.class);
        target.otp = Utils.findRequiredViewAsType(source, R.id.otp, "field 'otp'", TextView.class);
        // The krs field is bound to the id kr, so the field name and the id differ here.
        target.krs = Utils.findRequiredViewAsType(source, R.id.kr, "field 'krs'", TextView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", TextView.class);
        target.qp = Utils.findRequiredViewAsType(source, R.id.qp, "field 'qp'", TextView.class);
        target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceFragment target = this.target;
        // A second unbind throws here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field keeps the fragment from holding views after its view hierarchy is
        // gone.
        target.ozchart = null;
        target.progress_text = null;
        target.otp = null;
        target.krs = null;
        target.vp = null;
        target.qp = null;
        target.mlistView = null;
    }
}
