/*
 * Feeds a RecyclerView with Video entries, drawing each as a content row or, for a placeholder
 * entry, as a loading spinner row. getItemViewType picks the row kind from the entry's uid,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * content row and wires its click. A tap opens YoutubeActivity for YouTube links or
 * VideoPlayerActivity for anything else, passing the entry's title, link and source as Intent
 * extras. The entries live in the inherited mItemList.
 */
package com.soldedor.midasprincipal.teacheronline;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.reference.YoutubeActivity;
import com.soldedor.midasprincipal.eclass.reference.list.ReferenceViewholder;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.videoplayer.VideoPlayerActivity;

import java.util.List;

public class TeacherOnlineAdapter extends BaseAdapter<Video>{

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder switches on, so the two
     * methods must use the same values.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * once the adapter is notified.
     */
    public TeacherOnlineAdapter(List<Video> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever yields these two codes, so the trailing null return is not
        // reached.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_online, parent, false);
            return new ReferenceViewholder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // An entry whose uid is the "load" marker becomes the spinner row. Video's default uid is
        // a single space, so ordinary entries fall to the item row.
        return mItemList.get(position).getUid()== "load" ? VIEW_TYPE_LOADING:VIEW_TYPE_ITEM;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof ReferenceViewholder) {

            final ReferenceViewholder holder = (ReferenceViewholder) viewHolder;
            holder.setName(mItemList.get(position).getHeading());
            holder.setDesc(mItemList.get(position).getDescription());
            holder.setDate(mItemList.get(position).getDataposteddatetime());
            holder.setImage(mItemList.get(position).getThumbnail());
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent();
                    i.putExtra("title",mItemList.get(position).getHeading());
                    // The source check ignores case, so "YouTube" and "YOUTUBE" also go to
                    // YoutubeActivity. Every other source goes to VideoPlayerActivity with extra
                    // fields.
                    if (mItemList.get(position).getLinksource().toLowerCase().equals("youtube"))
                    {
                        i.setClass(holder.rview.getContext(), YoutubeActivity.class);
                    }
                    else {
                        i.setClass(holder.rview.getContext(), VideoPlayerActivity.class);
                        i.putExtra("vtype", mItemList.get(position).getVsourcetype());
                        // The player receives studentqueriesid under the key id, and type is
                        // always "teacheronline".
                        i.putExtra("id", mItemList.get(position).getStudentqueriesid());
                        i.putExtra("type", "teacheronline");

                    }

                    // Link and source are added after the branch, so both target screens get them.
                    i.putExtra("url",mItemList.get(position).getLink());
                    i.putExtra("source",mItemList.get(position).getLinksource());
                    holder.rview.getContext().startActivity(i);

                }
            });
        } else if (viewHolder instanceof LoadingHolder) {
            LoadingHolder mloadingholder = (LoadingHolder) viewHolder;
            // Loading rows carry no data, so binding only keeps the bar spinning.
            mloadingholder.progressBar.setIndeterminate(true);
        }

    }
}
