/*
 * Turns a list of ChatObject items into chat rows of four kinds, chosen by each item's uid: the
 * user's own messages, other people's messages, date separators and loading rows. Own and others'
 * rows get text or an image, a time and an approval look, and their holders are kept out of
 * recycling. Taps open an image viewer or the seen-by list, and a long tap on an approved own
 * message opens a one-item menu. Tapping another user's pending message asks to approve or decline
 * it and calls approveChat. On success it updates both the row and the list item.
 */
package com.soldedor.midasprincipal.messenger.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.messenger.imageview.ImageViewActivity;
import com.soldedor.midasprincipal.messenger.seenby.SeenListActivity;
import com.soldedor.midasprincipal.sugarrecord.ChatObject;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class ChatAdapter extends BaseAdapter<ChatObject> {

    /**
     * Serves as the context for building dialogs and starting activities from the click handlers.
     */
    Activity activity;
    /**
     * Holds the most recently bound own-message holder. Each bind of an own message overwrites it
     * before that row's listeners are set.
     */
    MeViewHolder holder;

    /**
     * These are view-type codes returned by getItemViewType and switched on in onCreateViewHolder;
     * they only need to be distinct from each other.
     */
    private final int VIEW_TYPE_ME = 0;
    private final int VIEW_TYPE_OTHER = 2;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_DATE = 3;

    public ChatAdapter(Activity activity, ArrayList<ChatObject> mItemList) {
        this.mItemList = mItemList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stays null for a view type outside the four codes, though getItemViewType never
        // returns such a code.
        RecyclerView.ViewHolder viewHolder = null;
        View v;
        if (viewType == VIEW_TYPE_ME) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_me, parent, false);
            viewHolder = new MeViewHolder(v);
        } else if (viewType == VIEW_TYPE_OTHER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_other, parent, false);
            viewHolder = new OtherViewHolder(v);
        } else if (viewType == VIEW_TYPE_DATE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_date, parent, false);
            viewHolder = new DateViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingHolder(v);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // The uid field doubles as the row kind. For example, "me" yields 0 and an own-message
        // bubble, and "u" yields 2. Any uid not listed falls back to a loading row.
        switch (mItemList.get(position).getUid()) {

            case "me":
                return VIEW_TYPE_ME;
            case "u":
                return VIEW_TYPE_OTHER;
            case "load":
                return VIEW_TYPE_LOADING;
            case "date":
                return VIEW_TYPE_DATE;
            default:
                return VIEW_TYPE_LOADING;

        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MeViewHolder) {
            this.holder = (MeViewHolder) holder;
            // Both "text" and "txtsms" show as text. A type outside text, txtsms, image and load
            // changes none of the content views, leaving whatever the layout inflated.
            if (mItemList.get(position).getMessage_type().equals("text") ||
                    mItemList.get(position).getMessage_type().equals("txtsms")) {
                this.holder.setMsg(mItemList.get(position).getMessage());
            } else if (mItemList.get(position).getMessage_type().equals("image")) {
                this.holder.setMSgImage(mItemList.get(position).getMessage());
            } else if (mItemList.get(position).getMessage_type().equals("load")) {
                this.holder.setLoad();
            }
            // Approval styling is applied after setError. Where both run, setApproved's
            // background, arrow tint and status line are what remain visible.
            this.holder.hideuser(mItemList.get(position).getSame());
            this.holder.setError(mItemList.get(position).getStatus());
            this.holder.setTime(mItemList.get(position).getTime());
            this.holder.setApproved(mItemList.get(position).getAproved(),
                    mItemList.get(position).getMessage_type());
            this.holder.rview.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Only messages whose approval is y, in any case, open the menu. Returning
                    // false leaves the long click unconsumed.
                    if (mItemList.get(position).getAproved().toLowerCase().equals("y")) {
                        viewMenu(position);
                    }

                    return false;
                }
            });
            // Opens the seen-by list for this message. Image messages send the word Image as the
            // text, because their message field holds the image reference.
            this.holder.seen_by.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent();
                    i.setClass(activity, SeenListActivity.class);
                    i.putExtra("msg_id", mItemList.get(position).getMessage_id());
                    if (mItemList.get(position).getMessage_type().toLowerCase().equals("image")) {
                        i.putExtra("msg_txt", "Image");
                    } else {
                        i.putExtra("msg_txt", mItemList.get(position).getMessage());
                    }

                    activity.startActivity(i);
                }
            });
            this.holder.msg_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(activity, ImageViewActivity.class);
                    i.putExtra("image", mItemList.get(position).getMessage());
                    activity.startActivity(i);
                }
            });
            // Keeping this holder out of the recycle pool means it is not later rebound to a
            // different position.
            this.holder.setIsRecyclable(false);

        } else if (holder instanceof OtherViewHolder) {
            final OtherViewHolder holders = (OtherViewHolder) holder;
            // Unlike own messages, txtsms is not handled here, so only text and image set the
            // body.
            if (mItemList.get(position).getMessage_type().equals("text")) {
                holders.setMsg(mItemList.get(position).getMessage());
            } else if (mItemList.get(position).getMessage_type().equals("image")) {
                holders.setMSgImage(mItemList.get(position).getMessage());
            }
            holders.setSender(mItemList.get(position).getUsername());
            holders.hideuser(mItemList.get(position).getSame());
            holders.setTime(mItemList.get(position).getTime());
            holders.setImage(mItemList.get(position).getSenderimage());
            holders.setIsRecyclable(false);
            holders.setApproved(mItemList.get(position).getAproved());
            holders.msgbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only pending messages (p after trimming, in any case) react to a tap.
                    // Approved or declined ones do nothing.
                    if (mItemList.get(position).getAproved().toLowerCase().trim().equals("p")) {
                        new SmallDialog(activity, "Are you sure you want to approve this message?", new OnDialogSelect() {
                            @Override
                            public void onSuccess() {
                                // Approve sends Y for this message id. Only a successful response
                                // restyles the row and writes y into the list item, so the
                                // in-memory state changes only after the server accepts it.
                                new SetRequest().get(activity).pdialog().set(AppController.getService1(activity).approveChat(mItemList.get(position).getMessage_id(), "Y")).start(new OnResponse() {
                                    @Override
                                    public void OnSuccess(JsonObject array) {
                                        holders.setApproved("y");
                                        mItemList.get(position).setAproved("y");
                                    }

                                    @Override
                                    public void OnError(String message, String errorCode, int statusCode) {
                                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                                // The onCancel path sends N and, on success, marks both the row
                                // and the item as declined. Errors from either request are only
                                // shown as a toast and leave the row pending.
                                new SetRequest().get(activity).pdialog().set(AppController.getService1(activity).approveChat(mItemList.get(position).getMessage_id(), "N")).start(new OnResponse() {
                                    @Override
                                    public void OnSuccess(JsonObject array) {
                                        holders.setApproved("n");
                                        mItemList.get(position).setAproved("n");
                                    }

                                    @Override
                                    public void OnError(String message, String errorCode, int statusCode) {
                                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }).setyes("Approve").setno("Decline").show();
                    }
                }
            });

            holders.msg_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(activity, ImageViewActivity.class);
                    i.putExtra("image", mItemList.get(position).getMessage());
                    activity.startActivity(i);
                }
            });
        } else if (holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).setDate(mItemList.get(position).getDate());

        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Builds a one-entry list dialog with no title. Picking the entry opens the seen-by list with
     * the message id and its raw message text.
     */
    private void viewMenu(final int pos) {
        final CharSequence[] items = {"FragmentView Detail"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCustomTitle(null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Compares with the same literal used in the items array, so both must change
                // together for the menu to keep working.
                if (items[item].equals("FragmentView Detail")) {
                    activity.startActivity(new Intent(activity, SeenListActivity.class)
                            .putExtra("msg_id", mItemList.get(pos).getMessage_id())
                            .putExtra("msg_txt", mItemList.get(pos).getMessage()));
                }
            }
        });
        builder.show();
    }
}
