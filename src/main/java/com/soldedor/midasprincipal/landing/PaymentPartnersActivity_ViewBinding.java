/*
 * Butter Knife binding for the payment partners screen: the constructor looks up the RecyclerView
 * and stores it in mlistview, and unbind clears that field before the base class bindings are
 * released.
 */
package com.soldedor.midasprincipal.landing;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity_ViewBinding;

public class PaymentPartnersActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PaymentPartnersActivity target;

    @UiThread
    public PaymentPartnersActivity_ViewBinding(PaymentPartnersActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentPartnersActivity_ViewBinding(PaymentPartnersActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PaymentPartnersActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mlistview = null;

        super.unbind();
    }
}
