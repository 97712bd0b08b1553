/*
 * Binds FeedFilterActivity's list, error view, refresh layout and close button by id, and routes
 * close-button taps to its close method. unbind clears those fields and removes the listener.
 * Unlike the detail screen's binding, it has no base binding to chain to.
 */
package com.soldedor.midasprincipal.teacherlanding.feed.feedpost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class FeedFilterActivity_ViewBinding implements Unbinder {
  private FeedFilterActivity target;

  private View closeView;

  @UiThread
  public FeedFilterActivity_ViewBinding(FeedFilterActivity target) {
    // With no root given, lookups run against the window's decor view, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedFilterActivity_ViewBinding(final FeedFilterActivity target, View source) {
    this.target = target;

    View view;
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    // The close button is found as a plain View so the same reference can be kept in closeView and
    // given the listener below.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.close = null;

    // The listener is removed so the button no longer calls into the released activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
