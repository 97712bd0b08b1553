/*
 * Binds OfflineQuestionAnswerActivity's slider, error view and loading spinner after the parent
 * binding has bound the base activity's views. A click on the error view calls loadData, which
 * re-reads the stored chapter data. unbind reverses this in the opposite order: first its own
 * fields, then the listener, then the parent.
 */
package com.soldedor.midasprincipal.offlineeclass.questionanswer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.QuizSlider;

public class OfflineQuestionAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OfflineQuestionAnswerActivity target;

  private View view7f0a0270;

  @UiThread
  public OfflineQuestionAnswerActivity_ViewBinding(OfflineQuestionAnswerActivity target) {
    // The single-argument form searches the window's decor view, so the activity's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineQuestionAnswerActivity_ViewBinding(final OfflineQuestionAnswerActivity target, View source) {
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
    OfflineQuestionAnswerActivity target = this.target;
    // Because target is nulled right after this check, calling unbind twice throws instead of
    // nulling fields on an already cleared object.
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
