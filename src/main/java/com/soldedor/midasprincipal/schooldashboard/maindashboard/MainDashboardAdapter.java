/*
 * Draws each MainDashObject as a card with a title, three labelled values and a completion
 * percentage chart, and opens a detail screen when a card is tapped. The tap handler reads the
 * date range from MainDashboardActivity's static fields, so it forwards the range last chosen
 * there. For multi-school users, the stored otherusertype picks the screen: "d" a district map,
 * "v" a ward list, anything else a school list. Single-school users go through
 * SchoolList.dashboardRedirect instead.
 */
package com.soldedor.midasprincipal.schooldashboard.maindashboard;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.districtmap.DistrictMapActivity;
import com.soldedor.midasprincipal.districtmap.wardno.WardNoActivity;
import com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity.DashSchoolListActivity;
import com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity.SchoolList;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.UserDetail;

import java.util.List;

public class MainDashboardAdapter extends BaseAdapter<MainDashObject> {
    /**
     * Written on each click; teacherorgname holds the organization name passed to the redirect.
     */
    String teacherorgname, type;

    public MainDashboardAdapter(Activity a, List<MainDashObject> mItemList) {
        // Keeps the caller's list by reference, so changes made by MainDashboardActivity appear
        // after notifyDataSetChanged.
        this.mItemList = mItemList;
        this.a = a;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_dashboard, parent, false);
        return new MainDashboardView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MainDashboardView mainDashboardView = (MainDashboardView) holder;
        final MainDashObject obj = mItemList.get(position);
        mainDashboardView.setTitle(obj.getLabel());
        mainDashboardView.setLabelsone(obj.getCompletevaluelabel(), R.color.green_color, obj.getCompletelabel() + ":");
        mainDashboardView.setLabelstwo(obj.getTotalvalue(), R.color.bg_gray, obj.getTotallabel() + ":");
        mainDashboardView.setLabelsthree(obj.getIncompletevaluelabel(), R.color.bg_gray, obj.getIncompletelabel() + ":");
        mainDashboardView.setTextPercent(obj.getCompletevalue() + "%");
        // getCompletevalue must parse as a float, or Float.parseFloat throws while binding; "72.5"
        // gives the label "72.5%" and chart value 72.5.
        mainDashboardView.setChartValuePercent(Float.parseFloat(obj.getCompletevalue()));
        mainDashboardView.settype(obj.getType());
        mainDashboardView.rvew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The stored type is trimmed and lowercased first, so " D " also matches "d".
                if (getPref(a, "otherusertype").trim().toLowerCase().equals("d"))
                    intent = new Intent(a, DistrictMapActivity.class);
                else if (getPref(a, "otherusertype").trim().toLowerCase().equals("v"))

                    intent = new Intent(a, WardNoActivity.class);
                else
                    intent = new Intent(a, DashSchoolListActivity.class);

                intent.putExtra("title", obj.getLabel());
                intent.putExtra("displaydate", MainDashboardActivity.displaydate);
                intent.putExtra("type", obj.getType());
                intent.putExtra("startdate", MainDashboardActivity.startdate);
                intent.putExtra("enddate", MainDashboardActivity.enddate);
                intent.putExtra("duration", MainDashboardActivity.duration);
                intent.putExtra("month", MainDashboardActivity.month);
                intent.putExtra("year", MainDashboardActivity.year);
                intent.putExtra("datetype", MainDashboardActivity.datetype);
                // day_count goes as an int extra, not a string.
                intent.putExtra("no_of_days", MainDashboardActivity.day_count);

                // Multi-school users start the chosen screen with request code 10. Others put the
                // extras on the activity's own intent through setIntent and then redirect by type,
                // org id, label and organization name.
                if (UserDetail.multiSchool(a)) {
                    a.startActivityForResult(intent, 10);
                } else {
                    a.setIntent(intent);
                    if (SplashActivity.sl.equals("np")) {
                        teacherorgname = getPref(a, SharedValue.organizationnamenep);
                    } else
                        teacherorgname = getPref(a, SharedValue.TeacherOrgName);

                    new SchoolList().dashboardRedirect(a, obj.getType(),
                            getPref(a, "orgId"), obj.getLabel(), teacherorgname);

                }
            }
        });
        // Non-recyclable holders are not reused for other positions, so every card binds into its
        // own view.
        holder.setIsRecyclable(false);

    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
