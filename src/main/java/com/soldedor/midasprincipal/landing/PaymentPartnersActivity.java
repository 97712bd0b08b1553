/*
 * Shows a fixed set of eight payment partners in a two-column grid: activityCreated fills mlist
 * with icon and label entries, then hands the list to a PayPatAdapter set on the bound
 * RecyclerView.
 */
package com.soldedor.midasprincipal.landing;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.subjectpackage.payment.PaymentObj;

import java.util.ArrayList;

public class PaymentPartnersActivity extends BaseActivity {
    @BindView(R.id.mlistview)
    RecyclerView mlistview;
    /**
     * Starts empty and is filled only in activityCreated, in the order the grid displays it.
     */
    ArrayList<PaymentObj> mlist = new ArrayList<>();
    PayPatAdapter adapter;

    @Override
    public void activityCreated() {
        pageTitle("Payment Partners", null, true);
        // Each entry pairs a drawable with two strings; the order of these adds is the order the
        // grid shows them, left to right and then top to bottom.
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.imered), "IME", "IME"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.eesewa), "Esewa", "esewa"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.khalti_ic), "khalti", "khalti"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.sctnpay), "NPay", "NPAY"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.ic_visa), "VISA", "VISA"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.ic_mastercard), "MASTER", "MASTER"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.ic_amex), "AMEX", "AMEX"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(this, R.drawable.ic_jcb), "JCB", "JCB"));

        // Two columns with eight entries give four rows.
        mlistview.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is built after the list is filled, so it has all eight entries from its
        // first layout.
        adapter=new PayPatAdapter(this,mlist);
        mlistview.setAdapter(adapter);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_paypat;
    }
}
