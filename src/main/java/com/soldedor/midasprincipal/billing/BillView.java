/*
 * RecyclerView row holder for one bill, with the month and amount TextViews bound by ButterKnife
 * and setters that BillingAdapter calls for each position.
 */
package com.soldedor.midasprincipal.billing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class BillView extends RecyclerView.ViewHolder {

    /**
     * Keeps the whole row view, not just the two text fields.
     */
    public View rView;

    @BindView(R.id.field_month)
    public TextView field_month;

    @BindView(R.id.field_amount)
    public TextView field_amount;

    public BillView(View itemView) {
        super(itemView);
        // Binding has to finish before setMonth or setAmount is called, or the TextView fields are
        // still null.
        ButterKnife.bind(this, itemView);
        rView = itemView;
    }

    public void setMonth(String v) {
        field_month.setText(v);
    }

    public void setAmount(String v) {
        field_amount.setText(v);
    }
}
