/*
 * Shows a chat thread in a RecyclerView and picks a row layout from each item's uid: own messages,
 * others' messages, date separators or a loading row. onBindViewHolder fills each holder from the
 * item at its position. It also attaches listeners that open the seen list, open a full-size image
 * viewer or, for others' pending messages, show an approve or decline dialog that calls
 * approveChat and then updates both the row and the item. animateTo brings the list in line with a
 * new one by removals, then additions, then moves, reporting each change through removeItem,
 * addItem and moveItem. The list is the inherited mItemList, which holds the same ArrayList
 * reference the caller passed in.
 */
package com.soldedor.midasprincipal.teacherapp.messenger.chat;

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
import com.soldedor.midasprincipal.sugarrecord.TeacherChatObject;
import com.soldedor.midasprincipal.teacherapp.messenger.seenlist.SeenListActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends BaseAdapter<TeacherChatObject> {

    /**
     * Serves as the context for intents, dialogs, toasts and network requests.
     */
    Activity a;
    /**
     * Holds the MeViewHolder bound most recently; every own-message bind overwrites it.
     */
    MeViewHolder holder;

    /**
     * These values only need to be distinct, because getItemViewType and onCreateViewHolder
     * compare against the same constants.
     */
    private final int VIEW_TYPE_ME = 0;
    private final int VIEW_TYPE_OTHER = 2;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_DATE = 3;

    public ChatAdapter( Activity a, ArrayList<TeacherChatObject> mItemList) {
        this.mItemList = mItemList;
        this.a = a;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own row layout with attachToRoot false, because RecyclerView
        // attaches the row itself.
        if (VIEW_TYPE_ME == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chat_me_row, parent, false);
            return new MeViewHolder(view);
        } else if (VIEW_TYPE_OTHER == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chat_other_row, parent, false);
            return new OtherViewHolder(view);
        }else if (VIEW_TYPE_DATE == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.date_row, parent, false);
            return new DateViewHolder(view);
        }else if (VIEW_TYPE_LOADING == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        // Reached only for a type outside the four constants, which getItemViewType never returns.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // uid picks the row kind, and any uid other than me, u or date gets the loading row; for
        // example, uid "teacher" maps to VIEW_TYPE_LOADING.
        switch (mItemList.get(position).getUid()){
            case "me": return VIEW_TYPE_ME;
            case "u": return VIEW_TYPE_OTHER;
            case "date": return VIEW_TYPE_DATE;
            case "load": return VIEW_TYPE_LOADING;
            default: return VIEW_TYPE_LOADING;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        // The holder class matches the view type chosen by getItemViewType, so the branch also
        // identifies the row kind.
        if (vh instanceof MeViewHolder) {
            holder = (MeViewHolder) vh;
            // text and txtsms both render as text, and txtsms later gets the SMS styling in
            // setApproved; any other message type leaves the content views as they were inflated.
            if(mItemList.get(position).getMessage_type().equals("text") || mItemList.get(position).getMessage_type().equals("txtsms")){
                holder.setMsg(mItemList.get(position).getMessage());
            }else if(mItemList.get(position).getMessage_type().equals("image")){
                holder.setMSgImage(mItemList.get(position).getMessage());
            }else if(mItemList.get(position).getMessage_type().equals("load")){
                holder.setLoad();
            }
            holder.hideuser(mItemList.get(position).getSame());
            holder.setError(mItemList.get(position).getStatus());
            holder.setTime(mItemList.get(position).getTime());
            // setApproved runs after setError, and each of its branches sets the box background
            // and the status label's visibility, so on API 16+ those end up reflecting approval
            // state and type.
            holder.setApproved(mItemList.get(position).getAproved(),mItemList.get(position).getMessage_type());
            // Only approved items (case-insensitive "y") open the detail menu; returning false
            // reports the long click as not consumed.
            holder.rview.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(mItemList.get(position).getAproved().toLowerCase().equals("y")){
                        viewMenu(position);
                    }
                    return false;
                }
            });
            // For image messages the seen list gets the label "Image", because their message field
            // holds what Glide loads rather than text.
            holder.seen_by.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent();
                    i.setClass(a, SeenListActivity.class);
                    i.putExtra("msg_id",mItemList.get(position).getMessage_id());
                    if(mItemList.get(position).getMessage_type().toLowerCase().equals("image")){
                        i.putExtra("msg_txt","Image");
                    }else {
                        i.putExtra("msg_txt",mItemList.get(position).getMessage());
                    }
                    a.startActivity(i);
                }
            });
            // The viewer receives the message field, which for image rows is the same value
            // setMSgImage loaded.
            holder.msg_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(a, ImageViewActivity.class);
                    i.putExtra("image",mItemList.get(position).getMessage());
                    a.startActivity(i);
                }
            });
            // Some binds leave views as they were (for example setTime with an empty time), so a
            // reused holder would carry the previous row's state; holders are not recycled.
            holder.setIsRecyclable(false);
        } else if (vh instanceof OtherViewHolder) {
            final OtherViewHolder holders = (OtherViewHolder) vh;
            // Others' rows handle only text and image, so a txtsms item here keeps the view as
            // inflated.
            if(mItemList.get(position).getMessage_type().equals("text")){
                holders.setMsg(mItemList.get(position).getMessage());
            }else if(mItemList.get(position).getMessage_type().equals("image")){
                holders.setMSgImage(mItemList.get(position).getMessage());
            }
            L.d("status1--->"+mItemList.get(position).getAproved());
            holders.setApproved(mItemList.get(position).getAproved());
            // The tap acts only while approval is "p" after lowercasing and trimming; onSuccess
            // sends Y to approveChat and onCancel sends N, matching the Approve and Decline labels
            // set on the dialog.
            holders.msgbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItemList.get(position).getAproved().toLowerCase().trim().equals("p")){
                        new SmallDialog(a,"Are you sure you want to approve this message?",new OnDialogSelect() {
                            @Override
                            public void onSuccess() {
                                new SetRequest().get(a).pdialog().set(AppController.getService1(a).approveChat(mItemList.get(position).getMessage_id(),"Y")).start(new OnResponse() {
                                    @Override
                                    public void OnSuccess(JsonObject object) {
                                        // The row and the item are both updated, so a later rebind
                                        // of this position shows the new state without reloading;
                                        // the item stores lowercase "y" even though "Y" was sent.
                                        holders.setApproved("y");
                                        mItemList.get(position).setAproved("y");
                                    }

                                    @Override
                                    public void OnError(String errorMessage, String appCode, int httpCode) {
                                        // On error only a toast appears; the item keeps "p", so
                                        // tapping again reopens the dialog.
                                        Toast.makeText(a,errorMessage,Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                                new SetRequest().get(a).pdialog().set(AppController.getService1(a).approveChat(mItemList.get(position).getMessage_id(),"N")).start(new OnResponse() {
                                    @Override
                                    public void OnSuccess(JsonObject object) {
                                        holders.setApproved("n");
                                        mItemList.get(position).setAproved("n");
                                    }

                                    @Override
                                    public void OnError(String errorMessage, String appCode, int httpCode) {
                                        Toast.makeText(a,errorMessage,Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }).setyes("Approve").setno("Decline").show();
                    }
                }
            });
            holders.setSender(mItemList.get(position).getUsername());
            holders.hideuser(mItemList.get(position).getSame());
            holders.setTime(mItemList.get(position).getTime());
            holders.setImage(mItemList.get(position).getSenderimage());
            holders.setIsRecyclable(false);
            holders.msg_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(a, ImageViewActivity.class);
                    i.putExtra("image",mItemList.get(position).getMessage());
                    a.startActivity(i);
                }
            });
        }else if (vh instanceof DateViewHolder) {
            DateViewHolder holders = (DateViewHolder) vh;
            // DateViewHolder turns the item's date into "Today" when it matches the current date.
            holders.setDate(mItemList.get(position).getDate());
            holders.setIsRecyclable(false);
        }else if (vh instanceof LoadingHolder) {
            LoadingHolder holders = (LoadingHolder) vh;
            // Loading rows only spin; nothing from the item is bound.
            holders.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Builds a one-entry dialog; choosing the entry launches SeenListActivity with the same extras
     * as a seen_by tap.
     */
    private void viewMenu(final int pos) {
        final CharSequence[] items = {"FragmentView Detail"};
        AlertDialog.Builder builder = new AlertDialog.Builder(a);
        builder.setCustomTitle(null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("FragmentView Detail")) {
                    Intent i = new Intent();
                    i.setClass(a, SeenListActivity.class);
                    i.putExtra("msg_id",mItemList.get(pos).getMessage_id());
                    if(mItemList.get(pos).getMessage_type().toLowerCase().equals("image")){
                        i.putExtra("msg_txt","Image");
                    }else {
                        i.putExtra("msg_txt",mItemList.get(pos).getMessage());
                    }
                    a.startActivity(i);
                }
            }
        });
        builder.show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public TeacherChatObject removeItem(int position) {
        // Both the specific removal notice and a full data change are sent, so every visible row
        // is bound again.
        final TeacherChatObject model = mItemList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
        return model;
    }

    @Override
    public void addItem(int position, TeacherChatObject model) {
        mItemList.add(position, model);
        notifyItemInserted(position);
        notifyDataSetChanged();
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        final TeacherChatObject model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
        notifyDataSetChanged();
    }

    @Override
    public void animateTo(List<TeacherChatObject> models) {
        // Removing first leaves only items that also appear in models, additions then insert the
        // missing ones, and moves fix the order. Example: current [A,B,C] and new [C,A,D]; removal
        // gives [A,C], adding D at index 2 gives [A,C,D], and moving A from 0 to 1 gives [C,A,D].
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<TeacherChatObject> newModels) {
        // The loop runs backwards so that removeItem shifting later items never skips an unvisited
        // index; membership uses contains and therefore equals.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final TeacherChatObject model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<TeacherChatObject> newModels) {
        // Each item absent from mItemList is inserted at its index in the new list.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final TeacherChatObject model = newModels.get(i);
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<TeacherChatObject> newModels) {
        // The loop walks target indexes from the end; indexOf finds the first equal item, and an
        // item is moved only when it is present and out of place.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final TeacherChatObject model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }
}
