/*
 * RecyclerView adapter that lists performance entries, one row each, showing the score, the title
 * and an icon picked from the entry's type code. The rows are ProgressItemView holders built from
 * row_progress_item.
 */
package com.soldedor.midasprincipal.profile.performance.analysis;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class ProgressItemAdapter extends BaseAdapter<PerformanceObject> {
    Activity activity;

    /**
     * Stores the caller's list itself, so later changes to it show once the adapter is notified.
     * The activity is used to load the icon drawables.
     */
    public ProgressItemAdapter(Activity activity, List<PerformanceObject> list) {
        this.mItemList = list;
        this.activity=activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView adds the row itself.
        return new ProgressItemView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progress_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ProgressItemView) holder).setProgress_score(mItemList.get(position).getValue());
        ((ProgressItemView) holder).setProgress_title(mItemList.get(position).getTitle());
        // QEC and QES share one icon. Other codes clear the icon, so a recycled holder does not
        // keep its previous row's icon. A null type throws NullPointerException in a string switch.
        switch (mItemList.get(position).getType()) {
            case "PE":
                ((ProgressItemView) holder).seticon(ContextCompat.getDrawable(activity,R.drawable.icon_new_exam));
                break;
            case "QA":
                ((ProgressItemView) holder).seticon(ContextCompat.getDrawable(activity,R.drawable.quesans));
                break;
            case "QEC":
                ((ProgressItemView) holder).seticon(ContextCompat.getDrawable(activity,R.drawable.icon_new_qna));
                break;
            case "QES":
                ((ProgressItemView) holder).seticon(ContextCompat.getDrawable(activity,R.drawable.icon_new_qna));
                break;
            default:
                ((ProgressItemView) holder).seticon(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
