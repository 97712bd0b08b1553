/*
 * Turns each PrincipalTaskObject into a grid card with a completion ring and a title, and routes a
 * tap by the card's duration type. Cards whose total is the text "0" ignore taps. Course-coverage
 * cards open PrincipalSubTaskActivity with the class and school. Every other card opens
 * TaskTopicActivity for a result with request code 10.
 */
package com.soldedor.midasprincipal.schooldashboard.principaltask;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.mytask.tasktopic.TaskTopicActivity;

import java.util.List;

public class PrincipalTaskAdapter extends BaseAdapter<PrincipalTaskObject> {

    /**
     * Keeps the list by reference, so the activity's in-place changes show once it calls
     * notifyDataSetChanged.
     */
    public PrincipalTaskAdapter(Activity context, List<PrincipalTaskObject> tasks) {
        this.a = context;
        this.mItemList = tasks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_my_task, parent, false);
        return new PrincipalTaskView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PrincipalTaskView taskView = (PrincipalTaskView) holder;
        // Counts are passed as strings and parsed by PrincipalTaskView. For example, "3" of "4"
        // shows 75%.
        taskView.setupCharts(mItemList.get(position).getCompletedtaskcount(), mItemList.get(position).getTotaltaskcount());
        taskView.setTitle(mItemList.get(position).getTitle());
        taskView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card whose total is exactly the text "0" has nothing to open, so the tap is
                // ignored.
                if (!mItemList.get(position).getTotaltaskcount().equals("0")) {
                    // Lowercased and trimmed first, so "CourseCoverage " also matches.
                    if (mItemList.get(position).getDurationtype().toLowerCase().trim().equals("coursecoverage")) {
                        Intent intent = new Intent(a, PrincipalSubTaskActivity.class);
                        intent.putExtra("title", mItemList.get(position).getTitle());
                        intent.putExtra("task_type", mItemList.get(position).getDurationtype());
                        // buttonactive is sent as the text "false", not as a boolean.
                        intent.putExtra("buttonactive", "false");
                        // The sub-task screen asks for the card's class in the school this screen shows.
                        intent.putExtra("classid", mItemList.get(position).getClassid());
                        // The school id is forwarded from this screen's own intent, not taken from
                        // the card.
                        intent.putExtra("orgid", a.getIntent().getStringExtra("orgid"));
                        a.startActivity(intent);
                    } else if (mItemList.get(position).getDurationtype().toLowerCase().equals("daily")) {

                        // Daily and every other non-course-coverage type open the topic screen
                        // with the same extras. The level extra is forwarded from this screen's
                        // intent.
                        Intent intent = new Intent(a, TaskTopicActivity.class);
                        intent.putExtra("from", mItemList.get(position).getDurationtype());
                        intent.putExtra("level", a.getIntent().getStringExtra("level"));
                        intent.putExtra("durationtype", mItemList.get(position).getDurationtype());
                        intent.putExtra("buttonactive", "false");
                        a.startActivityForResult(intent, 10);
                    } else {
                        Intent intent = new Intent(a, TaskTopicActivity.class);
                        intent.putExtra("from", mItemList.get(position).getDurationtype());
                        intent.putExtra("level", a.getIntent().getStringExtra("level"));
                        intent.putExtra("durationtype", mItemList.get(position).getDurationtype());
                        intent.putExtra("buttonactive", "false");
                        a.startActivityForResult(intent, 10);
                    }
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return mItemList.size();
    }


}
