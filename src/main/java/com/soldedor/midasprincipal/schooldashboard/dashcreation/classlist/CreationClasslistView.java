/*
 * Holds one class row: rView keeps the whole row for the adapter's striping and click handler, and
 * ButterKnife.bind fills the name and completion-label text views.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcreation.classlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

class CreationClasslistView extends RecyclerView.ViewHolder {

    public View rView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_completelabel)
    TextView tv_completelabel;


    public CreationClasslistView(View itemView) {
        super(itemView);
        rView = itemView;
        ButterKnife.bind(this, itemView);

    }
}
