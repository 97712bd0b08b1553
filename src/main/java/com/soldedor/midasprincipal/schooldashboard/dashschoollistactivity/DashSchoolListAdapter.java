/*
 * Binds each school row: the name, the completion label, the percent text, and a progress bar
 * scaled to the row's total. A tap copies the shared filter fields into the host activity's intent
 * and passes the school id and name to SchoolList.dashboardRedirect.
 */
package com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;

import java.util.List;

public class DashSchoolListAdapter extends BaseAdapter<DashSchoolListObject>{

    private int spanCount;
    private String title;

    /**
     * Keeps the caller's list reference rather than a copy, so in-place changes followed by
     * notifyDataSetChanged show up.
     */
    public DashSchoolListAdapter(Activity activity, List<DashSchoolListObject> mItemList, int spanCount, String title) {
        this.mItemList = mItemList;
        this.a = activity;
        this.spanCount=spanCount;
        this.title=title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dash_schoollist_row, parent, false);
        return new DashSchoolListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        DashSchoolListObject dashSchoolListObject = mItemList.get(position);

        DashSchoolListView holder2 = (DashSchoolListView) holder;

        // Size of the partial last row, or 0 when the rows fill evenly. With spanCount 2 and 5
        // items it is 1, so only position 4 (5 - 5 = 0 < 1) hides its line; position 3 gives 1,
        // which is not below 1. With spanCount 1 it is always 0, and only the last position hides
        // its line.
        int itemModSpan = mItemList.size() % spanCount;

        // hide the bottom divider on the last row of the grid
        holder2.line_bottom.setVisibility(View.VISIBLE);
        // The reset to VISIBLE just above matters because a recycled holder can arrive with its
        // line already hidden.
        if (itemModSpan == 0) {
            if (mItemList.size() - (position + 1) < spanCount) {
                holder2.line_bottom.setVisibility(View.GONE);
            }

        } else {
            if (mItemList.size() - (position + 1) < itemModSpan) {
                holder2.line_bottom.setVisibility(View.GONE);
            }
        }

        holder2.txt_attendance.setText(mItemList.get(position).getCompletelabel());

        holder2.school_name.setText(mItemList.get(position).getOrganizationname());

        holder2.progress_attendance.setText(mItemList.get(position).getCompletepercent());

        // total must parse as a decimal integer and completevalue must be non-null to unbox; the
        // bar then fills completevalue out of total.
        holder2.pd_attendance.setMax(Integer.parseInt(mItemList.get(position).getTotal()));
        holder2.pd_attendance.setProgress(mItemList.get(position).getCompletevalue());

        holder2.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter state is stored on the host activity's own intent rather than a new
                // one, overwriting earlier extras that use the same keys.
                a.getIntent().putExtra("displaydate", MainDashboardActivity.displaydate);
                a.getIntent().putExtra("type",a.getIntent().getStringExtra("type"));
                a.getIntent().putExtra("startdate", MainDashboardActivity.startdate);
                a.getIntent().putExtra("enddate", MainDashboardActivity.enddate);
                a.getIntent().putExtra("duration", MainDashboardActivity.duration);
                a.getIntent().putExtra("month",MainDashboardActivity.month);
                a.getIntent().putExtra("year",MainDashboardActivity.year);
                a.getIntent().putExtra("datetype",MainDashboardActivity.datetype);

                new SchoolList().dashboardRedirect(a, a.getIntent().getStringExtra("type"), mItemList.get(position).getOrganizationid(), title,mItemList.get(position).getOrganizationname());

            }
        });

        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }


}
