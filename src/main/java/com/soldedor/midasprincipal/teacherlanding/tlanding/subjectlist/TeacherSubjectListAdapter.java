/*
 * Binds each TeacherSubjectObject from the shared list to a numbered row and makes the row open
 * TeacherChapterList for that subject. The list is the same object the activity fills, so rows
 * change only after the activity calls notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.subjectlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.tlanding.chapterlist.TeacherChapterList;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

class TeacherSubjectListAdapter extends BaseAdapter<TeacherSubjectObject> {

    /**
     * Keeps the caller's list reference rather than a copy, plus the activity, which is used to
     * start the chapter screen.
     */
    public TeacherSubjectListAdapter(List<TeacherSubjectObject> mItemList, Activity activity) {
        this.mItemList = mItemList;
        this.a = activity;
    }

    /**
     * Inflates the subject row and wraps it in its view holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_teacherselectsubject, parent, false);
        return new TeacherSubjectListView(itemView);
    }

    /**
     * this method contains data to be manimpulated in views.
     * eg onclick,set value etc
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TeacherSubjectListView) {
            TeacherSubjectListView albumsItemRow = (TeacherSubjectListView) holder;
            albumsItemRow.setName(mItemList.get(position).getSubjectname());
            // Numbers are one-based: position 0 shows "1." and position 4 shows "5.".
            albumsItemRow.setNo((position + 1) + ".");
            albumsItemRow.rview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();

                    // The chapter screen receives the subject id of the tapped item and the fixed
                    // class_id "53", the same literal used in the subject request.
                    intent = new Intent(a, TeacherChapterList.class);
                    intent.putExtra("subject_id", mItemList.get(position).getSubjectid());
                    intent.putExtra("class_id", "53");
                    a.startActivity(intent);

                }
            });

        } else if (holder instanceof LoadingHolder) {
            // A loading row only needs its progress bar set to indeterminate; it carries no item
            // data.
            LoadingHolder loadingHolder = (LoadingHolder) holder;
            loadingHolder.progressBar.setIndeterminate(true);
        }


    }
}
