/*
 * Fills teacherlist_row views from TeacherListObject items with name, presence label, late time, a
 * progress bar and a profile picture. Rows alternate white and bg backgrounds. The tap target
 * depends on the hosting activity's "type" extra. For "TA" a tap opens the individual teacher
 * attendance screen, passing the row's staff id and name and forwarding title, date and
 * organisation extras from the host intent. For any other type a tap opens the individual
 * dashboard with no extras.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.schooldashboard.individualdashboard.IndividualDashboardActivity;
import com.soldedor.midasprincipal.schooldashboard.teacherlisting.individualteacher.IndividualAttendanceTeacherActivity;

import java.util.List;

public class TeacherListAdapter extends BaseAdapter<TeacherListObject> {

    /**
     * Keeps the caller's list by reference and the activity whose intent extras steer row clicks.
     */
    public TeacherListAdapter(Activity mA,List<TeacherListObject> items){
        this.mItemList = items;
        this.a = mA;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teacherlist_row, parent, false);

        return new TeacherListView(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TeacherListObject obj = mItemList.get(position);
        TeacherListView v = (TeacherListView) holder;

        // Both branches set a color so recycled rows lose the previous background; for example,
        // position 0 is white and position 1 is bg.
        if (position %2 ==0){
            v.rView.setBackgroundColor(a.getResources().getColor(R.color.white));
        }else {
            v.rView.setBackgroundColor(a.getResources().getColor(R.color.bg));
        }

        // Joins first and last name with one space; string concatenation turns a null part into
        // the text "null".
        v.teacher_name.setText(mItemList.get(position).getFirstname()+" "+mItemList.get(position).getLastname());
        v.progress.setText(mItemList.get(position).getPresentlabel());
        v.latetime.setText(mItemList.get(position).getLatetime());
        // The float percentage is truncated toward zero for the bar, so 87.9 shows as 87.
        v.pd_progress.setProgress((int) mItemList.get(position).getPresent());
        // Only a null URL gets the default picture, set explicitly so a recycled row does not keep
        // another teacher's image; an empty string still goes to Glide.
        if (mItemList.get(position).getProfileimage() == null) {
            v.teacher_icon.setImageDrawable(a.getResources().getDrawable(R.drawable.default_user));
        }else {
            v.setImage(mItemList.get(position).getProfileimage());
        }

        // Requires the host intent to carry a "type" extra, because equals is called on it for
        // every bound row.
        if (!a.getIntent().getStringExtra("type").equals("TA"))
        v.rView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(a,IndividualDashboardActivity.class);
                a.startActivity(i);
            }
        });
        else {
            v.rView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i=new Intent(a,IndividualAttendanceTeacherActivity.class);
                    i.putExtra("title", a.getIntent().getStringExtra("title"));

                    // The item is looked up again at click time using the position captured when
                    // the row was bound.
                    i.putExtra("staffid", mItemList.get(position).getStaffid());
                    i.putExtra("displaydate", a.getIntent().getStringExtra("displaydate"));
                    i.putExtra("staffname", mItemList.get(position).getFirstname()+" "+mItemList.get(position).getLastname());
                    i.putExtra("org_name",a.getIntent().getStringExtra("org_name"));
                    i.putExtra("orgid",a.getIntent().getStringExtra("orgid"));

                    a.startActivity(i);
                }
            });
        }

        // The base adapter's binding runs after this row's views and listener are set.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
