/*
 * Binds the dashboard's views from the window into the activity after the base binding runs, and
 * hooks a debounced click on the filter layout that calls openFilter. unbind clears every view
 * field, detaches that click listener and then lets the base binding release its own views.
 */
package com.soldedor.midasprincipal.schooldashboard.individualdashboard;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class IndividualDashboardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IndividualDashboardActivity target;

  /**
   * Held only so unbind can remove the click listener from the same view.
   */
  private View view2131363537;

  @UiThread
  public IndividualDashboardActivity_ViewBinding(IndividualDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndividualDashboardActivity_ViewBinding(final IndividualDashboardActivity target,
      View source) {
    // The base binding runs first, so its views are bound before this screen's.
    super(target, source);

    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.text_filter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'text_filter'", TextView.class);
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextView.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextView.class);
    // The layout is looked up once and used both as the filter field and as the click source.
    View view = Utils.findRequiredView(source, R.id.layout_filter, "field 'filter' and method 'openFilter'");
    target.filter = Utils.castView(view, R.id.layout_filter, "field 'filter'", LinearLayout.class);
    view2131363537 = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap does not
    // open two sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
    target.layout_custom_filter = Utils.findRequiredViewAsType(source, R.id.layout_custom_filter, "field 'layout_custom_filter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndividualDashboardActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerView = null;
    target.progress = null;
    target.error_view = null;
    target.text_filter = null;
    target.date1 = null;
    target.date2 = null;
    target.filter = null;
    target.layout_custom_filter = null;

    // Detaching the listener keeps the view from calling back into the activity after unbind.
    view2131363537.setOnClickListener(null);
    view2131363537 = null;

    // Base views are released last, after this screen's own views.
    super.unbind();
  }
}
