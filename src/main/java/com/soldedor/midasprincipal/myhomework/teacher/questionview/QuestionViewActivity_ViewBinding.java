/*
 * Connects the cancel view in QuestionViewActivity's layout to its cancel method and undoes that
 * link on unbind. The one-argument constructor searches the window's decor view. Unbind may run
 * only once, because a second call finds target null and throws.
 */
package com.soldedor.midasprincipal.myhomework.teacher.questionview;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class QuestionViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuestionViewActivity target;

  /**
   * Holds the cancel view so unbind can clear its click listener.
   */
  private View view2131362091;

  @UiThread
  public QuestionViewActivity_ViewBinding(QuestionViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionViewActivity_ViewBinding(final QuestionViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view2131362091 = view;
    // A DebouncingOnClickListener filters rapid repeat taps, so a burst of taps does not call
    // cancel several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362091.setOnClickListener(null);
    view2131362091 = null;

    super.unbind();
  }
}
