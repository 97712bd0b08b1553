/*
 * Turns the activity's chapter list into numbered rows with alternating backgrounds, and shows a
 * spinner row for items whose uid marks them as "load". Tapping a row starts
 * QuestionSelectionActivity for result with code 25 from the hosting activity. The intent carries
 * the chapter name, the subject and chapter ids, and MHWChapterActivity's static classid. The list
 * belongs to the activity, so its changes appear after notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.myhomework.teacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterObject;
import com.soldedor.midasprincipal.myhomework.teacher.questionselection.QuestionSelectionActivity;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class MHWChapterAdapter extends BaseAdapter<EclassChapterObject> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public MHWChapterAdapter(Activity activity, List<EclassChapterObject> mItemList) {
        a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View vList = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mhw_chapter, parent, false);
            return new MHWChapterViewHolder(vList);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View vLoading = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(vLoading);
        }
        // Any view type other than the two constants gets no holder.
        return null;

    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getUid() != "load" ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADING;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        if (holder1 instanceof MHWChapterViewHolder) {
            final MHWChapterViewHolder holder = (MHWChapterViewHolder) holder1;


// Even positions get gray and odd positions get gray2, so rows numbered 1, 3, 5 on screen are
// gray.
if (position%2==0){
    holder.container.setBackgroundColor(holder.rview.getContext().getResources().getColor(R.color.gray));

}else {
    holder.container.setBackgroundColor(holder.rview.getContext().getResources().getColor(R.color.gray2));
}
            // Numbering starts at 1: position 0 shows "1. " before the chapter name.
            holder.setName((position+1)+". "+mItemList.get(position).getChaptername());

            // The click reads mItemList at the bound position only when tapped, so it uses
            // whatever item holds that index at that time.
            holder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    it.putExtra("title", mItemList.get(position).getChaptername());
                    it.setClass(holder.rview.getContext(), QuestionSelectionActivity.class);
                    it.putExtra("Subjectid",mItemList.get(position).getSubjectid());
                    it.putExtra("chapterid",mItemList.get(position).getChapterid());
                    it.putExtra("classid",MHWChapterActivity.classid);
                    // Started from the hosting activity with code 25, so
                    // MHWChapterActivity.onActivityResult receives the reply.
                    a.startActivityForResult(it,25);
                }
            });



        } else if (holder1 instanceof LoadingHolder) {
            LoadingHolder l3 = (LoadingHolder) holder1;
            // Loading rows show an indeterminate progress bar.
            l3.progressBar.setIndeterminate(true);
        }
    }
    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
