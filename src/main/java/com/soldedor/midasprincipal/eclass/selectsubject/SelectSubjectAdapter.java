/*
 * Shows subjects as numbered rows with a checkbox, reusing the practice chapter row layout and
 * holder, and records each checkbox tap in the subject's select flag. Items whose uid is "load"
 * are drawn as a spinning loading row. The activity reads these flags back from the adapter when
 * the next button is pressed, so the flags, not the checkboxes, hold the selection.
 */
package com.soldedor.midasprincipal.eclass.selectsubject;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.subject.EclassSubjectObject;
import com.soldedor.midasprincipal.practiceexam.chapterlist.PracticeChapterView;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class SelectSubjectAdapter extends BaseAdapter<EclassSubjectObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public SelectSubjectAdapter(List<EclassSubjectObject> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_practice_chapter, parent, false);
            return new PracticeChapterView(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v);
        }
        // getItemViewType returns only the two types above, so this null is not reached through
        // it.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return "load".equals(mItemList.get(position).getUid()) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder fholder, final int position) {
        if (fholder instanceof PracticeChapterView) {
            PracticeChapterView holder = (PracticeChapterView) fholder;

            holder.setName(mItemList.get(position).getSubjectname());
            // Numbering is one-based: position 0 shows "1. " and position 2 shows "3. ".
            holder.setNo((position + 1) + ". ");

            try {
                // The box is set from the stored flag on every bind, so a recycled row never keeps
                // the previous subject's check.
                holder.check_chapter.setChecked(mItemList.get(position).getSelect());
            } catch (NullPointerException e) {
                // no selection state yet; show the checkbox as unselected
                holder.check_chapter.setChecked(false);
            }

            holder.check_chapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The flag is flipped from its stored value rather than read from the
                        // checkbox, which toggles itself on tap; the two stay in step because bind
                        // set the box from the flag.
                        if (mItemList.get(position).getSelect())
                            mItemList.get(position).setSelect(false);
                        else
                            mItemList.get(position).setSelect(true);
                    } catch (NullPointerException e) {
                        // An unset flag is shown unchecked, so the first tap makes it true,
                        // matching the box.
                        mItemList.get(position).setSelect(true);

                    }

                }
            });

        } else if (fholder instanceof LoadingHolder) {
            LoadingHolder holder = (LoadingHolder) fholder;
            // The loading row only spins; it carries no item data.
            holder.progressBar.setIndeterminate(true);
        }
    }
}
