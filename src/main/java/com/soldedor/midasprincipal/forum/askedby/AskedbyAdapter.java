/*
 * RecyclerView adapter that shows AskedbyObj items in the caller's list as LikeView rows built
 * from row_like, with a second view type that shows a progress row. getItemViewType picks the type
 * for each position, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * in whichever holder it receives.
 */
package com.soldedor.midasprincipal.forum.askedby;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.creation.like.LikeView;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class AskedbyAdapter extends BaseAdapter<AskedbyObj> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;


    public AskedbyAdapter(List<AskedbyObj> mItemList) {
        // Keeps the caller's list itself, so changes the activity makes followed by
        // notifyDataSetChanged appear without passing a new list.
        this.mItemList=mItemList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_like, parent, false);
            return new LikeView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // uid is compared with the literal "load" using ==, which checks identity. Only an item
        // whose uid is that same String instance, such as new AskedbyObj("load"), gets the loading
        // type. All other items are normal rows.
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides how it is bound: a LikeView gets class, name, organization,
        // posted time and image from the item at this position.
        if (holder instanceof LikeView) {
            LikeView vh = (LikeView) holder;
            vh.setGrade(mItemList.get(position).getClassname());
            vh.setName(mItemList.get(position).getStudentname());
            vh.setSchool(mItemList.get(position).getOrganizationname());
            vh.setTime(mItemList.get(position).getDataposteddatetime());
            vh.setUserImage(mItemList.get(position).getStudentimage());
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder vh = (LoadingHolder) holder;
            // The loading row has no data, so it only sets its spinner to indeterminate.
            vh.progressBar.setIndeterminate(true);
        }
    }

}
