/*
 * Binds QuestionSaveActivity's WebView, error view, spinner and assign button from the layout into
 * its fields and attaches click handlers, then releases all of them on unbind. Every lookup is a
 * required one, so a layout missing any of these ids fails during construction. Taps on the error
 * view call loadData, and taps on the assign button call assign_btn, both through debouncing
 * listeners.
 */
package com.soldedor.midasprincipal.myhomework.teacher.viewquestionset;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class QuestionSaveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuestionSaveActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners; the other bound views
   * need only their fields cleared.
   */
  private View view2131361947;

  private View view2131362416;

  @UiThread
  public QuestionSaveActivity_ViewBinding(QuestionSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionSaveActivity_ViewBinding(final QuestionSaveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.question_view = Utils.findRequiredViewAsType(source, R.id.question_view, "field 'question_view'", WebView.class);
    // The same view serves as the error_msg field and as the loadData trigger, so it is looked up
    // once and then cast.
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
    view = Utils.findRequiredView(source, R.id.assign_btn, "field 'assign_btn' and method 'assign_btn'");
    target.assign_btn = Utils.castView(view, R.id.assign_btn, "field 'assign_btn'", Button.class);
    view2131361947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assign_btn();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local lets its fields be cleared after this.target is nulled; a second
    // unbind throws because target is already null.
    QuestionSaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question_view = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.assign_btn = null;

    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131361947.setOnClickListener(null);
    view2131361947 = null;

    // The parent binding is released last, after this class's own views.
    super.unbind();
  }
}
