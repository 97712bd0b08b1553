/*
 * Connects BillFragment's fields to views in its inflated layout and routes taps on the year
 * picker and due button to year_picker and paydue. unbind undoes both.
 */
package com.soldedor.midasprincipal.billing.bills;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.ErrorView;

public class BillFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private BillFragment target;

  /**
   * Kept so unbind can remove the click listener on the year picker view; view2131362378 does the
   * same for the due button.
   */
  private View view2131366154;

  private View view2131362378;

  @UiThread
  public BillFragment_ViewBinding(final BillFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has another type,
    // instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.year_picker, "field 'year_picker' and method 'year_picker'");
    target.year_picker = Utils.castView(view, R.id.year_picker, "field 'year_picker'", Button.class);
    view2131366154 = view;
    // The debouncing listener ignores taps that arrive too close together, so a quick double tap
    // does not start the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.year_picker();
      }
    });
    target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
    target.err_msg = Utils.findRequiredViewAsType(source, R.id.err_msg, "field 'err_msg'", ErrorView.class);
    target.due_balance = Utils.findRequiredViewAsType(source, R.id.due_balance, "field 'due_balance'", RelativeLayout.class);
    target.duetxt = Utils.findRequiredViewAsType(source, R.id.duetxt, "field 'duetxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.due, "field 'due' and method 'paydue'");
    target.due = Utils.castView(view, R.id.due, "field 'due'", Button.class);
    view2131362378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paydue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.year_picker = null;
    target.reload = null;
    target.err_msg = null;
    target.due_balance = null;
    target.duetxt = null;
    target.due = null;

    // Clearing the listeners drops the anonymous classes' reference to the fragment, so these
    // views no longer keep it alive.
    view2131366154.setOnClickListener(null);
    view2131366154 = null;
    view2131362378.setOnClickListener(null);
    view2131362378 = null;
  }
}
