/*
 * Fills the grid with one card per student, showing counts, a percentage and an attendance bar. It
 * reads from the list instance it was given, so the activity's in-place updates appear after
 * notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.teacherapp.attendance.multipleattdetail;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class MultipleAttDetailAdapter extends BaseAdapter<MultipleAttDetailObject> {

    /**
     * The same list object the activity holds; it is not copied.
     */
    List<MultipleAttDetailObject> multipleAttDetailObjects;
    Activity activity;


    public MultipleAttDetailAdapter(List<MultipleAttDetailObject> list, Activity activityContext) {

        this.multipleAttDetailObjects = list;
        this.activity = activityContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every item uses the same row layout, whatever its viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multipleatt, parent, false);
        return new MultipleAttDetailView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MultipleAttDetailView){

            MultipleAttDetailView multipleAttDetailView=(MultipleAttDetailView)holder;
            MultipleAttDetailObject multipleAttDetailObject=multipleAttDetailObjects.get(position);
            // Days, present and late arrive as strings and are parsed here. value is the number of
            // days in the period and the divisor for both figures below.
            int value=Integer.parseInt(multipleAttDetailObject.getDays());
            multipleAttDetailView.setFraction(multipleAttDetailObject.getDays(),multipleAttDetailObject.getPresent());
            // The percentage text counts present days only. For example, 18 present out of 20 days
            // gives 90.0, shown as 90%.
            multipleAttDetailView.setPercent((Float.parseFloat(multipleAttDetailObject.getPresent())/(value))*100);
            // The bar also counts late days as attended. For example, 18 present plus 1 late out
            // of 20 days gives 95.0, and setPd truncates it to 95.
            multipleAttDetailView.setPd(((Float.parseFloat(multipleAttDetailObject.getPresent())+Float.parseFloat(multipleAttDetailObject.getLate()))/(value))*100);
            multipleAttDetailView.setStudent(multipleAttDetailObject.getStudent_name());
           multipleAttDetailView.setImage(multipleAttDetailObject.getImage());
            multipleAttDetailView.setRollNumber(multipleAttDetailObject.getRollno());
        }

    }

    @Override
    public int getItemCount() {
        // Size of the shared list, so it follows the activity's refills.
        return multipleAttDetailObjects.size();
    }

}
