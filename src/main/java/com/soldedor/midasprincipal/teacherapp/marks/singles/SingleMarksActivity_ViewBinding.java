/*
 * Looks up the progress bar, error view and slider by id in a view and assigns them to a
 * SingleMarksActivity's fields, then sets them back to null on unbind. The one-argument
 * constructor searches the activity's whole window decor view.
 */
package com.soldedor.midasprincipal.teacherapp.marks.singles;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.Slider;

public class SingleMarksActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SingleMarksActivity target;

  @UiThread
  public SingleMarksActivity_ViewBinding(SingleMarksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleMarksActivity_ViewBinding(SingleMarksActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider_marks, "field 'slider'", Slider.class);
  }

  @Override
  public void unbind() {
    SingleMarksActivity target = this.target;
    // Unbinding twice throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.error_msg = null;
    target.slider = null;

    super.unbind();
  }
}
