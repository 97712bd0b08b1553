/*
 * Turns the activity's MyTaskModel list into rows of one of two kinds, chosen for the whole list
 * by task_type: course rows for coursecoverage and dlp, and chart rows otherwise. Tapping a row
 * opens a follow-up screen through startActivityForResult with request code 10, which the host
 * activity treats as a signal to reload. Several extras are copied from the host's own intent, so
 * values such as level and buttonactive pass along the chain of screens. The list is shared with
 * the activity, which changes it and calls notify.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.mytask.MyTaskModel;
import com.soldedor.midasprincipal.mytask.MyTaskView;
import com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter.CCChapterListActivity;
import com.soldedor.midasprincipal.mytask.tasktopic.TaskTopicActivity;

import java.util.List;

public class TaskCommonAdapter extends BaseAdapter<MyTaskModel> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int VIEW_TYPE_NORMAL = 0;
    private final int VIEW_TYPE_COURSE = 1;
    String type;
    String task_type;


    public TaskCommonAdapter(List<MyTaskModel> mItemList, Activity context, String task_type) {
        // Keeps the caller's list reference itself, so changes the activity makes appear after it
        // calls notify.
        this.mItemList = mItemList;
        this.a = context;
        this.task_type = task_type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only the two ids above, so one of these branches is always
        // taken.
        if (viewType == VIEW_TYPE_COURSE) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.row_course_task, parent, false);
            return new CourseTaskView(view);
        } else if (viewType == VIEW_TYPE_NORMAL) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.row_my_task, parent, false);
            return new MyTaskView(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyTaskView) {
            MyTaskView holderA = (MyTaskView) holder;
            // The chart row shows the model's completed task count against its total task count.
            holderA.setupCharts(mItemList.get(position).getCompletedtaskcount(), mItemList.get(position).getTotaltaskcount());
            holderA.setTitle(mItemList.get(position).getTitle());
            Log.d("buttonactive", "onBindViewHolder: hereeee");
            // A fresh listener is set on every bind, because holders are reused for other
            // positions.
            holderA.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // Chart rows open the topic screen for the row's duration type; the from and
                    // durationtype extras carry the same value.
                    intent = new Intent(a, TaskTopicActivity.class);
                    intent.putExtra("from", mItemList.get(position).getDurationtype());
                    intent.putExtra("level", a.getIntent().getStringExtra("level"));
                    intent.putExtra("durationtype", mItemList.get(position).getDurationtype());
                    intent.putExtra("durationtitle", mItemList.get(position).getDurationtitle());
                    intent.putExtra("buttonactive", a.getIntent().getStringExtra("buttonactive"));

                    // Code 10 makes the host TaskCommonActivity reload when the user comes back.
                    a.startActivityForResult(intent, 10);
                }
            });
        } else if (holder instanceof CourseTaskView) {
            CourseTaskView holderA = (CourseTaskView) holder;
            // progress is the completed count and total is the overall count, both as numeric
            // strings.
            holderA.setupCourse(mItemList.get(position).getSubjectname(), mItemList.get(position).getProgress(), mItemList.get(position).getTotal());
            // With no progress value, setupCourse skipped the numbers, so the bar and the
            // percentage are hidden as well.
            if (mItemList.get(position).getProgress() == null) {
                holderA.course_percent.setVisibility(View.GONE);
                holderA.course_progress.setVisibility(View.GONE);
            }

            // For dlp, the fraction line is overwritten with a total task count, replacing what
            // setupCourse wrote.
            if (task_type.equals("dlp")) {
                holderA.fraction.setText(a.getString(R.string.total_tasks) + ": " + mItemList.get(position).getTotal());
            }
            // A null image skips the Glide load.
            if (mItemList.get(position).getImage() != null) {
                holderA.setImage(mItemList.get(position).getImage());
            }
            holderA.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(a, CCChapterListActivity.class);
                    intent.putExtra("type", a.getIntent().getStringExtra("type"));
                    intent.putExtra("title", a.getIntent().getStringExtra("title"));
                    intent.putExtra("level", a.getIntent().getStringExtra("level"));
                    intent.putExtra("subjectname", mItemList.get(position).getSubjectname());
                    // subjectid is passed on as a string through toString.
                    intent.putExtra("subjectid", mItemList.get(position).getSubjectid().toString());
                    intent.putExtra("durationtype", a.getIntent().getStringExtra("durationtype"));
                    intent.putExtra("buttonactive", a.getIntent().getStringExtra("buttonactive"));
                    intent.putExtra("classname", a.getIntent().getStringExtra("classname"));
                    a.startActivityForResult(intent, 10);

                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on task_type, so every row in one list has the same type.
        int viewType = 0;
        switch (task_type) {
            case "coursecoverage":
                viewType = VIEW_TYPE_COURSE;
                break;
            case "dlp":
                viewType = VIEW_TYPE_COURSE;
                break;
            default:
                viewType = VIEW_TYPE_NORMAL;

        }

        return viewType;
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return mItemList.size();
    }
}
