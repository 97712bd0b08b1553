/*
 * Wires AttendanceFragment's view fields and click handlers to views under a caller-supplied root.
 * Each arrow view is looked up once, stored both in the fragment's field and in this class, and
 * given a debouncing click listener that calls decreaseDate or increaseDate. The remaining views
 * are plain field bindings. unbind nulls the fragment's fields, then uses the views kept here to
 * remove the two listeners, since the fragment's references are gone by then. A second unbind
 * throws.
 */
package com.soldedor.midasprincipal.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class AttendanceFragment_ViewBinding implements Unbinder {
  private AttendanceFragment target;

  /**
   * Own references to the clickable views, needed by unbind to detach their listeners after the
   * fragment's fields have been nulled.
   */
  private View decreaseDateView;
  private View increaseDateView;

  @UiThread
  public AttendanceFragment_ViewBinding(final AttendanceFragment target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, so the same View becomes both the field and the click source; the
    // message names both the field and the method, so a missing id is reported for both.
    view = Utils.findRequiredView(source, R.id.date_decrease, "field 'date_decrease' and method 'decreaseDate'");
    target.date_decrease = Utils.castView(view, R.id.date_decrease, "field 'date_decrease'", ImageView.class);
    decreaseDateView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous one
    // has been handled, so a quick double tap moves the month only once.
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
    // Each of these lookups throws if the id is missing from the layout or the view has another
    // class.
    target.period_selector = Utils.findRequiredViewAsType(source, R.id.period_selector, "field 'period_selector'", TextView.class);
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", RecyclerView.class);
    target.dummy = Utils.findRequiredViewAsType(source, R.id.dummy, "field 'dummy'", TextView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceFragment target = this.target;
    // Clearing the target first makes a repeated unbind fail rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_decrease = null;
    target.date_increase = null;
    target.period_selector = null;
    target.mlistView = null;
    target.dummy = null;
    target.error_msg = null;
    target.reload = null;

    // Removing the listeners lets the views stop referencing the fragment's handler methods.
    decreaseDateView.setOnClickListener(null);
    decreaseDateView = null;
    increaseDateView.setOnClickListener(null);
    increaseDateView = null;
  }
}
