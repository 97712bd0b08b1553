/*
 * Feeds MarksObject rows to a RecyclerView, one subject per row showing theory and practical
 * marks. An entry whose uid equals "load" is drawn as a progress row instead. The list is held by
 * reference, so the owner changes it and then calls notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.marks;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class MarksListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list instance; MarksFragment refills this same object in place.
     */
    private List<MarksObject> mItemList;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public MarksListAdapter(List<MarksObject> itemList) {
        mItemList = itemList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marks, parent, false);
            return new MarksListViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        } else {
            // getItemViewType returns only the two types above, so this branch is not reached.
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the constant means a null uid counts as an ordinary marks row.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MarksListViewHolder) {
            MarksListViewHolder mHolder = (MarksListViewHolder) holder;
            // Even positions get gray and odd ones gray2, so rows 0, 2, 4 are striped differently
            // from rows 1, 3, 5.
            if (position % 2 == 0) {
                mHolder.container.setBackgroundColor(mHolder.rview.getContext().getResources().getColor(R.color.gray));
            } else {
                mHolder.container.setBackgroundColor(mHolder.rview.getContext().getResources().getColor(R.color.gray2));
            }
                // Marks are set bare first, then overwritten with "mark / full" when a full mark
                // is present, e.g. theorymark "45" and theoryfm "75" show "45 / 75". A null or
                // empty mark with no full mark becomes "N/A" in the holder.
                mHolder.setSub(mItemList.get(position).getSubjectname());
                mHolder.setPractical(mItemList.get(position).getPracticalmark());
                mHolder.setTheory(mItemList.get(position).getTheorymark());
                if(mItemList.get(position).getTheoryfm()!=null && !mItemList.get(position).getTheoryfm().equals(""))
                    mHolder.setTheory(mItemList.get(position).getTheorymark()+" / "+mItemList.get(position).getTheoryfm());
                if(mItemList.get(position).getPracticalfm()!=null &&!mItemList.get(position).getPracticalfm().equals(""))
                    mHolder.setPractical(mItemList.get(position).getPracticalmark()+" / "+mItemList.get(position).getPracticalfm());
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (mItemList == null) ? 0 : mItemList.size();
    }

}
