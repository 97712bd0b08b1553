/*
 * Adapter that inflates row_dash_homework_student for each new holder and takes its size from the
 * inherited mItemList. Binding casts the holder and sets nothing, so every row stays as inflated.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework.dashhomeworkstudent;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

public class DashHomeworkStudentAdapter extends BaseAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout params, while attachToRoot is false
        // because RecyclerView adds the view itself.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dash_homework_student, viewGroup, false);

        return new DashHomeworkStudentView(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DashHomeworkStudentView rView = (DashHomeworkStudentView) viewHolder;


    }


    @Override
    public int getItemCount() {

        // The count comes from the inherited list, which this class never assigns.
        return mItemList.size();
    }
}
