/*
 * Connects CalanderFragment to its inflated layout. Each bound field is looked up by id in source
 * and cast to its type, and the two arrow images get click listeners that call goleft and goRight.
 * unbind reverses this by clearing the fields and the listeners.
 */
package com.soldedor.midasprincipal.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class CalanderFragment_ViewBinding implements Unbinder {
  private CalanderFragment target;

  /**
   * The arrow views are kept here so unbind can remove their click listeners.
   */
  private View view2131363551;
  private View view2131365102;

  @UiThread
  public CalanderFragment_ViewBinding(final CalanderFragment target, View source) {
    this.target = target;

    View view;
    target.compactCalendarView = Utils.findRequiredViewAsType(source, R.id.compactcalendar_view, "field 'compactCalendarView'", CompactCalendarView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.attListView, "field 'mListView'", RecyclerView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", ErrorView.class);
    // Required lookups throw if the id is missing from the layout, and castView throws if the view
    // has another type; the message names the field and method.
    view = Utils.findRequiredView(source, R.id.left_cal, "field 'left_cal' and method 'goleft'");
    target.left_cal = Utils.castView(view, R.id.left_cal, "field 'left_cal'", ImageView.class);
    view2131363551 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap runs goleft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goleft();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_cal, "field 'right_cal' and method 'goRight'");
    target.right_cal = Utils.castView(view, R.id.right_cal, "field 'right_cal'", ImageView.class);
    view2131365102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRight();
      }
    });
    target.dummy = Utils.findRequiredViewAsType(source, R.id.dummy, "field 'dummy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalanderFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its layout is gone.
    target.compactCalendarView = null;
    target.month = null;
    target.mListView = null;
    target.error_msg = null;
    target.left_cal = null;
    target.right_cal = null;
    target.dummy = null;

    view2131363551.setOnClickListener(null);
    view2131363551 = null;
    view2131365102.setOnClickListener(null);
    view2131365102 = null;
  }
}
