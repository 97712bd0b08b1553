/*
 * Renders chapter rows for OnlineChapterActivity. Items whose uid is "load" become spinner rows;
 * all others become numbered chapter rows with alternating backgrounds and progress. Tapping a row
 * hands the choice back to the caller: it puts the row number and chapter id on the activity's own
 * intent, sets result code 1 and finishes.
 */
package com.soldedor.midasprincipal.teacheronline.onlinechapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterObject;
import com.soldedor.midasprincipal.eclass.chapter.EclassChapterViewHolder;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class OnlineChapterAdapter extends BaseAdapter<EclassChapterObject> {
    /**
     * Used only when a row is tapped, to set the result and finish.
     */
    Activity activity;
    public OnlineChapterAdapter(Activity activity, List<EclassChapterObject> mItemList) {
        this.mItemList = mItemList;
        this.activity=activity;
    }

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_chapter, parent, false);

            return new EclassChapterViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingHolder(v);
        }
        return null;
    }

    @Override
    public int getItemViewType(int i) {

        // With the constant first, a null uid counts as a normal chapter row instead of throwing.
        if("load".equals(mItemList.get(i).getUid()))
        {
            return VIEW_TYPE_LOADING;
        }
        else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EclassChapterViewHolder) {
            final EclassChapterViewHolder chapterHolder = (EclassChapterViewHolder) holder;
            // Rows 0, 2, 4 get gray and rows 1, 3, 5 get gray2.
            if(position%2==0)
            {
                chapterHolder.container.setBackgroundColor(chapterHolder.rview.getContext().getResources().getColor(R.color.gray));
            }else
            {
                chapterHolder.container.setBackgroundColor(chapterHolder.rview.getContext().getResources().getColor(R.color.gray2));
            }

            chapterHolder.setName((position + 1) + ". " + mItemList.get(position).getChaptername());
            chapterHolder.setProgress(mItemList.get(position).getProgress());
            chapterHolder.hideProgress();
            chapterHolder.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent that started the activity is reused as the result, so the caller
                    // gets its original extras plus these two.
                    Intent intent = activity.getIntent();
                    // "chaptername" carries the 1-based row number as a string, not the chapter's
                    // name; tapping the third row sends "3".
                    intent.putExtra("chaptername", ""+(position+1));
                    intent.putExtra("chapterid", mItemList.get(position).getChapterid());
                    // The result code is 1, not RESULT_OK (which is -1), so a caller checking for
                    // RESULT_OK would not match.
                    activity.setResult(1, intent);
                    activity.finish();//finishing activity
                }
            });

        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            // Loading rows bind no data and only show an indeterminate spinner.
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }


}
