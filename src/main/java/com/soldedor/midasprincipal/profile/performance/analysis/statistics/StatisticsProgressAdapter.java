/*
 * Feeds a list of Progress into the vertical list, one row_stats_progress row each. Every row gets
 * the item's title as its category and its progress value as a rounded percentage with a matching
 * bar.
 */
package com.soldedor.midasprincipal.profile.performance.analysis.statistics;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.profile.performance.analysis.Progress;

import java.util.List;

public class StatisticsProgressAdapter extends BaseAdapter<Progress> {
    /**
     * Stores the given list reference as the data source without copying it.
     */
    public StatisticsProgressAdapter(Activity activity, List<Progress> mItemList) {
        this.mItemList = mItemList;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stats_progress, parent, false);
        return new StatisticsProgressView(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StatisticsProgressView viewholder = (StatisticsProgressView) holder;
        viewholder.setCategory(mItemList.get(position).getTitle());
        // getTotal() returns an object that is unboxed with intValue(), so a null total throws
        // here. The first argument is the value that the row displays.
        viewholder.setAProgressBar(mItemList.get(position).getProgress(), mItemList.get(position).getTotal().intValue());

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
