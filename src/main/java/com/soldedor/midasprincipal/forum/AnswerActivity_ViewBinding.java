/*
 * Links the three view fields of `AnswerActivity` to views found by id under a root view, and sets
 * them back to null on unbind. Each lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.soldedor.midasprincipal.forum;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class AnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AnswerActivity target;

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.answer_view = Utils.findRequiredViewAsType(source, R.id.answer_view, "field 'answer_view'", WebView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AnswerActivity target = this.target;
    // `target` is nulled right after this check, so a second `unbind` call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answer_view = null;
    target.error_msg = null;
    target.loading_spinner = null;

    // The superclass bindings are cleared only after this class's own fields.
    super.unbind();
  }
}
