/*
 * Adapter for the school landing menu list. Each LandingObject becomes a SchoolLandingView row,
 * except one whose uid is load, which shows a spinning LoadingHolder. A tap maps the row's uid to
 * a screen, and openActivity decides from the studentCode and StudentclassCode preferences whether
 * to open that screen, open it with a dummy flag, or send the user to NoStudentCodeActivity
 * instead.
 */
package com.soldedor.midasprincipal.schoolapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.attendance.AttendanceActivity;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.event.CalanderActivity;
import com.soldedor.midasprincipal.exam.ExamRoutineActivity;
import com.soldedor.midasprincipal.homework.HomeworkActivity;
import com.soldedor.midasprincipal.landing.LandingObject;
import com.soldedor.midasprincipal.marks.MarksActivity;
import com.soldedor.midasprincipal.messenger.MessengerActivity;
import com.soldedor.midasprincipal.schoolhome.NoStudentCodeActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class SchoolNavLandingAdapter extends BaseAdapter<LandingObject> {

    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;
    /**
     * Keeps the given list and activity; every bind, view-type lookup and click reads them.
     */
    public  SchoolNavLandingAdapter(Activity activity, List<LandingObject> itemList){
        this.mItemList = itemList;
        this.activity=activity;
    }
    public Intent intent;
    public Activity activity;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only the two types from getItemViewType arrive here; any other value returns null.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_school_slanding, parent, false);
            return new SchoolLandingView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Any uid other than exactly load, including another case such as LOAD, gives a normal
        // row.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SchoolLandingView) {

            SchoolLandingView landingView = (SchoolLandingView) holder;

            landingView.setName(mItemList.get(position).getTitle());
            landingView.seticon(mItemList.get(position).getIcon());
            landingView.setDescription(mItemList.get(position).getDescription());

            // The listener reads mItemList at click time, using the position from this bind.
            landingView.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent();
                    // Uppercasing makes att and Att match ATT; a uid outside these six cases does
                    // nothing on tap.
                    switch (mItemList.get(position).getUid().toUpperCase()) {
                        case "ATT":
                            openActivity(new Intent(activity,AttendanceActivity.class),"ATT");
                            break;
                        case "ER":
                            openActivity(new Intent(activity,ExamRoutineActivity.class),"ER");
                            break;
                        case "HW":
                            openActivity(new Intent(activity,HomeworkActivity.class),"HW");
                            break;
                        case "MARK":
                            openActivity( new Intent(activity,MarksActivity.class),"MARK");
                            break;
                        case "SC":
                            openActivity(new Intent(activity,CalanderActivity.class),"SC");
                            break;
                        case "MSG":
                            openActivity(new Intent(activity,MessengerActivity.class),"MSG");
                            break;
                    }
                }
            });

        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }




    public String getPref(String key) {
        return SharedPreferencesHelper.getSharedPreferences(activity, key, "");
    }

    /**
     * Reads a boolean preference, false when the key is missing.
     */
    public Boolean getisPref(String key) {
        return SharedPreferencesHelper.getisSharedPreferences(activity, key, false);
    }
    /**
     * Checks run in order: an empty studentCode always goes to NoStudentCodeActivity and ignores
     * the given intent; a studentCode with an empty StudentclassCode sets temporgid through
     * setPref and adds dummy=Y before launching; otherwise the intent starts unchanged. getPref
     * returns an empty string for a missing key, so an absent preference counts as empty.
     */
    private void openActivity(Intent intent,String code){

        if(getPref("studentCode").equals("")) {
            activity.startActivity(new Intent(activity, NoStudentCodeActivity.class));
        } else  if(getPref("StudentclassCode").equals("")) {
            setPref(activity, "temporgid", "10000002");
            intent.putExtra("dummy", "Y");
            activity.startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
