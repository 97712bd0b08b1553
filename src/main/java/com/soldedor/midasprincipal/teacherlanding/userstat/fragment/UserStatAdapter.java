/*
 * Binds per-class user statistics into row_user_stats items, showing the class name, the total, a
 * progress bar and an active count. The count that feeds the progress bar depends on type. For
 * teachers, it also depends on the teacher type read from PtsFragment's static field, not the one
 * stored in this adapter.
 */
package com.soldedor.midasprincipal.teacherlanding.userstat.fragment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.userstat.PtsObject;
import com.soldedor.midasprincipal.teacherlanding.userstat.UserStatView;

import java.util.List;

public class UserStatAdapter extends BaseAdapter<PtsObject> {

    String type, teacher_type;

    /**
     * The list is stored as given, not copied, so the caller's later changes appear after the
     * adapter is notified.
     */
    public UserStatAdapter(List<PtsObject> mItemList, Activity a, String type, String teacher_type) {
        this.mItemList = mItemList;
        this.a = a;
        this.type = type;
        this.teacher_type = teacher_type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_stats, parent, false);
        return new UserStatView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates UserStatView, so this check passes for every row
        // built here.
        if(holder instanceof UserStatView){
            UserStatView v = (UserStatView) holder;
            PtsObject mItem = mItemList.get(position);

            v.setClass(mItem.getClassname());
            v.setTotal(mItem.getTotalusers());

            // For teachers, "eclass" uses active users and "cmis" uses school app users, both for
            // the progress bar and for the shown count. Any other teacher type leaves both unset
            // for that row. Every other type uses active users and passes type as the label.
            if(type.toLowerCase().equals("teachers")) {
                // PtsFragment.teacher_type must be non-null when rows bind, since toLowerCase is
                // called on it.
                switch (PtsFragment.teacher_type.toLowerCase()) {
                    case "eclass":
                        v.setProgress(mItem.getActiveusers(), mItem.getTotalusers(), position);
                        v.setTeacherActive(mItem.getActiveusers(), "eCLASS");
                        break;
                    case "cmis":
                        v.setTeacherActive(mItem.getSchoolappuser(), "CMIS");
                        v.setProgress(mItem.getSchoolappuser(), mItem.getTotalusers(), position);
                        break;
                }
            } else{
                v.setProgress(mItem.getActiveusers(), mItem.getTotalusers(), position);
                v.setActive(mItem.getActiveusers(), type);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
