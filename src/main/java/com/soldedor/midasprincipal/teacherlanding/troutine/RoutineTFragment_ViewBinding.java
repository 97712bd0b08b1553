/*
 * Links RoutineTFragment's fields to views of its layout and sends taps on the error view to its
 * error_view method; unbind undoes both.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.Slider;

public class RoutineTFragment_ViewBinding implements Unbinder {
  private RoutineTFragment target;

  /**
   * Kept so unbind can remove the click listener from the error view.
   */
  private View view2131362419;

  @UiThread
  public RoutineTFragment_ViewBinding(final RoutineTFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.error_view, "field 'errorView' and method 'error_view'");
    target.errorView = Utils.castView(view, R.id.error_view, "field 'errorView'", ErrorView.class);
    view2131362419 = view;
    // DebouncingOnClickListener drops taps that arrive too soon after one it already passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.error_view();
      }
    });
    target.pd = Utils.findRequiredViewAsType(source, R.id.pd, "field 'pd'", ProgressBar.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutineTFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.pd = null;
    target.slider = null;

    view2131362419.setOnClickListener(null);
    view2131362419 = null;
  }
}
