/*
 * Feeds a list of PerformanceObject into the bottom grid, one row_progress_item row each. Every
 * row shows the item's value and title as given, plus an icon chosen from its type code.
 */
package com.soldedor.midasprincipal.profile.performance.analysis.statistics;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.profile.performance.analysis.PerformanceObject;

import java.util.List;

public class StatisticsBottomAdapter extends BaseAdapter<PerformanceObject> {
    /**
     * Keeps the list reference as passed, so later changes to that list show once the adapter is
     * notified. A null list fails at getItemCount.
     */
    public StatisticsBottomAdapter(Activity activity, List<PerformanceObject> mItemList) {
        this.mItemList = mItemList;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progress_item, parent, false);
        return new StatisticsBottomView(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StatisticsBottomView viewholder = (StatisticsBottomView) holder;
        // The value is shown exactly as stored, with no percent formatting, unlike the progress
        // list.
        viewholder.setProgress_score(mItemList.get(position).getValue());
        viewholder.setProgress_title(mItemList.get(position).getTitle());

        // Switching on a String throws NullPointerException for a null type. Unknown codes set a
        // blank icon, so a recycled holder does not keep the icon of its previous row. "QES" and
        // "QEC" share one icon.
        switch (mItemList.get(position).getType()) {
            case "PE":
                viewholder.seticon(ContextCompat.getDrawable(a, R.drawable.icon_new_exam));
                break;
            case "QA":
                viewholder.seticon(ContextCompat.getDrawable(a, R.drawable.quesans));
                break;

            case "QES":
                viewholder.seticon(ContextCompat.getDrawable(a, R.drawable.icon_new_qna));
                break;
            case "QEC":
                viewholder.seticon(ContextCompat.getDrawable(a, R.drawable.icon_new_qna));
                break;
            default:
                // A transparent color resource serves as an empty drawable, which clears the image
                // rather than leaving it unset.
                viewholder.seticon(ContextCompat.getDrawable(a, android.R.color.transparent));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }


}
