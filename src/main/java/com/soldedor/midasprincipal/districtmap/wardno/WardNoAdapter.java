/*
 * Draws each DistrictMapObject as a row with a label, a detail line and a 0–100 progress bar, and
 * opens that ward's school list when the row is tapped. The list is the caller's own instance, so
 * changes the activity makes appear after notifyDataSetChanged. Taps start the child through the
 * host activity with request code 10, so the result goes back to that activity.
 */
package com.soldedor.midasprincipal.districtmap.wardno;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.districtmap.DistrictMapObject;
import com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity.DashSchoolListActivity;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;

import java.util.List;

public class WardNoAdapter extends BaseAdapter<DistrictMapObject> {
    String teacherorgname;
    String type;

    /**
     * Stores the list reference and the host activity; the activity supplies the intent extras and
     * starts the child screen.
     */
    public WardNoAdapter(Activity a, List<DistrictMapObject> mList) {
        this.mItemList = mList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_ward_list, viewGroup, false);

        return new WardNoHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        WardNoHolder vh = (WardNoHolder) holder;
        vh.title.setText(mItemList.get(position).getLabel());
        // For example, completevaluelabel "12", completelabel "done", totalvalue "20" and
        // totallabel "schools" give "12 done | 20 schools"; line breaks inside totalvalue become
        // spaces.
        vh.detail.setText(mItemList.get(position).getCompletevaluelabel() + " " + mItemList.get(position).getCompletelabel() + " | " + mItemList.get(position).getTotalvalue().replace("\n", " ") + " " + mItemList.get(position).getTotallabel());
        // completevalue must be an integer string: "75" fills the bar to 75 of 100 and shows
        // "75%".
        vh.progress.setProgress(Integer.parseInt(mItemList.get(position).getCompletevalue()));
        vh.progress.setMax(100);
        vh.progresstxt.setText(Integer.parseInt(mItemList.get(position).getCompletevalue()) + "%");
        // Copies title, vdcid and type from the host activity's intent, adds this row's wardno,
        // and takes the date window from MainDashboardActivity's static fields as they are at the
        // moment of the tap.
        vh.rvew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, DashSchoolListActivity.class);
                intent.putExtra("title", a.getIntent().getStringExtra("title"));
                intent.putExtra("vdcid", a.getIntent().getStringExtra("vdcid"));
                intent.putExtra("wardno", mItemList.get(position).getWardno());
                intent.putExtra("displaydate", MainDashboardActivity.displaydate);
                intent.putExtra("type", a.getIntent().getStringExtra("type"));
                intent.putExtra("startdate", MainDashboardActivity.startdate);
                intent.putExtra("enddate", MainDashboardActivity.enddate);
                intent.putExtra("duration", MainDashboardActivity.duration);
                intent.putExtra("month", MainDashboardActivity.month);
                intent.putExtra("year", MainDashboardActivity.year);
                intent.putExtra("datetype", MainDashboardActivity.datetype);
                a.startActivityForResult(intent, 10);
            }
        });

        // Marks this holder as not recyclable, so the RecyclerView inflates new holders instead of
        // reusing this one.
        vh.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }


}
