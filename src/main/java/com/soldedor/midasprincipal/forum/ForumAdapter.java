/*
 * Shows a list of ForumObject rows as question cards, with a spinner row in place of any item
 * whose uid is "load". Each bind fills the card from its item and sets fresh click listeners that
 * start speech, likes, the detail screen, the image viewer, or the edit/delete menu. Likes and
 * deletions send a request through SetRequest and change the list only in OnSuccess; OnError shows
 * the server message as a toast. The item's speaking flag sets the speaker or pause icon, so
 * speak() changes that flag and calls notifyItemChanged to redraw the icon.
 */
package com.soldedor.midasprincipal.forum;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.forum.addnew.EditForumActivity;
import com.soldedor.midasprincipal.forum.detail.ForumDetailActivity;
import com.soldedor.midasprincipal.messenger.imageview.ImageViewActivity;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.List;

/**
 * Rows of homework-help questions (ForumActivity, ForumSearch). A row whose uid is "load" is the
 * loading footer. Reading a question aloud uses the shared ForumActivity.t1 engine and records the
 * row in ForumActivity.cp, so the screens can stop speech once that row scrolls away.
 */
public class ForumAdapter extends BaseAdapter<ForumObject> {

    /**
     * View type codes. getItemViewType returns one of them, and onCreateViewHolder picks the
     * layout from it.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Request code of the edit screen; ForumActivity puts the edited question back at "position".
     */
    public static final int EDIT_QUESTION = 12;

    /**
     * Host activity. It starts the other screens and is the context for dialogs, toasts, requests
     * and preference reads.
     */
    Activity a;

