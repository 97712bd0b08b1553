/*
 * Adapts the shared chapter list to RecyclerView rows, choosing either a chapter row or a loading
 * row for each item. Chapter rows show a numbered name, and type "2" chapters show a lock in place
 * of the checkbox. Checkbox clicks flip the select flag on the list item itself, and the activity
 * later reads the choices from there.
 */
package com.soldedor.midasprincipal.practiceexam.chapterlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class PracticeChapterAdapter extends BaseAdapter<PracticeChapterObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public PracticeChapterAdapter(List<PracticeChapterObject> mItemList) {
        // Stores the caller's list reference, so in-place changes made by the activity show after
        // notifyDataSetChanged.
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view=null;
        // Any view type other than these two leaves both view and holder null.
        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_practice_chapter, parent, false);
            viewHolder = new PracticeChapterView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Items whose uid is the "load" marker get the loading row, and all other items get a
        // chapter row.
        return mItemList.get(position).getUid()=="load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PracticeChapterView) {
            PracticeChapterView view = (PracticeChapterView) holder;
            view.setName(mItemList.get(position).getChaptername());
            // Row numbers are 1-based from the position, so position 0 shows "1. ".
            view.setNo((position+1)+". ");
            try {
                // A null select throws on unboxing and the row is shown unchecked.
                view.check_chapter.setChecked(mItemList.get(position).getSelect());
            } catch (NullPointerException e) { view.check_chapter.setChecked(false); }
            // Type "2" chapters get the lock and lose the checkbox, so they cannot be ticked from
            // the row.
            if(mItemList.get(position).getChaptertype().equals("2"))view.showlock();else view.hidelock();
            // The click flips the model flag. A null flag throws on unboxing and is then set to
            // true, so the first tap on an unset item selects it.
            view.check_chapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(mItemList.get(position).getSelect()) {
                            mItemList.get(position).setSelect(false);
                        }else{
                            mItemList.get(position).setSelect(true);
                        }
                    } catch (NullPointerException e) {
                        mItemList.get(position).setSelect(true);
                    }
                }
            });
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

}
