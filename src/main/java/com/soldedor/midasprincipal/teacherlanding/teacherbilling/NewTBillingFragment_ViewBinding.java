/*
 * Looks up the progress bar, swipe layout, error view and grid of the billing month page by id and
 * puts them in the fragment's fields, then clears them on unbind.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling;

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

public class NewTBillingFragment_ViewBinding implements Unbinder {
  private NewTBillingFragment target;

  @UiThread
  public NewTBillingFragment_ViewBinding(NewTBillingFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTBillingFragment target = this.target;
    // Clearing target first makes a later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.swiper = null;
    target.error_view = null;
    target.rv_recycler = null;
  }
}
