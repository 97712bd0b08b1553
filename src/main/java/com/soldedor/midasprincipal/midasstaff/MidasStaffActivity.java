/*
 * Staff menu screen: four cards open the attendance, task, school evaluation and school location
 * screens, passing on the "staffid" (and most of them "staffcode") extras this activity was
 * started with. While the activity exists, a GPS-only LocationTracker writes each reported fix to
 * the preferences "clat" and "clong", where other screens can read it. The tracker is created in
 * onStart, replaced on each later onStart, and stopped in onDestroy. Permission results are
 * forwarded to it so it can continue after the user answers the location prompt.
 */
package com.soldedor.midasprincipal.midasstaff;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;

import br.com.safety.locationlistenerhelper.core.CurrentLocationListener;
import br.com.safety.locationlistenerhelper.core.CurrentLocationReceiver;
import br.com.safety.locationlistenerhelper.core.LocationTracker;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.teachersignup.newsingup.school.SchoolListActivity;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.midasstaff.evaluation.category.EvaluationCategoryActivity;
import com.soldedor.midasprincipal.midasstaff.staffattendance.MidasStaffAttendanceActivity;
import com.soldedor.midasprincipal.midasstaff.stafftask.MidasStaffTaskActivity;

public class MidasStaffActivity extends BaseActivity {
    @BindView(R.id.attendance_btn)
    CardView attendance_btn;
    /**
     * Holds the single running tracker; onStart stops the old one before reassigning, and
     * onDestroy stops whichever one is current.
     */
    LocationTracker locationTracker;


    @Override
    public void activityCreated() {

        pageTitle(getResources().getString(R.string.midas_staff), null, true);
    }

    @OnClick(R.id.attendance_btn)
    public void setAttendance_btn() {

        // getStringExtra returns null for a missing extra, and that null is passed on unchanged.
        startActivity(new Intent(getActivityContext(), MidasStaffAttendanceActivity.class).
                putExtra("staffid", getIntent().getStringExtra("staffid")).putExtra("staffcode", getIntent().getStringExtra("staffcode")));
    }

    @OnClick(R.id.task_btn)
    public void setTask_btn() {

        startActivity(new Intent(getActivityContext(), MidasStaffTaskActivity.class).putExtra("staffid", getIntent().getStringExtra("staffid")).putExtra("staffcode", getIntent().getStringExtra("staffcode")));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_midas_staff;
    }


    @OnClick(R.id.school_eval)
    public void evaluateSchool() {
        // orgid comes from stored preferences, not from this activity's intent, and "action" is
        // sent as the string "true", not a boolean.
        startActivity(new Intent(getActivityContext(), EvaluationCategoryActivity.class).putExtra("staffid", getIntent().getStringExtra("staffid")).putExtra("staffcode", getIntent().getStringExtra("staffcode")).putExtra("orgid", getPref("orgId")).putExtra("action", "true"));

    }


    @OnClick(R.id.school_location)
    public void schoolLocation() {
        // Only staffid is forwarded here; "source" tells SchoolListActivity which flow opened it.
        startActivity(new Intent(this, SchoolListActivity.class).putExtra("source", "setlocation").putExtra("staffid", getIntent().getStringExtra("staffid")));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again after each onStop, so the previous tracker's service is stopped
        // before the field is overwritten. Any exception from stopping is dropped so a new tracker
        // is still created.
        if (locationTracker != null) {
            try {
                locationTracker.stopLocationService(this);
            } catch (Exception e) {

            }
        }
        // GPS is enabled and network location is disabled, so fixes come only from the GPS
        // provider.
        locationTracker = new LocationTracker("my.action").
                setInterval(100L).setGps(true).setNetWork(false).
                currentLocation(new CurrentLocationReceiver(new CurrentLocationListener() {
                    @Override
                    public void onCurrentLocation(Location location) {
                        // Coordinates are saved as decimal strings through String.valueOf; for
                        // example, a latitude of 27.7 is saved as "27.7". Each new fix overwrites
                        // the last one.
                        MidasStaffActivity.this.setPref("clat", String.valueOf(location.getLatitude()));
                        MidasStaffActivity.this.setPref("clong", String.valueOf(location.getLongitude()));
                    }

                    @Override
                    public void onPermissionDiened() {

                    }
                })).start(getBaseContext(), this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Exceptions from the tracker are caught so the superclass still receives the
            // permission result.
            locationTracker.onRequestPermission(requestCode, permissions, grantResults);
        } catch (Exception e) {

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Runs after super.onDestroy, and any failure while stopping is dropped.
            locationTracker.stopLocationService(this);
        } catch (Exception e) {

        }
    }
}
