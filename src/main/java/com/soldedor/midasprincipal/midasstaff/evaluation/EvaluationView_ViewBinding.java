/*
 * Connects EvaluationView's six annotated fields to the views with matching ids in a row and
 * clears them again. The constructor looks each one up in source and fails when a view is missing
 * or has the wrong type. unbind nulls the target and all six fields; a second call throws.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class EvaluationView_ViewBinding implements Unbinder {
  private EvaluationView target;

  @UiThread
  public EvaluationView_ViewBinding(EvaluationView target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.reviewdate = Utils.findRequiredViewAsType(source, R.id.reviewdate, "field 'reviewdate'", TextView.class);
    target.viewreview = Utils.findRequiredViewAsType(source, R.id.viewreview, "field 'viewreview'", TextView.class);
    target.et_output = Utils.findRequiredViewAsType(source, R.id.et_output, "field 'et_output'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", RatingBar.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationView target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.reviewdate = null;
    target.viewreview = null;
    target.et_output = null;
    target.rate = null;
    target.ll_count = null;
  }
}
