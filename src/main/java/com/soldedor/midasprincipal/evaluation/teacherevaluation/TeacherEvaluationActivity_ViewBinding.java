/*
 * Butter Knife binding that fills TeacherEvaluationActivity's @BindView fields. It looks up each
 * view id in the source view and casts it to the field's type, after the base class has bound its
 * own fields. unbind sets these fields to null and then calls the base unbind, and a second unbind
 * throws IllegalStateException.
 */
package com.soldedor.midasprincipal.evaluation.teacherevaluation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.Slider;

public class TeacherEvaluationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherEvaluationActivity target;

  @UiThread
  public TeacherEvaluationActivity_ViewBinding(TeacherEvaluationActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherEvaluationActivity_ViewBinding(TeacherEvaluationActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that exception.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.classfilter = Utils.findRequiredViewAsType(source, R.id.tv_class_filter, "field 'classfilter'", Spinner.class);
    target.class_filter = Utils.findRequiredViewAsType(source, R.id.class_filter, "field 'class_filter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeacherEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind call hits the null check
    // above.
    this.target = null;

    target.progress = null;
    target.error_msg = null;
    target.slider = null;
    target.classfilter = null;
    target.class_filter = null;

    super.unbind();
  }
}
