/*
 * A RecyclerView adapter that turns a list of FeedObject posts into rows. An entry whose uid is
 * "load" or "new" becomes a loading spinner or a "new post" prompt, and every other entry becomes
 * a post card. onBindViewHolder fills the card from the item and wires its clicks: profile image,
 * media players, comments, the rating dialog, the owner's edit/delete sheet and the
 * approval-detail sheet. Like, rate and delete requests go to the server through SetRequest. A
 * like changes the item at once, while a rate or a delete changes mItemList only in its success
 * callback and then calls notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.creation;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cocosw.bottomsheet.BottomSheet;
import com.github.andreilisun.swipedismissdialog.SwipeDismissDialog;
import com.google.gson.JsonObject;
import com.hugomatilla.audioplayerview.AudioPlayerView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.creation.comment.CommonCommentActivity;
import com.soldedor.midasprincipal.eclass.reference.YoutubeActivity;
import com.soldedor.midasprincipal.feeds.edit.EditPostActivity;
import com.soldedor.midasprincipal.feeds.edit.NewPostActivity;
import com.soldedor.midasprincipal.messenger.imageview.ImageViewActivity;
import com.soldedor.midasprincipal.sugarrecord.FeedObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.videoplayer.VideoPlayerActivity;

import java.util.List;

import retrofit2.Call;

public class CommonFeedAdapter extends BaseAdapter<FeedObject>{
    Activity activity;
    ProgressDialog pDialog;
    Call<ResponseObject<FeedObject>> ratepost;
    Call<ResponseObject<String>>like;
    Call<ResponseObject<FeedObject>> delete;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any code
     * other than loading or new falls to the post card layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_NEW = 2;

    /**
     * The caller's list object itself is stored, not a copy, so removals made in deletePost and
     * changes made by the caller act on the same list.
     */
    public CommonFeedAdapter(Activity activity, List<FeedObject> list){
        this.mItemList = list;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType){
            case VIEW_TYPE_LOADING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingHolder(view);
            case VIEW_TYPE_NEW:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_post, parent, false);
                return new NewPostView(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news, parent, false);
                return new NewsView(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // The uid is lowercased before matching, so "LOAD" or "New" are also recognised. A
            // null uid makes toLowerCase throw, and the catch below maps that row to a normal post
            // card.
            switch (mItemList.get(position).getUid().toLowerCase()) {
                case "load":
                    return VIEW_TYPE_LOADING;
                case "new":
                    return VIEW_TYPE_NEW;
                default:
                    return VIEW_TYPE_ITEM;
            }
        }catch(NullPointerException e){
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int position) {
        // A fresh ProgressDialog is created and stored on every bind, replacing the previous one.
        pDialog = new ProgressDialog(activity);

        //new post view
        if (h instanceof NewPostView){
            final NewPostView holder = (NewPostView) h;
            // Tapping the prompt opens NewPostActivity with request code 1, so the hosting
            // activity's result handling sees the outcome. Group id and menu type come from static
            // fields on CommonFeedActivity, and the group name comes from the host's "title"
            // extra.
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(holder.rview.getContext(), NewPostActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("menutype", CommonFeedActivity.menutype);
                    intent.putExtra("groupid",  CommonFeedActivity.groupid);
                    intent.putExtra("groupname",  activity.getIntent().getStringExtra("title"));
                    activity.startActivityForResult(intent, 1);
                }
            });
            // Marked not recyclable, so RecyclerView will not hand this holder to another
            // position.
            holder.setIsRecyclable(false);

            //news view
        }else if (h instanceof NewsView){

            final NewsView holders = (NewsView) h;
            // The comma-separated forum options string is split into parts for the holder;
            // getForumoptions must be non-null here, since no catch guards this call.
            holders.optionfilter(mItemList.get(position).getForumoptions().split(","));
            holders.setType(mItemList.get(position).getMediatype(),
                    mItemList.get(position).getPosttext());

            // The display size in pixels is read so setImageSize gets the stored image width and
            // height together with the full screen width.
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;

            holders.setImageSize(mItemList.get(position).getImgwidth(),
                    mItemList.get(position).getImgheight(),
                    width);
            //check if video
            if (mItemList.get(position).getMediatype().toLowerCase().equals("video")){
                holders.setImage(mItemList.get(position).getThumburl(),
                        mItemList.get(position).getPostimagethumb());

            }else{
                holders.setImage(mItemList.get(position).getPostimagefile(),
                        mItemList.get(position).getPostimagethumb());
            }
            // Any rating string other than exactly "0" colours the star, so "0.0" or "" would
            // still show it coloured.
            if (!mItemList.get(position).getRating().equals("0")){
                holders.colorStar();
            }else{
                holders.graystar();
            }
            holders.setUserImage(mItemList.get(position).getProfileimage());
            holders.mimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ViewProfileImage.class);
                    intent.putExtra("image", mItemList.get(position).getProfileimage());
                    intent.putExtra("name", mItemList.get(position).getusername());
                    intent.putExtra("school", mItemList.get(position).getorgname());
                    intent.putExtra("grade", mItemList.get(position).getGradeandsection());
                    activity.startActivity(intent);
                }
            });

            holders.setStar(mItemList.get(position).getAveragerating());
            holders.setText(mItemList.get(position).getPosttext());
            holders.setDate(mItemList.get(position).getPosteddatetime());
            holders.setName(mItemList.get(position).getusername() + " (" + mItemList.get(position).getUsertype() + ")");
            holders.setSchool(mItemList.get(position).getorgname());
            holders.setUserType(mItemList.get(position).getUsertype());
            holders.setComment(mItemList.get(position).getCommentcount());
            holders.setApproval(mItemList.get(position).getApproved());
            String userid;
            // For parent accounts the id comes from "userId", and only if reading it throws does
            // the code fall back to "tempchildid". Other accounts always read "userId".
            if (getisPref("isparent")){
                try {
                    userid = getPref(activity, "userId");
                }catch(Exception e){
                    userid = getPref(activity, "tempchildid");
                }
            }else {
                userid = getPref(activity, "userId");
            }

            // Opens the rating dialog showing total and average ratings, with the bar preset to
            // this user's current rating.
            holders.star_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    final View dialog = inflater.inflate(R.layout.dialog_rating, null);
                    final RatingBar ratingbar = (RatingBar) dialog.findViewById(R.id.ratingBar);
                    final TextView averagerating = (TextView) dialog.findViewById(R.id.averagerating);
                    TextView avgtitle = (TextView) dialog.findViewById(R.id.avgtitle);
                    TextView totaltitle = (TextView) dialog.findViewById(R.id.totaltitle);
                    final TextView totalrating = (TextView) dialog.findViewById(R.id.totalrating);
                    final TextView text = (TextView) dialog.findViewById(R.id.text_rating);
                    text.setTypeface(TypefaceHelper.getRegular(activity));
                    totalrating.setTypeface(TypefaceHelper.getRegular(activity));
                    averagerating.setTypeface(TypefaceHelper.getRegular(activity));
                    avgtitle.setTypeface(TypefaceHelper.getRegular(activity));
                    totaltitle.setTypeface(TypefaceHelper.getRegular(activity));
                    text.setText("How would you like to rate it?");
                    totalrating.setText("" + mItemList.get(position).getTotalrating());
                    averagerating.setText("" + mItemList.get(position).getAveragerating());
                    final Button ratingyes = (Button) dialog.findViewById(R.id.rating_yes);
                    Button cancel = (Button) dialog.findViewById(R.id.rating_cancel);
                    try {
                         // The stored rating is trimmed and parsed, so " 3.5 " gives 3.5. If
                         // parsing fails, the exception is swallowed and the bar keeps its layout
                         // default.
                         ratingbar.setRating(Float.parseFloat(mItemList.get(position).getRating().trim()));
                    }catch(Exception e){}

                    final SwipeDismissDialog matDialog = new SwipeDismissDialog.Builder(activity)
                            .setView(dialog)
                            .build()
                            .show();

                    ratingyes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A zero rating is refused with a toast and the dialog stays open. A
                            // positive rating colours the star at once, before the server replies,
                            // and is sent as String.valueOf(float), so 4 stars is sent as "4.0".
                            if (ratingbar.getRating() > 0) {
                                holders.colorStar();
                                rateAnswer(position, String.valueOf(ratingbar.getRating()));
                                matDialog.dismiss();
                            } else{
                                Toast.makeText(activity, "You cannot rate 0.", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            matDialog.dismiss();
                        }
                    });
                }
            });
            // The approval badge stays only on the signed-in user's own posts. A null post userid
            // or a null userid throws inside the try and also hides it. Only the local id is
            // trimmed before comparing.
            try {
                if (!mItemList.get(position).getUserid().equals(userid.trim())) {
                    holders.approval.setVisibility(View.GONE);
                }
            }catch (NullPointerException e){
                holders.approval.setVisibility(View.GONE);
            }

            //check if user liked post
            if (mItemList.get(position).getPostliked().toLowerCase().equals("y")){
                holders.colorlike();
            }else{
                holders.graylike();
            }

            //check if user owns post
            try {
                if (mItemList.get(position).getUserid().equals(userid.trim())) {
                    holders.hide_btn.setVisibility(View.VISIBLE);
                } else {
                    holders.hide_btn.setVisibility(View.INVISIBLE);
                }
            }catch(NullPointerException e){
                holders.hide_btn.setVisibility(View.INVISIBLE);
            }
            // Media tap: a video with source "youtube" opens YoutubeActivity, and any other video
            // opens VideoPlayerActivity with its extra type, id and "creation" fields. An image
            // opens ImageViewActivity, and other media types do nothing.
            holders.msg_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemList.get(position).getMediatype().toLowerCase().equals("video")) {
                        Intent intent = new Intent();
                        intent.putExtra("title", mItemList.get(position).getPosttext());
                        if (mItemList.get(position).getSource().toLowerCase().equals("youtube")) {

                            intent.setClass(holders.rview.getContext(), YoutubeActivity.class);
                        } else {

                            intent.setClass(holders.rview.getContext(), VideoPlayerActivity.class);
                            intent.putExtra("vtype", mItemList.get(position).getVsourcetype());
                            intent.putExtra("id", mItemList.get(position).getUserid());
                            intent.putExtra("type", "creation");
                        }
                        // Both video branches receive the video url and source, set after the
                        // target class is chosen.
                        intent.putExtra("url", mItemList.get(position).getPostvideofile());
                        intent.putExtra("source", mItemList.get(position).getSource());


                        holders.rview.getContext().startActivity(intent);
                    } else if (mItemList.get(position).getMediatype().toLowerCase().equals("image")) {
                        Intent intent = new Intent(activity, ImageViewActivity.class);
                        intent.putExtra("image", mItemList.get(position).getPostimagefile());
                        activity.startActivity(intent);
                    }
                }
            });
            // A tap on the card itself only acts for audio posts, opening the in-place audio
            // player dialog.
            holders.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemList.get(position).getMediatype().toLowerCase().equals("audio")) {
                        dialogAudioPlayer(position);
                    }
                }
            });


            holders.setLike("" + mItemList.get(position).getLikes());
            // The request is sent first, then the local flag and count are flipped without waiting
            // for the reply. With likes 5 and liked "Y", the card turns gray, the flag becomes "N"
            // and 4 is shown. A failed request leaves the local change in place.
            holders.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    likePost(position);
                    if (mItemList.get(position).getPostliked().toLowerCase().equals("y")) {
                        holders.graylike();
                        mItemList.get(position).setPostliked("N");

                        holders.setLike("" + (mItemList.get(position).getLikes() - 1));
                        mItemList.get(position).setLikes(mItemList.get(position).getLikes()-1);
                    } else {
                        holders.colorlike();
                        mItemList.get(position).setPostliked("Y");
                        holders.setLike("" + (mItemList.get(position).getLikes() + 1));
                        mItemList.get(position).setLikes(mItemList.get(position).getLikes()+1);
                    }
                }
            });

            holders.hide_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     viewMenu(position);
                }
            });

            holders.approval.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The approval code is passed to viewDetail, which chooses which detail sheet
                    // to show.
                    viewDetail(mItemList.get(position).getApproved());
                }
            });

            holders.comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder view's context is cast to Activity so a custom transition can be
                    // applied after starting the comments screen; that context must be an
                    // Activity.
                    Activity act = (Activity) holders.rview.getContext();
                    Intent intent = new Intent();
                    intent.setClass(holders.rview.getContext(), CommonCommentActivity.class);
                    intent.putExtra("forumid", mItemList.get(position).getforumid());
                    // Builds the "likedtitle" extra, and the order of checks matters. With 2 likes
                    // including yours the title is "You and 1 other ". With 5 likes including
                    // yours it is "You and 4 others ". With 3 likes, none yours, it is "3 people
                    // ". With 1 like that is yours it is "You ". Any other case sends no title and
                    // blanks the card's like count. The 2-like check must come first because that
                    // case also matches the "> 1" test.
                    if (mItemList.get(position).getLikes() == 2 && mItemList.get(position).getPostliked().toLowerCase().equals("y")) {
                        intent.putExtra("likedtitle", "You and " + (mItemList.get(position).getLikes() - 1) + " other ");
                    } else if (mItemList.get(position).getLikes() > 1 && mItemList.get(position).getPostliked().toLowerCase().equals("y")) {
                        intent.putExtra("likedtitle", "You and " + (mItemList.get(position).getLikes() - 1) + " others ");
                    } else if (mItemList.get(position).getLikes() > 1) {
                        intent.putExtra("likedtitle", mItemList.get(position).getLikes() + " people ");
                    } else if (mItemList.get(position).getPostliked().toLowerCase().equals("y")) {
                        intent.putExtra("likedtitle", "You ");
                    } else {
                        holders.setLikecount(" ");
                    }
                    holders.rview.getContext().startActivity(intent);
                    act.overridePendingTransition(R.anim.enter, R.anim.stay);
                }
            });
            // Not recyclable, so every post row keeps its own holder and listeners instead of
            // reusing another row's.
            holders.setIsRecyclable(false);

           // loading view
        }else if(h instanceof LoadingHolder){
            LoadingHolder holders = (LoadingHolder) h;
            // The loading row only needs its spinner switched to indeterminate mode; it holds no
            // item data.
            holders.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Shows an untitled dialog holding an AudioPlayerView styled with a font loaded from the app
     * assets and pointed at the post's sound file.
     */
    public void dialogAudioPlayer(int position){
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_play_audio);
        final AudioPlayerView player = (AudioPlayerView)dialog.findViewById(R.id.player);
        ImageView close = (ImageView)dialog.findViewById(R.id.closeBtn);

        Typeface myTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/audio-player-view-font-custom.ttf");
        player.setTypeface(myTypeface);
        player.withUrl(mItemList.get(position).getPostsoundfile());

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The dismiss listener destroys the player however the dialog closes, whether by the close
        // button or by any other dismissal.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                player.destroy();
            }
        });
    }

    /**
     * The like toggle is sent for the post's forum id and the success reply is ignored, since the
     * caller has already updated the row. Errors show the server message only when code is 1;
     * other codes fail silently.
     */
    private void likePost(int position) {

        new SetRequest().get(activity).set(AppController.getService1(activity).likepost(mItemList.get(position).getforumid())).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject res) {

            }

            @Override
            public void OnError(String msg, String e, int code) {
                if (code == 1) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void deletePost(final int position){

        // Runs behind a progress dialog titled "Removing post ...". On success, the item at the
        // index captured when the row was bound is removed. The full refresh then rebinds every
        // row, so later rows' listeners capture their new positions.
        new SetRequest().get(activity).pdialog("Removing post ...", false).set(AppController.getService1(activity).deleteforumpost(mItemList.get(position).getforumid())).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject res) {
                mItemList.remove(position);
                notifyDataSetChanged();
            }

            @Override
            public void OnError(String msg, String e, int code) {
                // A code of 1 shows the server's message; any other error code shows a fixed "not
                // deleted" notice.
                if (code == 1) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Post was not deleted.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Owner-only bottom sheet. Edit opens EditPostActivity for result code 1 with the post's text,
     * category, image and ids. Delete does not delete directly but first asks for confirmation.
     */
    private void viewMenu(final int pos) {
        new BottomSheet.Builder(activity)
                .title(null)
                .sheet(R.menu.editmenu)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case R.id.edit:
                                Intent intent = new Intent();
                                intent.putExtra("position", pos);
                                intent.putExtra("textpost", mItemList.get(pos).getPosttext());
                                intent.putExtra("grouptitle",mItemList.get(pos).getforumcategory());
                                intent.putExtra("groupid", mItemList.get(pos).getCategoryid());
                                intent.putExtra("photo",  mItemList.get(pos).getPostimagefile());
                                intent.putExtra("forumid", mItemList.get(pos).getforumid());
                                intent.putExtra("recordtype", CommonFeedActivity.menutype);
                                intent.setClass(activity, EditPostActivity.class);
                                activity.startActivityForResult(intent, 1);
                                break;
                            case R.id.delete:
                                confirmDialog(pos);
                                break;
                        }
                    }
                }).show();
    }

    private void viewDetail(String approved) {
        // Maps the approval code to a detail sheet: "Y" to approved, "N" to declined, and "P" or
        // any other value to primary_detail. A null code throws, since Java's string switch calls
        // hashCode on it.
        int menuid = R.menu.primary_detail;
        switch (approved){
            case "Y":
                menuid = R.menu.approved_detail;
                break;
            case "P" :
                menuid = R.menu.primary_detail;
                break;
            case "N":
                menuid = R.menu.declined_detail;
        }

        // The listener does nothing, so the sheet only displays its entries.
        new BottomSheet.Builder(activity)
                .title(null)
                .sheet(menuid)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }

    /**
     * Untitled confirm dialog; the delete request is sent only when OK is pressed, and cancel just
     * closes it.
     */
    public void confirmDialog(final int pos) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView title = (TextView)dialog.findViewById(R.id.text);

        Button ok = (Button)dialog.findViewById(R.id.dialogButtonOK);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePost(pos);
                dialog.dismiss();
            }
        });

        Button cancel = (Button)dialog.findViewById(R.id.dialogButtonCancle);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Sends the chosen rating behind a progress dialog. On success the reply is parsed with the
     * app's Gson into FeedObjectResponse, and the returned rating, average and total are copied
     * into the item. The refresh then redraws the star and the counts shown in the next rating
     * dialog.
     */
    private void rateAnswer(final int pos, String ratings) {

        new SetRequest().get(activity).pdialog().set(AppController.getService1(activity).ratepost(mItemList.get(pos).getforumid(), ratings)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject res) {

                ResponseClass.FeedObjectResponse response = AppController.get(activity).getGson().fromJson(res, ResponseClass.FeedObjectResponse.class);
                mItemList.get(pos).setRating(response.getResponse().getRating());
                mItemList.get(pos).setAveragerating(response.getResponse().getAveragerating());
                mItemList.get(pos).setTotalrating(response.getResponse().getTotalrating());
                notifyDataSetChanged();
            }

            @Override
            public void OnError(String msg, String e, int code) {
                // Unlike likePost and deletePost, every error code shows the server message.
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Reads a boolean preference for the adapter's activity, giving false when the key has never
     * been stored.
     */
    public Boolean getisPref(String keyname ){
        return SharedPreferencesHelper.getisSharedPreferences(activity, keyname, false);
    }

}
