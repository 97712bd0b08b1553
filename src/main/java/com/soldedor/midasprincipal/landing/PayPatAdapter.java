/*
 * Shows PaymentObj items in row_pay rows held by PayView. Every position reports view type 0, so
 * one holder type serves all rows. onBindViewHolder picks the row background from the item's type,
 * compared in lower case, then sets the icon and name and clears the description. The list and
 * activity live in BaseAdapter fields that the constructor sets.
 */
package com.soldedor.midasprincipal.landing;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.subjectpackage.payment.PayView;
import com.soldedor.midasprincipal.subjectpackage.payment.PaymentObj;

import java.util.List;

/**
 * Grid of payment partner logos. Rows only show the logo and name on the partner's colour; a tap
 * does nothing, since this list is for information.
 */
public class PayPatAdapter extends BaseAdapter<PaymentObj> {

    /**
     * The list is kept by reference, so items the caller adds later appear after a notify call;
     * the activity is used for colour lookups.
     */
    public PayPatAdapter(Activity activity, List<PaymentObj> mItemList) {
        this.mItemList = mItemList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pay, parent, false);
        return new PayView(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type makes every recycled holder a PayView, which the cast in
        // onBindViewHolder relies on.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayView view = (PayView) holder;
        PaymentObj item = mItemList.get(position);
        // The card brands and NPay sit on white; the wallets use their own colours.
        switch (item.getType().toLowerCase()) {
            case "khalti":
                view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.khaltiPrimaryDark));
                break;
            case "esewa":
                view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.primary_color));
                break;
            case "ime":
                view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.ime_color));
                break;
            default:
                view.rcontainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white));
                break;
        }
        view.seticon(item.getIc());
        view.setName(item.getName());
        // The description is set to empty so only the logo and name show in this grid.
        view.setDescription("");
    }
}
