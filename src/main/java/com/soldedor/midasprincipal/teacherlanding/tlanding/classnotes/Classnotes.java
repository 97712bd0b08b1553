/*
 * Shows a two-column grid of subject note summaries built from a list filled in code.
 * activityCreated must call setupViews before prepareData, because prepareData notifies the
 * adapter that setupViews creates.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.classnotes;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class Classnotes extends BaseFragment {
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        /**
         * Fragment activity created here
         */
        setupViews();
        // Runs second; the adapter it notifies exists only after setupViews.
        prepareData();
    }
    ClassNotesAdapter adapter;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    /**
     * The same list is handed to the adapter, so items added here become its rows.
     */
    List<NotesResponse> notes = new ArrayList<>();

    private void prepareData() {
        // The arguments follow the constructor order of notes count, chapters count and subject
        // name, so the first card shows 7, 1/5 and Nepali.
        notes.add(new NotesResponse("7", "1/5", "Nepali"));
        notes.add(new NotesResponse("3", "1/3", "Health & Population"));
        notes.add(new NotesResponse("15", "1/5", "Opt. Maths"));
        notes.add(new NotesResponse("4", "4/10", "Maths"));
        notes.add(new NotesResponse("7", "3/5", "Social Studies"));
        notes.add(new NotesResponse("2", "4/5", "English"));
        notes.add(new NotesResponse("9", "13/15", "Science"));

        adapter.notifyDataSetChanged();
    }
    private void setupViews() {
        // A span count of 2 puts two cards in each row, so the seven subjects fill four rows with
        // one left over.
        GridLayoutManager manager=new GridLayoutManager(getActivityContext(),2);
        rv_recycler.setLayoutManager(manager);
        adapter = new ClassNotesAdapter(notes, getActivityContext());
        rv_recycler.setAdapter(adapter);
        // The list is still empty at this point; prepareData notifies again after adding items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_notes;
    }
}
