/*
 * Binds EvaluationView's two labels and its image field to views in a row layout, and clears them
 * on unbind.
 */
package com.soldedor.midasprincipal.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class EvaluationView_ViewBinding implements Unbinder {
  private EvaluationView target;

  @UiThread
  public EvaluationView_ViewBinding(EvaluationView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.img_subject = Utils.findRequiredViewAsType(source, R.id.img_subject, "field 'img_subject'", ImageView.class);
    target.tv_completed_total = Utils.findRequiredViewAsType(source, R.id.tv_completed_total, "field 'tv_completed_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subjectname = null;
    target.img_subject = null;
    target.tv_completed_total = null;
  }
}
