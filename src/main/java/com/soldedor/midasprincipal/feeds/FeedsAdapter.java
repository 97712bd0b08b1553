/*
 * Turns a list of forum posts into feed rows for a RecyclerView. getItemViewType maps each post's
 * media type string to a row kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the row and wires taps that open the comments, image, video player or
 * edit screens. Each audio row owns an ExoPlayer kept in the players map, keyed by its holder; the
 * player is released when the row is bound again or leaves the window. The menu is shown only on
 * the viewer's own posts, and it leads either to editing or to a confirm dialog that removes the
 * post on the server and then from the list.
 */
package com.soldedor.midasprincipal.feeds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.feeds.comments.CommentsActivity;
import com.soldedor.midasprincipal.feeds.edit.EditPostActivity;
import com.soldedor.midasprincipal.messenger.imageview.ImageViewActivity;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.videoplayer.VideoPlayerActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedsAdapter extends BaseAdapter<ForumObject> {

    /**
     * Row kinds: these values must match the numbers returned by getItemViewType, because
     * onCreateViewHolder switches on them.
     */
    private final int VIEW_TYPE_TEXT = 0;
    private final int VIEW_TYPE_VIDEO = 1;
    private final int VIEW_TYPE_AUDIO = 2;
    private final int VIEW_TYPE_LIVE_VIDEO = 3;
    private final int VIEW_TYPE_LOADING = 4;

    public FeedsAdapter(Activity activity, List<ForumObject> itemList) {
        this.mItemList = itemList;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The default branch handles both VIEW_TYPE_TEXT and any unexpected type, so every
        // viewType gets a holder and the method never falls through without returning.
        switch (viewType)
        {
            default:
                View layout= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feeds_text, parent, false);
                return new FeedsTextView(layout);
            case VIEW_TYPE_VIDEO:
                View vlayout= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feeds_video, parent, false);
                return  new FeedsVideoView(vlayout);
            case VIEW_TYPE_AUDIO:
                View alayout= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feeds_audio, parent, false);
                return  new FeedsAudioView(alayout);
            case VIEW_TYPE_LIVE_VIDEO:
                View llayout= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feeds_live_video, parent, false);
                return  new FeedsLiveVideoView(llayout);
            case VIEW_TYPE_LOADING:
                View loading = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingHolder(loading);
        }
    }

    /**
     * The audio player created most recently. The same instance is also stored in the players map,
     * which is what controls when it is released.
     */
    SimpleExoPlayer player;

    /**
     * One player per audio holder. An entry is added when an audio row is bound, and removed and
     * released on rebind or detach, so a holder never has two live players.
     */
    private final Map<RecyclerView.ViewHolder, SimpleExoPlayer> players = new HashMap<>();

    /**
     * Removes and releases the player tied to this holder. Nothing happens if the holder has no
     * player, which is the case for text, video, live and loading rows.
     */
    private void releasePlayer(RecyclerView.ViewHolder holder) {
        SimpleExoPlayer old = players.remove(holder);
        if (old != null) {
            old.release();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Frees the audio player as soon as its row leaves the screen, so scrolled-away rows don't
        // keep their players' resources.
        releasePlayer(holder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ForumObject obj=mItemList.get(position);

        if (holder instanceof FeedsTextView){
            final FeedsTextView textView= (FeedsTextView) holder;

            // Shows the name as first and last name joined by one space, e.g. "Ana" and "Ruiz"
            // give "Ana Ruiz".
            textView.user_name.setText(mItemList.get(position).getFirstname()+" "+mItemList.get(position).getLastname());
            textView.feeds_posted_time.setText(mItemList.get(position).getPosteddatetime());
            if(mItemList.get(position).getPosttext()==null)
            {
                textView.feeds_description.setVisibility(View.GONE);
            }else{
                textView.feeds_description.setText(mItemList.get(position).getPosttext());
            }

            if(mItemList.get(position).getPostimagefile()==null)
            {
                textView.feeds_image.setVisibility(View.GONE);
            }else{
                textView.setImage(mItemList.get(position).getPostimagefile());
                // Tapping the picture opens ImageViewActivity, which gets the same image path
                // under the "image" extra.
                textView.feeds_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // open popup
                        Intent i =new Intent(a, ImageViewActivity.class);
                        i.putExtra("image",mItemList.get(position).getPostimagefile());
                        a.startActivity(i);
                    }
                });
            }
            if(mItemList.get(position).getProfileimage()==null)
            {
                // A post with no profile image gets the bundled default user drawable instead of a
                // Glide load.
                textView.user_image.setImageDrawable(textView.rView.getResources().getDrawable(R.drawable.default_user));
            }else{
                textView.setUser_image(mItemList.get(position).getProfileimage());
            }

            // The comment preview shows only when the post carries a comment; otherwise the holder
            // hides that area.
            if (mItemList.get(position).getComment()!=null)
            {
                textView.setComment(mItemList.get(position).getComment(),mItemList.get(position).getCommentedby());
            } else {
                textView.hideComment();
            }

            textView.feeds_comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i =new Intent(a, CommentsActivity.class);
                    // The extra key is spelled "froumid", so CommentsActivity must read the same
                    // key to get the forum id.
                    i.putExtra("froumid",mItemList.get(position).getForumid());
                    a.startActivity(i);
                }
            });

            // The menu arrow shows only when the post's user id equals the "userId" preference, so
            // only the author can reach edit and delete.
            if (mItemList.get(position).getUserid().equals(getPref(a,"userId"))){
                textView.img_down.setVisibility(View.VISIBLE);
            } else {
                textView.img_down.setVisibility(View.GONE);
            }

            textView.img_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    viewMenu(position);
                }
            });

            // Keeps this holder out of the recycling pool, so its bound content and listeners are
            // never reused for another position.
            textView.setIsRecyclable(false);
        } else if (holder instanceof FeedsVideoView) {

            final FeedsVideoView videoView= (FeedsVideoView) holder;

            videoView.user_name.setText(mItemList.get(position).getFirstname()+" "+mItemList.get(position).getLastname());
            videoView.feeds_posted_time.setText(mItemList.get(position).getPosteddatetime());
            if(mItemList.get(position).getPosttext()==null)
            {
                videoView.feeds_description.setVisibility(View.GONE);
            }else{
                videoView.feeds_description.setText(mItemList.get(position).getPosttext());
            }

            // For video posts the post image is always loaded as the thumbnail, with no null check
            // as in text rows.
            videoView.setImage(mItemList.get(position).getPostimagefile());

            videoView.video_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping the thumbnail and tapping the play button both open the same player
                    // with this post's video file.
                    play_vid("",
                            "url",
                            mItemList.get(position).getForumid(),
                            "forum",
                            mItemList.get(position).getPostvideofile(),
                            "selfserver");

                }
            });

            videoView.btn_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    play_vid("",
                            "url",
                            mItemList.get(position).getForumid(),
                            "forum",
                            mItemList.get(position).getPostvideofile(),
                            "selfserver");
                }
            });

            if(mItemList.get(position).getProfileimage()==null)
            {
                videoView.user_image.setImageDrawable(videoView.rView.getResources().getDrawable(R.drawable.default_user));
            }else{
                videoView.setUser_image(mItemList.get(position).getProfileimage());
            }

            videoView.feeds_comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i =new Intent(a, CommentsActivity.class);
                    i.putExtra("froumid",mItemList.get(position).getForumid());
                    a.startActivity(i);
                }
            });

            if (mItemList.get(position).getUserid().equals(getPref(a,"userId"))){
                videoView.img_down.setVisibility(View.VISIBLE);
            } else {
                videoView.img_down.setVisibility(View.GONE);
            }

            videoView.img_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    viewMenu(position);
                }
            });

            videoView.setIsRecyclable(false);

        } else if (holder instanceof FeedsAudioView) {

            FeedsAudioView audioView= (FeedsAudioView) holder;

            audioView.user_name.setText(mItemList.get(position).getFirstname()+" "+mItemList.get(position).getLastname());
            audioView.feeds_posted_time.setText(mItemList.get(position).getPosteddatetime());
            if(mItemList.get(position).getPosttext()==null)
            {
                audioView.feeds_description.setVisibility(View.GONE);
            }else{
                audioView.feeds_description.setText(mItemList.get(position).getPosttext());
            }


            //Create a default track selector
            DefaultBandwidthMeter bandwidthMeter=new DefaultBandwidthMeter();
            // Builds an adaptive track selector driven by a bandwidth meter. The same meter is
            // passed to the data source factory below, so its estimates come from real downloads.
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory=new AdaptiveTrackSelection.Factory(bandwidthMeter);

            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            // Releases any earlier player for this holder before a new one is made, so binding the
            // same holder twice does not leave an orphaned player running.
            releasePlayer(audioView);
            player = ExoPlayerFactory.newSimpleInstance(a, trackSelector);
            // Registering the player here is what lets releasePlayer find it on the next bind or
            // on detach.
            players.put(audioView, player);
            // The built-in controller gives the user play, pause and seek for the audio file.
            audioView.feeds_exoplayer.setUseController(true);
            audioView.feeds_exoplayer.setPlayer(player);


            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(a, Util.getUserAgent(a, "mediaPlayerSample"),bandwidthMeter);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

            //MediaSource for acquiring media data
            ExtractorMediaSource mediaSource=new ExtractorMediaSource(Uri.parse(mItemList.get(position).getmPostaudiofile()),dataSourceFactory,extractorsFactory,null,null);
            // Prepare only starts loading. Nothing here sets play-when-ready, so audio waits for
            // the user to press play in the controller.
            player.prepare(mediaSource);

            audioView.feeds_comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i =new Intent(a, CommentsActivity.class);
                    i.putExtra("froumid",mItemList.get(position).getForumid());
                    a.startActivity(i);
                }
            });

            audioView.setIsRecyclable(false);

        } else if (holder instanceof FeedsLiveVideoView) {

            final FeedsLiveVideoView videoView= (FeedsLiveVideoView) holder;

            videoView.user_name.setText(mItemList.get(position).getFirstname()+" "+mItemList.get(position).getLastname());
            videoView.feeds_posted_time.setText(mItemList.get(position).getPosteddatetime());
            if(mItemList.get(position).getPosttext()==null)
            {
                videoView.feeds_description.setVisibility(View.GONE);
            }else{
                videoView.feeds_description.setText(mItemList.get(position).getPosttext());
            }

            if(mItemList.get(position).getPostimagefile()==null)
            {
                videoView.feeds_image.setVisibility(View.GONE);
            }else{
                videoView.setImage(mItemList.get(position).getPostimagefile());

                // Raises the live label above the thumbnail so it is not hidden behind the image.
                videoView.feeds_live_txt.bringToFront();

                // The play tap is attached only when a thumbnail exists; a live post with no image
                // has no way to open the player from this row.
                videoView.video_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        play_vid("",
                                "url",
                                mItemList.get(position).getForumid(),
                                "forum",
                                mItemList.get(position).getPostvideofile(),
                                "selfserver");
                    }
                });
            }
            if(mItemList.get(position).getProfileimage()==null)
            {
                videoView.user_image.setImageDrawable(videoView.rView.getResources().getDrawable(R.drawable.default_user));
            }else{
                videoView.setUser_image(mItemList.get(position).getProfileimage());
            }

            videoView.feeds_comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i =new Intent(a, CommentsActivity.class);
                    i.putExtra("froumid",mItemList.get(position).getForumid());
                    a.startActivity(i);
                }
            });

            videoView.setIsRecyclable(false);

        } else if(holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Packs the arguments as extras for VideoPlayerActivity. Every caller here passes "url" as
     * vtype, "forum" as type and "selfserver" as source.
     */
    private void play_vid(String title,String vtype,String id,String type,String url,String source){

        Intent intent = new Intent(a, VideoPlayerActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("vtype", vtype);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("source", source);
        a.startActivity(intent);
    }

    /**
     * Opens a bottom sheet built from the edit menu resource; the listener's which argument is the
     * id of the chosen menu item.
     */
    private void viewMenu(final int pos){

        new BottomSheet.Builder(a)
                .title(null)
                .sheet(R.menu.editmenu)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        switch (which){
                            case R.id.edit:

                                Intent intent = new Intent();
                                // The list position is sent along so the result can point back to
                                // the edited row.
                                intent.putExtra("position",pos);
                                intent.putExtra("textpost",mItemList.get(pos).getPosttext());
                                intent.putExtra("grouptitle",mItemList.get(pos).getForumcategory());
                                intent.putExtra("groupid",mItemList.get(pos).getCategoryid());
                                intent.putExtra("photo",mItemList.get(pos).getPostimagefile());
                                intent.putExtra("forumid",mItemList.get(pos).getForumid());
                                intent.putExtra("recordtype", "forum");
                                intent.setClass(a, EditPostActivity.class);
                                // Request code 10 sends the edit result back to the hosting
                                // activity's onActivityResult, not to this adapter.
                                a.startActivityForResult(intent,10);
                                break;
                            case R.id.delete:

                                // Delete goes through a confirmation dialog first rather than
                                // calling the server at once.
                                confirmDialog(pos);
                                break;
                            default: //do nothing
                        }
                    }
                })
                .show();
    }

    /**
     * Shows a dialog with no title bar. OK runs deletePost for this position and then closes the
     * dialog, while Cancel only closes it.
     */
    public void confirmDialog(int pos) {
        final Dialog dialog = new Dialog(a);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView title = (TextView) dialog.findViewById(R.id.text);
        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);

        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                deletePost(pos);
                dialog.dismiss();
            }
        });

        Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);

        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The id argument is a list index, not a forum id; the forum id is read from the item at that
     * index.
     */
    private void deletePost(int id){

        new SetRequest().get(a)
                .pdialog("Removing post ...", false)
                .set(AppController.getService1(a).deleteforumpost(mItemList.get(id).getForumid()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        // The item leaves the local list only after the server reports success,
                        // and the whole list is then redrawn.
                        mItemList.remove(id);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void OnError(String message, String responseBody, int type) {

                        // Error type 1 shows the message passed with the error; every other type
                        // gets a generic "Post was not deleted." toast.
                        if(type == 1) {
                            Toast.makeText(a, message, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(a, "Post was not deleted.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including "load" placeholder rows.
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Stays 0, which means a text row, for any media type not listed below.
        int type = 0;
        try {
            // A null media type makes the string switch throw a NullPointerException. That is
            // caught below, so the row falls back to text; e.g. "audio" gives 2 and an audio row,
            // while null or "image" gives 0.
            String str = mItemList.get(position).getMediatype();

            switch (str){
                case "text":
                    type = 0;
                    break;
                case "video":
                    type = 1;
                    break;
                case "audio":
                    type = 2;
                    break;
                case "livevideo":
                    type = 3;
                    break;
                case "load":
                    type = 4;
                    break;
            }
        } catch (NullPointerException ignored){}

        return type;
    }
}
