/*
 * Adapts the shared district list to RecyclerView rows using the generic ListingsView holder. Each
 * row shows the district name, and tapping it opens VdcListingActivity with that district's id in
 * the "districtid" extra.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.district;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.ListingsView;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc.VdcListingActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class DistrictListingAdapter extends BaseAdapter<DistrictObject> {

    /**
     * Keeps the caller's list itself, so in-place changes followed by notifyDataSetChanged appear
     * without a new adapter.
     */
    public DistrictListingAdapter(Activity activity, List<DistrictObject> mlist){
        this.a = activity;
        this.mItemList = mlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_single_item, parent, false);

        RecyclerView.ViewHolder viewHolder = new ListingsView(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ListingsView v = (ListingsView) holder;
        // Only the title is set here; setState is not called, so the icon, status and progress
        // widgets keep whatever the row layout gives them.
        v.setText(mItemList.get(position).getDistrictname());

        v.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(a, VdcListingActivity.class);
                // position is captured at bind time, so the click reads whichever item sits at
                // that index when tapped. getDistrictids is used here, not getDistrictid.
                i.putExtra("districtid", mItemList.get(position).getDistrictids());
                a.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
