/*
 * Adapts a list of FaqObject entries to a RecyclerView. Ordinary entries get a question/answer
 * row, and an entry whose uid marks it as the placeholder gets a loading row. getItemViewType
 * picks the type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * The constructor keeps the caller's list itself, so the caller changes that list and then
 * notifies the adapter.
 */
package com.soldedor.midasprincipal.help;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class FaqAdapter extends BaseAdapter<FaqObject> {


    /**
     * The two view type values must differ: getItemViewType returns one of them and
     * onCreateViewHolder branches on it.
     */
    final private int VIEW_TYPE_ITEM = 0;
    final private int VIEW_TYPE_LOADING = 1;

    public FaqAdapter(List<FaqObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public int getItemViewType(int position) {
        return (mItemList.get(position).getUid()=="load") ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two handled below.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_faq, parent, false);
            viewHolder = new FaqViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingHolder(layoutView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the item, picks the branch, so this matches the choice made in
        // onCreateViewHolder.
        if (holder instanceof FaqViewHolder) {
            FaqViewHolder faqViewHolder = (FaqViewHolder) holder;


            faqViewHolder.setQuestion(mItemList.get(position).getQuestion());
            faqViewHolder.setAnswer(mItemList.get(position).getAnswer());


        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingViewHolder = (LoadingHolder) holder;
            // The loading row only spins indefinitely; no item data is read for it.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

}
