/*
 * Lists classes as single-line rows in a RecyclerView and turns a tap into the picker's result.
 * The tapped row's class id and name go back to the calling screen in an Intent, and the hosting
 * Activity closes. The adapter reads the caller's own list, so the owner refills that list and
 * calls notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectclass;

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

public class SelectClassAdapter extends BaseAdapter<IndividualClassObject> {

    /**
     * Keeps the Activity that receives the result and is finished on a tap. Keeps the list by
     * reference rather than copying it.
     */
    public SelectClassAdapter(Activity a, List<IndividualClassObject> mItemList) {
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

        view.setText(mItemList.get(position).getClassname());

        view.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The extras are keyed "classid" and "classname", and the receiving screen has to
                // read these exact keys.
                intent.putExtra("classid",mItemList.get(position).getClassid());
                intent.putExtra("classname", mItemList.get(position).getClassname());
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
