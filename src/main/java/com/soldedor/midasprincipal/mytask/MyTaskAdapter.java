/*
 * Shows each TaskInfoObject as a grid cell with a completion chart and a title, and opens
 * TaskTopicActivity when a cell is tapped. The activity and list passed in are stored by
 * reference, not copied, so a caller changes that same list and then notifies the adapter to
 * redraw.
 */
package com.soldedor.midasprincipal.mytask;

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

public class MyTaskAdapter extends BaseAdapter<TaskInfoObject> {

    public MyTaskAdapter(Activity activity, List<TaskInfoObject> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_my_task, parent, false);
        return new MyTaskView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyTaskView viewHolder = (MyTaskView) holder;

        // Passes the item's completed and total task counts to the holder's chart before the title
        // is set.
        viewHolder.setupCharts(mItemList.get(position).getCompletedtaskcount(), mItemList.get(position).getTotaltaskcount());

        viewHolder.setTitle(mItemList.get(position).getTitle());

        // The listener looks up the item again at tap time through the bound position, so it reads
        // whatever the list holds at that index when tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, TaskTopicActivity.class);
                // The duration type is sent under both "from" and "durationtype", while "level"
                // and "buttonactive" are copied from the intent that started the hosting activity.
                intent.putExtra("from", mItemList.get(position).getDurationtype());
                intent.putExtra("level", a.getIntent().getStringExtra("level"));
                intent.putExtra("durationtype", mItemList.get(position).getDurationtype());
                intent.putExtra("buttonactive", a.getIntent().getStringExtra("buttonactive"));
                a.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
