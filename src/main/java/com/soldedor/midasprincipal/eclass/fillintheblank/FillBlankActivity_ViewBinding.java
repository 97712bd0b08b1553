/*
 * Binds FillBlankActivity's slider, error view and spinner to its fields. It makes the error view
 * clickable so a tap calls loadData() again. unbind() removes that listener and nulls the fields,
 * and a second call to it throws.
 */
package com.soldedor.midasprincipal.eclass.fillintheblank;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.QuizSlider;

public class FillBlankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FillBlankActivity target;

  private View view2131362416;

  @UiThread
  public FillBlankActivity_ViewBinding(FillBlankActivity target) {
    // The window's decor view is searched, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillBlankActivity_ViewBinding(final FillBlankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", QuizSlider.class);
    // The error view is both a field and the retry button, so it is found once, cast to ErrorView
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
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
    FillBlankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.error_msg = null;
    target.loading_spinner = null;

    // The listener is detached so the view no longer calls into the released activity.
    view2131362416.setOnClickListener(null);
    view2131362416 = null;

    super.unbind();
  }
}
