/*
 * Renders each dashboard entry as a chart card and opens the teacher landing screen when a card is
 * tapped. The adapter shares its item list with SchoolDashboardActivity, which refills it. It
 * reads that activity's static filter fields when building the launch intent, so the next screen
 * opens on the same range.
 */
package com.soldedor.midasprincipal.schooldashboard;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.schooldashboard.response.SchoolDashboards;
import com.soldedor.midasprincipal.teacherlanding.tlanding.TLandingActivity;

import java.util.List;

public class SchoolDashboardAdapter extends BaseAdapter<SchoolDashboards>{
    String startdate;
    public SchoolDashboardAdapter(Activity a, List<SchoolDashboards>mlist) {
        this.a=a;
        this.mItemList=mlist;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rvew = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_school_dashboard, parent, false);
        return new SchoolDashboardView(rvew);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SchoolDashboardView i = (SchoolDashboardView) holder;
        final SchoolDashboards obj = mItemList.get(position);
        i.setTitle(obj.getLabel());
        // completevalue feeds the first label with a percent sign, the centre text and the chart;
        // it has to parse as a float, or Float.parseFloat throws NumberFormatException during
        // binding.
        i.setLabelsone(obj.getCompletevalue(), R.color.colorPrimaryDark,obj.getCompletelabel());
        i.setLabelstwo(obj.getTotalvalue(), R.color.bg_gray,obj.getTotallabel());
        i.setTextPercent(obj.getCompletevalue() + "%");
        i.setChartValuePercent(Float.parseFloat(obj.getCompletevalue()));
        i.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is matched case-insensitively to a resume_pos index: class routine 0,
                // attendance 1, homework 2, marks 3, exam routine 5; any other label does nothing
                // on tap.
                switch(obj.getLabel().toLowerCase()){
                    case "attendance":openTlanding(1,position);
                    break;
                    case "homework":openTlanding(2,position);
                    break;
                    case "marks":openTlanding(3,position);
                    break;
                    case "exam routine":openTlanding(5,position);
                    break;
                    case "class routine":openTlanding(0,position);
                    break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void openTlanding(int pos,int positio){

            // For a month filter the start is rebuilt as the first day, so year Y and month "07"
            // give Y-07-01; other durations pass startdate unchanged.
            if(SchoolDashboardActivity.duration.equals("month")){
                startdate = SchoolDashboardActivity.year + "-" +SchoolDashboardActivity.month + "-" + "01";
            }else{
                startdate=SchoolDashboardActivity.startdate;
            }

            Intent i = new Intent(a, TLandingActivity.class);
            i.putExtra("from_schooldashboard", "true");
            i.putExtra("startdate",startdate);
            // The title comes from the tapped item's label, looked up by the position captured
            // when the card was bound.
            i.putExtra("title",mItemList.get(positio).getLabel());
            i.putExtra("duration", SchoolDashboardActivity.duration);
            i.putExtra("datetype", SchoolDashboardActivity.datetype);
            i.putExtra("resume_pos",pos);

            a.startActivity(i);
        }
    }
