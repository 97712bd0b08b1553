/*
 * Binds OfflineMCQ's slider, error message and loading spinner from the given root view, and
 * routes clicks on the error message to loadData through a debouncing listener. unbind nulls those
 * fields and removes that listener before clearing the base bindings, and a second call to unbind
 * throws.
 */
package com.soldedor.midasprincipal.offlineeclass;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.slider.QuizSlider;

public class OfflineMCQ_ViewBinding extends BaseActivity_ViewBinding {
  private OfflineMCQ target;

  /**
   * Keeps the clicked view so unbind can detach its listener.
   */
  private View view7f0a0270;

  @UiThread
  public OfflineMCQ_ViewBinding(OfflineMCQ target) {
    // With no root view given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineMCQ_ViewBinding(final OfflineMCQ target, View source) {
    super(target, source);

    this.target = target;

    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", QuizSlider.class);
    View view;
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", TextView.class);
    view7f0a0270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadData();
      }
    });
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OfflineMCQ target = this.target;
    // Clearing target first makes any later call take this branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.error_msg = null;
    target.loading_spinner = null;

    view7f0a0270.setOnClickListener(null);
    view7f0a0270 = null;

    super.unbind();
  }
}
