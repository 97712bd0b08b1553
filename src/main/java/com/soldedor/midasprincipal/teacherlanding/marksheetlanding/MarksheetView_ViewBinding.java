/*
 * Binds MarksheetView's three fields to views found by id in the row. findRequiredViewAsType fails
 * when a view is missing or has the wrong type, and unbind clears the fields again.
 */
package com.soldedor.midasprincipal.teacherlanding.marksheetlanding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.txusballesteros.widgets.FitChart;

public class MarksheetView_ViewBinding implements Unbinder {
  private MarksheetView target;

  @UiThread
  public MarksheetView_ViewBinding(MarksheetView target, View source) {
    this.target = target;

    target.fitChart = Utils.findRequiredViewAsType(source, R.id.fitChart, "field 'fitChart'", FitChart.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'textView'", TextView.class);
    target.progress_text = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progress_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetView target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fitChart = null;
    target.textView = null;
    target.progress_text = null;
  }
}
