/*
 * Shows a list of BillingObject in a RecyclerView. Each row inflates row_bill_view, is wrapped in
 * a BillView, and gets its month name and amount for that position. The adapter keeps the list it
 * was given rather than a copy, so the count and rows always follow the caller's list.
 */
package com.soldedor.midasprincipal.billing;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.ArrayList;

public class BillingAdapter extends BaseAdapter<BillingObject> {

    public BillingAdapter(Activity a, ArrayList<BillingObject> mlist) {
        this.a = a;
        this.mItemList = mlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bill_view, parent, false);
        return new BillView(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns a BillView for every view type.
        BillView billView = (BillView)holder;
        billView.setMonth(mItemList.get(position).getMonthname());
        billView.setAmount(mItemList.get(position).getBillamount());
    }

    @Override
    public int getItemCount() {
        return this.mItemList.size();
    }
}
