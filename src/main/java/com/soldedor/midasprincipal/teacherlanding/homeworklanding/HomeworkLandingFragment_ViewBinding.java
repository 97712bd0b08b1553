/*
 * Connects HomeworkLandingFragment's annotated fields and click handlers to the inflated layout
 * and later disconnects them. The constructor looks up each view by id and casts it to the field's
 * type. For the five clickable views, it attaches a debouncing listener that calls the matching
 * fragment method and keeps the view so unbind can remove that listener. unbind clears the target
 * first, then every field, then each listener and view reference.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class HomeworkLandingFragment_ViewBinding implements Unbinder {
  private HomeworkLandingFragment target;

  /**
   * These are the views with click listeners, kept only so unbind can detach them.
   */
  private View listFilterView;
  private View dateDecreaseView;
  private View dateIncreaseView;
  private View errorViewView;
  private View selectDateView;

  @UiThread
  public HomeworkLandingFragment_ViewBinding(final HomeworkLandingFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup. Each required lookup throws, with a message naming the
    // field and method, if the id is missing from the layout.
    View view;
    view = Utils.findRequiredView(source, R.id.list_filter, "field 'list_filter' and method 'showFilterOptions'");
    target.list_filter = Utils.castView(view, R.id.list_filter, "field 'list_filter'", RelativeLayout.class);
    listFilterView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not call showFilterOptions twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilterOptions();
      }
    });
    target.tv_list_filter = Utils.findRequiredViewAsType(source, R.id.tv_list_filter, "field 'tv_list_filter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_decrease, "field 'date_decrease' and method 'decreaseDate'");
    target.date_decrease = Utils.castView(view, R.id.date_decrease, "field 'date_decrease'", ImageView.class);
    dateDecreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_increase, "field 'date_increase' and method 'increaseDate'");
    target.date_increase = Utils.castView(view, R.id.date_increase, "field 'date_increase'", ImageView.class);
    dateIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseDate();
      }
    });
    // Views without click handlers are found and cast in one step.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swiper'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.error_view, "field 'error_view' and method 'error_msg'");
    target.error_view = Utils.castView(view, R.id.error_view, "field 'error_view'", ErrorView.class);
    errorViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.error_msg();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_homework_landing, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_date, "field 'select_date' and method 'select_date'");
    target.select_date = Utils.castView(view, R.id.select_date, "field 'select_date'", TextView.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_date();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkLandingFragment target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_filter = null;
    target.tv_list_filter = null;
    target.date_decrease = null;
    target.date_increase = null;
    target.swiper = null;
    target.error_view = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.select_date = null;

    // The listeners capture the fragment, so removing them stops these views from holding it
    // through the callbacks.
    listFilterView.setOnClickListener(null);
    listFilterView = null;
    dateDecreaseView.setOnClickListener(null);
    dateDecreaseView = null;
    dateIncreaseView.setOnClickListener(null);
    dateIncreaseView = null;
    errorViewView.setOnClickListener(null);
    errorViewView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
  }
}
