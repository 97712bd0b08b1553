/*
 * Wires the fragment's five annotated view fields to views found by id under a source view, and
 * later clears them. Each lookup uses a required find, so a missing id or a view of another type
 * fails during construction. The message of that failure names the field. unbind nulls the same
 * fields and drops the target, so it can run only once per binding.
 */
package com.soldedor.midasprincipal.profile.performance.analysis.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.txusballesteros.widgets.FitChart;

public class StatiscticsFragment_ViewBinding implements Unbinder {
  private StatiscticsFragment target;

  @UiThread
  public StatiscticsFragment_ViewBinding(StatiscticsFragment target, View source) {
    this.target = target;

    target.bottom_mlistview = Utils.findRequiredViewAsType(source, R.id.bottom_mlistview, "field 'bottom_mlistview'", RecyclerView.class);
    target.new_mlistView = Utils.findRequiredViewAsType(source, R.id.new_mlistView, "field 'new_mlistView'", RecyclerView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.cpv = Utils.findRequiredViewAsType(source, R.id.stats_chart, "field 'cpv'", FitChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatiscticsFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released.
    target.bottom_mlistview = null;
    target.new_mlistView = null;
    target.tv_score = null;
    target.tv_progress = null;
    target.cpv = null;
  }
}
