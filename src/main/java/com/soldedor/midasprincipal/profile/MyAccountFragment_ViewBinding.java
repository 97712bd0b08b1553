/*
 * Connects MyAccountFragment's view fields to views found by id under a given root view and routes
 * clicks on the purchase button to its purchase_voucher method. The constructor fills all five
 * fields and keeps the button so unbind can later remove its listener and null every field. unbind
 * may run once; a second call throws IllegalStateException.
 */
package com.soldedor.midasprincipal.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class MyAccountFragment_ViewBinding implements Unbinder {
  private MyAccountFragment target;

  /**
   * Held only so unbind can detach the click listener set on the purchase button.
   */
  private View view2131365021;

  @UiThread
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    View view;
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", WebView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.loading_spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loading_spinner'", ProgressBar.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    // findRequiredView throws if no view with this id exists; the message names both the field and
    // the click method bound to it.
    view = Utils.findRequiredView(source, R.id.purchase_voucher, "field 'purchase_voucher' and method 'purchase_voucher'");
    target.purchase_voucher = Utils.castView(view, R.id.purchase_voucher, "field 'purchase_voucher'", Button.class);
    view2131365021 = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not start
    // purchase_voucher twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase_voucher();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.myWebView = null;
    target.error_msg = null;
    target.loading_spinner = null;
    target.swiper = null;
    target.purchase_voucher = null;

    view2131365021.setOnClickListener(null);
    view2131365021 = null;
  }
}
