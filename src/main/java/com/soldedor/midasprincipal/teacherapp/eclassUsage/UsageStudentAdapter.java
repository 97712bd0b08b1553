/*
 * Binds each student's name, total use and image into a row and opens the per-category detail
 * screen on tap. The list is the caller's and is drawn as given; each tap serializes that row's
 * EcStudentObject with the app's shared Gson and sends it as one string extra.
 */
package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

/**
 * Students of a class with their total eCLASS use. A tap opens the student's use per category,
 * handing the row over as JSON in "use_details".
 */
public class UsageStudentAdapter extends BaseAdapter<EcStudentObject> {

    /**
     * Keeps the caller's list reference rather than a copy; the caller changes it and notifies.
     */
    public UsageStudentAdapter(Activity activity, List<EcStudentObject> mItemList) {
        this.activity = activity;
        this.mItemList = mItemList;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ec_usage_student, parent, false);
        return new EcUsageStudentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EcUsageStudentViewHolder view = (EcUsageStudentViewHolder) holder;
        // Final so the listener, made anew on each bind, sends the row last bound to this holder.
        final EcStudentObject student = mItemList.get(position);
        view.setStudentName(student.getStudentname());
        view.setTotalUses(student.getTotal());
        view.setStudentImage(student.getStudentimage());
        view.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EcUsageDetailActivity.class)
                        .putExtra("use_details", AppController.get(activity).getGson().toJson(student)));
            }
        });
    }
}
