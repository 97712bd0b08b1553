/*
 * Connects the holder's four annotated fields to the views with matching ids in the row layout,
 * and clears them again on unbind. Each lookup fails with an error naming the field if its view is
 * missing or has another type.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.txusballesteros.widgets.FitChart;

public class HomeworkLandingView_ViewBinding implements Unbinder {
  private HomeworkLandingView target;

  @UiThread
  public HomeworkLandingView_ViewBinding(HomeworkLandingView target, View source) {
    this.target = target;

    target.progress_text = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progress_text'", TextView.class);
    target.fitChart = Utils.findRequiredViewAsType(source, R.id.fitChart, "field 'fitChart'", FitChart.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkLandingView target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_text = null;
    target.fitChart = null;
    target.img_status = null;
    target.textView = null;
  }
}
