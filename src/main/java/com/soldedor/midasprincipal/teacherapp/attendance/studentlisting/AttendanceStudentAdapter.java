/*
 * Binds a shared list of StudentTable rows to take_attendance_row views and lets the teacher mark
 * each student through three buttons on the row's AttendanceButton. Each tap writes a status code
 * into that student's attendance record in place and then rebinds the list, so the list the
 * fragment later serializes already holds the marks.
 */
package com.soldedor.midasprincipal.teacherapp.attendance.studentlisting;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.ArrayList;

public class AttendanceStudentAdapter extends BaseAdapter<StudentTable> {

    /**
     * Holds the most recently bound holder; each bind overwrites it.
     */
    AttendanceStudentViewholder holder;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;


    public AttendanceStudentAdapter(ArrayList<StudentTable> mItemList) {
        this.mItemList = new ArrayList<>();
        // Keeps the caller's list by reference, so the fragment's clear and addAll on that same
        // list show up here once notifyDataSetChanged runs.
        this.mItemList = mItemList;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the item type, and onCreateViewHolder ignores viewType and always
        // inflates the attendance row.
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.take_attendance_row, parent, false);
        return new AttendanceStudentViewholder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof AttendanceStudentViewholder) {
            holder = (AttendanceStudentViewholder) viewHolder;
            holder.setName(mItemList.get(position).getStudentname());
            holder.setSubName(mItemList.get(position).getRollno() + "");
            holder.setImage(mItemList.get(position).getImage());
            // The selected state comes from the attendance record attached by the fragment's
            // setData, whose status holds the code a button last wrote.
            holder.att_btn.setSelected(mItemList.get(position).getAtt().getStatus());
            // Tapping stores "Y" on this position's record; the record object is changed in place,
            // so set() puts the same reference back.
            holder.att_btn.pbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StudentTable data = mItemList.get(position);
                    data.getAtt().setStatus("Y");
                    mItemList.set(position, data);
                    // Rebinds every row so the AttendanceButton reflects the new status.
                    notifyDataSetChanged();
                }
            });
            // Same pattern as above, storing "N".
            holder.att_btn.abtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StudentTable data = mItemList.get(position);
                    data.getAtt().setStatus("N");
                    mItemList.set(position, data);
                    notifyDataSetChanged();
                }
            });
            // Same pattern, storing "L".
            holder.att_btn.lbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StudentTable data = mItemList.get(position);
                    data.getAtt().setStatus("L");
                    mItemList.set(position, data);
                    notifyDataSetChanged();
                }
            });
        } else if (viewHolder instanceof LoadingHolder) {
            ((LoadingHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mItemList == null ? 0 : mItemList.size();
    }
}
