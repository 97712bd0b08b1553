/*
 * RecyclerView adapter over the list that ClassListActivity owns and fills. Each entry's changer
 * flag decides whether it is shown as a header row or a course cell. Tapping a course stores the
 * chosen class's id, name and image in shared preferences and starts the next screen. Which screen
 * opens depends on the static ClassListActivity.from value and the "substatus" preference.
 */
package com.soldedor.midasprincipal.eclass.classlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.demo.DemoLandingActivity;
import com.soldedor.midasprincipal.eclass.selectsubject.SelectSubjectActivity;
import com.soldedor.midasprincipal.eclass.subject.EclassSubjectList;
import com.soldedor.midasprincipal.singleauth.selectcourse.CourseHeaderView;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class ClassListAdapter extends BaseAdapter<ClassListObject> {
    Activity activity;
    /**
     * These values must match the span lookup in ClassListActivity: 0 fills one column and 1 fills
     * the full row. getItemViewType here returns only 0 or 1.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_HEADER = 1;
    private final int VIEW_TYPE_LOADING = 2;


    public ClassListAdapter(Activity activity, List<ClassListObject> mItemList) {
        this.activity = activity;
        // Stores the caller's list reference, not a copy, so edits the activity makes in place
        // show up after it calls notifyDataSetChanged.
        this.mItemList = mItemList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View grp = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_class, viewGroup, false);
            return new ClassListView(grp);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View mview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false);
            return new LoadingHolder(mview);
        } else if (viewType == VIEW_TYPE_HEADER) {
            View cView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_header, viewGroup, false);
            return new CourseHeaderView(cView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only a changer of "true", in any letter case, gives a header. Every other value,
        // including the default "false", gives a course cell.
        switch (mItemList.get(position).getChanger().toLowerCase()) {
            case "true":
                return VIEW_TYPE_HEADER;
            case "false":
                return VIEW_TYPE_ITEM;
            default:
                return VIEW_TYPE_ITEM;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof CourseHeaderView) {
            ((CourseHeaderView) vh).setHeader(mItemList.get(position).getUserclasstype(), position);
        } else if (vh instanceof ClassListView) {
            final ClassListView holder = (ClassListView) vh;
            holder.setName(mItemList.get(position).getClassname());
            holder.setImage(mItemList.get(position).getImage());
            holder.setThemeColor(mItemList.get(position).getUserclasstype());
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same class id is written under both "tempclassId" and
                    // "coursetempclassid", for whichever screen reads each key.
                    SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "tempclassId", mItemList.get(position).getClassid());
                    SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "coursetempclassid", mItemList.get(position).getClassid());
                    SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "coursetempclassName", mItemList.get(position).getClassname());
                    SharedPreferencesHelper.setSharedPreferences(holder.rview.getContext(), "coursetempclassImage", mItemList.get(position).getImage());
                    Intent intent = new Intent();
                    // When opened with from "land", the demo landing screen is started with the
                    // class category and live flag as extras. Otherwise, a "substatus" of "2"
                    // opens subject selection, and any other value opens the subject list.
                    if ("land".equals(ClassListActivity.from)) {
                        intent.setClass(holder.rview.getContext(), DemoLandingActivity.class);
                        intent.putExtra("classcat",mItemList.get(position).getClasscategory());
                        intent.putExtra("islive",mItemList.get(position).getIslive());

                    } else {
                        if (SharedPreferencesHelper.getSharedPreferences(v.getContext(), "substatus", "").equals("2")) {
                            intent.setClass(holder.rview.getContext(), SelectSubjectActivity.class);
                        } else {
                            intent.setClass(holder.rview.getContext(), EclassSubjectList.class);
                        }
                    }
                    holder.rview.getContext().startActivity(intent);
                }
            });

        }
    }

    /**
     * Returns the stored preference, or "" when the key has never been set.
     */
    public String getPref(String tag) {
        return SharedPreferencesHelper.getSharedPreferences(activity, tag, "");
    }

}
