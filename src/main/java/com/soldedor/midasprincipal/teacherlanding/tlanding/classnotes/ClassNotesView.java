/*
 * Holds the views of one notes card: three text fields, add and view buttons, and the add layout
 * that the adapter makes clickable.
 */
package com.soldedor.midasprincipal.teacherlanding.tlanding.classnotes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class ClassNotesView extends RecyclerView.ViewHolder {
    View rview;

    public ClassNotesView(View itemView) {
        super(itemView);
        this.rview = itemView;
        // This fills the @BindView fields declared below; they are null until this line runs.
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.notes_count)
    TextView notes_count;
    @BindView(R.id.chapters_count)
    TextView chapters_count;
    @BindView(R.id.subject_name)
    TextView subject_name;
    /**
     * The adapter puts a listener only on layout_add, so neither button gets a click handler from
     * it.
     */
    @BindView(R.id.btn_add)
    Button add;
    @BindView(R.id.btn_view)
    Button view;
    @BindView(R.id.layout_add)
    LinearLayout layout_add;

}
