/*
 * Renders offline staff attendance records as striped rows of date, in-time and out-time. Tapping
 * a row opens OfflineStaffAttendanceActivity with that row's times and images. The list is the
 * caller's own instance, so the activity's clear-and-refill plus notifyDataSetChanged changes what
 * is shown.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting.individualteacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.schooldashboard.teacherlisting.offlinestaffattendance.OfflineStaffAttObject;
import com.soldedor.midasprincipal.schooldashboard.teacherlisting.offlinestaffattendance.OfflineStaffAttendanceActivity;

import java.util.List;

public class IndiVidualAttendanceTeacherAdapter extends BaseAdapter<OfflineStaffAttObject> {

    public IndiVidualAttendanceTeacherAdapter(Activity activity, List<OfflineStaffAttObject> teacherListObjects) {
        this.activity = activity;
        this.mItemList = teacherListObjects;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ind_teacher_att_view, parent, false);
        return new IndTeacherAttView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final IndTeacherAttView itemView = (IndTeacherAttView) holder;
        // Even positions get white and odd ones gray: row 0 white, row 1 gray, row 2 white.
        int colorPos = position % 2;
        itemView.rView.setBackgroundResource(colorPos != 0 ? R.color.gray : R.color.white);
        // When SplashActivity.sl equals "np", getAttendancedatebs is shown, otherwise
        // getAttendancedate. sl must be non-null, or equals throws.
        if(SplashActivity.sl.equals("np") ){
            itemView.date.setText( mItemList.get(position).getAttendancedatebs());
        }else {
            itemView.date.setText(mItemList.get(position).getAttendancedate());
        }
        itemView.in_time.setText(mItemList.get(position).getIntime());
        itemView.out_time.setText(mItemList.get(position).getOuttime() );
        // The listener is replaced on every bind, so a recycled view opens the record it now
        // displays.
        itemView.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, OfflineStaffAttendanceActivity.class);
                // Staff name, org name and orgid are copied from the hosting activity's intent,
                // not from the row, so that activity must have been started with these extras.
                intent.putExtra("staffname", activity.getIntent().getStringExtra("staffname"));
                intent.putExtra("org_name", activity.getIntent().getStringExtra("org_name"));
                intent.putExtra("orgid", activity.getIntent().getStringExtra("orgid"));
                intent.putExtra("intime", mItemList.get(position).getIntime());
                intent.putExtra("outtime", mItemList.get(position).getOuttime());
                intent.putExtra("inimage", mItemList.get(position).getInimage());
                intent.putExtra("outimage", mItemList.get(position).getOutimage());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
