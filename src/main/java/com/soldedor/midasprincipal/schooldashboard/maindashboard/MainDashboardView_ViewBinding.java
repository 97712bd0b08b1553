/*
 * Connects a MainDashboardView to the seven views in its row layout by id and can disconnect them
 * again. The constructor fills every bound field, and unbind nulls them and may run only once per
 * binding.
 */
package com.soldedor.midasprincipal.schooldashboard.maindashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.CustomChartDash;
import com.txusballesteros.widgets.FitChart;

public class MainDashboardView_ViewBinding implements Unbinder
{
    private MainDashboardView target;

    @UiThread
    public MainDashboardView_ViewBinding(MainDashboardView target, View source)
    {
        this.target = target;

        // Each lookup throws if source lacks the id or the view is not of the given class. The
        // quoted field name goes into that error message.
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", FitChart.class);
        target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.ccl1 = Utils.findRequiredViewAsType(source, R.id.ccl1, "field 'ccl1'", CustomChartDash.class);
        target.ccl2 = Utils.findRequiredViewAsType(source, R.id.ccl2, "field 'ccl2'", CustomChartDash.class);
        target.ccl3 = Utils.findRequiredViewAsType(source, R.id.ccl3, "field 'ccl3'", CustomChartDash.class);
        target.alltext = Utils.findRequiredViewAsType(source, R.id.alltext, "field 'alltext'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        MainDashboardView target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so this binding no longer holds the holder.
        this.target = null;

        target.chart = null;
        target.tv_percent = null;
        target.title = null;
        target.ccl1 = null;
        target.ccl2 = null;
        target.ccl3 = null;
        target.alltext = null;
    }
}
