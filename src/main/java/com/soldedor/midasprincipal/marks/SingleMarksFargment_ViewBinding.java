/*
 * Connects SingleMarksFargment's slider, spinner, error view and dummy text to views by id, and
 * routes clicks on the error view to the fragment's error_msg method. The error view is looked up
 * once, cast to ErrorView and kept in errorMsgClickView so unbind can remove its listener. The
 * listener is a DebouncingOnClickListener, which ignores clicks that follow too quickly on another
 * one, so a double tap starts one reload. unbind nulls every field and throws
 * IllegalStateException if called twice.
 */
package com.soldedor.midasprincipal.marks;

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

public class SingleMarksFargment_ViewBinding implements Unbinder {
  private SingleMarksFargment target;

  private View errorMsgClickView;

  @UiThread
  public SingleMarksFargment_ViewBinding(final SingleMarksFargment target, View source) {
    this.target = target;

    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'error_msg'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    errorMsgClickView = view;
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
    SingleMarksFargment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.loading_spinner = null;
    target.error_msg = null;
    target.dummy = null;

    // Clearing the listener releases the anonymous class that holds the fragment.
    errorMsgClickView.setOnClickListener(null);
    errorMsgClickView = null;
  }
}
