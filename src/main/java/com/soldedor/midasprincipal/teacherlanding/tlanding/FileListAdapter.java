/*
 * Shows each file name from a shared list as a numbered row with a delete icon; deleting removes
 * the name from that same list, so the list's owner sees the removal too.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class FileListAdapter extends BaseAdapter<String> {

    public FileListAdapter(List<String> items, Activity a) {
        // The list reference is stored as given, not copied.
        this.mItemList = items;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacherfilelist, parent, false);
        return new FileListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FileListView) {
            FileListView view = (FileListView)holder;
             view.setName(mItemList.get(position));
            // Numbers are 1-based and derived from the position, so rows must be rebound whenever
            // they shift.
            view.setNo((position + 1)+".");

            view.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when the row was bound. After removal, rows from
                    // there to the end are rebound so their numbers close the gap: deleting the
                    // first of three names renumbers the other two as "1." and "2.".
                    mItemList.remove(position);
                    notifyItemRemoved(position);
                    for (int i = position; i < mItemList.size(); i++) {
                        notifyItemChanged(i);
                    }
                }
            });

        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }
    }

}
