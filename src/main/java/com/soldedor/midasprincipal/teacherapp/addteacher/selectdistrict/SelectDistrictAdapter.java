/*
 * Lists districts as single-line rows and turns a tap into the picker's result. The district's id
 * and name go back to the calling Activity in an Intent with RESULT_OK, and that Activity
 * finishes. The adapter reads the caller's list directly, so the caller refills it and notifies
 * the adapter.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectdistrict;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.ListingsView;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.district.DistrictObject;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class SelectDistrictAdapter extends BaseAdapter<DistrictObject> {

    public SelectDistrictAdapter(Activity a, List<DistrictObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_single_item, parent, false);
        return new ListingsView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListingsView view = (ListingsView) holder;

        // The row text comes from getDistrictname, and the same value is returned under
        // "districtname".
        view.setText(mItemList.get(position).getDistrictname());

        view.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The id is read with getDistrictids and returned under the key "districtid", and
                // the caller has to read these exact keys.
                intent.putExtra("districtid",mItemList.get(position).getDistrictids());
                intent.putExtra("districtname", mItemList.get(position).getDistrictname());
                a.setResult(Activity.RESULT_OK, intent);
                a.finish();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
