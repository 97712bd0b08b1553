/*
 * Binds the activity's homework list to rows and uses a separate loading row for the marker item
 * whose uid is "load". Tapping a row's objective button opens PlayHomework when no objective
 * submission date is set, or SubmittedHomeworkActivity otherwise.
 */
package com.soldedor.midasprincipal.myhomework;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.myhomework.play.PlayHomework;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class HomeworklistAdapter extends BaseAdapter<MyHwObj> {

    public Activity activity;

    public HomeworklistAdapter(Activity activity, List<MyHwObj> mItemList) {
        // Keeps the list reference passed in, which is the one the activity changes, so the
        // activity's notify calls refer to this data.
        this.mItemList = mItemList;
        this.activity = activity;

    }


    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_myhw, parent, false);
            return new SHomeworkViewHolder(rowView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(rowView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // This is a reference comparison. The marker built from the literal "load" matches because
        // Java interns string literals.
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Loading rows have nothing to bind, so only homework holders are filled.
        if (holder instanceof SHomeworkViewHolder) {

            SHomeworkViewHolder holder1s = (SHomeworkViewHolder) holder;
            holder1s.setImage(mItemList.get(position).getProfileimage());
            holder1s.setsubject(mItemList.get(position).getSubjectname());
            holder1s.setTeacher( mItemList.get(position).getTeachername());
            holder1s.setAssignedDate(mItemList.get(position).getStartdate());
            holder1s.setSubmitDate(mItemList.get(position).getEnddate());
            holder1s.setHW(mItemList.get(position).getTitle());


            // Zero or more shows the count, e.g. 3 gives "3" over "Days Remaining". A negative
            // count shows the red "Not Submited" state. Both paths reset the same views, so a
            // recycled holder carries nothing over.
            if(mItemList.get(position).getRemainingdays()>=0){
                holder1s.remaning("" +mItemList.get(position).getRemainingdays());
            }else {
                holder1s.notdone();
            }

            holder1s.objbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null objsubmitteddate sends the user to PlayHomework with four ids as
                    // extras. Any other value opens the submitted view keyed by homeworkmasterid.
                    if(mItemList.get(position).getObjsubmitteddate() == null){

                        activity.startActivity(new Intent(activity, PlayHomework.class)
                                .putExtra("id", mItemList.get(position).getHomeworkmasterid())
                                .putExtra("chapterid", mItemList.get(position).getChapterid())
                                .putExtra("subjectid", mItemList.get(position).getSubjectid())
                                .putExtra("studenthomeworkmasterid", mItemList.get(position).getStudenthomeworkmasterid())
                        );

                    }else {

                        activity.startActivity(new Intent(activity,SubmittedHomeworkActivity.class).putExtra("homeworkmasterid",mItemList.get(position).getHomeworkmasterid()));
                    }
                }
            });

        }
    }


}
