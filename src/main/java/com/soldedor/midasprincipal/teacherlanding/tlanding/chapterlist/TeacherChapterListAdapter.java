/*
 * Renders each chapter as a numbered row and starts another chapter list screen when a row is
 * tapped. Rows come from the list passed in, which the owning activity refills and then announces
 * with notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.chapterlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

class TeacherChapterListAdapter extends BaseAdapter<TeacherChapterObject> {

    public TeacherChapterListAdapter(List<TeacherChapterObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacherselectsubject, parent, false);
        return new TeacherChapterListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TeacherChapterListView) {
            final TeacherChapterListView h = (TeacherChapterListView) holder;
            h.setName(mItemList.get(position).getChaptername());
            // Numbering starts at one, so position 0 shows "1." and position 4 shows "5.".
            h.setNo((position + 1) + ".");
            // The listener is set again on each bind, so a recycled row opens the chapter for the
            // position it was last bound to.
            h.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent = new Intent(a, TeacherChapterList.class);
                    // The tapped chapter's id is passed with a fixed class id string as extras for
                    // the screen being started.
                    intent.putExtra("chapter_id",mItemList.get(position).getChapterid());
                    intent.putExtra("class_id","53");
                    a.startActivity(intent);
                }
            });
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }
}
