/*
 * Row holder for one rate option: shows the month count and fee strings it is given, in the app's
 * regular typeface.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public class MonthListView extends RecyclerView.ViewHolder {

    public View rView;
    @BindView(R.id.months_fee)
    TextView mFee;
    @BindView(R.id.subscribe_months)
    TextView mMonths;
    @BindView(R.id.check_box)
    CheckBox check_box;


    public MonthListView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rView = itemView;
        // The cast requires the row to be inflated with an Activity context; otherwise
        // construction throws ClassCastException.
        mFee.setTypeface(TypefaceHelper.getRegular((Activity)rView.getContext()));
        mMonths.setTypeface(TypefaceHelper.getRegular((Activity)rView.getContext()));
    }

    public void setMonths(String months){
        mMonths.setText(months);
    }

    /**
     * The fee text is shown exactly as passed in, with no formatting here.
     */
    public void setFee(String fee){
        mFee.setText(fee);
    }
}
