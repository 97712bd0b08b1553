/*
 * Holds one row's views. ButterKnife fills the five text fields through AccountView_ViewBinding,
 * and the setters put entry strings into them unchanged.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail.studentbills;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class AccountView extends RecyclerView.ViewHolder {
    /**
     * The row's root view, public so the adapter can set its alternating background.
     */
    public View rView;

    /**
     * Package-visible, not private, because AccountView_ViewBinding assigns these fields directly.
     */
    @BindView(R.id.field_date)
    TextView mDate;

    @BindView(R.id.field_remarks)
    TextView mRemarks;

    @BindView(R.id.cr_amount)
    TextView mCrAmount;

    @BindView(R.id.dr_amount)
    TextView mDrAmount;

    @BindView(R.id.field_balance)
    TextView mBalance;

    public AccountView(View itemView) {
        super(itemView);
        // Must run before any setter, since the TextView fields stay null until bound.
        ButterKnife.bind(this, itemView);
        rView = itemView;
    }

    public void setDate(String date) {
        mDate.setText(date);
    }

    public void setRemarks(String remarks) {
        mRemarks.setText(remarks);
    }

    public void setDrAmount(String drAmount) {
        mDrAmount.setText(drAmount);
    }

    public void setCrAmount(String crAmount) {
        mCrAmount.setText(crAmount);
    }

    public void setBalance(String balance) {
        mBalance.setText(balance);
    }

}
