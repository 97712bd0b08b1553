/*
 * Fills the notes grid cards with a subject's name, note count and chapter count, and opens the
 * add-notes screen when a card's add area is tapped. The list belongs to the fragment that passes
 * it in. getItemCount reads its size directly, so items added later show up after
 * notifyDataSetChanged.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.classnotes;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.tlanding.AddNotesActivity;
import com.soldedor.midasprincipal.util.customView.LoadingHolder;

import java.util.List;

public class ClassNotesAdapter extends BaseAdapter<NotesResponse> {

    public ClassNotesAdapter(List<NotesResponse> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notes, parent, false);
        return new ClassNotesView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ClassNotesView) {
            final ClassNotesView h = (ClassNotesView) holder;
            // The getters return Strings, so setText shows them as text and does not treat them as
            // resource ids.
            h.notes_count.setText(mItemList.get(position).getNotes_count());
            h.chapters_count.setText(mItemList.get(position).getChapters_count());
            h.subject_name.setText(mItemList.get(position).getSubject_name());

            // Every card starts the same AddNotesActivity with no extras, so which subject was
            // tapped is not passed on.
            h.layout_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    a.startActivity(new Intent(a, AddNotesActivity.class));
                }
            });
        } else if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).progressBar.setIndeterminate(true);
        }

    }

    /**
     * The count is the list size alone, with no extra row added for loading.
     */
    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
