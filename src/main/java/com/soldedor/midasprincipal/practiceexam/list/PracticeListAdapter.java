/*
 * Adapts a list of practice exam entries to a RecyclerView, using two row kinds: a normal exam row
 * and a loading placeholder. An entry whose uid is "load" becomes the placeholder. Each exam row
 * shows chapters, date, time, full mark and a serial number, and a tap opens
 * PracticeExamWebActivity for that exam.
 */
package com.soldedor.midasprincipal.practiceexam.list;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.practiceexam.PracticeExamWebActivity;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class PracticeListAdapter extends BaseAdapter<PracticeListObject> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public PracticeListAdapter(List<PracticeListObject> data) {
        // Keeps the caller's list itself, so changes to it show up after the caller calls
        // notifyDataSetChanged.
        this.mItemList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_practice, parent, false);
            return new PracticeListView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // "load".equals is null-safe, so entries parsed from JSON with no uid get the normal exam
        // row.
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {
        if (holder_ instanceof PracticeListView) {
            final PracticeListView holder = (PracticeListView) holder_;
            holder.setName(mItemList.get(position).getNumberofchapters());
            holder.setDate(mItemList.get(position).getDate());
            holder.setTime(mItemList.get(position).getTime());
            holder.setMark(mItemList.get(position).getFullmark());
            // Serial numbers start at 1: position 0 shows "1".
            holder.setSN(String.valueOf(position + 1));
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the exam screen with empty "ids" and "mark" extras and the exam's
                    // master id.
                    Intent i = new Intent(holder.rview.getContext(), PracticeExamWebActivity.class);
                    i.putExtra("ids", "");
                    i.putExtra("mark", "");
                    // Reads the entry at the position given when this row was bound.
                    i.putExtra("practiceexammasterid", mItemList.get(position).getPracticeexammasterid());
                    holder.rview.getContext().startActivity(i);
                }
            });
        } else if (holder_ instanceof LoadingHolder) {
            ((LoadingHolder) holder_).progressBar.setIndeterminate(true);
        }
    }
}
