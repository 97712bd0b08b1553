/*
 * Shows a list of comments in a RecyclerView and lets the signed-in user edit or delete their own
 * comments. Entries whose uid is "load" become a spinner row, and every other entry is drawn in a
 * CommentView. onBindViewHolder fills each row from the CommentObject at its position and wires
 * taps: the avatar opens a profile screen, the media image opens a video or image viewer, and a
 * tap on an audio row opens a player dialog. The hide button leads through viewMenu to editPost
 * or, after confirmDialog, to deletePost. Both requests change mItemList in place on success and
 * call notifyDataSetChanged so every row is bound again; the list is the one the caller passed in,
 * kept by reference.
 */
package com.soldedor.midasprincipal.creation.comment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.gson.JsonObject;
import com.hugomatilla.audioplayerview.AudioPlayerView;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.creation.ViewProfileImage;
import com.soldedor.midasprincipal.eclass.reference.YoutubeActivity;
import com.soldedor.midasprincipal.messenger.imageview.ImageViewActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.soldedor.midasprincipal.videoplayer.VideoPlayerActivity;

import java.util.List;

public class CommentAdapter extends BaseAdapter<CommentObject> {
    /**
     * Context for every dialog, intent, toast, asset lookup and preference read in this adapter.
     */
    Activity activity;
    ProgressDialog pDialog;

    public CommentAdapter(Activity activity, List<CommentObject> mItemList) {
        this.mItemList = mItemList;
        this.activity = activity;
    }

