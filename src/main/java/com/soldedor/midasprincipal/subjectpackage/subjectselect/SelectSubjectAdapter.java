/*
 * Shows the subject list for selection in a RecyclerView, reusing the practice chapter row layout
 * and holder. Each row shows a numbered subject name with a checkbox that reflects the entry's
 * select flag. Tapping the checkbox or the row flips that flag in the list the adapter was given,
 * which SelectSubjectActivity also holds and refills.
 */
package com.soldedor.midasprincipal.subjectpackage.subjectselect;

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
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
      return new LoadingHolder(view);
    }
    return null;
  }

  @Override
  public int getItemViewType(int position) {
    return mItemList.get(position).getUid() == "load" ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    if (holder instanceof PracticeChapterView) {
      PracticeChapterView view = (PracticeChapterView) holder;
      view.setName(mItemList.get(position).getSubjectname());
      // Numbering is one-based, so position 0 shows "1. ".
      view.setNo((position + 1) + ". ");

        try {
            view.check_chapter.setChecked(mItemList.get(position).getSelect());
        } catch (NullPointerException e){
            // selection not set yet
        }
        view.hidelock();


      // Only the flag changes here; unlike the row click, no notifyItemChanged follows.
      view.check_chapter.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Flips the flag; if reading it throws NullPointerException, the entry is marked
            // selected, so the first tap on an unset entry selects it.
            try {
                if (mItemList.get(position).getSelect()){
                    mItemList.get(position).setSelect(false);
                }else {
                    mItemList.get(position).setSelect(true);
                }
            }catch (NullPointerException e){
                mItemList.get(position).setSelect(true);
            }
        }
      });

      // A tap anywhere on the row toggles the same flag as the checkbox.
      view.rview.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            try {
                if (mItemList.get(position).getSelect()){
                    mItemList.get(position).setSelect(false);
                }else {
                    mItemList.get(position).setSelect(true);
                }
            }catch (NullPointerException e){
                mItemList.get(position).setSelect(true);
            }

            // Redraws this row so its checkbox picks up the new flag.
            notifyItemChanged(position);
        }
      });
    } else if (holder instanceof LoadingHolder) {
      ((LoadingHolder) holder).progressBar.setIndeterminate(true);
    }
  }
}
