/*
 * Feeds a list of local image paths to AddViewHolder cells and lets each cell's cancel icon remove
 * its path from that same list. Whenever the item count is read, the OnEmpty callback learns
 * whether the list is empty, which is how the activity toggles its hint.
 */
package com.soldedor.midasprincipal.teacherlanding.gallery.addgallery;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;

import java.util.List;

public class AddGalleryAdapter extends BaseAdapter<String> {


    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    OnEmpty emp;

    public AddGalleryAdapter(List<String> mItemList, OnEmpty emp) {
        this.emp=emp;
        // mItemList comes from BaseAdapter; the caller's list is stored, so items the owner adds
        // appear after a notify call.
        this.mItemList = mItemList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView   = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_add_gallery, parent, false);
        return new AddViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Runs on each count query, so the callback can fire many times during one layout pass and
        // should stay cheap.
        if (mItemList.isEmpty())
            emp.listEmpty();
        else
            emp.notEmpty();
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AddViewHolder addViewHolder=(AddViewHolder) holder;
        addViewHolder.setImage(mItemList.get(position));
        addViewHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes from the shared list, so the activity's list loses the path too; the
                // full refresh rebinds every cell, so after removing index 1 of three, the former
                // third path is rebound with index 1.
                mItemList.remove(position);
                notifyDataSetChanged();
            }
        });
    }
}
