/*
 * Finds the swipe layout, request list, error view and progress bar in the fragment's view by id
 * and stores them in its fields, then nulls them on unbind.
 */
package com.soldedor.midasprincipal.teacherlanding.supportrequest.fragments.requestlistings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class RequestListingsFragment_ViewBinding implements Unbinder {
  private RequestListingsFragment target;

  @UiThread
  public RequestListingsFragment_ViewBinding(RequestListingsFragment target, View source) {
    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'recyclerView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.pd = Utils.findRequiredViewAsType(source, R.id.pd, "field 'pd'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestListingsFragment target = this.target;
    // Throws if called again after target was cleared, so the fragment's views can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerView = null;
    target.error_msg = null;
    target.pd = null;
  }
}
