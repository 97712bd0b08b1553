/*
 * Lists payment history rows. Each row inflates row_parent_bill into a ParentBillView and shows
 * "year, month" as the title, the receipt number below it and the received amount. Rows are read
 * from the fragment's list directly, so changes need notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.billing.parentbill;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.ArrayList;

public class ParentBillAdapter extends BaseAdapter<History> {

    public ParentBillAdapter(Activity a, ArrayList<History> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.row_parent_bill, viewGroup, false);
        return new ParentBillView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ParentBillView view= (ParentBillView) viewHolder;
        // For example, ayear "2075" and month "X" give the title "2075, X".
        view.setTitle(mItemList.get(i).getAyear()+", "+mItemList.get(i).getMonthname());
        view.setDesc(mItemList.get(i).getReceiptno());
        view.setAmount(mItemList.get(i).getReceivedamount());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
