/*
 * Binds an OfflineMCQ activity's slider, error view and loading spinner on top of the views bound
 * by BaseActivity_ViewBinding, and makes a click on the error view call loadData. unbind clears
 * this class's fields and listener before handing off to the parent's unbind.
 */
package com.soldedor.midasprincipal.offlineeclass.mcq;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.QuizSlider;

public class OfflineMCQ_ViewBinding extends BaseActivity_ViewBinding {
  private OfflineMCQ target;

  private View view7f0a0270;

  @UiThread
  public OfflineMCQ_ViewBinding(OfflineMCQ target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineMCQ_ViewBinding(final OfflineMCQ target, View source) {
    // The parent binds its own fields first; only then are this class's fields and the error-view
    // listener set.
    super(target, source);

    this.target = target;

    View view;
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", QuizSlider.class);
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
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
