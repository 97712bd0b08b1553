/*
 * Turns VideoListObject items into RecyclerView rows: placeholder items become a loading row and
 * every other item becomes a video card. getItemViewType picks the type and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills a VideoHolder with title, thumbnail and a
 * shortened duration, and attaches a click that logs the view and opens a player chosen by the
 * item's source. The list is held by reference, so its owner's changes appear after a notify call.
 */
package com.soldedor.midasprincipal.liveclass.videos;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.reference.YoutubeActivity;
import com.soldedor.midasprincipal.eclass.video.VimeoActivity;
import com.soldedor.midasprincipal.eclass.video.videolist.VideoListObject;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.videoplayer.VideoPlayerActivity;

import java.util.List;

public class LAdapter extends BaseAdapter<VideoListObject>{

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * a and mItemList are fields inherited from BaseAdapter; the list is stored as given, not
     * copied.
     */
    public LAdapter(Activity a, List<VideoListObject> mitem) {
        this.a = a;
        this.mItemList = mitem;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_videoblock, parent, false);
            return new VideoHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        // Not reached for the two types getItemViewType returns.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // An item whose uid is exactly "load" is the loading placeholder. A null uid counts as a
        // normal item, because equals is called on the literal.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof VideoHolder) {
            final VideoHolder vh = (VideoHolder) holder;
            vh.setName(mItemList.get(position).getTitle());
            vh.setImage(mItemList.get(position).getThumb());
            String times = mItemList.get(position).getDuration();
            String newtimes = times;
            // Drops a leading "00" hour part. For "00:04:35" the first two characters are "00", so
            // substring(3) gives "04:35"; "01:04:35" stays as it is. A null duration, or one
            // shorter than two characters after trimming, throws.
            if(times.trim().substring(0,2).equals("00")){
                newtimes = times.substring(3, times.length());
            }
            vh.setTime(newtimes);

            // The listener looks up the item at the captured position when clicked, not at bind
            // time, so it uses whatever item sits at that index then.
            vh.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackEvent.VideoTracker(a,"video",mItemList.get(position).getSlidescontentid(),mItemList.get(position).getTitle());
                    Intent i = new Intent();
                    i.putExtra("title", mItemList.get(position).getTitle());
                    // The source comparison ignores case, so "YouTube" and "youtube" both open
                    // YoutubeActivity. A null source throws.
                    if(mItemList.get(position).getSource().toLowerCase().equals("youtube")){
                        i.setClass(vh.rview.getContext(), YoutubeActivity.class);
                    } else if(mItemList.get(position).getSource().toLowerCase().equals("vimeo")){
                        i.setClass(vh.rview.getContext(), VimeoActivity.class);
                    } else {
                        i.setClass(vh.rview.getContext(), VideoPlayerActivity.class);
                        i.putExtra("vtype", mItemList.get(position).getVsourcetype());
                        i.putExtra("id", mItemList.get(position).getSlidescontentid());
                        i.putExtra("type", "archive");
                    }
                    // url and source are added whichever of the three activities was chosen.
                    i.putExtra("url", mItemList.get(position).getLink());
                    i.putExtra("source", mItemList.get(position).getSource());
                    vh.rview.getContext().startActivity(i);
                }
            });
        } else if(holder instanceof  LoadingHolder){
            LoadingHolder lh = (LoadingHolder) holder;
            // Loading rows only need their progress bar set to spin indefinitely.
            lh.progressBar.setIndeterminate(true);
        }

    }



}
