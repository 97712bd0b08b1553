/*
 * Shows a list of TeacherTable records as StudentViewHolder rows: full name, subject, photo, and a
 * "suspended" label for inactive staff. Tapping a row opens UpdateTeacherProfileActivity with that
 * record's fields as extras. mItemList is inherited and is the same list the caller passed in, so
 * the caller can also edit it and notify. animateTo makes the current list match a new one in
 * three passes (removals, then additions, then moves). Each pass goes through removeItem, addItem
 * or moveItem, which edit mItemList and notify the RecyclerView.
 */
package com.soldedor.midasprincipal.teacherapp.studentteacher.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.teacher.UpdateTeacherProfileActivity;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class TeacherAdapter extends BaseAdapter<TeacherTable> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    public TeacherAdapter(List<TeacherTable> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than these two returns null.
        if(viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_row, parent, false);
            return new StudentViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof StudentViewHolder) {
            final StudentViewHolder mholder = (StudentViewHolder) holder;
            mholder.setName(mItemList.get(position).getFirstname()+" "+mItemList.get(position).getLastname());
            mholder.setSubName(mItemList.get(position).getSubjectclass());
            mholder.setImage(mItemList.get(position).getProfileimage());
            // Keeps this holder from being reused for another position, so the subtitle visibility
            // and status styling set here stay with this row.
            mholder.setIsRecyclable(false);
            // This check is exact and case-sensitive, unlike setEnable, so "y" here shows the
            // suspended label.
            if (mItemList.get(position).getActive().equals("Y")) {
                mholder.mstatus.setVisibility(View.GONE);
                mholder.mstatus.setTextColor(mholder.rview.getContext().getResources().getColor(R.color.green2));
            }
            else {
                mholder.mstatus.setVisibility(View.VISIBLE);
                mholder.mstatus.setText(mholder.rview.getContext().getResources().getString(R.string.suspended));
                mholder.mstatus.setTextColor(mholder.rview.getContext().getResources().getColor(R.color.red));
            }
            // The listener captures the position at bind time and reads mItemList at that index
            // when tapped, so it gets whatever record sits there at click time.
            mholder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i=new Intent(v.getContext(), UpdateTeacherProfileActivity.class);
                    i.putExtra("fname",mItemList.get(position).getFirstname());
                    i.putExtra("lname",mItemList.get(position).getLastname());
                    i.putExtra("subject",mItemList.get(position).getSubjectclass());
                    i.putExtra("image",mItemList.get(position).getProfileimage());
                    // Staff id and mobile number are turned into strings with String.valueOf; the
                    // other extras are passed as their getters return them.
                    i.putExtra("teacherid",String.valueOf(mItemList.get(position).getStaffid()));
                    i.putExtra("mobile",String.valueOf(mItemList.get(position).getMobileno()));
                    i.putExtra("gender",mItemList.get(position).getGender());
                    i.putExtra("serial",mItemList.get(position).getSerialno());
                    i.putExtra("active",mItemList.get(position).getActive());
                    i.putExtra("iscomanagement",mItemList.get(position).getIscomanagement());
                    i.putExtra("comgmttillvalid",mItemList.get(position).getComgmttillvalid());
                    v.getContext().startActivity(i);
                }
            });
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder=(LoadingHolder) holder;
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports VIEW_TYPE_ITEM, so onCreateViewHolder only reaches its item
        // branch.
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public TeacherTable removeItem(int position) {
        final TeacherTable model = mItemList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
        return model;
    }

    @Override
    public void addItem(int position, TeacherTable model) {
        mItemList.add(position, model);
        notifyItemInserted(position);
        notifyDataSetChanged();
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        // toPosition counts in the list after the removal. For example, moving 0→2 in [A,B,C]
        // gives [B,C] and then [B,C,A].
        final TeacherTable model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
        notifyDataSetChanged();
    }

    @Override
    public void animateTo(List<TeacherTable> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<TeacherTable> newModels) {
        // Walks backwards so that removing index i does not shift the indexes still to be visited.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final TeacherTable model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<TeacherTable> newModels) {
        // Example: current [A,C] and new [A,B,C]. B is missing, so addItem(1,B) gives [A,B,C].
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final TeacherTable model = newModels.get(i);
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<TeacherTable> newModels) {
        // Example: current [B,A] and new [A,B]. At toPosition 1, B is found at 0 and moved 0→1,
        // giving [A,B]; at toPosition 0, A is already in place.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final TeacherTable model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

}
