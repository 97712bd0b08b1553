/*
 * Binds a KeyPointActivity's slider, error view and spinner after the base activity binding has
 * run, and sends debounced taps on the error view to loadData. unbind clears these fields and the
 * listener, then delegates to the base unbind.
 */
package com.soldedor.midasprincipal.eclass.keypoint;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.slider.QuizSlider;

public class KeyPointActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KeyPointActivity target;

  private View view7f0b022b;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  @UiThread
  public KeyPointActivity_ViewBinding(KeyPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyPointActivity_ViewBinding(final KeyPointActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", QuizSlider.class);
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    // The error view is cast to the custom ErrorView type, so binding fails unless the layout's
    // error_msg is that class.
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", com.soldedor.midasprincipal.util.customView.ErrorView.class);
    view7f0b022b = view;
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
    KeyPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.error_msg = null;
    target.loading_spinner = null;

    view7f0b022b.setOnClickListener(null);
    view7f0b022b = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
