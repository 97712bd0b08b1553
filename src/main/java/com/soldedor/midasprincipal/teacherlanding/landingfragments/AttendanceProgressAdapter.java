/*
 * Renders each AttendanceResponse as a class row and sends a tap on it to the next attendance
 * screen. onBindViewHolder fills the row, shades it from static state in
 * AttendanceTlandingFragment and installs a click listener. A class with several sections opens
 * SectionActivity. A class with one section either goes through SyncDb's student-list download or
 * opens MultipleAttDetailActivity, depending on UserDetail.allowAccess. setValuesIntent copies the
 * shared date filter and class details onto each outgoing intent.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.myhomework.play.scoreresponse.AttendanceResponse;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail.MultipleAttDetailActivity;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.UserDetail;

import java.util.ArrayList;
import java.util.List;

public class AttendanceProgressAdapter extends BaseAdapter<AttendanceResponse> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * The field ends up pointing at the caller's list, not a copy, so changes to that list show
     * after a notify call; a null list makes getItemCount throw.
     */
    public AttendanceProgressAdapter(List<AttendanceResponse> mItemList, Activity activity) {
        this.mItemList = new ArrayList<>();
        this.mItemList = mItemList;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every view type inflates row_tattendance into a TattendanceView, so viewType is not used
        // here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tattendance, parent, false);
        RecyclerView.ViewHolder vh = new TattendanceView(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TattendanceView tRow = (TattendanceView) holder;
        AttendanceResponse item = mItemList.get(position);

        tRow.setTotal(item);
        tRow.setClassName(item.getClassname());


        // A row is gray when attendance is allowed for its class while interval mode is off, and
        // white otherwise. Both branches must set a color, because recycled row views keep the
        // previous color.
        if (!AttendanceTlandingFragment.interval_status && mItemList.get(position).getAllowattendance()) {
            tRow.rootView.setBackgroundColor(ContextCompat.getColor(a, R.color.gray));
        } else
            tRow.rootView.setBackgroundColor(ContextCompat.getColor(a, R.color.white));

        tRow.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Two or more sections go to the picker. The other branches read
                // getSections().get(0), so they need at least one section.
                if (mItemList.get(position).getSections().size() > 1) {

                    Intent i = new Intent(a, SectionActivity.class);
                    // Parallel arrays where index k holds the name and id of the same section,
                    // e.g. sections {"A","B"} with section_id {"11","12"}.
                    String[] sections = new String[mItemList.get(position).getSections().size()];
                    String[] section_id = new String[mItemList.get(position).getSections().size()];
                    for (int k = 0; k < mItemList.get(position).getSections().size(); k++) {
                        sections[k] = mItemList.get(position).getSections().get(k).getSection();
                        section_id[k] = mItemList.get(position).getSections().get(k).getSectionids();
                    }
                    i.putExtra("type", "attendance");
                    i.putExtra("section", sections);
                    i.putExtra("section_id", section_id);
                    // Passes the fragment's interval flag, as it is at tap time, as the string
                    // "interval" or "non_interval".
                    if (AttendanceTlandingFragment.interval_status)
                        i.putExtra("sub_type", "interval");
                    else
                        i.putExtra("sub_type", "non_interval");

                    i = setValuesIntent(i, position);

                    a.startActivity(i);
                }
                else
                    if(UserDetail.allowAccess(a)) {
                        L.d("here:::");
                        // This intent names no target class and only carries extras, which go to
                        // SyncDb together with the "SingleAttendance" tag.
                        Intent intent=new Intent();
                        intent.putExtra("section_id", mItemList.get(position).getSections().get(0).getSectionids());

                        Intent intent1= setValuesIntent(intent,position);

                        SyncDb syncDb = new SyncDb();
                        syncDb.downloadStudentList(true,a,"SingleAttendance",intent1,null);
                    }
                    else {
                        Intent i = new Intent(a, MultipleAttDetailActivity.class);

                        i.putExtra("section_id", mItemList.get(position).getSections().get(0).getSectionids());

                        i = setValuesIntent(i, position);

                        a.startActivity(i);
                    }
            }
        });
    }

    /**
     * Puts the class id, the fragment's static filter (duration, start and end dates, year, month,
     * date type, with "date" set to the start date) and a title like "Class 5 (datetitle)" on i,
     * then returns the same intent. The next screen therefore sees the fragment's values as they
     * were at tap time.
     */
    public Intent setValuesIntent(Intent i, int position) {


        i.putExtra("classid", mItemList.get(position).getClassid());

        i.putExtra("duration", AttendanceTlandingFragment.duration);
        i.putExtra("startdate", AttendanceTlandingFragment.startdate);
        i.putExtra("enddate", AttendanceTlandingFragment.enddate);
        i.putExtra("syear", AttendanceTlandingFragment.syear);
        i.putExtra("smonth", AttendanceTlandingFragment.smonth);
        i.putExtra("datetype", AttendanceTlandingFragment.datetype);
        i.putExtra("title", mItemList.get(position).getClassname() + " (" + AttendanceTlandingFragment.datetitle + ")");
        i.putExtra("classid", mItemList.get(position).getClassid());
        i.putExtra("date", AttendanceTlandingFragment.startdate);
        i.putExtra("title", mItemList.get(position).getClassname() + " (" + AttendanceTlandingFragment.datetitle + ")");

        return i;
    }

    @Override
    public int getItemCount() {

        return mItemList.size();
    }
}
