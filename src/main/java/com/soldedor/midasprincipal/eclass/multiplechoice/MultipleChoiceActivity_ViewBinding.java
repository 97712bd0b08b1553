/*
 * Binds the slider, error view and spinner fields of MultipleChoiceActivity, and makes a tap on
 * the error view call loadData so the user can retry. unbind clears those fields and removes the
 * listener, then lets the base binding clear its own fields.
 */
package com.soldedor.midasprincipal.eclass.multiplechoice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.QuizSlider;

public class MultipleChoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MultipleChoiceActivity target;

  private View errorMsgView;

  @UiThread
  public MultipleChoiceActivity_ViewBinding(MultipleChoiceActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultipleChoiceActivity_ViewBinding(final MultipleChoiceActivity target, View source) {
    // The base binding runs first with the same target and root.
    super(target, source);

    this.target = target;

    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", QuizSlider.class);
    View view;
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    // Kept so that unbind can detach the click listener later.
    errorMsgView = view;
    // Debounced, so a burst of taps is collapsed rather than each tap calling loadData.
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
    MultipleChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.error_msg = null;
    target.loading_spinner = null;

    // Detaching the listener stops a later tap from calling loadData on an unbound activity.
    errorMsgView.setOnClickListener(null);
    errorMsgView = null;

    super.unbind();
  }
}
