/*
 * Binds each StaffAttObj in a list to a leave row inflated from row_leave and fills in its date,
 * leave status, reason and remarks through TeacherAttView. The list is held by reference, so the
 * owner changes it in place and then calls notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.teacheratt;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.staffatt.StaffAttObj;

import java.util.List;

public class TeacherAttAdapter extends BaseAdapter<StaffAttObj> {

    public TeacherAttAdapter(List<StaffAttObj> mList, Activity mActivity) {
        this.mItemList = mList;
        this.a = mActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leave, parent, false);
        return new TeacherAttView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TeacherAttView) {

            TeacherAttView vholder = (TeacherAttView) holder;
            StaffAttObj mReportfeed = mItemList.get(position);
            vholder.setDate(mReportfeed.getAttendancedate());
            // Any exception from reading or applying the leave status falls back to a pending
            // badge. One example is a null status reaching toLowerCase in setStatus.
            try {
                vholder.setStatus(mReportfeed.getLeavestatus());
            } catch (Exception e) {
                vholder.setStatus("pending");
            }
            vholder.setReason(mReportfeed.getReason());
            vholder.setRemarks(mReportfeed.getRemarks());
            // Only the last position calls hideMargin. For example, with 5 items only position 4
            // does, because 4 + 1 equals the size.
            if ((position + 1) == mItemList.size()) {
                vholder.hideMargin();
            }


        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }


}
