/*
 * Connects PaymentFragment's view fields to views found under the given source, and routes clicks
 * on the year picker and due buttons to year_picker() and paydue(). The two clicked views are kept
 * in their own fields so unbind can detach their listeners; unbind also nulls every bound field
 * and may run only once.
 */
package com.soldedor.midasprincipal.billing.payment;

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

public class PaymentFragment_ViewBinding implements Unbinder {
    private PaymentFragment target;

    /**
     * Kept only so unbind can remove the year picker's listener.
     */
    private View view2131366154;

    /**
     * Kept only so unbind can remove the due button's listener.
     */
    private View view2131362378;

    @UiThread
    public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
        // Held until unbind, which uses it to detect a repeated call.
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The view is fetched once and used both for the field and for its click handler.
        view = Utils.findRequiredView(source, R.id.year_picker, "field 'year_picker' and method 'year_picker'");
        target.year_picker = Utils.castView(view, R.id.year_picker, "field 'year_picker'", Button.class);
        view2131366154 = view;
        // DebouncingOnClickListener ignores further taps until it re-enables itself, so a quick
        // double tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.year_picker();
            }
        });
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", SwipeRefreshLayout.class);
        target.err_msg = Utils.findRequiredViewAsType(source, R.id.err_msg, "field 'err_msg'", ErrorView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.duetxt = Utils.findRequiredViewAsType(source, R.id.duetxt, "field 'duetxt'", TextView.class);
        target.due_balance = Utils.findRequiredViewAsType(source, R.id.due_balance, "field 'due_balance'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.due, "field 'due' and method 'paydue'");
        target.due = Utils.castView(view, R.id.due, "field 'due'", Button.class);
        view2131362378 = view;
        // The same debounce keeps one double tap from starting SchoolPayActivity twice.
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
        PaymentFragment target = this.target;
        // Calling unbind twice throws instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.year_picker = null;
        target.reload = null;
        target.err_msg = null;
        target.amount = null;
        target.duetxt = null;
        target.due_balance = null;
        target.due = null;

        // Removing the listeners stops these views from holding the fragment through the anonymous
        // classes, which capture target.
        view2131366154.setOnClickListener(null);
        view2131366154 = null;
        view2131362378.setOnClickListener(null);
        view2131362378 = null;
    }
}
