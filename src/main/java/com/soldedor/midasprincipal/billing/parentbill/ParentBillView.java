/*
 * Holds one history row's three text views, bound by ButterKnife in the constructor, and sets
 * their text for ParentBillAdapter.
 */
package com.soldedor.midasprincipal.billing.parentbill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class ParentBillView extends RecyclerView.ViewHolder {
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.amount)
    TextView amount;

    public View rView;

    public ParentBillView(View iview) {
        super(iview);
        ButterKnife.bind(this, iview);
        rView=iview;
    }

    public void setTitle(String s) {
        title.setText(s);
    }

    public void setDesc(String s){
        subtitle.setText(s);
    }
    /**
     * Prefixes "Rs.", so "500" shows as "Rs.500"; the fragment's totals use "NRs." instead.
     */
    public void setAmount(String s){
        amount.setText("Rs."+s);
    }
}
