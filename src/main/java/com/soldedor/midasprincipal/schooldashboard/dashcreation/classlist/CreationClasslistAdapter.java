/*
 * Displays each class as a row with its title and completion label, and opens the student list for
 * a class when its row is tapped. It reads from the list and activity that the constructor stores
 * in the inherited fields. Rows therefore track whatever the owning activity puts in that list.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcreation.classlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.schooldashboard.dashcreation.studentlist.CreationStudentlistActivity;

import java.util.List;

public class CreationClasslistAdapter extends BaseAdapter<CreationClasslistObject> {
    public CreationClasslistAdapter(Activity activity, List<CreationClasslistObject> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_creation_classlist, parent, false);
        return new CreationClasslistView(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreationClasslistView hView = (CreationClasslistView) holder;

        // Rows are striped by position: 0 white, 1 bg, 2 white. Both branches set a colour because
        // recycled holders keep the previous row's background.
        if (position % 2 != 0) {
            hView.rView.setBackgroundResource(R.color.bg);
        } else {
            hView.rView.setBackgroundResource(R.color.white);
        }

        hView.tv_name.setText(mItemList.get(position).getTitle());
        hView.tv_completelabel.setText(mItemList.get(position).getCompletelabel());

        hView.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped class's classid goes with the new screen. orgid is forwarded from
                // this activity's own intent, and the student list uses both for its request.
                Intent i = new Intent(a, CreationStudentlistActivity.class);
                i.putExtra("classid", mItemList.get(position).getClassid());
                i.putExtra("orgid", a.getIntent().getStringExtra("orgid"));
                a.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
