/*
 * Turns a shared list of TeacherHomeworkObject items into RecyclerView rows. An item whose uid is
 * "load" becomes a spinner row, and every other item becomes a homework card bound through
 * TeacherHwView. The list is the same object the caller passes in, so the owning screen adds or
 * removes items and then calls the adapter's notify methods to update what is shown. Taps on a
 * card open the assign, question and report screens, passing ids and names read from the item at
 * that position.
 */
package com.soldedor.midasprincipal.myhomework.teacher.homeworklanding;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.myhomework.teacher.assign.AssignStudentActivity;
import com.soldedor.midasprincipal.myhomework.teacher.homeworkreport.MyHWReportActivity;
import com.soldedor.midasprincipal.myhomework.teacher.viewquestionset.QuestionSaveActivity;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class MyHomeworkAdapter extends BaseAdapter<TeacherHomeworkObject> {

    /**
     * Used only to start the screens opened from card taps; inflation uses the parent's context
     * instead.
     */
    Activity activity;
    private final int VIEW_TYPE_ITEM = 0;
    /**
     * These two values are the only ones getItemViewType returns, and onCreateViewHolder creates a
     * holder for each of them.
     */
    private final int VIEW_TYPE_LOADING = 2;

    public MyHomeworkAdapter(Activity activity, List<TeacherHomeworkObject> mItemList) {
        this.activity = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_hw, parent, false);
            return new TeacherHwView(view);
        }else if(viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);

        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // getUid never returns null, because it maps null to a single space, so this string switch
        // cannot throw; only the exact text "load" selects the spinner row.
        switch (mItemList.get(position).getUid()) {
            case "load":
                return VIEW_TYPE_LOADING;
            default:
                return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof TeacherHwView) {
            TeacherHwView view=(TeacherHwView)holder;
            view.setTitle(mItemList.get(position).getTitle());
            view.setSubject(mItemList.get(position).getSubjectname());
            view.setStudentCount(""+mItemList.get(position).getAssignedcount());
            // An assigned count of zero means the homework has no students yet, so the card shows
            // only the assign prompt. Any positive count fills in the days, the dates and two
            // progress bars; for example, 3 objective submissions out of 10 reads "Objective
            // (3/10)".
            if(mItemList.get(position).getAssignedcount()==0) {
                view.notAssigned();
            }else {
                view.setDaysLeft(mItemList.get(position).getRemainingdays());
                view.setAssigneddate(mItemList.get(position).getAssigneddate());
                view.setSubmitdate(mItemList.get(position).getEnddate());
                view.setObjective(mItemList.get(position).getObjsubmitted(),mItemList.get(position).getAssignedcount());
                view.setSubjective(mItemList.get(position).getSubsubmitted(),mItemList.get(position).getAssignedcount());
            }
            // The days circle acts as the assign button only while nobody is assigned; once
            // assignedcount is above zero, a tap does nothing.
            view.dayscontent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemList.get(position).getAssignedcount() == 0)
                        activity.startActivity(new Intent(activity, AssignStudentActivity.class)
                                .putExtra("id", mItemList.get(position).getHomeworkmasterid()));
                }
            });
            view.qcontent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the question screen with the homework id plus the class and subject
                    // names.
                    activity.startActivity(new Intent(activity, QuestionSaveActivity.class)
                                        .putExtra("id", mItemList.get(position).getHomeworkmasterid())
                                        .putExtra("classname", mItemList.get(position).getClassname())
                                        .putExtra("subjectname", mItemList.get(position).getSubjectname())
                            );
                }
            });
            view.objbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The report screen gets the student-side homework id, and the remaining days
                    // under the key "count".
                    activity.startActivity(new Intent(activity, MyHWReportActivity.class).putExtra("id", mItemList.get(position).getStudenthomeworkmasterid())
                            .putExtra("count",mItemList.get(position).getRemainingdays()));
                }
            });
            // Marking the holder non-recyclable keeps it tied to this position, so the position
            // captured by the three listeners above matches the card that was tapped.
            view.setIsRecyclable(false);
        }else if(holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            // A loading row only needs its bar set to spin without a fixed amount.
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }
}
