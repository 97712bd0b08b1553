/*
 * Fills ParentBill's view fields from the inflated layout and wires taps on both the next-due and
 * the total-due pay views to the same payBills method. unbind clears the fields and both
 * listeners.
 */
package com.soldedor.midasprincipal.billing.parentbill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;

public class ParentBill_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to reject a second call.
   */
  private ParentBill target;

  /**
   * Stored so unbind can detach the listener from the next-due pay view; view2131365547 does the
   * same for the total-due view.
   */
  private View view2131364821;

  private View view2131365547;

  @UiThread
  public ParentBill_ViewBinding(final ParentBill target, View source) {
    this.target = target;

    View view;
    target.historypayment = Utils.findRequiredViewAsType(source, R.id.historypayment, "field 'historypayment'", RecyclerView.class);
    target.paidamount = Utils.findRequiredViewAsType(source, R.id.paidamount, "field 'paidamount'", TextView.class);
    target.nextduedate = Utils.findRequiredViewAsType(source, R.id.nextduedate, "field 'nextduedate'", TextView.class);
    target.nextdueamount = Utils.findRequiredViewAsType(source, R.id.nextdueamount, "field 'nextdueamount'", TextView.class);
    // The lookup message names both the field and the method, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.nextduepay, "field 'nextduepay' and method 'payBills'");
    target.nextduepay = Utils.castView(view, R.id.nextduepay, "field 'nextduepay'", TextView.class);
    view2131364821 = view;
    // Debouncing ignores taps that come too close together, so a quick double tap opens one pay
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payBills();
      }
    });
    target.totaldueamount = Utils.findRequiredViewAsType(source, R.id.totaldueamount, "field 'totaldueamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.totalduepay, "field 'totalduepay' and method 'payBills'");
    target.totalduepay = Utils.castView(view, R.id.totalduepay, "field 'totalduepay'", TextView.class);
    view2131365547 = view;
    // A second listener calling the same method; the two pay views share one action and differ
    // only in when ParentBill shows them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payBills();
      }
    });
    target.paiddate = Utils.findRequiredViewAsType(source, R.id.paiddate, "field 'paiddate'", TextView.class);
    target.paymenthistory = Utils.findRequiredViewAsType(source, R.id.paymenthistory, "field 'paymenthistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentBill target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historypayment = null;
    target.paidamount = null;
    target.nextduedate = null;
    target.nextdueamount = null;
    target.nextduepay = null;
    target.totaldueamount = null;
    target.totalduepay = null;
    target.paiddate = null;
    target.paymenthistory = null;

    // Removing the listeners drops the views' reference to the fragment through the anonymous
    // classes.
    view2131364821.setOnClickListener(null);
    view2131364821 = null;
    view2131365547.setOnClickListener(null);
    view2131365547 = null;
  }
}
