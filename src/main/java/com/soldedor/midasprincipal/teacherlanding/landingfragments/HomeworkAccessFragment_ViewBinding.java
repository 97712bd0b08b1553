/*
 * Binds the homework access fragment's period selector and bar chart from the inflated view, and
 * routes clicks on the selector to showPeriodOptions through ButterKnife's debouncing listener.
 * unbind clears both fields and detaches the listener.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.soldedor.midasprincipal.R;

public class HomeworkAccessFragment_ViewBinding implements Unbinder {
  private HomeworkAccessFragment target;

  private View periodSelectorView;

  @UiThread
  public HomeworkAccessFragment_ViewBinding(final HomeworkAccessFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the TextView field and the click handler.
    view = Utils.findRequiredView(source, R.id.period_selector, "field 'period_selector' and method 'showPeriodOptions'");
    target.period_selector = Utils.castView(view, R.id.period_selector, "field 'period_selector'", TextView.class);
    periodSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPeriodOptions();
      }
    });
    // Throws if the id is missing or the view is not a HorizontalBarChart.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.chart_homework_access, "field 'barChart'", HorizontalBarChart.class);
  }

  /**
   * Must be called once only; a second call throws, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeworkAccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.period_selector = null;
    target.barChart = null;

    // Removing the listener drops the captured fragment reference held by the anonymous class.
    periodSelectorView.setOnClickListener(null);
    periodSelectorView = null;
  }
}
