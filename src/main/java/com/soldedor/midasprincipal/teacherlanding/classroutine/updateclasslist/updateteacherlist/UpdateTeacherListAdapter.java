/*
 * Binds each TeacherTable in the shared list to a row that shows the teacher's first and last
 * name, alternating two gray backgrounds by position. Tapping a row puts the teacher's staff id
 * and full name into a result intent, sets it as RESULT_OK on the host activity and finishes that
 * activity. This is how the picker hands its selection back to its caller.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.updateclasslist.updateteacherlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.offlinemode.table.TeacherTable;
import com.soldedor.midasprincipal.teacherapp.myschool.classlist.ClassView;
import com.soldedor.midasprincipal.util.L;

import java.util.List;

public class UpdateTeacherListAdapter extends BaseAdapter<TeacherTable> {
    /**
     * Keeps the caller's list itself, not a copy, so the activity's in-place refills show up after
     * notifyDataSetChanged.
     */
    public UpdateTeacherListAdapter(Activity a, List<TeacherTable> mlist) {
        this.a = a;
        mItemList = mlist;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_name, parent, false);
        RecyclerView.ViewHolder viewHolder = new ClassView(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ClassView h = (ClassView) holder;

        // Even positions get gray and odd ones gray2; for example rows 0, 2 and 4 share one shade
        // and rows 1 and 3 the other.
        if (position % 2 == 0)
            h.container.setBackgroundColor(h.rview.getContext().getResources().getColor(R.color.gray));
        else
            h.container.setBackgroundColor(h.rview.getContext().getResources().getColor(R.color.gray2));

        h.setName(mItemList.get(position).getFirstname() + " " + mItemList.get(position).getLastname());
        h.rview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.d("dxx:::" + mItemList.get(position).getStaffid());
                Intent i = new Intent();
                // The result carries two string extras, staffid and staffname; the name is built
                // the same way as the displayed one, first and last name joined by a single space.
                i.putExtra("staffid", mItemList.get(position).getStaffid().toString());
                i.putExtra("staffname", mItemList.get(position).getFirstname() + " " + mItemList.get(position).getLastname());
                a.setResult(Activity.RESULT_OK, i);
                a.finish();
            }
        });


    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }


}
