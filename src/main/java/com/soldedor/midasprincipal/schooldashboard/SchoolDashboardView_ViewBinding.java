/*
 * Binds the five card views of SchoolDashboardView from a row layout; ButterKnife.bind in the
 * holder's constructor finds this class by its name and runs the constructor. Each lookup fails
 * with an exception naming the field if the row lacks the view or it has another type. unbind
 * clears the fields once and throws if called again.
 */
package com.soldedor.midasprincipal.schooldashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.CustomChartLabels;
import com.txusballesteros.widgets.FitChart;

public class SchoolDashboardView_ViewBinding implements Unbinder {
  private SchoolDashboardView target;

  @UiThread
  public SchoolDashboardView_ViewBinding(SchoolDashboardView target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", FitChart.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.ccl1 = Utils.findRequiredViewAsType(source, R.id.ccl1, "field 'ccl1'", CustomChartLabels.class);
    target.ccl2 = Utils.findRequiredViewAsType(source, R.id.ccl2, "field 'ccl2'", CustomChartLabels.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDashboardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.chart = null;
    target.tv_percent = null;
    target.title = null;
    target.ccl1 = null;
    target.ccl2 = null;
  }
}
