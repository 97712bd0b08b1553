/*
 * Binds each student's attendance record to a grid cell showing name, photo, roll number, a
 * present-over-days fraction and two percentages, and opens that student's detail screen on tap.
 * The item list is the caller's own list object, so the caller refills it and notifies the adapter
 * rather than passing in a new one.
 */
package com.soldedor.midasprincipal.schooldashboard.studentlisting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.schooldashboard.studentlisting.individualattendancestudent.IndividualAttendanceStudentActivity;
import com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail.MultipleAttDetailObject;
import com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail.MultipleAttDetailView;

import java.util.List;

public class StudentListingAdapter extends BaseAdapter<MultipleAttDetailObject> {


    public StudentListingAdapter(Activity a, List<MultipleAttDetailObject> mItemList) {
        // Keeps the reference instead of copying it, which lets the activity's clear and addAll
        // show up after notifyDataSetChanged.
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multipleatt, parent, false);
        // Every row uses the same layout and holder type, so the instanceof check below holds for
        // rows made here.
        return new MultipleAttDetailView(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MultipleAttDetailView) {
            MultipleAttDetailView studentView = (MultipleAttDetailView) holder;
            MultipleAttDetailObject studentObject = mItemList.get(position);
            // Days, present and late arrive as strings. A non-numeric value throws
            // NumberFormatException while binding. With days 0 both percentages are shown as 0.
            int days = Integer.parseInt(studentObject.getDays());
            studentView.setFraction(studentObject.getDays(), studentObject.getPresent());
            float present = Float.parseFloat(studentObject.getPresent());
            // Example: days 20 and present 15 give 75.
            studentView.setPercent(days == 0 ? 0 : (present / days) * 100);
            // The second figure counts late students as present: days 20, present 15 and late 3
            // give (15 + 3) / 20 * 100 = 90.
            studentView.setPd(days == 0 ? 0 : ((Float.parseFloat(studentObject.getPresent()) + Float.parseFloat(studentObject.getLate())) / days) * 100);
            studentView.setStudent(studentObject.getStudent_name());
            studentView.setImage(studentObject.getImage());
            studentView.setRollNumber(studentObject.getRollno());
            studentView.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(a, IndividualAttendanceStudentActivity.class);
                    intent.putExtra("title", a.getIntent().getStringExtra("title"));
                    intent.putExtra("studentid", mItemList.get(position).getStudentid());
                    a.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Follows the shared list, so the count is 0 until the first reply fills it.
        return mItemList.size();
    }

}
