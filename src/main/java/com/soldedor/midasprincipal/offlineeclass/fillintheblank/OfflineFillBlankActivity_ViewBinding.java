/*
 * Binds OfflineFillBlankActivity's slider, error view and loading spinner through ButterKnife, on
 * top of the views bound by BaseActivity_ViewBinding. The base constructor runs first, and taps on
 * the error view call loadData. unbind clears this class's fields and listener, then calls the
 * base unbind, and throws if it is called a second time.
 */
package com.soldedor.midasprincipal.offlineeclass.fillintheblank;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.QuizSlider;

public class OfflineFillBlankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OfflineFillBlankActivity target;

  private View view2131362416;

  @UiThread
  public OfflineFillBlankActivity_ViewBinding(OfflineFillBlankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineFillBlankActivity_ViewBinding(final OfflineFillBlankActivity target, View source) {
    // Base bindings are set up before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", QuizSlider.class);
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    // Stored so unbind can remove the click listener.
    view2131362416 = view;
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
    OfflineFillBlankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.error_msg = null;
    target.loading_spinner = null;

    view2131362416.setOnClickListener(null);
    view2131362416 = null;

    // Runs last, after this class has released its own views and listener.
    super.unbind();
  }
}
