/*
 * Connects SchoolDashboardActivity's annotated fields to views in its layout and wires the filter
 * row's click to openFilter. The constructor looks up each view by id and casts it to the field's
 * type, failing with an exception that names the field when a view is missing or of the wrong
 * type. unbind reverses this so the activity no longer holds its views.
 */
package com.soldedor.midasprincipal.schooldashboard;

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

public class SchoolDashboardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolDashboardActivity target;

  private View view2131363537;

  @UiThread
  public SchoolDashboardActivity_ViewBinding(SchoolDashboardActivity target) {
    // With only the activity given, the search starts from its window's decor view, which covers
    // the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolDashboardActivity_ViewBinding(final SchoolDashboardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.text_filter = Utils.findRequiredViewAsType(source, R.id.text_filter, "field 'text_filter'", TextView.class);
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextView.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextView.class);
    // layout_filter is fetched once and serves both the filter field and the click listener.
    view = Utils.findRequiredView(source, R.id.layout_filter, "field 'filter' and method 'openFilter'");
    target.filter = Utils.castView(view, R.id.layout_filter, "field 'filter'", LinearLayout.class);
    // The clicked view is kept so unbind can detach its listener.
    view2131363537 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled.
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
    SchoolDashboardActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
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

    view2131363537.setOnClickListener(null);
    view2131363537 = null;

    super.unbind();
  }
}
