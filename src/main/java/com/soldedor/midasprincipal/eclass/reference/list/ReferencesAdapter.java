/*
 * Renders ReferenceObject items as rows and opens a reference when its row is tapped. An item
 * whose uid is "load" is drawn as a spinning loading row instead. The list is taken by reference,
 * so the owner's changes appear after a notify call. A tapped row opens YoutubeActivity when its
 * type title is youtube in any casing, and WebReferenceActivity otherwise, passing title and url
 * extras.
 */
package com.soldedor.midasprincipal.eclass.reference.list;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.reference.WebReferenceActivity;
import com.soldedor.midasprincipal.eclass.reference.YoutubeActivity;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class ReferencesAdapter extends BaseAdapter<ReferenceObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public ReferencesAdapter(List<ReferenceObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_online, parent, false);
            return new ReferenceViewholder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v);
        }
        // getItemViewType returns only the two types above, so this null is not reached through
        // it.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the constant lets an item with a null uid count as a normal row.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder fholder, int position) {
        if (fholder instanceof ReferenceViewholder) {
            ReferenceViewholder holder = (ReferenceViewholder) fholder;

            holder.setName(mItemList.get(position).getTitle());
            holder.setDesc(mItemList.get(position).getDescription());

            holder.setDate(mItemList.get(position).getDataposteddatetime());
            holder.setImage(mItemList.get(position).getThumb());

            // A fresh listener is set on every bind, replacing the one from the row's earlier
            // position when a holder is recycled. The item is read at click time using the bound
            // position.
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent();
                    i.putExtra("title",mItemList.get(position).getTitle());
                    // A null type title would throw here before the activity is chosen.
                    if (mItemList.get(position).getTypetitle().toLowerCase().equals("youtube"))
                        i.setClass(holder.rview.getContext(), YoutubeActivity.class);
                    else
                        i.setClass(holder.rview.getContext(), WebReferenceActivity.class);

                    i.putExtra("url", mItemList.get(position).getLink());
                    // The row's context is an Activity, as the holder requires, so it can start
                    // the next screen directly.
                    holder.rview.getContext().startActivity(i);
                }
            });

        } else if (fholder instanceof LoadingHolder) {
            LoadingHolder holder = (LoadingHolder) fholder;
            holder.progressBar.setIndeterminate(true);
        }
    }

}
