/*
 * Adapter over the caller's list of subject rows, which creates one holder per
 * row_dash_homework_student layout inflation, or rather per row_dash_homework_subject inflation.
 * The constructor keeps the Activity and the list reference in inherited fields. getItemCount
 * reads that list, so rows the activity adds in place are counted after it notifies the adapter.
 * Binding casts the holder and sets nothing on it.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework.dashhomeworksubject;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class DashHomeworkSubjectAdapter extends BaseAdapter<DashHomeworkSubjectObject> {


    public DashHomeworkSubjectAdapter(Activity a, List<DashHomeworkSubjectObject> mList) {
        super();
        this.a = a;
        // The reference is kept without copying; the activity's clear and addAll act on this same
        // list.
        this.mItemList = mList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent supplies layout params, while RecyclerView attaches the view itself, hence
        // false.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dash_homework_subject, viewGroup, false);

        return new DashHomeworkSubjectView(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DashHomeworkSubjectView rView = (DashHomeworkSubjectView) viewHolder;


    }


    @Override
    public int getItemCount() {

        // The size of the shared list, so zero until the first successful load fills it.
        return mItemList.size();
    }
}
