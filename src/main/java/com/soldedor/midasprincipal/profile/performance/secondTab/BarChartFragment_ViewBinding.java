/*
 * Looks up the fragment's recycler, caption view, graph container and line chart in the inflated
 * view and stores them into its fields. Unbind nulls them so the fragment no longer holds those
 * views. Unbind can run only once, because it clears the target reference first and a later call
 * throws.
 */
package com.soldedor.midasprincipal.profile.performance.secondTab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.soldedor.midasprincipal.R;

public class BarChartFragment_ViewBinding implements Unbinder {
  private BarChartFragment target;

  @UiThread
  public BarChartFragment_ViewBinding(BarChartFragment target, View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing or the view has another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_barchart, "field 'recyclerView'", RecyclerView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.graph_layout = Utils.findRequiredViewAsType(source, R.id.graph_layout, "field 'graph_layout'", RelativeLayout.class);
    target.graphView = Utils.findRequiredViewAsType(source, R.id.graphview, "field 'graphView'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_description = null;
    target.graph_layout = null;
    target.graphView = null;
  }
}
