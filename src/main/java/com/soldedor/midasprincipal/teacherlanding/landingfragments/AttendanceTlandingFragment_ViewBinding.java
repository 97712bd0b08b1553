/*
 * Binds the attendance landing fragment's views by id from the inflated source view and stores
 * them in the fragment's fields. The date arrows, the period selector, the student-upload view and
 * the close-box view each get a click listener that calls the matching method on the fragment. The
 * listeners and field references stay in place until unbind runs, which clears the fragment's
 * fields and then detaches every listener. Create one binding per inflated view, on the UI thread,
 * and unbind it once when that view goes away.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class AttendanceTlandingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call hits the already-cleared check and throws.
   */
  private AttendanceTlandingFragment target;

  /**
   * Each clicked view is kept here only so that unbind can remove its listener later.
   */
  private View dateDecreaseView;

  private View dateIncreaseView;

  private View periodSelectorView;

  /**
   * student_upload and closebox have no field on the fragment, so these two references are the
   * only handles to them.
   */
  private View studentUploadView;

  private View closeboxView;

  @UiThread
  public AttendanceTlandingFragment_ViewBinding(final AttendanceTlandingFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source or the view is not a
    // RelativeLayout, and the error message names the field.
    target.boxcnt = Utils.findRequiredViewAsType(source, R.id.boxcnt, "field 'boxcnt'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, which is why the view is fetched
    // untyped first and then cast.
    view = Utils.findRequiredView(source, R.id.date_decrease, "field 'date_decrease' and method 'decreaseDate'");
    target.date_decrease = Utils.castView(view, R.id.date_decrease, "field 'date_decrease'", ImageView.class);
    dateDecreaseView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // is released on the main thread, so a double tap moves the date only once.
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
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", ErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_att, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.period_selector, "field 'period_selector' and method 'showPeriodOptions'");
    target.period_selector = Utils.castView(view, R.id.period_selector, "field 'period_selector'", TextView.class);
    periodSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPeriodOptions();
      }
    });
    // This view is looked up only to attach a handler, so no cast or fragment field is involved.
    view = Utils.findRequiredView(source, R.id.student_upload, "method 'uploadStudent'");
    studentUploadView = view;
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

  /**
   * The anonymous listeners capture the fragment, so detaching them here stops the views from
   * keeping the fragment reachable after the binding ends.
   */
  @Override
  @CallSuper
  public void unbind() {
    AttendanceTlandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields before the listeners means a stray access after unbind fails fast instead
    // of touching stale views.
    target.boxcnt = null;
    target.date_decrease = null;
    target.date_increase = null;
    target.error_view = null;
    target.swiper = null;
    target.recyclerView = null;
    target.period_selector = null;

    dateDecreaseView.setOnClickListener(null);
    dateDecreaseView = null;
    dateIncreaseView.setOnClickListener(null);
    dateIncreaseView = null;
    periodSelectorView.setOnClickListener(null);
    periodSelectorView = null;
    studentUploadView.setOnClickListener(null);
    studentUploadView = null;
    closeboxView.setOnClickListener(null);
    closeboxView = null;
  }
}
