/*
 * Binds a list of outcome options into numbered rows, each with a radio button checked when the
 * item's selected option is "y" in any letter case. Tapping a row removes the hosting bottom-sheet
 * fragment and starts TaskProcessActivity for that item's task detail and task master ids, with
 * the result going back to the hosting activity. The constructor supplies the list and activity,
 * which every bind reads; the fragment is kept only so that a click can remove it.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.outputlistbottom;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.subactivities.OutcomeObject;
import com.soldedor.midasprincipal.mytask.task.taskprocess.TaskProcessActivity;

import java.util.List;

public class OutputListBottomAdapter extends BaseAdapter<OutcomeObject> {
    Fragment fragment;
    /**
     * Reassigned on every bind, so after scrolling it refers to whichever row was bound last.
     */
    OutcomeObject obj;

    public OutputListBottomAdapter(List<OutcomeObject> mItemList, Activity a, Fragment fragment) {
        this.mItemList = mItemList;
        this.a = a;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_output, parent, false);
        return new OutputListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OutputListView myHolder = (OutputListView) holder;
        obj = mItemList.get(position);
        // the click listener must use this row's item, not the last bound one
        final OutcomeObject item = obj;
        myHolder.setText(obj.getOptiontask(), position + 1);
        // Rows are recycled, so both branches set the radio button; without the else branch a
        // reused row could keep an earlier row's check. Calling toLowerCase on a null option
        // throws NullPointerException, so each item needs a non-null selected option.
        if (obj.getSelectedoption().toLowerCase().equals("y")) {
            myHolder.selected();
        } else {
            myHolder.rb_status.setChecked(false);
        }
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppCompatActivity) a).getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                Intent intent = new Intent(a, TaskProcessActivity.class);
                intent.putExtra("level", "activity");
                intent.putExtra("taskdetailid", item.getTaskdetailid());
                intent.putExtra("taskmasterid", item.getTaskmasterid());
                // Started for a result, so the hosting activity's onActivityResult receives the
                // outcome under request code 10.
                a.startActivityForResult(intent, 10);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
