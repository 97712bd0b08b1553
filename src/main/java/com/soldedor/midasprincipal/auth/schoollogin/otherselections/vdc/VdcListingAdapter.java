/*
 * Renders each VdcObject as a single-text row and, on tap, opens the school list for that VDC,
 * passing its id, name and district id as extras. The list is the same object the activity passes
 * in. Changes the activity makes to it, followed by notifyDataSetChanged, therefore appear here
 * without a new adapter.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.ListingsView;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.school.SchoolListngActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class VdcListingAdapter extends BaseAdapter<VdcObject> {
    public VdcListingAdapter(Activity activity, List<VdcObject> mItemList) {
        // Keeps the activity used to launch the next screen and the backing list shared with the
        // caller.
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_single_item, parent, false);
        // Every row uses one layout and a ListingsView holder; viewType is not consulted.
        return new ListingsView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListingsView listingsView = (ListingsView) holder;
        listingsView.setText(mItemList.get(position).getVdcname());
        listingsView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, SchoolListngActivity.class);
                // The id is sent as a String through getVdcids, which converts the Long key with
                // toString.
                intent.putExtra("vdcid", mItemList.get(position).getVdcids());
                intent.putExtra("vdcname", mItemList.get(position).getVdcname());
                intent.putExtra("districtid", mItemList.get(position).getDistrictid());
                a.startActivity(intent);
            }
        });
    }
}