    public ForumAdapter(Activity activity, List<ForumObject> mItemList) {
        // The given list is stored by reference, so rows the screen adds or removes and rows
        // removed here all act on the same list.
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_forum_detial, parent, false);
        return new ForumView(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the constant means an item with a null uid becomes a question card
        // instead of throwing.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        // A loading row has no data to show. Returning here keeps the code below from casting its
        // holder to ForumView.
        if (h instanceof LoadingHolder) {
            ((LoadingHolder) h).progressBar.setIndeterminate(true);
            return;
        }
        final ForumView holder = (ForumView) h;
        final ForumObject item = mItemList.get(position);
        // The text is computed once because setMsg, setType and the speech text all use the same
        // question text.
        String text = Checker.NullChecker(item.getQuestiontext());

        holder.setUserImage(item.getStudentimage());
        holder.setName(item.getStudentname());
        holder.setSchool(item.getOrgname());
        holder.setGrade(item.getClassname());
        // The limit is reset on every bind because holders are reused. A holder that "more"
        // expanded for one row would otherwise show another row's text in full.
        holder.mmsg.setMaxLines(5);
        holder.setMsg(text);
        holder.setType(Checker.NullChecker(item.getMediatype()), text);
        // The type is compared in lower case, so "Image" and "IMAGE" also load the picture. For
        // other types no image is set here.
        if (Checker.NullChecker(item.getMediatype()).toLowerCase().equals("image")) {
            holder.setImage(item.getQuestionimage());
        }
        holder.setDate(item.getDataposteddatetime());
        holder.setQueue(item.getQueueno());
        // The counts are turned into text by joining them to an empty string; a count of 3 becomes
        // "3".
        holder.setLikeText("" + item.getLikescount());
        holder.setCommentText("" + item.getComments());
        holder.setViewText("" + item.getViews());
        if (isYes(item.getPostliked()))
            holder.colorlike();
        else
            holder.graylike();
        if (isYes(item.getIsviewed()))
            holder.coloreye();
        else
            holder.grayeye();
        holder.setApproval(item.getStatus());
        holder.answered.setVisibility(isYes(item.getHasanswer()) ? View.VISIBLE : View.GONE);
        holder.explained.setVisibility(isYes(item.getHasteacheranswer()) ? View.VISIBLE : View.GONE);
        // Rows without a timer hide the timer view. Otherwise the remaining time is worked out
        // from the current clock when the row is bound.
        if (item.getTimer() != null) {
            holder.setTimes(item.getTimer());
            holder.updateTimeRemaining(System.currentTimeMillis());
        } else {
            holder.mtimer.setVisibility(View.GONE);
        }
        if (item.getSpeaking())
            holder.setpause();
        else
            holder.setspeaker();
        // only the asker can edit or delete a question
        holder.hide_btn.setVisibility(Checker.NullChecker(item.getPostedbyuserid()).trim()
                .equals(getPref(a, "tempchildid").trim()) ? View.VISIBLE : View.GONE);

        // Each bind creates new listeners that capture this bind's position and item. A reused
        // holder therefore acts on the row it now shows.
        holder.speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speak(position);
            }
        });
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a 5-line limit grows to the whole text, and back
                if (holder.mmsg.getMaxLines() != 5) {
                    holder.mmsg.setMaxLines(5);
                } else {
                    holder.mmsg.setMaxLines(1000);
                    holder.more.setVisibility(View.VISIBLE);
                }
            }
        });
        holder.msg_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full image opens in ImageViewActivity, with the question's image passed as
                // the "image" extra.
                Intent i = new Intent(a, ImageViewActivity.class);
                i.putExtra("image", item.getQuestionimage());
                a.startActivity(i);
            }
        });
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                like(position);
            }
        });
        // The row body, the comment button and the answer button share one listener, so all three
        // open the same detail screen.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(item);
            }
        };
        holder.rview.setOnClickListener(open);
        holder.comment.setOnClickListener(open);
        holder.answer.setOnClickListener(open);
        holder.hide_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                options(position);
            }
        });
    }

    /**
     * The flag is trimmed and lower-cased before it is compared with "y", so "Y" and " y " count
     * as yes. "yes" and "N" do not.
     */
    private boolean isYes(String flag) {
        return Checker.NullChecker(flag).trim().toLowerCase().equals("y");
    }

    private void openDetail(ForumObject item) {
        Intent intent = new Intent();
        intent.setClass(a, ForumDetailActivity.class);
        Bundle bundle = new Bundle();
        // The whole question goes to the detail screen as the "forumobj" parcelable.
        // overridePendingTransition runs after startActivity so the enter/stay animation applies
        // to that move.
        bundle.putParcelable("forumobj", item);
        intent.putExtras(bundle);
        a.startActivity(intent);
        a.overridePendingTransition(R.anim.enter, R.anim.stay);
    }

    /**
     * Reads the question of the row aloud, or stops when that row is already speaking.
     */
    private void speak(int position) {
        // The old flag is read before the loop, because the loop clears it. For example, if row 2
        // is speaking and row 2 is tapped, wasSpeaking is true, so reading only stops. If row 4 is
        // tapped, row 2 is cleared and row 4 starts.
        boolean wasSpeaking = mItemList.get(position).getSpeaking();
        for (int i = 0; i < mItemList.size(); i++) {
            if (mItemList.get(i).getSpeaking()) {
                mItemList.get(i).setSpeaking(false);
                notifyItemChanged(i);
            }
        }
        // t1 is a static field on ForumActivity. Any exception from it, such as a
        // NullPointerException when it is unset, is caught here. The flags cleared above stay
        // cleared.
        try {
            ForumActivity.t1.stop();
            if (!wasSpeaking) {
                ForumActivity.cp = position;
                mItemList.get(position).setSpeaking(true);
                notifyItemChanged(position);
                // Html.fromHtml removes the markup so the engine reads plain text. The utterance
                // id joins "forum" and the row, for example "forum4".
                String plain = Html.fromHtml(Checker.NullChecker(mItemList.get(position).getQuestiontext())).toString();
                // QUEUE_FLUSH drops anything still queued, so only this question is read.
                ForumActivity.t1.speak(plain, TextToSpeech.QUEUE_FLUSH, null, "forum" + position);
            }
        } catch (Exception e) {
            // no speech engine on this screen
        }
    }

    /**
     * Likes or unlikes the question; the row changes once the server has taken it.
     */
    private void like(final int position) {
        // The item object is captured before the request, so the callback changes that same object
        // when the response arrives.
        final ForumObject item = mItemList.get(position);
        // The like request sends the question id and the "isparent" preference value.
        new SetRequest().get(a).set(AppController.getService1(a)
                .likeQuestion(item.getQuestionsofstudentsid(), getisPref(a, "isparent")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The local state flips only after the server accepts the like. For
                        // example, "Y" with 10 likes becomes "N" with 9, and "N" with 0 becomes
                        // "Y" with 1.
                        if (isYes(item.getPostliked())) {
                            item.setPostliked("N");
                            item.setLikescount(item.getLikescount() - 1);
                        } else {
                            item.setPostliked("Y");
                            item.setLikescount(item.getLikescount() + 1);
                        }
                        notifyItemChanged(position);
                    }

                    @Override
                    public void OnError(String message, String type, int code) {
                        Toast.makeText(a, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void options(final int position) {
        // The entry index passed in which matches this array: 0 is Edit, and any other value
        // deletes.
        final CharSequence[] items = {"Edit", "Delete"};
        new AlertDialog.Builder(a).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The item is read when an entry is picked, not when the dialog was built.
                ForumObject item = mItemList.get(position);
                if (which == 0) {
                    Intent i = new Intent(a, EditForumActivity.class);
                    // The edit screen gets the id, the current text and the photo so it can
                    // prefill the question.
                    i.putExtra("id", item.getQuestionsofstudentsid());
                    i.putExtra("textpost", item.getQuestiontext());
                    i.putExtra("photo", item.getQuestionimage());
                    i.putExtra("position", position);
                    a.startActivityForResult(i, EDIT_QUESTION);
                } else {
                    delete(position);
                }
            }
        }).show();
    }

    private void delete(final int position) {
        // The delete request is sent only from onSuccess of the confirmation dialog. Cancel does
        // nothing.
        new SmallDialog(a, "Are you sure you want to delete this question?", new OnDialogSelect() {
            @Override
            public void onSuccess() {
                final ForumObject item = mItemList.get(position);
                new SetRequest().get(a).pdialog().set(AppController.getService1(a)
                        .deleteQuestion(item.getQuestionsofstudentsid()))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject object) {
                                // The row is found again by object, because its position may have
                                // changed while the request ran. When indexOf returns -1 the item
                                // is already gone, so nothing is removed.
                                int at = mItemList.indexOf(item);
                                if (at >= 0) {
                                    mItemList.remove(at);
                                    // The whole list is redrawn because every row after the
                                    // removed one moves up by one.
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void OnError(String message, String type, int code) {
                                Toast.makeText(a, message, Toast.LENGTH_SHORT).show();
                            }
                        });
            }

            @Override
            public void onCancel() {
            }
        }).setyes("Delete").setno("Cancel").show();
    }
}
