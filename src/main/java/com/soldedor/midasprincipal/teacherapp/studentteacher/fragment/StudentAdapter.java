/*
 * Feeds a RecyclerView with one row per StudentTable entry. Each row shows the student's name,
 * roll number and image, plus a suspended label when the student is not active. Tapping a row
 * opens StudentProfileActivity with that student's details. The activity is started through the
 * owning StudentListing, so the result comes back to it with request code 11.
 */
package com.soldedor.midasprincipal.teacherapp.studentteacher.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.teacherapp.studentprofile.StudentProfileActivity;
import com.soldedor.midasprincipal.teacherapp.studentteacher.fragment.student.StudentListing;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class StudentAdapter extends BaseAdapter<StudentTable> {
    /**
     * View types: 0 inflates student_row into a StudentViewHolder, and 1 inflates
     * layout_loading_item into a LoadingHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    StudentListing frag;

    public StudentAdapter( StudentListing frag,List<StudentTable> mItemList) {
        this.frag=frag;
        this.mItemList=mItemList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_row, parent, false);
            return new StudentViewHolder(view);
        }
        else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        // Any other view type yields no holder.
        return null ;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the item type, so every row is a student row.
        return VIEW_TYPE_ITEM ;


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StudentViewHolder) {

            final StudentViewHolder holder1=(StudentViewHolder)holder;

        holder1.setName(mItemList.get(position).getStudentname());
            // The label is the localized roll-number prefix followed directly by the roll number.
            holder1.setSubName(holder1.rview.getContext().getString(R.string.roll_no)+mItemList.get(position).getRollno());
        holder1.setImage(mItemList.get(position).getImage());
        // Only the exact string "Y" counts as active. Active rows hide the status label; any other
        // value shows the suspended text in red.
        if(mItemList.get(position).getIsactive().equals("Y")) {
            holder1.mstatus.setVisibility(View.GONE);
            holder1.mstatus.setTextColor(holder1.rview.getContext().getResources().getColor(R.color.green2));

        }else {
            holder1.mstatus.setVisibility(View.VISIBLE);
            holder1.mstatus.setText(holder1.rview.getContext().getResources().getString(R.string.suspended));
            holder1.mstatus.setTextColor(holder1.rview.getContext().getResources().getColor(R.color.red));


        }
            // The listener reads the list at the position captured when this row was bound, and
            // sends that student's image, status, ids, name, roll number, class and section.
            holder1.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(view.getContext(),StudentProfileActivity.class);
                    intent.putExtra("simage", mItemList.get(position).getImage());
                    intent.putExtra("isactive", mItemList.get(position).getIsactive());
                    intent.putExtra("student_id", mItemList.get(position).getStudentid());
                    intent.putExtra("sname", mItemList.get(position).getStudentname());
                    // The roll number is sent as a String, converted with String.valueOf.
                    intent.putExtra("sroll", String.valueOf(mItemList.get(position).getRollno()));
                    intent.putExtra("classid", mItemList.get(position).getClassid());
                    intent.putExtra("sectionid", mItemList.get(position).getSectionid());
                    // The activity is started from the fragment rather than the context, so the
                    // fragment's onActivityResult receives request code 11.
                    frag.startActivityForResult(intent, 11);
                }
            });
            // RecyclerView will not reuse this holder for another position, so its listener and
            // status label stay tied to this bind.
            holder1.setIsRecyclable(false);

        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingViewHolder = (LoadingHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }


}
