/*
 * Connects SingleHWFragment to its inflated layout: the constructor finds each required view by
 * id, casts it and stores it in the fragment's field, and for the five clickable views also keeps
 * its own reference and attaches a click listener that calls the matching fragment method. unbind
 * undoes this, clearing the fragment's fields and the listeners, and may run only once.
 */
package com.soldedor.midasprincipal.schooldashboard.singlehomework;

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

public class SingleHWFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private SingleHWFragment target;

  /**
   * Kept so unbind can remove the listener set on this view; the other four view fields below do
   * the same for their views.
   */
  private View view2131363579;

  private View view2131362289;

  private View view2131362291;

  private View view2131362419;

  private View view2131365222;

  @UiThread
  public SingleHWFragment_ViewBinding(final SingleHWFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_filter, "field 'list_filter' and method 'showFilterOptions'");
    target.list_filter = Utils.castView(view, R.id.list_filter, "field 'list_filter'", RelativeLayout.class);
    view2131363579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilterOptions();
      }
    });
    target.tv_list_filter = Utils.findRequiredViewAsType(source, R.id.tv_list_filter, "field 'tv_list_filter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_decrease, "field 'date_decrease' and method 'decreaseDate'");
    target.date_decrease = Utils.castView(view, R.id.date_decrease, "field 'date_decrease'", ImageView.class);
    view2131362289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_increase, "field 'date_increase' and method 'increaseDate'");
    target.date_increase = Utils.castView(view, R.id.date_increase, "field 'date_increase'", ImageView.class);
    view2131362291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseDate();
      }
    });
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swiper'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.error_view, "field 'error_view' and method 'error_msg'");
    target.error_view = Utils.castView(view, R.id.error_view, "field 'error_view'", ErrorView.class);
    view2131362419 = view;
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
    view2131365222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_date();
      }
    });
  }

  /**
   * Throws if called a second time. Listeners are removed from the views as well as the views
   * being cleared from the fragment, so views that outlive the fragment no longer reach it through
   * them.
   */
  @Override
  @CallSuper
  public void unbind() {
    SingleHWFragment target = this.target;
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

    view2131363579.setOnClickListener(null);
    view2131363579 = null;
    view2131362289.setOnClickListener(null);
    view2131362289 = null;
    view2131362291.setOnClickListener(null);
    view2131362291 = null;
    view2131362419.setOnClickListener(null);
    view2131362419 = null;
    view2131365222.setOnClickListener(null);
    view2131365222 = null;
  }
}
