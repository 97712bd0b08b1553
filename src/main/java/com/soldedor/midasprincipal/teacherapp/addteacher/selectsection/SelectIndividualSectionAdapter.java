/*
 * Feeds the section list to a RecyclerView as one row_single_item row per section, labelled with
 * the section name. Tapping a row hands that section's id and name back to the Activity that
 * started the picker, then closes it. The adapter, not the activity, completes the selection.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectsection;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.ListingsView;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class SelectIndividualSectionAdapter extends BaseAdapter<IndividualSectionObject> {
    public SelectIndividualSectionAdapter(Activity a, List<IndividualSectionObject> mList) {
        this.a = a;
        // Keeps the activity's own list, not a copy, so calling notifyDataSetChanged after the
        // activity refills that list shows the new rows.
        this.mItemList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_single_item, parent, false);
        return new ListingsView(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ListingsView listingsView = (ListingsView) holder;
        listingsView.setText(mItemList.get(position).getSection());
        listingsView.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent=new Intent();
                returnIntent.putExtra("sectionid",mItemList.get(position).getClasssectionid());
                returnIntent.putExtra("sectionname",mItemList.get(position).getSection());
                // The caller reads the "sectionid" and "sectionname" extras from the RESULT_OK
                // intent; finish hands control back to it.
                a.setResult(Activity.RESULT_OK,returnIntent);
                a.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
