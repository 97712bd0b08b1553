package com.soldedor.midasprincipal.schooldashboard.dashhomework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

/**
 * Adapter over the activity's homework dashboard rows. It keeps the caller's list by reference;
 * the activity refills that list and then calls notifyDataSetChanged.
 */
public class DashHomeworkAdapter extends BaseAdapter<DashHomeworkObject> {

    public DashHomeworkAdapter(Activity a, List<DashHomeworkObject> mList) {
        super();
        this.activity = a;
        this.mItemList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dash_homework, viewGroup, false);
        return new DashHomeworkView(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // A homework dashboard row carries no values yet, so the row shows its layout as it is.
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
