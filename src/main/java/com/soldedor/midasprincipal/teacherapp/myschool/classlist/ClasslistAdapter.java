/*
 * Turns the shared list of ClassObject into rows labelled "classname (section)". An item whose uid
 * is "load" gets a spinner row instead. Tapping a class row starts SubjectList with the class and
 * section ids and finishes the hosting activity, so the class list is not left underneath it.
 */
package com.soldedor.midasprincipal.teacherapp.myschool.classlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherapp.myschool.subjectlist.SubjectList;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class ClasslistAdapter extends BaseAdapter<ClassObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * Kept so that a row tap can finish the screen hosting the list.
     */
    Activity activity;

    public ClasslistAdapter(Activity activity1, List<ClassObject> newlist) {
        // The caller's list is kept by reference. The activity changes it and calls
        // notifyDataSetChanged itself.
        mItemList = newlist;
        activity = activity1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_name, parent, false);
            return new ClassView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        // Any other view type returns null. getItemViewType only ever yields the two types above.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ClassView) {
            final ClassView gridView = (ClassView) holder;

            // For example, classname "Grade 5" with section "A" is shown as "Grade 5 (A)".
            gridView.setName(mItemList.get(position).getClassname() + " (" + mItemList.get(position).getSection() + ")");

            gridView.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // SubjectList reads the "classid" and "sectionid" keys back with
                    // getStringExtra.
                    v.getContext().startActivity(new Intent(v.getContext(),SubjectList.class)
                    .putExtra("classid",mItemList.get(position).getClassid()).putExtra("sectionid",mItemList.get(position).getSectionid()));
                    activity.finish();
                }
            });


        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }
}
