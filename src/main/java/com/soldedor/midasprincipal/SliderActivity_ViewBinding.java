/*
 * Binds SliderActivity's slider view by id after the base class binds its own views, and clears it
 * again on unbind. A second unbind throws IllegalStateException because the target reference is
 * dropped on the first.
 */
package com.soldedor.midasprincipal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.slider.QuizSlider;

public class SliderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SliderActivity target;

  @UiThread
  public SliderActivity_ViewBinding(SliderActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SliderActivity_ViewBinding(SliderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", QuizSlider.class);
  }

  @Override
  public void unbind() {
    SliderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;

    super.unbind();
  }
}