    /**
     * These two values are returned by getItemViewType and checked again in onCreateViewHolder to
     * choose the layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than the loading one gets a full comment row.
        if (viewType != VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_comment, viewGroup, false);
            return new CommentView(v);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false);
            holder = new LoadingHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // getUid returns "" instead of null, so the lowercasing cannot fail here; the match
        // ignores case, so "LOAD" also gives a spinner row.
        String uid = mItemList.get(position).getUid().toLowerCase();
        switch (uid) {
            case "load":
                return VIEW_TYPE_LOADING;

            default:
                return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        pDialog = new ProgressDialog(activity);
        if (holder instanceof CommentView) {
            final CommentView holder_ = (CommentView) holder;
            // The name line combines two fields, for example username "sam" and usertype "teacher"
            // show as "sam (teacher)".
            holder_.setName(mItemList.get(position).getUsername() + " (" + mItemList.get(position).getUsertype() + ")");
            holder_.setUserImage(mItemList.get(position).getUserimage());
            holder_.mimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ViewProfileImage.class);
                    intent.putExtra("image", mItemList.get(position).getUserimage());
                    intent.putExtra("name", mItemList.get(position).getUsername());
                    intent.putExtra("school", mItemList.get(position).getSchool());
                    intent.putExtra("grade", mItemList.get(position).getUsertype());
                    activity.startActivity(intent);
                }
            });

            holder_.setComment(mItemList.get(position).getComment());
            holder_.setTime(mItemList.get(position).getCommenteddatetime());
            holder_.setSchool(mItemList.get(position).getSchool());

            // setType runs before setImage because it makes the spinner visible, and setImage's
            // listener hides it again. Glide can deliver a cached image while into() is still
            // running, and in the reverse order setType would show the spinner again after the
            // load had finished.
            holder_.setType(mItemList.get(position).getMediatype(), mItemList.get(position).getComment());
            // Video rows show their thumbnail. Every other type loads postimagefile, even when
            // setType has hidden the image view.
            if (mItemList.get(position).getMediatype().toLowerCase().equals("video")) {
                holder_.setImage(mItemList.get(position).getThumburl());
            } else {
                holder_.setImage(mItemList.get(position).getPostimagefile());
            }

            String userId = getPref(activity, "userId");
            // The edit menu button is shown only when the comment's author id equals the stored
            // user id. A null on either side throws and lands in the catch, which hides the
            // button. INVISIBLE keeps the button's space in the layout.
            try {
                if (mItemList.get(position).getCommentedbyuserid().equals(userId.trim())) {
                    holder_.hide_btn.setVisibility(View.VISIBLE);
                } else {
                    holder_.hide_btn.setVisibility(View.INVISIBLE);
                }
            } catch (NullPointerException e) {
                holder_.hide_btn.setVisibility(View.INVISIBLE);
            }
            // The listener is set on every row, but it can only be tapped where the button is
            // visible.
            holder_.hide_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewMenu(position);
                }
            });

            // A YouTube video (source compared ignoring case) gets only title, url and source. Any
            // other video also gets vtype, the comment id and type "comment". Media types other
            // than video and image do nothing on this tap.
            holder_.msg_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemList.get(position).getMediatype().toLowerCase().equals("video")) {
                        Intent videoIntent = new Intent();
                        videoIntent.putExtra("title", mItemList.get(position).getComment());
                        if (mItemList.get(position).getSource().toLowerCase().equals("youtube")) {
                            videoIntent.setClass(holder_.rview.getContext(), YoutubeActivity.class);
                        } else {
                            videoIntent.setClass(holder_.rview.getContext(), VideoPlayerActivity.class);
                            videoIntent.putExtra("vtype", mItemList.get(position).getVsourcetype());
                            videoIntent.putExtra("id", mItemList.get(position).getCommentid());
                            videoIntent.putExtra("type", "comment");
                        }
                        videoIntent.putExtra("url", mItemList.get(position).getPostvideofile());
                        videoIntent.putExtra("source", mItemList.get(position).getSource());
                        holder_.rview.getContext().startActivity(videoIntent);
                    } else if (mItemList.get(position).getMediatype().toLowerCase().equals("image")) {
                        Intent intent = new Intent(activity, ImageViewActivity.class);
                        intent.putExtra("image", mItemList.get(position).getPostimagefile());
                        activity.startActivity(intent);
                    }
                }
            });
            // A tap on the whole row acts only for audio comments; the other types react through
            // msg_image instead.
            holder_.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemList.get(position).getMediatype().toLowerCase().equals("audio")) {
                        dialogAudioPlayer(position);
                    }
                }
            });
            // The holder is kept out of the RecyclerView's reuse pool, so a row built for one
            // position is not handed to another item while it still holds listeners that captured
            // the old position.
            holder_.setIsRecyclable(false);

        } else if (holder instanceof LoadingHolder) {
            final LoadingHolder loadingHolder = (LoadingHolder) holder;
            // A loading row only shows an indeterminate spinner and holds no data.
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Plays postsoundfile in a dialog with no title. Closing it by the close icon or in any other
     * way fires the dismiss listener, which destroys the player. The custom font is read from
     * assets each time the dialog opens.
     */
    public void dialogAudioPlayer(final int position) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_play_audio);
        final AudioPlayerView player = (AudioPlayerView) dialog.findViewById(R.id.player);
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.closeBtn);

        Typeface montserratTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/audio-player-view-font-custom.ttf");
        player.setTypeface(montserratTypeface);
        player.withUrl(mItemList.get(position).getPostsoundfile());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // The listener is attached after show(), and it still runs on any later dismissal.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                player.destroy();
            }
        });
    }

    /**
     * Reads a boolean preference under key; it is false when nothing is stored.
     */
    public Boolean getisPref(String key) {
        return SharedPreferencesHelper.getisSharedPreferences(activity, key, false);
    }

    /**
     * Opens a bottom sheet built from R.menu.editmenu. The listener's which argument is compared
     * with the menu item ids, so only the edit and delete items act.
     */
    private void viewMenu(final int pos) {
        new BottomSheet.Builder(activity).title(null).sheet(R.menu.editmenu).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case R.id.edit:
                        // The edit dialog starts filled with the current comment text. Pressing OK
                        // sends whatever text is in the box, even if it is empty, and closes the
                        // dialog without waiting for the server.
                        final Dialog editDialog = new Dialog(activity);
                        editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                        editDialog.setContentView(R.layout.dialog_edit_answer);
                        TextView title = (TextView) editDialog.findViewById(R.id.title_answer);
                        final EditText et = (EditText) editDialog.findViewById(R.id.ans_area);
                        title.setText("Edit your comment.");
                        et.setText(mItemList.get(pos).getComment());

                        Button dialogButton = (Button) editDialog.findViewById(R.id.dialogButtonOK);
                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editPost(pos, String.valueOf(et.getText()));
                                editDialog.dismiss();
                            }
                        });
                        Button cdialogButton = (Button) editDialog.findViewById(R.id.dialogButtonCancle);
                        cdialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editDialog.dismiss();
                            }
                        });
                        editDialog.show();
                        break;
                    case R.id.delete:
                        confirmDialog(pos);
                        break;
                }
            }
        }).show();
    }

    /**
     * Asks before deleting. Only the OK button calls deletePost, and both buttons close the
     * dialog.
     */
    public void confirmDialog(final int pos) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_confirm);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText("Are you sure you want to delete this comment?");
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePost(pos);
                dialog.dismiss();
            }
        });
        Button cdialogButton = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        cdialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends a delete for the comment id at pos, with a progress dialog. On success the entry is
     * removed and the whole list is rebound, so the other rows' listeners pick up their shifted
     * positions. On failure, error code 1 shows the server's message and any other code shows a
     * fixed message.
     */
    private void deletePost(final int pos) {
        new SetRequest().get(activity).pdialog().set(AppController.getService1(activity).deleteComment(mItemList.get(pos).getCommentid())).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                mItemList.remove(pos);
                notifyDataSetChanged();
            }

            @Override
            public void OnError(String msg, String url, int code) {
                if (code == 1)
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity, "Comment was not deleted.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the forum id, the new text, the media type "text" and the comment id to the comments
     * service. The reply is parsed as CommonCommentActivity.CommentsResponse, and its first
     * comment replaces the entry at pos, so the row shows the server's version rather than the
     * typed text.
     */
    private void editPost(final int pos, final String comment) {
        new SetRequest().get(activity).pdialog("Editing comment ...", false)
                .set(AppController.getService1(activity).comments(mItemList.get(pos).getForumid(), comment, "text", mItemList.get(pos).getCommentid())).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                CommonCommentActivity.CommentsResponse res = AppController.get(activity).getGson().fromJson(response.toString(), CommonCommentActivity.CommentsResponse.class);
                mItemList.set(pos, res.getResponse().get(0));
                notifyDataSetChanged();
            }

            @Override
            public void OnError(String msg, String url, int code) {
                Toast.makeText(activity, "Could not edit comment.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
