/*
 * Shows each region's name in a single-line row and, when a row is tapped, opens the district
 * listing with that region's id in the "regionid" extra. Rows are inflated from row_single_item
 * and wrapped in ListingsView. The list given to the constructor is stored as is, so the owning
 * activity can refill that same list and call notifyDataSetChanged to update the rows.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.region;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.ListingsView;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.district.DistrictListingActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class RegionAdapter extends BaseAdapter<RegionObject> {

    public RegionAdapter(Activity context, List<RegionObject> itemList) {
        this.a = context;
        this.mItemList = itemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView, which
        // does so itself when it lays out the holder.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_single_item, viewGroup, false);
        return new ListingsView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ListingsView view = (ListingsView) holder;
        view.setText(mItemList.get(position).getRegionname());
        // The listener looks up the item at the bound position only when the row is clicked, so it
        // reads whatever the shared list holds at that moment.
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(a, DistrictListingActivity.class);
                // getRegionids turns the Long id into a string, so the district screen receives a
                // string extra such as "7" rather than a long.
                intent.putExtra("regionid",mItemList.get(position).getRegionids());
                a.startActivity(intent);
            }
        });
    }
}
