/*
 * Feeds a RecyclerView with one KeypointView row per key point string, reading from the list the
 * fragment passes in and keeps filling.
 */
package com.soldedor.midasprincipal.eclass.keypoint;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class KeypointAdapter extends BaseAdapter<String> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    KeyPointsFragment fragment;
    ArrayList<RecyclerView.ViewHolder> tempholdr = new ArrayList<>();

    public KeypointAdapter(List<String> itemList, KeyPointsFragment fragment) {
        this.fragment = fragment;
        // The list is kept by reference, so changes the fragment makes to it appear once
        // notifyDataSetChanged is called.
        this.mItemList = itemList;
    }

    /**
     * Every position reports the item type, so onCreateViewHolder always takes the KeypointView
     * branch and never reaches its null return.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_keypoint, parent, false);
                return new KeypointView(layoutView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The holder is appended on every bind, so a recycled holder is added again for each
        // position it shows.
        tempholdr.add(holder);
        if (holder instanceof KeypointView) {
            ((KeypointView) holder).setPoints(mItemList.get(position));
        }
    }

}
