/*
 * Binds each rating row to a PastEvaluationView with the reviewer's name, date, avatar, proof
 * image, remarks and a star bar scaled to that row's maximum. The list is the one passed to the
 * constructor, so changes the activity makes appear after notifyDataSetChanged. Every position
 * uses the same row layout and view type.
 */
package com.soldedor.midasprincipal.midasstaff.pastevaluation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.messenger.imageview.ImageViewActivity;

import java.util.List;

public class PastEvaluationAdapter extends BaseAdapter<PastEvaluationObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public PastEvaluationAdapter(List<PastEvaluationObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_pastevaluation, parent, false);

        return new PastEvaluationView(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        PastEvaluationView view = (PastEvaluationView) holder;
        view.setDate(mItemList.get(position).getPerformeddate());
        // First and last name are joined with one space, and a null part appears as the text null.
        view.setName(mItemList.get(position).getFirstname() + " " + mItemList.get(position).getLastname());
        view.setUserImage(mItemList.get(position).getProfileimage());
        view.setImage(mItemList.get(position).getPerformerproof());
        view.setReview(mItemList.get(position).getRemarks());
        view.setRate(mItemList.get(position).getMaxoutput(),mItemList.get(position).getReceivedoutput());
        // Tapping the proof image opens the full-screen image viewer, passing that row's proof URL
        // under the extra key image.
        view.feeds_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),ImageViewActivity.class);
                intent.putExtra("image",mItemList.get(position).getPerformerproof());
                v.getContext().startActivity(intent);
            }
        });

        // Holders are not recycled, so each bound row keeps its own view and click listener.
        view.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }
}
