/*
 * Binds the forum filter screen's six views to fields of ForumFilterActivity and sends taps on the
 * close icon and the OK button to close and onOk. Only those two views are kept so unbind can
 * remove their listeners. unbind releases everything once and refuses a second call.
 */
package com.soldedor.midasprincipal.feeds.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

/**
 * Implements Unbinder directly rather than extending a base binding, so unbind here has no parent
 * step to call.
 */
public class ForumFilterActivity_ViewBinding implements Unbinder {
  private ForumFilterActivity target;

  private View closeClickView;
  private View okClickView;

  @UiThread
  public ForumFilterActivity_ViewBinding(ForumFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread; a missing id or mismatched view class throws immediately with the
   * quoted field description.
   */
  @UiThread
  public ForumFilterActivity_ViewBinding(final ForumFilterActivity target, View source) {
    this.target = target;

    View view;
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeClickView = view;
    // Debounced, so a quick double tap on close runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onOk'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumFilterActivity target = this.target;
    // A null target means unbind already ran; repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.close = null;
    target.title = null;
    target.btn_ok = null;

    // Detaching listeners stops taps from reaching an activity whose view fields have been nulled.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
