/*
 * Turns the messenger's list of channel rows into RecyclerView rows, with a separate spinner row
 * for the trailing loading entry the activity adds. getItemViewType picks the layout for each
 * position from the row's uid, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder fills channel rows and makes a tap mark the channel as read and open its chat.
 * The list is shared with the activity, which owns all changes to it and the notify calls that
 * follow.
 */
package com.soldedor.midasprincipal.messenger;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.messenger.chat.ChatActivity;
import com.soldedor.midasprincipal.sugarrecord.MessagesObject;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.ArrayList;

public class MessengerAdapter extends BaseAdapter<MessagesObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    MessengerViewHolder holder;

    public MessengerAdapter(ArrayList<MessagesObject> mItemList) {
        // The list is kept by reference, so the activity's later clear and addAll show through
        // without creating a new adapter.
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // create a new view
        if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_messager_chat, parent, false);
            return new MessengerViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(itemView);
        }
        // Any other view type yields null; getItemViewType only ever returns the two types above.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (mItemList.get(position).getUid() == "load") {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v,
                                 final int position) {
        if (v instanceof MessengerViewHolder) {
            holder = (MessengerViewHolder)v;
            // Date and time are joined with one space into a single label.
            holder.setDate(mItemList.get(position).getDate() + " " + mItemList.get(position).getTime());
            holder.setMsg(mItemList.get(position).getMessage());
            holder.setUser(mItemList.get(position).getChannel());
            // The seen value decides bold or regular text in the holder, so setting it on every
            // bind resets the text weight of a recycled row.
            holder.setSeen(mItemList.get(position).getSeen());
            holder.setImage(mItemList.get(position).getSenderimage());
            // The listener captures the position passed to this bind, so a tap reads whichever row
            // sits at that index in the list at click time.
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessagesObject ms = mItemList.get(position);
                    // The row is saved as read ("R") before the chat opens; the row on screen
                    // keeps its bold text until it is bound again.
                    ms.setSeen("R");
                    ms.save();
                    Intent intent = new Intent(v.getContext(),ChatActivity.class);
                    intent.putExtra("title",mItemList.get(position).getChannel());
                    // The extras carry the channel's display title, the stored userid, its mobile
                    // list and the channel id for ChatActivity.
                    intent.putExtra("usercode",mItemList.get(position).getUserid());
                    intent.putExtra("mobile",mItemList.get(position).getMobile());
                    intent.putExtra("channel",mItemList.get(position).getChannelid());
                    v.getContext().startActivity(intent);
                }
            });
        } else if(v instanceof LoadingHolder){
            ((LoadingHolder) v).progressBar.setIndeterminate(true);
        }
    }
}
