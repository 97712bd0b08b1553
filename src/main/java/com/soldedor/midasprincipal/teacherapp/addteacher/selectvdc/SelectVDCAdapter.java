/*
 * Draws each VdcObject as a single-item row showing its name. Tapping a row ends the host activity
 * with RESULT_OK and an Intent carrying that VDC's "vdcid" and "vdcname". The list is kept by
 * reference, so the activity's changes to it show after a notify call.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectvdc;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.ListingsView;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc.VdcObject;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class SelectVDCAdapter extends BaseAdapter<VdcObject> {
    public SelectVDCAdapter(Activity a, List<VdcObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so the count follows the activity's clear and addAll.
        return mItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_single_item, parent, false);
        ListingsView viewHolder = new ListingsView(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever builds ListingsView holders.
        ListingsView view = (ListingsView) holder;
        view.setText(mItemList.get(position).getVdcname());
        // A new listener is set on every bind. It captures the position from bind time, which
        // stays correct because the activity refreshes with notifyDataSetChanged, rebinding every
        // row.
        view.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("vdcid", mItemList.get(position).getVdcid());
                intent.putExtra("vdcname", mItemList.get(position).getVdcname());
                // The caller reads these two extras in its onActivityResult; finish then closes
                // the picker and returns control.
                a.setResult(Activity.RESULT_OK, intent);
                a.finish();
            }
        });
    }

}
