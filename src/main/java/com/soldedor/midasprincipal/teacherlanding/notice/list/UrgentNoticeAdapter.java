/*
 * Adapts a list of urgent notice objects to a RecyclerView. Each row is inflated from the
 * urgent-notice row layout into an UrgentNoticeView holder, which is filled with the item's posted
 * date, title and description. The adapter keeps the caller's list reference itself rather than a
 * copy, so the owning screen edits that list and then notifies the adapter.
 */
package com.soldedor.midasprincipal.teacherlanding.notice.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class UrgentNoticeAdapter extends BaseAdapter<UrgentNoticeObject> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public UrgentNoticeAdapter(List<UrgentNoticeObject> mItemList) {
        this.mItemList = mItemList;
    }
    @Override
    public int getItemViewType(int position) {
        // Every position reports the item type, so onCreateViewHolder can inflate its single
        // layout without checking viewType.
        return VIEW_TYPE_ITEM;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_urgentnotice, parent, false);
        return new UrgentNoticeView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UrgentNoticeView viewHolder = (UrgentNoticeView) holder;
        viewHolder.setDate(mItemList.get(position).getPosteddate());
        viewHolder.setTitle(mItemList.get(position).getTitle());
        viewHolder.setDesc(mItemList.get(position).getDescription());
        // Marks the holder as not recyclable, so RecyclerView will not reuse this holder for
        // another position after it scrolls away.
        viewHolder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }


}
