/*
 * Connects ScoreActivity's three chart fields to their views in the activity layout, and fails if
 * any is missing or of another type. There are no click handlers, so unbind only clears the
 * fields; a second unbind fails.
 */
package com.soldedor.midasprincipal.myhomework.play;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.txusballesteros.widgets.FitChart;

public class ScoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScoreActivity target;

  @UiThread
  public ScoreActivity_ViewBinding(ScoreActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreActivity_ViewBinding(ScoreActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cpv = Utils.findRequiredViewAsType(source, R.id.stats_chart, "field 'cpv'", FitChart.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", PieChart.class);
    target.barchart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barchart'", HorizontalBarChart.class);
  }

  @Override
  public void unbind() {
    ScoreActivity target = this.target;
    // Calling unbind again after the target was cleared fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpv = null;
    target.mChart = null;
    target.barchart = null;

    super.unbind();
  }
}
