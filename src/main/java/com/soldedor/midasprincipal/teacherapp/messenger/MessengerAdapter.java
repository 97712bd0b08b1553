/*
 * Adapter over the list owned by MessagnerActivity, drawing message rows with MessengerViewHolder
 * and the "load" placeholder entry with LoadingHolder. Clicking a message row marks it read, saves
 * it and opens ChatActivity with that row's channel data. animateTo reconciles the current list
 * with a new one by removing, then inserting, then moving items.
 */
package com.soldedor.midasprincipal.teacherapp.messenger;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.sugarrecord.TeacherMessagesObject;
import com.soldedor.midasprincipal.teacherapp.messenger.chat.ChatActivity;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.ArrayList;
import java.util.List;

public class MessengerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * Shared with the activity, so changes made by either side need a notify call before the next
     * layout.
     */
    private ArrayList<TeacherMessagesObject> mItemList;
    /**
     * Overwritten on every bind; it always refers to the most recently bound message holder.
     */
    MessengerViewHolder holder;
    public MessengerAdapter(ArrayList<TeacherMessagesObject> itemList)
    {
        mItemList = itemList;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any other view type, but getItemViewType only yields the two constants.
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_TYPE_ITEM)
        {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.messager_chat_row, parent, false);
            vh=new MessengerViewHolder(view);
        }else if (viewType == VIEW_TYPE_LOADING)
        {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            vh = new LoadingHolder(itemView);
        }
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // A uid of "load" marks the placeholder that MessagnerActivity.showloading appends.
        return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING: VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        if (holder1 instanceof MessengerViewHolder) {
            holder = (MessengerViewHolder) holder1;
            // Date and time are joined with one space into a single label.
            holder.setDate(mItemList.get(position).getDate() + " " + mItemList.get(position).getTime());
            holder.setMsg(mItemList.get(position).getMessage());
            holder.setUser(mItemList.get(position).getChannel());
            holder.setSeen(mItemList.get(position).getSeen());
            holder.setImage(mItemList.get(position).getSenderimage());
            // The listener is reset on every bind because holders are reused for different rows;
            // it reads the row at the bound position when clicked.
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TeacherMessagesObject object = mItemList.get(position);
                    // "R" is stored as the read state; setSeen bolds only "u", so the row draws in
                    // regular weight the next time it is bound.
                    object.setSeen("R");
                    object.save();
                    Intent intent = new Intent(v.getContext(), ChatActivity.class);
                    intent.putExtra("title", mItemList.get(position).getChannel());
                    intent.putExtra("mobile", mItemList.get(position).getMobile());
                    intent.putExtra("usercode", mItemList.get(position).getUserid());
                    intent.putExtra("channel", mItemList.get(position).getChannelid());
                    v.getContext().startActivity(intent);
                }
            });
        }else if (holder1 instanceof LoadingHolder){
            LoadingHolder holder2=(LoadingHolder)holder1;
            holder2.progressBar.setIndeterminate(true);
        }
    }

    public ArrayList<TeacherMessagesObject> getModifyList()
    {
        return mItemList;
    }
    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * Order matters: removals first, so additions insert into a list holding only kept items;
     * moves last, so each item ends at its index in models. Matching uses the model's equals
     * through contains and indexOf.
     */
    public void animateTo(List<TeacherMessagesObject> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<TeacherMessagesObject> newModels) {
        // Walking backward keeps the indices of rows not yet visited valid after each removal.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final TeacherMessagesObject model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    public TeacherMessagesObject removeItem(int position) {
        final TeacherMessagesObject model = mItemList.remove(position);
        // Both the targeted removal and a full change notice are sent, so every visible row is
        // rebound.
        notifyItemRemoved(position);
        notifyDataSetChanged();
        return model;
    }

    private void applyAndAnimateAdditions(List<TeacherMessagesObject> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final TeacherMessagesObject model = newModels.get(i);
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    public void addItem(int position, TeacherMessagesObject model) {
        mItemList.add(position, model);
        notifyItemInserted(position);
        notifyDataSetChanged();
    }

    private void applyAndAnimateMovedItems(List<TeacherMessagesObject> newModels) {
        // Walks from the end, moving each model from its current index to its target index in the
        // new list.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final TeacherMessagesObject model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public void moveItem(int fromPosition, int toPosition) {
        final TeacherMessagesObject model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
        notifyDataSetChanged();
    }
}
