/*
 * Connects MarksheetsFragment's annotated fields to views found by id in the inflated layout, and
 * sends clicks on the error view to setErrorView. unbind clears the fields and the listener, and
 * it may run only once.
 */
package com.soldedor.midasprincipal.teacherlanding.marksheetlanding;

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

public class MarksheetsFragment_ViewBinding implements Unbinder {
  private MarksheetsFragment target;

  /**
   * The error view is kept here so unbind can remove its click listener after the fragment's field
   * is cleared.
   */
  private View view7f0a0273;

  @UiThread
  public MarksheetsFragment_ViewBinding(final MarksheetsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.error_view, "field 'errorView' and method 'setErrorView'");
    target.errorView = Utils.castView(view, R.id.error_view, "field 'errorView'", ErrorView.class);
    view7f0a0273 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first has been
    // handled, so one tap starts only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setErrorView();
      }
    });
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetsFragment target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.progress = null;
    target.slider = null;

    view7f0a0273.setOnClickListener(null);
    view7f0a0273 = null;
  }
}
