/*
 * Lists PaymentFragment's bill rows, one BillView per BillingObject. Each bind forces green text
 * on the month and amount, alternates the row background by position, and prefixes the month name
 * with its 1-based index.
 */
package com.soldedor.midasprincipal.billing.payment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.billing.BillView;
import com.soldedor.midasprincipal.billing.BillingObject;

import java.util.ArrayList;

public class PaymentAdapter extends BaseAdapter<BillingObject> {

    /**
     * Keeps the caller's list by reference, so PaymentFragment changes rows by mutating it and
     * calling notifyDataSetChanged.
     */
    public PaymentAdapter(Activity a, ArrayList<BillingObject> mItemList){
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One row layout for every position; viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bill_view, parent, false);
        return new BillView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BillView view = (BillView) holder;
        view.field_amount.setTextColor(a.getResources().getColor(android.R.color.holo_green_dark));
        view.field_month.setTextColor(a.getResources().getColor(android.R.color.holo_green_dark));
        // Even positions get gray and odd ones white, so rows 0, 2 and 4 are gray.
        view.rView.setBackgroundResource(position%2 != 0 ? android.R.color.white : R.color.gray);
        // Position 0 shows "1. " followed by its month name, position 1 shows "2. ", and so on.
        view.setMonth((position+1)+". "+ mItemList.get(position).getMonthname());
        view.setAmount(mItemList.get(position).getBillamount());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
