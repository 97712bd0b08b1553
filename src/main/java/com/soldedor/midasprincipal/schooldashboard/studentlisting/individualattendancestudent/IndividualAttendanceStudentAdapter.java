/*
 * Renders each AttendanceObject as a row_attendance row through AttendanceViewHolder, showing
 * date, second date, day and presence, with backgrounds alternating by position. The list is the
 * caller's own instance, so changes show after the caller notifies the adapter.
 */
package com.soldedor.midasprincipal.schooldashboard.studentlisting.individualattendancestudent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.attendance.AttendanceViewHolder;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.sugarrecord.AttendanceObject;

import java.util.List;

public class IndividualAttendanceStudentAdapter extends BaseAdapter<AttendanceObject> {


    /**
     * Stores the activity and list into fields inherited from BaseAdapter; the list is kept by
     * reference.
     */
    public IndividualAttendanceStudentAdapter(Activity a, List<AttendanceObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_attendance, viewGroup, false);
        return new AttendanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AttendanceViewHolder personViewHolder = (AttendanceViewHolder) viewHolder;
        // Both branches set a color because recycled holders keep the previous row's background;
        // for example, position 3 is odd and gets gray, and position 4 gets white.
        if (i % 2 != 0)
            personViewHolder.container.setBackgroundResource(R.color.gray);
        else
            personViewHolder.container.setBackgroundResource(R.color.white);

        // The item is read by index for each field, so all four values come from the row at
        // position i.
        personViewHolder.setDateAd(mItemList.get(i).getAttendancedate());
        personViewHolder.setDateBs(mItemList.get(i).getBsdate());
        personViewHolder.setDay(mItemList.get(i).getDays());
        personViewHolder.setPresent(mItemList.get(i).getAttendance());


    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so it changes as soon as the owner edits the
        // list.
        return mItemList.size();
    }


}
