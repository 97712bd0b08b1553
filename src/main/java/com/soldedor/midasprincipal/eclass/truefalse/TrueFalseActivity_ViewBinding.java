/*
 * Connects TrueFalseActivity's annotated fields to views in its layout: the constructor finds the
 * slider, error view and spinner under the given root and assigns them. It also puts a debounced
 * click listener on the error view that calls loadData, which gives a tap-to-retry. unbind
 * reverses this by clearing the fields and the listener before the base class unbinds its own
 * views.
 */
package com.soldedor.midasprincipal.eclass.truefalse;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.QuizSlider;

public class TrueFalseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TrueFalseActivity target;

  private View view2131362416;

  @UiThread
  public TrueFalseActivity_ViewBinding(TrueFalseActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrueFalseActivity_ViewBinding(final TrueFalseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", QuizSlider.class);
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
    TrueFalseActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.error_msg = null;
    target.loading_spinner = null;

    view2131362416.setOnClickListener(null);
    view2131362416 = null;

    super.unbind();
  }
}
