/*
 * Shows the subjects of a class as single-text rows and ends the picker as soon as a row is
 * tapped, returning that subject's id and name. It works the same way as the section picker's
 * adapter. Its constructor is package-private, so only classes in this package, such as the
 * subject picker activity, can create it.
 */
package com.soldedor.midasprincipal.teacherapp.addteacher.selectsubject;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.schoollogin.otherselections.ListingsView;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class SelectIndSubjectAdapter extends BaseAdapter<IndividualSubjectObject> {

    SelectIndSubjectAdapter(Activity a, List<IndividualSubjectObject> mList) {
        this.a = a;
        // Keeps the activity's list by reference, so refills done in place reach the view.
        this.mItemList = mList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_single_item, parent, false);
        return new ListingsView(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ListingsView listingsView=(ListingsView)holder;
        listingsView.setText(mItemList.get(position).getSubjectname());
        listingsView.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent=new Intent();
                // A row tap finishes the picker with this one subject and bypasses the activity's
                // multi-choice onSelected path.
                returnIntent.putExtra("subjectid",mItemList.get(position).getSubjectid());
                returnIntent.putExtra("subjectname",mItemList.get(position).getSubjectname());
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
