/*
 * Binds UrlDetailViewActivity's progress bar, title, date, description and web view fields on top
 * of the base activity binding, and sends clicks on the back view to goBack. No field receives the
 * back view, so it is kept only in backView, where unbind can detach its listener. unbind throws
 * if called twice, clears every bound field, then runs the base cleanup.
 */
package com.soldedor.midasprincipal.teacherlanding.feed;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class UrlDetailViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UrlDetailViewActivity target;

  private View backView;

  @UiThread
  public UrlDetailViewActivity_ViewBinding(UrlDetailViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrlDetailViewActivity_ViewBinding(final UrlDetailViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    // Looked up only for its click handler; the description string names just the method because
    // no field receives this view.
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    UrlDetailViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.tv_title = null;
    target.tv_date = null;
    target.tv_description = null;
    target.web_view = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
