/*
 * Turns a list of account entries into striped table rows. onCreateViewHolder inflates one row
 * layout into an AccountView, and onBindViewHolder copies the entry at the given position into
 * that row's text fields.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail.studentbills;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class AccountAdapter extends BaseAdapter<AccountObject> {

    /**
     * Keeps the caller's list by reference without copying it, so entries later appended to that
     * list are the ones rows get bound from.
     */
    public AccountAdapter(List<AccountObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout parameters.
        View vView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_student_bills, parent, false);
        RecyclerView.ViewHolder vh = new AccountView(vView);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AccountView) {
            AccountView accountView = (AccountView) holder;
            // Set on every bind because holders are recycled. Positions 0, 2 and 4 come out white,
            // and 1, 3 and 5 come out gray.
            accountView.rView.setBackgroundResource(position%2 != 0 ? R.color.gray : android.R.color.white);
            accountView.setDate(mItemList.get(position).getVoucherdate());
            accountView.setRemarks(mItemList.get(position).getReciepttype());
            accountView.setCrAmount(mItemList.get(position).getCramount());
            accountView.setDrAmount(mItemList.get(position).getDramount());
            accountView.setBalance(mItemList.get(position).getBalance());
        }
    }
}
