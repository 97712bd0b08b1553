/*
 * Wires the views of an IndividualDashboardView to its fields once the layout exists, and clears
 * them again on unbind; the constructor must run before those fields are read, and unbind may run
 * only once.
 */
package com.soldedor.midasprincipal.schooldashboard.individualdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.CustomChartLabels;
import com.txusballesteros.widgets.FitChart;

public class IndividualDashboardView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private IndividualDashboardView target;

  @UiThread
  public IndividualDashboardView_ViewBinding(IndividualDashboardView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, and names
    // the field in the message.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", FitChart.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.ccl1 = Utils.findRequiredViewAsType(source, R.id.ccl1, "field 'ccl1'", CustomChartLabels.class);
    target.ccl2 = Utils.findRequiredViewAsType(source, R.id.ccl2, "field 'ccl2'", CustomChartLabels.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndividualDashboardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.tv_percent = null;
    target.title = null;
    target.ccl1 = null;
    target.ccl2 = null;
  }
}
