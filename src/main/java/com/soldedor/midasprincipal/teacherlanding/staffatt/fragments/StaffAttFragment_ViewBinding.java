/*
 * Binds StaffAttFragment's fields and click handlers to its inflated layout. The constructor looks
 * up each required view by id, stores it in the matching fragment field, and adds debounced click
 * listeners that call decreaseDate, increaseDate, openDatePicker, uploadStudent and closebox.
 * unbind reverses this.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.fragments;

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

public class StaffAttFragment_ViewBinding implements Unbinder {
  private StaffAttFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners. student_upload and closebox
   * have no field in the fragment and are held only here.
   */
  private View decreaseDateView;

  private View increaseDateView;

  private View openDatePickerView;

  private View uploadStudentView;

  private View closeboxView;

  @UiThread
  public StaffAttFragment_ViewBinding(final StaffAttFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.date_decrease, "field 'date_decrease' and method 'decreaseDate'");
    target.date_decrease = Utils.castView(view, R.id.date_decrease, "field 'date_decrease'", ImageView.class);
    decreaseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_increase, "field 'date_increase' and method 'increaseDate'");
    target.date_increase = Utils.castView(view, R.id.date_increase, "field 'date_increase'", ImageView.class);
    increaseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.filtercnt, "field 'filtercnt' and method 'openDatePicker'");
    target.filtercnt = Utils.castView(view, R.id.filtercnt, "field 'filtercnt'", RelativeLayout.class);
    openDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
    // These views have no click handler, so they are looked up and cast in one step.
    target.tv_period = Utils.findRequiredViewAsType(source, R.id.period_selector, "field 'tv_period'", TextView.class);
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.pd = Utils.findRequiredViewAsType(source, R.id.pd, "field 'pd'", ProgressBar.class);
    target.boxcnt = Utils.findRequiredViewAsType(source, R.id.boxcnt, "field 'boxcnt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.student_upload, "method 'uploadStudent'");
    uploadStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadStudent();
      }
    });
    view = Utils.findRequiredView(source, R.id.closebox, "method 'closebox'");
    closeboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closebox();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws IllegalStateException because target was already cleared.
    StaffAttFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the fragment keeps no references to views that are gone.
    target.date_decrease = null;
    target.date_increase = null;
    target.filtercnt = null;
    target.tv_period = null;
    target.mlistView = null;
    target.error_msg = null;
    target.reload = null;
    target.pd = null;
    target.boxcnt = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    decreaseDateView.setOnClickListener(null);
    decreaseDateView = null;
    increaseDateView.setOnClickListener(null);
    increaseDateView = null;
    openDatePickerView.setOnClickListener(null);
    openDatePickerView = null;
    uploadStudentView.setOnClickListener(null);
    uploadStudentView = null;
    closeboxView.setOnClickListener(null);
    closeboxView = null;
  }
}
