/*
 * Fills HwProgressView's three view fields from the row view by id in the constructor and sets
 * them to null in unbind. After unbind, those fields can no longer be used.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworkdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.txusballesteros.widgets.FitChart;

public class HwProgressView_ViewBinding implements Unbinder {
  private HwProgressView target;

  @UiThread
  public HwProgressView_ViewBinding(HwProgressView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type. The quoted
    // field text names the field in that error.
    target.progress_text = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progress_text'", TextView.class);
    target.fitChart = Utils.findRequiredViewAsType(source, R.id.fitChart, "field 'fitChart'", FitChart.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HwProgressView target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_text = null;
    target.fitChart = null;
    target.textView = null;
  }
}
