/*
 * Connects a PrincipalTaskView to the five views in its row layout and can release them once.
 */
package com.soldedor.midasprincipal.schooldashboard.principaltask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.CustomChartLabels;
import com.txusballesteros.widgets.FitChart;

public class PrincipalTaskView_ViewBinding implements Unbinder {
    private PrincipalTaskView target;

    @UiThread
    public PrincipalTaskView_ViewBinding(PrincipalTaskView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if source lacks the id or the view has another
        // type. So row_my_task must contain all five ids.
        target.completed = Utils.findRequiredViewAsType(source, R.id.completed_label, "field 'completed'", CustomChartLabels.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total_label, "field 'total'", CustomChartLabels.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", FitChart.class);
        target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PrincipalTaskView target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding drops its reference to the holder.
        this.target = null;

        target.completed = null;
        target.total = null;
        target.chart = null;
        target.tv_percent = null;
        target.tv_title = null;
    }
}
