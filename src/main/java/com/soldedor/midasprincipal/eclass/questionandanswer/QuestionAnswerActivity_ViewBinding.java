/*
 * Connects QuestionAnswerActivity's annotated fields to the views in its layout and routes taps on
 * the error view to loadData. unbind undoes both and may run only once. The one-argument
 * constructor binds against the activity window's decor view.
 */
package com.soldedor.midasprincipal.eclass.questionandanswer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.slider.QuizSlider;

public class QuestionAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuestionAnswerActivity target;

  private View view7f0900ae;

  @UiThread
  public QuestionAnswerActivity_ViewBinding(QuestionAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionAnswerActivity_ViewBinding(final QuestionAnswerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming the field if the layout lacks this id.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", QuizSlider.class);
    View view;
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'loadData'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    // Keeps the error view so unbind can remove its click listener.
    view7f0900ae = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps starts one reload.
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
    QuestionAnswerActivity target = this.target;
    // A second unbind fails at once instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.error_msg = null;
    target.loading_spinner = null;

    // The listener captures target, so removing it lets the view stop referencing the activity.
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;

    super.unbind();
  }
}
