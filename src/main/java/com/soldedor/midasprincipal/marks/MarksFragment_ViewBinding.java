/*
 * Connects MarksFragment's list, error text and refresh layout fields to views in its inflated
 * layout, and clears them again. The constructor looks each id up in source and checks its type,
 * failing with the quoted field name when a view is missing. unbind nulls the fields and clears
 * target first, so a second call finds nothing to unbind and throws.
 */
package com.soldedor.midasprincipal.marks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class MarksFragment_ViewBinding implements Unbinder {
  private MarksFragment target;

  @UiThread
  public MarksFragment_ViewBinding(MarksFragment target, View source) {
    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
  }
}
