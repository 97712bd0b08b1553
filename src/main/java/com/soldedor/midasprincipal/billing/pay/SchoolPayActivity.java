/*
 * Shows a due amount passed in by the caller above a two-column grid of payment-provider tiles.
 * activityCreated puts the "dueamnt" intent extra into the header text, builds a fixed list of
 * five PaymentObj entries, and hands that same list to a SchoolPayAdapter, which colours each tile
 * and answers every tap with a notice dialog. The list is created in the constructor so it exists
 * before activityCreated fills it.
 */
package com.soldedor.midasprincipal.billing.pay;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.subjectpackage.payment.PaymentObj;

import java.util.ArrayList;

public class SchoolPayActivity extends BaseActivity {

    @BindView(R.id.mlistview)
    RecyclerView mlistview;
    @BindView(R.id.dueamount)
    TextView dueamount;
    /**
     * Filled only in activityCreated; the adapter keeps this same list reference, so the entries
     * added here are exactly what it displays.
     */
    ArrayList<PaymentObj> mlist;
    SchoolPayAdapter mAdapter;

    public SchoolPayActivity() {
        mlist = new ArrayList<>();
    }

    @Override
    public void activityCreated() {

        pageTitle("Payment", null, true);
        // PaymentFragment.paydue supplies this extra with the last due string it received.
        dueamount.setText(getIntent().getStringExtra("dueamnt"));

        mlist.add(new PaymentObj(ContextCompat.getDrawable(SchoolPayActivity.this, R.drawable.eesewa), "Esewa", "esewa"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(SchoolPayActivity.this, R.drawable.khaltilogo), "KHALTI", "KHALTI"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(SchoolPayActivity.this, R.drawable.imered), "IME", "IME"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(SchoolPayActivity.this, R.drawable.sctnpay), "NPay", "NPAY"));
        mlist.add(new PaymentObj(ContextCompat.getDrawable(SchoolPayActivity.this, R.drawable.hbl_btn), "HBL", "HBL"));

        // Two spans per row, so the five tiles fill rows of 2, 2 and 1.
        mlistview.setLayoutManager(new GridLayoutManager(SchoolPayActivity.this,2));
        // The adapter is created after the list is filled, so its first layout already sees all
        // five entries.
        mAdapter  = new SchoolPayAdapter(SchoolPayActivity.this,mlist);
        mlistview.setAdapter(mAdapter);


    }

    @Override
    public int myLayout() {
        return R.layout.activity_school_pay;
    }

    @Override
    public Activity getActivityContext() {
        return SchoolPayActivity.this;
    }
}
