/*
 * Shows package rates, one months row per item, and lets the user pick at most one. The selection
 * is held in each item's checked flag. A change on any row clears every other checked item, sets
 * the tapped one and asks RecyclerView to rebind the changed rows, which then redraw from those
 * flags.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class PackageRateAdapter extends BaseAdapter<PackageRateObject> {

    /**
     * Constructor for the adapter
     */
    public PackageRateAdapter(List<PackageRateObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_months,
                parent, false);
        return new MonthListView(rowView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final MonthListView rHolder = (MonthListView) holder;
        rHolder.setMonths(mItemList.get(position).getTitle());
        rHolder.setFee("Rs. " + mItemList.get(position).getAmount());
        // A recycled holder still carries the listener bound to its old position, so it is removed
        // first; otherwise setting the state would run the selection logic for the wrong item.
        rHolder.check_box.setOnCheckedChangeListener(null);
        rHolder.check_box.setChecked(mItemList.get(position).getChecked());
        rHolder.check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                for (int i = 0; i < mItemList.size(); i++) {
                    if (mItemList.get(i).getChecked()) {
                        mItemList.get(i).setChecked(false);
                        notifyItemChanged(i);
                    }
                }
                mItemList.get(position).setChecked(b);
                notifyItemChanged(position);

            }
        });
        rHolder.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the row toggles the box, which fires the listener above.
                rHolder.check_box.setChecked(!rHolder.check_box.isChecked());

            }
        });
    }
}
