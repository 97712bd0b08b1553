/*
 * Shows attendance progress as one vertical list: myLayout names the screen's layout,
 * getActivityContext returns the activity itself, and activityCreated sets the page title and
 * attaches a layout manager and the adapter field to rv_attendance.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;

public class AttendanceProgressActivity extends BaseActivity {

    /**
     * Butter Knife assigns this field from R.id.rv_attendance, so it must not be private.
     */
    @BindView(R.id.rv_attendance)
    RecyclerView rv_attendance;


    AttendanceProgressAdapter adapter;
    @Override
    public void activityCreated() {

        pageTitle("Attendance Progress", null, true);

        // LinearLayoutManager gives a single vertically scrolling column, and a RecyclerView with
        // no layout manager lays out no rows.
        rv_attendance.setLayoutManager(new LinearLayoutManager(this));
        rv_attendance.setAdapter(adapter);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_attendance_progress;
    }
}
