/*
 * Shows one row per student with name, roll number and image, plus a creation button that opens
 * AddNewCreationActivity for that student. The button starts that activity through the owning
 * Activity with request code 10, so the list screen can reload when it returns. Two view types are
 * declared and onCreateViewHolder handles both. getItemViewType returns the item type for every
 * position, however, so each row is bound through the StudentViewHolder branch. The list is the
 * caller's object; if it is null, the adapter reports zero rows.
 */
package com.soldedor.midasprincipal.creation.rukum.studentlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.creation.addnew.AddNewCreationActivity;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.StudentViewHolder;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class CreationStudentAdapter extends BaseAdapter<StudentTable> {

    /**
     * These two values choose the row layout in onCreateViewHolder; any other view type makes it
     * return a null holder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public CreationStudentAdapter(Activity a, List<StudentTable> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student_creation, parent, false);
            return new StudentViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof StudentViewHolder) {
            final StudentViewHolder v = (StudentViewHolder) holder;
            v.setName(mItemList.get(position).getStudentname());
            // The roll number is joined directly after the roll_no string resource; no separator
            // is added here.
            v.setSubName(v.rview.getContext().getString(R.string.roll_no) + mItemList.get(position).getRollno());

            v.setImage(mItemList.get(position).getImage());

            v.creation_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The extras carry the student's image, user id, name, class name and roll
                    // number, with the roll number converted to a string for the receiving screen.
                    Intent intent = new Intent(v.getContext(), AddNewCreationActivity.class);

                    intent.putExtra("simage", mItemList.get(position).getImage());
                    intent.putExtra("student_id", mItemList.get(position).getSuserid());
                    intent.putExtra("sname", mItemList.get(position).getStudentname());
                    intent.putExtra("sclass", mItemList.get(position).getClassname());
                    intent.putExtra("simage", mItemList.get(position).getImage());
                    intent.putExtra("sroll", String.valueOf(mItemList.get(position).getRollno()));

                    // Request code 10 must match the value checked in
                    // CreationStudentListActivity.onActivityResult, or a finished creation will
                    // not trigger a reload.
                    a.startActivityForResult(intent, 10);
                }
            });
            // Keeps this holder out of the recycle pool, so it is never rebound to another
            // position while its click listener still holds this position.
            v.setIsRecyclable(false);

        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }


    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

}
