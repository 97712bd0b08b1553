/*
 * Connects MyTaskView's annotated fields to the row layout. The constructor looks up each view by
 * id and assigns it to the holder's field, and unbind clears those fields again. ButterKnife.bind
 * in MyTaskView finds this class by its name.
 */
package com.soldedor.midasprincipal.mytask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.CustomChartLabels;
import com.txusballesteros.widgets.FitChart;

public class MyTaskView_ViewBinding implements Unbinder {
  private MyTaskView target;

  @UiThread
  public MyTaskView_ViewBinding(MyTaskView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.completed = Utils.findRequiredViewAsType(source, R.id.completed_label, "field 'completed'", CustomChartLabels.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total_label, "field 'total'", CustomChartLabels.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", FitChart.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskView target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completed = null;
    target.total = null;
    target.chart = null;
    target.tv_percent = null;
    target.tv_title = null;
  }
}
