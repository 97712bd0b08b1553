/*
 * Turns each mlist entry into either a video row or a loading row, depending on whether the item's
 * uid is the "load" marker placed by the activity. A video row gets the title, an optional
 * description, a date shortened by format_date, the default thumbnail and a click handler that
 * opens the video. The list is held by reference: the activity changes it and sends the notify
 * calls, and this class only reads it.
 */
package com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube.youtubevidlistobjects.YTItemObject;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReferenceYoutubeListAdapter extends BaseAdapter<YTItemObject> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any other type
     * yields a null holder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public ReferenceYoutubeListAdapter(Activity a, List<YTItemObject> list) {
        this.mItemList = list;
        this.a = a;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ref_video, parent, false);
            return new RefYoutubeVidView(view);
        }else if(viewType == VIEW_TYPE_LOADING){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Items whose uid is the "load" marker get the loading row, and every other item gets a
        // video row.
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING :VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof RefYoutubeVidView) {
            RefYoutubeVidView viewHolder = (RefYoutubeVidView) holder;
            viewHolder.vid_title.setText(mItemList.get(position).getSnippet().getTitle());
            // An empty description hides the text view so its space collapses. Holders are reused,
            // so the other branch has to make the view visible again.
            if(mItemList.get(position).getSnippet().getDescription().length() > 0) {
                viewHolder.vid_desc.setVisibility(View.VISIBLE);
                viewHolder.vid_desc.setText(mItemList.get(position).getSnippet().getDescription());
            }else {
                viewHolder.vid_desc.setVisibility(View.GONE);
            }
            viewHolder.vid_date.setText(format_date(mItemList.get(position).getSnippet().getPublishedAt()));
            viewHolder.setImage(mItemList.get(position).getSnippet().getYoutubeThumbnailsObject().getDefault().getUrl());
            // Clicking the row opens the item's video id through watchYoutTubeVideo, with the
            // activity as the context.
            viewHolder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    watchYoutTubeVideo(a,mItemList.get(position).getId().getVideoId());
                }
            });
        }else if(holder instanceof LoadingHolder){
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }


    public static void watchYoutTubeVideo(Context context, String id){
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }


    /**
     * Keeps only the leading yyyy-MM-dd date. parse reads that prefix and ignores the rest of the
     * string, and formatting with the same pattern prints it back. For example,
     * "2019-04-07T15:30:00.000Z" becomes "2019-04-07". On a ParseException the input is returned
     * unchanged.
     */
    public String format_date(String datetime){
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
        Date newDate = null;
        try {
            newDate = spf.parse(datetime);
            spf = new SimpleDateFormat("yyyy-MM-dd");
            datetime = spf.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }



}
