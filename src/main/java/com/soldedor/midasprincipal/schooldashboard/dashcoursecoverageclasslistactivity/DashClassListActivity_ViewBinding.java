/*
 * Connects the activity's swiper, error_view and recyclerview fields to the views with matching
 * ids under a root view, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class DashClassListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DashClassListActivity target;

  @UiThread
  public DashClassListActivity_ViewBinding(DashClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashClassListActivity_ViewBinding(DashClassListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type,
    // so the layout must contain all three.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DashClassListActivity target = this.target;
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.error_view = null;
    target.recyclerview = null;

    super.unbind();
  }
}
