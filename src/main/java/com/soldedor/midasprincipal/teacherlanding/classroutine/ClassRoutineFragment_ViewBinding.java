/*
 * Connects ClassRoutineFragment to its layout. The constructor looks up each required view by id
 * in the source view, casts it and stores it in the fragment's field. It also makes the error view
 * call the fragment's error_msg method on click. unbind reverses this, nulling the fields and the
 * click listener, and may run only once.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.Slider;

public class ClassRoutineFragment_ViewBinding implements Unbinder {
  private ClassRoutineFragment target;

  /**
   * Holds the error view so unbind can remove its click listener after the fragment's fields are
   * cleared.
   */
  private View view2131362416;

  @UiThread
  public ClassRoutineFragment_ViewBinding(final ClassRoutineFragment target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // Looked up once and used both for the error_msg field and for the click handler.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'error_msg'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    view2131362416 = view;
    // DebouncingOnClickListener forwards the click to target.error_msg, which repeats the class
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.error_msg();
      }
    });
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.classfilter = Utils.findRequiredViewAsType(source, R.id.tv_class_filter, "field 'classfilter'", Spinner.class);
    target.cf = Utils.findRequiredViewAsType(source, R.id.class_filter, "field 'cf'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoutineFragment target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.error_msg = null;
    target.slider = null;
    target.classfilter = null;
    target.cf = null;

    // Detaches the listener so the view no longer refers to the fragment through the handler.
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
  }
}
