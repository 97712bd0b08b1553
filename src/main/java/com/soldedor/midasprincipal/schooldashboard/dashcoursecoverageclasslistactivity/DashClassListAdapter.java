/*
 * Renders one row per class with its name, completion label, a progress bar and a percentage, and
 * opens CCSubjectListActivity for the tapped class. The type given to the constructor is passed on
 * unchanged in each click's intent.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.coursecoverage.CCSubjectListActivity;

import java.util.List;

public class DashClassListAdapter extends BaseAdapter<DashClassListObject> {

    private String type;

    public DashClassListAdapter(Activity activity, List<DashClassListObject> mItemList, String type) {
        this.mItemList = mItemList;
        this.a = activity;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dash_classlist_row, parent, false);
        return new DashClassListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        DashClassListObject item = mItemList.get(position);

        DashClassListView view = (DashClassListView) holder;
        view.class_name.setText(mItemList.get(position).getClassname());

        view.txt_attendance.setText(mItemList.get(position).getCompletelabel());
        // total and completevalue arrive as strings and must hold decimal integers, or
        // Integer.parseInt throws NumberFormatException; with total "40" and completevalue "10"
        // the bar is 10 of 40 full.
        view.course_progress.setMax(Integer.parseInt(mItemList.get(position).getTotal()));

        // The percent text comes from completepercent as received and is not derived from the bar
        // values; a completepercent of 25 shows "25%".
        view.course_percent.setText(mItemList.get(position).getCompletepercent() + "%");

        view.course_progress.setProgress(Integer.parseInt(mItemList.get(position).getCompletevalue()));

        view.rView.setOnClickListener(v -> {

            Intent intent = new Intent(a, CCSubjectListActivity.class);
            intent.putExtra("type", type);
            // classid is a Long and must not be null, since toString is called on it.
            intent.putExtra("classid", mItemList.get(position).getClassid().toString());
            intent.putExtra("classname", mItemList.get(position).getClassname());
            intent.putExtra("title", a.getIntent().getStringExtra("title"));
            intent.putExtra("task_type", "coursecoverage");
            intent.putExtra("durationtype", "coursecoverage");
            intent.putExtra("orgid", a.getIntent().getStringExtra("orgid"));
            intent.putExtra("buttonactive", a.getIntent().getStringExtra("buttonactive"));
            // Request code 10 matches the check in DashClassListActivity.onActivityResult, so
            // returning from the subject list reloads the classes.
            a.startActivityForResult(intent, 10);


        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
