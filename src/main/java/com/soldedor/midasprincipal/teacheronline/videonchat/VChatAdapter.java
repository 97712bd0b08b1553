/*
 * Renders chat rows, choosing the layout from each row's uid: "me" gives row_vme with VChatme, "u"
 * gives row_vother with VChatother, "detail" gives row_forum_detial with ForumView, and any other
 * value gives a loading spinner. For own rows, messagetype selects image, loading or text display.
 * The adapter holds the caller's list by reference, so the caller's changes plus notify calls
 * drive what is shown.
 */
package com.soldedor.midasprincipal.teacheronline.videonchat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.forum.ForumView;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.ArrayList;

public class VChatAdapter extends BaseAdapter<VChatObject> {

    /**
     * Holds the VChatme bound most recently; it is overwritten on each bind.
     */
    VChatme holder;
    private final int VIEW_TYPE_ME = 0;
    private final int VIEW_TYPE_OTHER = 2;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_DETAIL = 3;

    Activity activity;

    public VChatAdapter(Activity activity, ArrayList<VChatObject> mItemList) {
        // The list reference is stored, not copied, so ChatFragment's mlist and this adapter see
        // the same rows.
        this.mItemList = mItemList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ME) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vme, parent, false);
            return new VChatme(view);
        } else if (viewType == VIEW_TYPE_OTHER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vother, parent, false);
            return new VChatother(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(itemView);
        } else if (viewType == VIEW_TYPE_DETAIL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_forum_detial, parent, false);
            return new ForumView(view);
        }

        // getItemViewType returns only the four constants above, so this null is reached only for
        // another view type value.
        return null;

    }

    @Override
    public int getItemViewType(int position) {
        // A new VChatObject, or one parsed without a "uid" key, has uid "" and renders as a
        // loading row until ChatFragment tags it.
        String uid = mItemList.get(position).getUid();
        switch (uid) {
            case "me":
                return VIEW_TYPE_ME;
            case "u":
                return VIEW_TYPE_OTHER;
            case "detail":
                return VIEW_TYPE_DETAIL;
            default:
                return VIEW_TYPE_LOADING;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        if (holder1 instanceof VChatme) {

            holder = (VChatme) holder1;

            holder.setTime(mItemList.get(position).getPostedtime());
            // The comparison is case-insensitive; "image" rows pass the message field to
            // setMSgImage, and anything besides "image" and "loading" is shown as text.
            if (mItemList.get(position).getMessagetype().toLowerCase().equals("image")) {

                holder.setMSgImage(mItemList.get(position).getMessage());

            } else if (mItemList.get(position).getMessagetype().toLowerCase().equals("loading")) {
                holder.setLoad();
            } else {

                holder.setMsg(mItemList.get(position).getMessage());
            }

            // These rows are marked not recyclable, so each position gets its own holder.
            holder1.setIsRecyclable(false);

        } else if (holder1 instanceof VChatother) {

            VChatother holder2 = ((VChatother) holder1);

            holder2.setImage(mItemList.get(position).getDisplayimage());
            holder2.setMsg(mItemList.get(position).getMessage());
            holder2.setTime(mItemList.get(position).getPostedtime());
            holder2.setSender(mItemList.get(position).getDisplayname());
            holder2.setUserType(mItemList.get(position).getSendertype());

            holder1.setIsRecyclable(false);

        } else if (holder1 instanceof LoadingHolder) {
            // Loading rows only get an indeterminate spinner; no row data is read.
            ProgressBar progressBar = ((LoadingHolder) holder1).progressBar;
            progressBar.setIndeterminate(true);
        }
    }
}
