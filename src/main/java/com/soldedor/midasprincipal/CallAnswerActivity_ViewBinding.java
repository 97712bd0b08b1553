/*
 * Binds a CallAnswerActivity's decline button and details layout, and wires debounced click
 * handlers that call endCall and hideView. The base binding is constructed first and unbound last,
 * so its own setup wraps this one. The one-argument constructor binds against the window's decor
 * view. unbind clears every field and listener, and it can succeed only once.
 */
package com.soldedor.midasprincipal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class CallAnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CallAnswerActivity target;

  private View declinebtnView;

  private View videoviewsView;

  @UiThread
  public CallAnswerActivity_ViewBinding(CallAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallAnswerActivity_ViewBinding(final CallAnswerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the declinebtn field and the endCall click, so the view is found once
    // as a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.declinebtn, "field 'declinebtn' and method 'endCall'");
    target.declinebtn = Utils.castView(view, R.id.declinebtn, "field 'declinebtn'", ImageView.class);
    declinebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endCall();
      }
    });
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", LinearLayout.class);
    // videoviews is bound only for its click, so no activity field is set; the view is kept so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.videoviews, "method 'hideView'");
    videoviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideView();
      }
    });
  }

  @Override
  public void unbind() {
    CallAnswerActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails fast instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.declinebtn = null;
    target.details = null;

    declinebtnView.setOnClickListener(null);
    declinebtnView = null;
    videoviewsView.setOnClickListener(null);
    videoviewsView = null;

    super.unbind();
  }
}
