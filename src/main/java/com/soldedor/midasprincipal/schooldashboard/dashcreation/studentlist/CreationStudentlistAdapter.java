/*
 * Shows each student as a row with a title, completion label and photo, using the list and
 * activity that the constructor stores in the inherited fields. Rows are striped by position and,
 * unlike the class list, have no click handler.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcreation.studentlist;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class CreationStudentlistAdapter extends BaseAdapter<CreationStudentlistObject> {

    public CreationStudentlistAdapter(Activity activity, List<CreationStudentlistObject> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_creation_subjectlist, parent, false);
        return new CreationStudentView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreationStudentView hView = (CreationStudentView) holder;

        // Odd positions get bg and even ones white, e.g. 0 white, 1 bg; both branches set a colour
        // because holders are reused.
        if (position % 2 != 0) {
            hView.rView.setBackgroundResource(R.color.bg);
        } else {
            hView.rView.setBackgroundResource(R.color.white);
        }

        hView.tv_name.setText(mItemList.get(position).getTitle());
        hView.tv_comp_label.setText(mItemList.get(position).getCompletelabel());

        // Without an image URL the default profile icon is set explicitly, so a reused holder does
        // not keep another student's photo.
        if (mItemList.get(position).getImage() != null) {
            hView.setImage(mItemList.get(position).getImage());
        } else {
            // Context.getDrawable(int) exists only from API 21, so older devices go through
            // Resources.getDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                hView.img_student.setImageDrawable(a.getDrawable(R.drawable.ic_profile_userid));
            } else {
                hView.img_student.setImageDrawable(a.getResources().getDrawable(R.drawable.ic_profile_userid));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
