/*
 * Looks up the activity's slider, spinner, error view, placeholder text and app bar by id and
 * assigns them to its fields, after the base binding has done its own work. The one-argument
 * constructor uses the window's decor view as the root. Each lookup throws an exception naming the
 * field when a view is missing or of the wrong type. unbind nulls these fields, then lets the base
 * binding clear its own.
 */
package com.soldedor.midasprincipal.exam;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.Slider;

public class ExamRoutineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamRoutineActivity target;

  @UiThread
  public ExamRoutineActivity_ViewBinding(ExamRoutineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamRoutineActivity_ViewBinding(ExamRoutineActivity target, View source) {
    super(target, source);

    this.target = target;

    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.dummy = Utils.findRequiredViewAsType(source, R.id.dummy, "field 'dummy'", TextView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamRoutineActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.loading_spinner = null;
    target.error_msg = null;
    target.dummy = null;
    target.app_bar = null;

    super.unbind();
  }
}
