/*
 * Shows similar forum questions as rows with a checkbox, keeping each choice in the ForumObject's
 * checked flag. Checking one row clears every other checked row. It also unchecks the activity's
 * own-question checkbox, whose listener clears the rows when it is checked, so the two kinds of
 * choice exclude each other.
 */
package com.soldedor.midasprincipal.forum.similarques;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.forum.ForumObject;

import java.util.List;

public class SimilarQuesAdapter extends BaseAdapter<ForumObject> {

    private final int VIEW_TYPE_ITEM = 0;
    SimilarQuestionActivity activity;

    public SimilarQuesAdapter(SimilarQuestionActivity activity, List<ForumObject> mItemList) {
        this.activity = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_similar_que, parent, false);
        return new SimilarView(view);

    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof SimilarView) {
            final SimilarView holder = (SimilarView) viewHolder;
            holder.setType(mItemList.get(position).getMediatype(), mItemList.get(position).getQuestiontext());
            holder.setImage(mItemList.get(position).getQuestionimage());
            holder.setMsg(mItemList.get(position).getQuestiontext());
            // The old listener is removed before setChecked, so binding a recycled holder cannot
            // fire the previous row's listener and change that row's data.
            holder.check_box.setOnCheckedChangeListener(null);
            holder.check_box.setChecked(mItemList.get(position).getChecked());
            holder.check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Clears and redraws every checked item, then stores this row's new state.
                    // Checking row 2 while row 0 is checked leaves only row 2 checked; unchecking
                    // a row leaves none checked.
                    for (int i = 0; i < mItemList.size(); i++) {
                        if(mItemList.get(i).getChecked()) {
                            mItemList.get(i).setChecked(false);
                            notifyItemChanged(i);
                        }
                    }
                    mItemList.get(position).setChecked(b);
                    notifyItemChanged(position);
                    // Only a check, not an uncheck, clears the activity's own-question checkbox.
                    if(b) {
                        activity.check_boxs.setChecked(false);
                    }
                }
            });

            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap anywhere on the row toggles the checkbox, which runs the listener
                    // above.
                    holder.check_box.setChecked(!holder.check_box.isChecked());
                }
            });
        }
    }
}
