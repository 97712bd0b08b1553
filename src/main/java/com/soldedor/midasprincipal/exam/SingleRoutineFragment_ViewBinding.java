/*
 * Assigns the fragment's slider, spinner, error view and placeholder text from the root view by
 * id. Tapping the error view calls the fragment's error_msg method through a debouncing listener.
 * Missing or mistyped views raise an exception naming the field. unbind nulls the fields, removes
 * the click listener and throws if called twice.
 */
package com.soldedor.midasprincipal.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.Slider;

public class SingleRoutineFragment_ViewBinding implements Unbinder {
  private SingleRoutineFragment target;

  /**
   * Keeps the error view so unbind can detach its listener after the fragment's fields are
   * cleared.
   */
  private View view1251;

  @UiThread
  public SingleRoutineFragment_ViewBinding(final SingleRoutineFragment target, View source) {
    this.target = target;

    View view;
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    // The view is found once and then cast, because the same view serves as both the error_msg
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'error_msg'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view1251 = view;
    // The debouncing listener drops rapid repeated taps, so a quick burst of clicks starts one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.error_msg();
      }
    });
    target.dummy = Utils.findRequiredViewAsType(source, R.id.dummy, "field 'dummy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleRoutineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.loading_spinner = null;
    target.error_msg = null;
    target.dummy = null;

    // Detaching the listener stops a later click from reaching the released fragment.
    view1251.setOnClickListener(null);
    view1251 = null;
  }
}
