/*
 * Shows bank accounts in a RecyclerView by reusing the shop-list row layout and the ShopListView
 * holder, with the bank name in the name slot and the account number in the address slot. It keeps
 * the list reference it is given, so the owner changes that list and calls notifyDataSetChanged to
 * refresh the rows.
 */
package com.soldedor.midasprincipal.eclass.unlock.bankingpartner;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.unlock.ShopListView;

import java.util.ArrayList;

public class BankAdapter extends BaseAdapter<BankObj> {



    Activity activity;


    public BankAdapter(ArrayList<BankObj> mItemList, Activity context) {
        this.mItemList = mItemList;
        this.activity = context;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shop_list, parent, false);

        return new ShopListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShopListView) {
            ShopListView viewHolder = (ShopListView) holder;
            viewHolder.setShop_name(mItemList.get(position).getBankname());
            // The address line is a label plus the number, e.g. account "0012" shows "Account no.:
            // 0012".
            viewHolder.setShop_address("Account no.: "+mItemList.get(position).getAccountno());

        }

    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
