/*
 * Feeds a list of attendance records to a RecyclerView, one row per record. The list is shared
 * with the activity, which replaces its contents and calls notifyDataSetChanged. Each row is
 * inflated from row_midasstaff_attendance into an MSAttendanceViewHolder. The row is then filled
 * with alternating background, serial number, date-time and organisation name.
 */
package com.soldedor.midasprincipal.midasstaff.staffattendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.ArrayList;

public class MidasStaffAttendanceAdapter extends BaseAdapter<MidasStaffAttendanceResponse> {

    public MidasStaffAttendanceAdapter(Activity a, ArrayList<MidasStaffAttendanceResponse> mItems) {
        this.a = a;
        // The list is used as given, so later changes made by the caller show after a notify call.
        this.mItemList = mItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_midasstaff_attendance, parent, false);
        return new MSAttendanceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base adapter's bind runs first, before the row fields are set here.
        super.onBindViewHolder(holder, position);
        MSAttendanceViewHolder vHolder = (MSAttendanceViewHolder) holder;

        // alternate row backgrounds
        if (position % 2 != 0) {
            // Odd positions get gray and even positions gray2, so the first row, at position 0,
            // uses gray2.
            vHolder.container.setBackgroundColor(vHolder.rView.getContext().getResources().getColor(R.color.gray));
        } else {
            vHolder.container.setBackgroundColor(vHolder.rView.getContext().getResources().getColor(R.color.gray2));
        }

        // Serial numbers are 1-based: position 0 shows "1.".
        vHolder.sn.setText(position + 1 + ".");
        // Date and time are joined with a single space.
        vHolder.date.setText(mItemList.get(position).getAttendancedate()+" "+mItemList.get(position).getAttendancetime());
        vHolder.org_name.setText(mItemList.get(position).getOrganizationname());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
