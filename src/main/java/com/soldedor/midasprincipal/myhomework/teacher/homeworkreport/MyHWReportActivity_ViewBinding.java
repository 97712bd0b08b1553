/*
 * Binds MyHWReportActivity's swipe-refresh layout, recycler view and error view fields to views in
 * the activity layout, and clears them again in unbind(). Unlike the landing screen binding, it
 * attaches no click listeners.
 */
package com.soldedor.midasprincipal.myhomework.teacher.homeworkreport;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class MyHWReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyHWReportActivity target;

  @UiThread
  public MyHWReportActivity_ViewBinding(MyHWReportActivity target) {
    // The decor view is the root for all lookups, so ids are resolved across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHWReportActivity_ViewBinding(MyHWReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch fails when binding instead of later.
    target.reload = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'reload'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.err_msg = Utils.findRequiredViewAsType(source, R.id.err_msg, "field 'err_msg'", ErrorView.class);
  }

  @Override
  public void unbind() {
    MyHWReportActivity target = this.target;
    // unbind() may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reload = null;
    target.recyclerview = null;
    target.err_msg = null;

    // Base class fields are released after this class's own.
    super.unbind();
  }
}
