/*
 * Finds the fragment's RecyclerView, error text and SwipeRefreshLayout under the given root by id
 * and assigns them to its fields. A lookup throws an exception naming the field when a view is
 * missing or has another type. unbind nulls the same three fields and throws on a second call,
 * since target is cleared first.
 */
package com.soldedor.midasprincipal.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ExamSubjetListFragment_ViewBinding implements Unbinder {
  private ExamSubjetListFragment target;

  @UiThread
  public ExamSubjetListFragment_ViewBinding(ExamSubjetListFragment target, View source) {
    this.target = target;

    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", TextView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSubjetListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
  }
}
