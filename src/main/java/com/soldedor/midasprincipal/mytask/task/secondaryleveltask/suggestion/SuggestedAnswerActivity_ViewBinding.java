/*
 * Connects SuggestedAnswerActivity's web view and close image to its layout and later disconnects
 * them. The one-argument constructor uses the window's decor view as the root to search; the
 * two-argument constructor first lets the parent binding wire its own views, then sets the web
 * view field and a click listener that calls closeDialog. unbind clears this class's references
 * before it calls the parent's unbind, and it throws if called twice.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.suggestion;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

import im.delight.android.webview.AdvancedWebView;

public class SuggestedAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SuggestedAnswerActivity target;

  private View imgCloseView;

  @UiThread
  public SuggestedAnswerActivity_ViewBinding(SuggestedAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestedAnswerActivity_ViewBinding(final SuggestedAnswerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", AdvancedWebView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'closeDialog'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestedAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;

    // The listener is detached as well, because it holds a reference to the activity; otherwise
    // the view would keep the activity reachable after unbind.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;

    super.unbind();
  }
}
