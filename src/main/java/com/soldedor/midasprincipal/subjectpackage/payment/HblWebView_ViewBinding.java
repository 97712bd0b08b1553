/*
 * Binds HblWebView's web view and error view into its fields and makes taps on the error view call
 * initialize. unbind clears both fields, removes that click listener and works only once per
 * binding.
 */
package com.soldedor.midasprincipal.subjectpackage.payment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import im.delight.android.webview.AdvancedWebView;

public class HblWebView_ViewBinding extends BaseActivity_ViewBinding {
  private HblWebView target;

  private View errorMsgView;

  @UiThread
  public HblWebView_ViewBinding(HblWebView target) {
    // With only the activity given, views are searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HblWebView_ViewBinding(final HblWebView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.webcontent = Utils.findRequiredViewAsType(source, R.id.webcontent, "field 'webcontent'", AdvancedWebView.class);
    // The same error view is both a field and the click target for initialize, which is why it is
    // also kept in errorMsgView.
    view = Utils.findRequiredView(source, R.id.error_msg, "field 'error_msg' and method 'initialize'");
    target.error_msg = Utils.castView(view, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    errorMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initialize();
      }
    });
  }

  @Override
  public void unbind() {
    HblWebView target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webcontent = null;
    target.error_msg = null;

    // The anonymous listener holds the activity, so it is removed before the reference is dropped.
    errorMsgView.setOnClickListener(null);
    errorMsgView = null;

    super.unbind();
  }
}
