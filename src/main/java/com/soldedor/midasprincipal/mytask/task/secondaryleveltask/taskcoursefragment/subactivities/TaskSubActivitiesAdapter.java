/*
 * Adapts a list of TaskSubActivitiesObject items into SubActivitiesView rows and routes taps on a
 * row to submit. Binding styles each row from its selected option and suggested answer. It also
 * wires click and touch handlers whose behaviour depends on the host activity's durationtype
 * intent extra and on a stored preference. submit either opens a bottom sheet of the item's
 * outcomes or starts TaskProcessActivity for a result, so the host must be an AppCompatActivity.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.subactivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.TaskSubActivitiesObject;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.outputlistbottom.OutputListBottomFrag;
import com.soldedor.midasprincipal.mytask.task.secondaryleveltask.suggestion.SuggestedAnswerActivity;
import com.soldedor.midasprincipal.mytask.task.taskprocess.TaskProcessActivity;
import com.soldedor.midasprincipal.util.SharedValue;

import java.io.Serializable;
import java.util.List;

public class TaskSubActivitiesAdapter extends BaseAdapter<TaskSubActivitiesObject> {

    /**
     * Stores the host activity and the list in fields inherited from BaseAdapter. The list is kept
     * by reference, so the caller must notify the adapter after changing it.
     */
    public TaskSubActivitiesAdapter(Activity a, List<TaskSubActivitiesObject> mLessonObject){
        this.a = a;
        this.mItemList = mLessonObject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewholder = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_task_secondary_level, parent, false);
        return new SubActivitiesView(viewholder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubActivitiesView view = (SubActivitiesView) holder;
        final TaskSubActivitiesObject obj = mItemList.get(position);
        view.setupSubActivity(obj.getOptiontask());
        view.checkSuggestedAnswer(obj.getSuggestedanswer());
        // Listeners are set on every bind because holders are recycled across positions, and each
        // listener captures this position's obj.
        view.img_bulb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, SuggestedAnswerActivity.class);
                intent.putExtra("content",obj.getSuggestedanswer());
                a.startActivity(intent);
            }
        });
        view.cntn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is tappable only when the stored TeacherIsManagement value, trimmed and
                // upper-cased, equals "Y", so " y " also qualifies.
                if (getPref(a, SharedValue.TeacherIsManagement).trim().toUpperCase().equals("Y"))
                {
                    submit(obj);
                }
            }
        });

        // Expects the launching intent to carry a durationtype extra. For any value other than
        // dlp, tapping the web view or the name also submits.
        if(!a.getIntent().getStringExtra("durationtype").equals("dlp")) {
            view.tv_activity.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        submit(obj);

                    }
                    // Returning false leaves the event unconsumed, so the web view still scrolls
                    // and handles it.
                    return false;
                }
            });

            view.tv_activity_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    submit(obj);
                }
            });
        }
        // The check ignores case, so "Y" and "y" both show the tick and the done styling.
        if (obj.getSelectedoption().toLowerCase().equals("y")) {
            view.image_tick.setVisibility(View.VISIBLE);
            view.done(obj.getOptiontask());
        } else {
            view.notdone(obj.getOptiontask());
            view.image_tick.setVisibility(View.GONE);
        }
    }

    // Opens the outcome list when the activity has outcomes, otherwise the task process screen
    private void submit(final TaskSubActivitiesObject obj)
    {
        // Nothing opens when durationtype is dailylessonplan, whichever view was tapped.
        if(!a.getIntent().getStringExtra("durationtype").equals("dailylessonplan")) {
            if (obj.getOutcomeObjects().size() != 0) {
                FragmentManager frag = ((AppCompatActivity) a).getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("description", obj.getOptiontask());
                // The cast needs the outcome list's runtime class to be Serializable, such as
                // ArrayList.
                bundle.putSerializable("outcomes", (Serializable) obj.getOutcomeObjects());
                OutputListBottomFrag bottomSheetDialog = new OutputListBottomFrag();
                bottomSheetDialog.setArguments(bundle);
                bottomSheetDialog.show(frag, bottomSheetDialog.getTag());
            } else {
                Intent i = new Intent(a, TaskProcessActivity.class);
                i.putExtra("level", "activity");
                i.putExtra("taskdetailid", obj.getTaskdetailid());
                i.putExtra("taskmasterid", obj.getTaskmasterid());

                // Request code 10 identifies this launch when the result returns to the host
                // activity's onActivityResult.
                a.startActivityForResult(i, 10);
            }
        }
    }
    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
