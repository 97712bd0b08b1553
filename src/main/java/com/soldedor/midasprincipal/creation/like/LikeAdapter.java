/*
 * Turns a list of LikeObject into RecyclerView rows. Each row is either a like row (LikeView) or a
 * loading row (LoadingHolder). getItemViewType picks the type from the item's uid,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. The list is the
 * caller's own reference, so changes made by the caller show after a notify.
 */
package com.soldedor.midasprincipal.creation.like;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class LikeAdapter extends BaseAdapter<LikeObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Every type other than VIEW_TYPE_LOADING gets the like-row layout.
        if (viewType != VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_like, parent, false);
            vh = new LikeView(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            vh = new LoadingHolder(v);
        }
        return vh;
    }

    public LikeAdapter(List<LikeObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public int getItemViewType(int position) {
        String viewType;
        try {
            // The uid is lower-cased, so "LOAD" and "Load" both count as a loading row.
            viewType = mItemList.get(position).getUid().toLowerCase();
        } catch (NullPointerException e) {
            // A null item or a null uid becomes an ordinary like row.
            return VIEW_TYPE_ITEM;
        }

        // For example, a uid of "Load" gives "load" and VIEW_TYPE_LOADING (1), while a uid of "42"
        // gives VIEW_TYPE_ITEM (0).
        switch (viewType) {

            case "load":
                return VIEW_TYPE_LOADING;

            default:
                return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's class decides the filling: a like row gets the user type, name, school,
        // like time and image, and a loading row gets an indeterminate progress bar.
        if (holder instanceof LikeView) {
            ((LikeView) holder).setGrade(mItemList.get(position).getUsertype());
            ((LikeView) holder).setName(mItemList.get(position).getUsername());
            ((LikeView) holder).setSchool(mItemList.get(position).getSchool());
            ((LikeView) holder).setTime(mItemList.get(position).getLikeddatetime());
            ((LikeView) holder).setUserImage(mItemList.get(position).getUserimage());
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }

    }


}
