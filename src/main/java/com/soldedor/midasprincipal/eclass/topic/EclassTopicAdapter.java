/*
 * Feeds the topic list to a RecyclerView. Each entry becomes a numbered row with alternating
 * backgrounds, or, for placeholder entries, a spinning loading row. The adapter does not copy the
 * list it receives, so changes the activity makes to that list show up after a notify call.
 */
package com.soldedor.midasprincipal.eclass.topic;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class EclassTopicAdapter extends BaseAdapter<EclassTopicObject> {

    /**
     * These type codes are returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;


    public EclassTopicAdapter(List<EclassTopicObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_topic, parent, false);
            return new EclassTopicViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        // Unreachable for the two codes getItemViewType returns.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // An entry whose uid is load marks the loading row. Calling equals on the literal keeps a
        // null uid from throwing.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof EclassTopicViewHolder)
        {

            EclassTopicViewHolder eclassTopicViewHolder = (EclassTopicViewHolder) viewHolder;

            // Even positions get gray and odd ones get gray2, so rows 0, 2 and 4 share one shade.
            if (position % 2 == 0) {
                eclassTopicViewHolder.container.setBackgroundColor(eclassTopicViewHolder.rview.getContext().getResources().getColor(R.color.gray));
            } else {
                eclassTopicViewHolder.container.setBackgroundColor(eclassTopicViewHolder.rview.getContext().getResources().getColor(R.color.gray2));
            }

            int count=1;
            // Display numbers start at 1, so position 0 shows as "1." followed by the title.
            eclassTopicViewHolder.setName((position+count)+". "+mItemList.get(position).getTitle());
            eclassTopicViewHolder.setProgress(""+mItemList.get(position).getProgress());
            eclassTopicViewHolder.setsColor(mItemList.get(position).getColor());

        } else if (viewHolder instanceof LoadingHolder) {
            ((LoadingHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }
}
