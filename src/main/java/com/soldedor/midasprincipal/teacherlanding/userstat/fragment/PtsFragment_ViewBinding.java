/*
 * ButterKnife binding that looks up the fragment's ten views in its inflated layout and nulls them
 * all on unbind, so the fragment stops holding those views.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class PtsFragment_ViewBinding implements Unbinder {
  private PtsFragment target;

  /**
   * source is the fragment's root view; every lookup throws if its id is missing or belongs to
   * another type, so each id here must exist in that layout, even for views this fragment shows
   * only in some cases, such as the teacher sub-tabs.
   */
  @UiThread
  public PtsFragment_ViewBinding(PtsFragment target, View source) {
    this.target = target;

    // The field name differs from the id: R.id.teacher_type_tabs fills teacher_tabs_type.
    target.teacher_tabs_type = Utils.findRequiredViewAsType(source, R.id.teacher_type_tabs, "field 'teacher_tabs_type'", TabLayout.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.active_number = Utils.findRequiredViewAsType(source, R.id.active_number, "field 'active_number'", TextView.class);
    target.total_number = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'total_number'", TextView.class);
    target.all_number = Utils.findRequiredViewAsType(source, R.id.all_number, "field 'all_number'", TextView.class);
    target.pts_layouts = Utils.findRequiredViewAsType(source, R.id.pts_layouts, "field 'pts_layouts'", LinearLayout.class);
    // This progress id is looked up only within the fragment's layout; UserStatView binds its own
    // progress id within each row.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PtsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw; @CallSuper obliges overrides to call
    // this method.
    this.target = null;

    target.teacher_tabs_type = null;
    target.error_msg = null;
    target.swiper = null;
    target.active_number = null;
    target.total_number = null;
    target.all_number = null;
    target.pts_layouts = null;
    target.progress = null;
    target.pie_chart = null;
    target.recyclerView = null;
  }
}
