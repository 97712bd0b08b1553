/*
 * Feeds the bill list into a RecyclerView. Each row inflates row_bill_view into a BillView holder
 * and shows a numbered month name with that month's bill amount. Rows are read straight from the
 * list the fragment shares, so the owner must call notifyDataSetChanged after changing it.
 */
package com.soldedor.midasprincipal.billing.bills;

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

public class BillAdapter extends BaseAdapter<BillingObject> {

    public BillAdapter(Activity a, ArrayList<BillingObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.row_bill_view, viewGroup, false);
        return new BillView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BillView view= (BillView) viewHolder;
        // Odd positions get white and even ones gray, so position 0 is gray, 1 is white and 2 is
        // gray again.
        view.rView.setBackgroundResource((i%2)!=0? android.R.color.white:R.color.gray);
        // Numbering starts at 1: position 0 with month name X reads "1. X".
        view.setMonth((i+1)+". "+mItemList.get(i).getMonthname());
        view.setAmount(mItemList.get(i).getBillamount());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
