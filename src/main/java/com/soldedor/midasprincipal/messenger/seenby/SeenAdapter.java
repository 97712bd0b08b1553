/*
 * Lists the users who have seen a message. Each entry reuses the options package's
 * StudentViewHolder with the student row layout, and entries carrying the "load" uid get a spinner
 * row. Binding only sets the name, subject line and image; rows have no click handling and no
 * enabled state.
 */
package com.soldedor.midasprincipal.messenger.seenby;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.messenger.options.StudentViewHolder;
import com.soldedor.midasprincipal.messenger.options.TeacherObject;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class SeenAdapter extends BaseAdapter <TeacherObject> {

    /**
     * Codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    Activity activity;
    public SeenAdapter(Activity context, List<TeacherObject> mItemList) {
        this.mItemList = mItemList;
        activity=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student, parent, false);
            return new StudentViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v);
        }
        // Reached only for a type other than the two above.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The "load" uid marks the spinner row that SeenListActivity appends while a page loads.
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,final  int position) {

        if (holder instanceof StudentViewHolder) {

            final StudentViewHolder holder1 = (StudentViewHolder) holder;
            holder1.setName(mItemList.get(position).getTeachername());
            holder1.setSubName(mItemList.get(position).getSubjectclass());
            holder1.setImage(mItemList.get(position).getImage());

        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }

    }
}
