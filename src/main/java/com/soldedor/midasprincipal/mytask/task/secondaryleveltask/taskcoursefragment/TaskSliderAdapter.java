/*
 * Lists task activities, one row each, and fills every row's description, sub-activity list and
 * suggestion bulb from its TaskActivitiesObject. Tapping the bulb opens SuggestedAnswerActivity
 * and passes that activity's suggested answer as the "content" extra, which
 * SuggestedAnswerActivity loads into its web view.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskActivitiesObject;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.suggestion.SuggestedAnswerActivity;

import java.util.List;

public class TaskSliderAdapter extends BaseAdapter<TaskActivitiesObject> {
    String condition;

    public TaskSliderAdapter(List<TaskActivitiesObject> mItemList, Activity a, String condition) {
        this.mItemList = mItemList;
        this.a = a;
        this.condition = condition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_task_activities, parent, false);
        return new TaskActivitiesView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskActivitiesView myHolder = (TaskActivitiesView) holder;
        // Final so that the bulb listener below captures this row's item; each bind sets a new
        // listener in place of the old one, so a recycled row opens the current item's answer.
        final TaskActivitiesObject taskactivitiesObject = mItemList.get(position);
        myHolder.setupRecyclerView(a, taskactivitiesObject.getSubactivities());
        myHolder.setupTask(taskactivitiesObject.getOptiontask());
        myHolder.checkForSuggestions(taskactivitiesObject.getSuggestedanswer());
        // The listener is set even when the bulb is hidden, but a GONE view receives no taps, so
        // only rows that have an answer can open it.
        myHolder.img_bulb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, SuggestedAnswerActivity.class);
                intent.putExtra("content", taskactivitiesObject.getSuggestedanswer());
                a.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
