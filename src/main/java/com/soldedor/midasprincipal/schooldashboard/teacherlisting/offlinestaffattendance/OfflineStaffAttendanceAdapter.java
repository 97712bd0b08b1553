/*
 * Feeds a list of staff attendance records to a RecyclerView. Each row inflates
 * row_offline_staff_attendance into an OfflineStaffAttView, and binding copies that record's in
 * and out times and images into it. The list is held by reference, so the item count follows later
 * changes to it once the adapter is notified.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting.offlinestaffattendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class OfflineStaffAttendanceAdapter extends BaseAdapter<OfflineStaffAttObject> {

    public OfflineStaffAttendanceAdapter(Activity activity, List<OfflineStaffAttObject> mItemList) {
        a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View customView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_offline_staff_attendance, parent, false);
        return new OfflineStaffAttView(customView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        OfflineStaffAttView viewHolder = (OfflineStaffAttView) holder;

        // Every row shows the same name, taken from the hosting activity's staffname extra rather
        // than from the record.
        viewHolder.staff_name.setText(a.getIntent().getStringExtra("staffname"));
        viewHolder.txt_intime.setText(mItemList.get(position).getIntime());
        viewHolder.txt_outtime.setText(mItemList.get(position).getOuttime());

        viewHolder.setImageIn(mItemList.get(position).getInimage());
        viewHolder.setImageOut(mItemList.get(position).getOutimage());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
