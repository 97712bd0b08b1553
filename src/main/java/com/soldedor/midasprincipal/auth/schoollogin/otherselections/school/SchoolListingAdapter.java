/*
 * Shows each school's organization name in a single-line row. Tapping any row opens
 * BeforeLandingActivity. The list passed in is stored as is and sizes the RecyclerView, so the
 * activity refills it in place.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.school;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.school.SchoolObject;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.ListingsView;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.beforelanding.BeforeLandingActivity;

import java.util.List;

public class SchoolListingAdapter extends BaseAdapter<SchoolObject> {

    public SchoolListingAdapter(Activity context, List<SchoolObject> itemList) {
        this.a = context;
        this.mItemList = itemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_single_item, viewGroup, false);
        return new ListingsView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ListingsView view = (ListingsView) holder;
        // Rows come from the shared list in the order the activity's query returns them, which is
        // by organization name.
        view.setText(mItemList.get(position).getOrganizationname());
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent has no extras, so the opened screen is not told which school was
                // tapped.
                Intent intent = new Intent(a, BeforeLandingActivity.class);
                a.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list at each call, so a refill followed by notifyDataSetChanged
        // updates the rows shown.
        return mItemList.size();
    }
}
