/*
 * Shows each SectionObject as a text row. Tapping a row sends the user on according to the static
 * SectionActivity.type. Attendance opens MultipleAttDetailActivity for interval mode or management
 * users, and otherwise hands a prepared intent to SyncDb.downloadStudentList. Homework landing
 * opens EditHwActivity, homework detail opens SingleHomeworkActivity, and marksheet opens
 * SingleMarksActivity. Every branch fills the intent through setValuesIntent. That method combines
 * the tapped row's id and name with the context values SectionActivity stored statically.
 */
package com.soldedor.midasprincipal.teacherlanding.sections;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail.MultipleAttDetailActivity;
import com.soldedor.midasprincipal.teacherapp.homework.edithwfragment.EditHwActivity;
import com.soldedor.midasprincipal.teacherapp.homework.homeworkstudent.SingleHomeworkActivity;
import com.soldedor.midasprincipal.teacherapp.marks.singles.SingleMarksActivity;
import com.soldedor.midasprincipal.util.SharedValue;

import java.util.ArrayList;

public class SectionAdapter extends BaseAdapter<SectionObject> {
    public class SectionView extends RecyclerView.ViewHolder {

        @BindView(R.id.date_title)
        TextView section;

        public SectionView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setSection(String section) {
            this.section.setText(section);
        }
    }

    /**
     * A single field reused by every click and overwritten on each tap.
     */
    Intent intent;


    /**
     * a and mItemList belong to BaseAdapter. The list is kept by reference, so SectionActivity's
     * later refills show up after it notifies.
     */
    public SectionAdapter(Activity a, ArrayList<SectionObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View layout_view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ayear, parent, false);
        return new SectionView(layout_view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        SectionView myView = (SectionView) holder;
        myView.setSection(mItemList.get(position).getSection());
        // A fresh listener is set on each bind, capturing the position the row had when it was
        // bound.
        myView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is read at tap time, not bind time. A type matching no case makes the
                // tap do nothing.
                switch (SectionActivity.type) {
                    case "attendance":
                        // sub_type and the TeacherIsManagement preference must both be non-null
                        // here. The preference check ignores case, so "Y" and "y" both choose the
                        // multi-detail screen.
                        if (SectionActivity.sub_type.equals("interval")
                            || getPref(view.getContext(), SharedValue.TeacherIsManagement)
                            .toLowerCase()
                            .equals("y")) {
                            intent = new Intent(a, MultipleAttDetailActivity.class);
                            intent = setValuesIntent(intent, position);
                            a.startActivity(intent);
                            // Finishing the list after starting the target means Back skips over
                            // the section list.
                            a.finish();
                        } else {
                            // This intent has no target class. Unlike the other branches, this one
                            // leaves the section list open and passes control to SyncDb with the
                            // "SectionSingleAttendance" label.
                            intent = new Intent();
                            intent = setValuesIntent(intent, position);
                            new SyncDb().downloadStudentList(true, a,"SectionSingleAttendance", intent, null);
                        }
                        break;
                    case "homeworklanding":
                        intent = new Intent(a, EditHwActivity.class);
                        intent = setValuesIntent(intent, position);
                        a.startActivity(intent);
                        a.finish();
                        break;
                    case "homeworkdetail":
                        intent = new Intent(a, SingleHomeworkActivity.class);
                        intent = setValuesIntent(intent, position);
                        a.startActivity(intent);
                        a.finish();
                        break;
                    case "marksheet":
                        intent = new Intent(a, SingleMarksActivity.class);
                        intent = setValuesIntent(intent, position);
                        a.startActivity(intent);
                        a.finish();
                        break;
                }
            }
        });
    }

    /**
     * Every key is copied whatever the type, so keys the current type never read carry null or a
     * value left from an earlier launch. For example, row (12,"A") yields section_id "12" and
     * section "A", both as strings.
     */
    private Intent setValuesIntent(Intent intent, int position) {
        intent.putExtra("section_id", mItemList.get(position).getSectionids());
        intent.putExtra("section", mItemList.get(position).getSection());
        intent.putExtra("classid", SectionActivity.classid);
        intent.putExtra("duration", SectionActivity.duration);
        intent.putExtra("startdate", SectionActivity.startdate);
        intent.putExtra("enddate", SectionActivity.enddate);
        intent.putExtra("syear", SectionActivity.syear);
        intent.putExtra("smonth", SectionActivity.smonth);
        intent.putExtra("datetype", SectionActivity.datetype);
        intent.putExtra("title", SectionActivity.title);
        intent.putExtra("date", SectionActivity.date);
        intent.putExtra("subjectid", SectionActivity.subjectid);
        intent.putExtra("hwdate", SectionActivity.hwdate);
        intent.putExtra("hwmasterid", SectionActivity.hwmasterid);
        return intent;
    }
}
