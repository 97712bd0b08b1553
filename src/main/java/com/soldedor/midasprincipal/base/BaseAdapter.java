/*
 * Generic RecyclerView base that holds rows in mItemList and creates only loading rows by default.
 * Subclasses override getItemViewType, onCreateViewHolder and onBindViewHolder for real content.
 * animateTo brings the list to a new list in three passes, removals, additions and moves. Each
 * pass changes mItemList one item at a time and notifies the view.
 */
package com.soldedor.midasprincipal.base;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0. The mutating methods need a non-null
     * list.
     */
    public List<T> mItemList;
    /**
     * getItemViewType returns this value for every position.
     */
    private final int VIEW_TYPE_LOADING = 1;
    public Activity activity;
    public Activity a;

    /**
     * Inflates layout_loading_item whatever viewType is passed.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_loading_item, parent, false);

        return new LoadingHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }



    public String getPref(Context context, String key) {
        return SharedPreferencesHelper.getSharedPreferences(context, key
                , "");
    }

    public void setPref(Context context, String key, String data) {
        SharedPreferencesHelper.setSharedPreferences(context, key
                , data);
    }

    public Boolean getisPref(Context context, String key) {
        return SharedPreferencesHelper.getisSharedPreferences(context, key
                , false);
    }

    public List<T> getModifyList() {
        return mItemList;
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public T removeItem(int position) {
        final T model = mItemList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
        return model;
    }

    public void addItem(int position, T model) {
        mItemList.add(position, model);
        notifyItemInserted(position);
        notifyDataSetChanged();
    }

    /**
     * Removes the item, then inserts it at toPosition in the shortened list. For [A,B,C],
     * moveItem(0,2) gives [B,C] and then [B,C,A].
     */
    public void moveItem(int fromPosition, int toPosition) {
        final T model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
        notifyDataSetChanged();
    }

    /**
     * The order matters: removals first, so the additions' indices match the new list, then moves
     * to fix what is still out of place. Items are matched with equals through contains and
     * indexOf.
     */
    public void animateTo(List<T> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    /**
     * Walks backwards so each removal shifts only indices already visited. For [A,B,C] against
     * [A,C], B at index 1 is removed.
     */
    private void applyAndAnimateRemovals(List<T> newModels) {
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final T model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    /**
     * Inserts each missing item at its index in the new list. For [A,C] against [A,B,C], B is
     * added at 1, giving [A,B,C].
     */
    private void applyAndAnimateAdditions(List<T> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final T model = newModels.get(i);
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    /**
     * Walks backwards through the new list. For [B,A] against [A,B], B at toPosition 1 is found at
     * 0 and moved, giving [A,B]. With duplicates, indexOf finds only the first copy.
     */
    private void applyAndAnimateMovedItems(List<T> newModels) {
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final T model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_LOADING;
    }
}
