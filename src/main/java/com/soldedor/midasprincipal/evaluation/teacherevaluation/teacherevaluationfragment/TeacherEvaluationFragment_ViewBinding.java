/*
 * Connects TeacherEvaluationFragment to its inflated layout by assigning the slider, progress bar
 * and error view fields from their ids, and sets them back to null on unbind.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has another type, so a
 * layout change surfaces here at binding time.
 */
package com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherevaluationfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.Slider;

public class TeacherEvaluationFragment_ViewBinding implements Unbinder {
  private TeacherEvaluationFragment target;

  @UiThread
  public TeacherEvaluationFragment_ViewBinding(TeacherEvaluationFragment target, View source) {
    this.target = target;

    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherEvaluationFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.progress = null;
    target.error_msg = null;
  }
}
