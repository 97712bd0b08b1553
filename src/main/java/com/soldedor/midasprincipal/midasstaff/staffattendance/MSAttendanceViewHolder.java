/*
 * Holds the views of one attendance row: container, serial number, date and organisation name.
 * ButterKnife.bind fills the annotated fields from the item view. rView keeps the row root so the
 * adapter can reach a Context for colours.
 */
package com.soldedor.midasprincipal.midasstaff.staffattendance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class MSAttendanceViewHolder extends RecyclerView.ViewHolder {

    public View rView;

    @BindView(R.id.container)
    public LinearLayout container;

    @BindView(R.id.sn)
    public TextView sn;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.org_name)
    public TextView org_name;


    public MSAttendanceViewHolder(View itemView) {
        super(itemView);
        rView = itemView;
        // Binding must follow the rView assignment; the adapter later reads both the bound fields
        // and rView.
        ButterKnife.bind(this, rView);
    }
}
