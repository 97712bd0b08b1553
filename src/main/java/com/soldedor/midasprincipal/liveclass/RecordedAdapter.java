/*
 * Rows are ForumObject entries whose uid picks one of three view types: "load" gives a spinner
 * row, "svideo" a video row, anything else a question row. Video and question rows share the
 * row_recorded layout but use different holders, and binding fills the text, view count, time,
 * image and an eye that is coloured when the item has been viewed. A tap on a video row passes its
 * adapter position to playVideo, which indexes the separate videos list with it, so the video rows
 * at the top of mItemList must line up with that list.
 */
package com.soldedor.midasprincipal.liveclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.reference.YoutubeActivity;
import com.soldedor.midasprincipal.eclass.video.VimeoActivity;
import com.soldedor.midasprincipal.eclass.video.videolist.VideoListObject;
import com.soldedor.midasprincipal.forum.ForumObject;
import com.soldedor.midasprincipal.forum.detail.ForumDetailActivity;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.videoplayer.VideoPlayerActivity;

import java.util.List;

/**
 * Rows of the recorded class screen, all taken from the question list: "svideo" rows (the
 * chapter's videos, which RecordedVideoActivity puts first and in the order of the video list),
 * the questions asked about them, and a "load" row while paging. A video row opens its player, a
 * question row the question.
 */
public class RecordedAdapter extends BaseAdapter<ForumObject> {
    /**
     * Values returned by getItemViewType and tested in onCreateViewHolder; any value other than
     * loading or video yields a question holder.
     */
    private final int VIEW_TYPE_VIDEO = 0;
    private final int VIEW_TYPE_QUESTION = 1;
    private final int VIEW_TYPE_LOADING = 2;

    /**
     * Read only by playVideo, by adapter position, so entry n must be the video shown in row n.
     */
    List<VideoListObject> videos;

    public RecordedAdapter(Activity activity, List<VideoListObject> videos, List<ForumObject> mItemList) {
        this.activity = activity;
        this.videos = videos;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the loading row uses its own layout and returns early.
        if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recorded, parent, false);
        if (viewType == VIEW_TYPE_VIDEO) {
            return new Recordedholder(view);
        }
        return new QuestionViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Comparing from the literal side means a null uid gives a question row rather than an
        // exception.
        String uid = mItemList.get(position).getUid();
        if ("load".equals(uid)) return VIEW_TYPE_LOADING;
        if ("svideo".equals(uid)) return VIEW_TYPE_VIDEO;
        return VIEW_TYPE_QUESTION;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Final so the question row's click listener can capture this item.
        final ForumObject item = mItemList.get(position);
        if (holder instanceof Recordedholder) {
            Recordedholder vh = (Recordedholder) holder;
            vh.setName(item.getQuestiontext());
            vh.setDesc(item.getViews() + " views");
            // The video's duration is carried in the posted-datetime field; a zero hour is
            // dropped, so "00:04:35" shows "04:35".
            String time = item.getDataposteddatetime();
            // The value is trimmed first and only a leading "00:" is removed, so "01:04:35" is
            // shown unchanged.
            if (time != null && time.trim().startsWith("00:")) {
                time = time.trim().substring(3);
            }
            vh.setTime(time);
            vh.setImage(item.getQuestionimage());
            // The eye is coloured only for "y" in either case, with surrounding spaces ignored.
            if (isYes(item.getIsviewed())) vh.coloreye();
            else vh.grayeye();
            vh.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when this row was bound as the index into videos.
                    playVideo(position);
                }
            });
        } else if (holder instanceof QuestionViewHolder) {
            QuestionViewHolder qh = (QuestionViewHolder) holder;
            qh.setName(item.getQuestiontext() == null ? "" : item.getQuestiontext());
            qh.setDesc(item.getViews() + " views");
            qh.setTime(item.getDataposteddatetime());
            qh.setImage(item.getQuestionimage());
            if (isYes(item.getIsviewed())) qh.coloreye();
            else qh.grayeye();
            qh.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ForumDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole item goes to the detail screen as a Parcelable under the key
                    // "forumobj".
                    bundle.putParcelable("forumobj", item);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    // Replaces the default transition with the enter and stay animations.
                    activity.overridePendingTransition(R.anim.enter, R.anim.stay);
                }
            });
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Opens the player for the video row at position, which is the same index in the video list:
     * YouTube and Vimeo in their screens, anything else in the app's player.
     */
    private void playVideo(int position) {
        // A position with no matching video is ignored; with three videos, position 3 opens
        // nothing.
        if (position >= videos.size()) return;
        VideoListObject video = videos.get(position);
        // The view is recorded for tracking before any player starts.
        TrackEvent.VideoTracker(activity, "video", video.getSlidescontentid(), video.getTitle());
        Intent i = new Intent();
        i.putExtra("title", video.getTitle());
        // A null source becomes "" and so falls through to the app's own player.
        String source = video.getSource() == null ? "" : video.getSource().toLowerCase();
        if (source.equals("youtube")) {
            i.setClass(activity, YoutubeActivity.class);
        } else if (source.equals("vimeo")) {
            i.setClass(activity, VimeoActivity.class);
        } else {
            // Only the app's player gets the source type, content id and "archive" type extras.
            i.setClass(activity, VideoPlayerActivity.class);
            i.putExtra("vtype", video.getVsourcetype());
            i.putExtra("id", video.getSlidescontentid());
            i.putExtra("type", "archive");
        }
        // Every player, whichever class was chosen, receives the link and the raw source.
        i.putExtra("url", video.getLink());
        i.putExtra("source", video.getSource());
        activity.startActivity(i);
    }

    private boolean isYes(String flag) {
        // True for "y", "Y" or " y "; false for null, "yes" or any other value.
        return flag != null && flag.trim().toLowerCase().equals("y");
    }
}
