/*
 * Holds one list row's root view and its three text views, which ButterKnife fills when the holder
 * is built.
 */
package com.soldedor.midasprincipal.schooldashboard.eclassuses;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

class EclassUsesSubjectlistView extends RecyclerView.ViewHolder
{
    /**
     * Kept so the adapter can set the row background.
     */
    public View rView;

    @BindView(R.id.tv_subject) TextView tv_subject;
    @BindView(R.id.tv_used_time) TextView tv_used_time;
    @BindView(R.id.tv_total_time) TextView tv_total_time;

    public EclassUsesSubjectlistView(View rView)
    {
        super(rView);
        this.rView = rView;
        // Fills the annotated TextViews from rView; they stay null until this line runs.
        ButterKnife.bind(this,rView);
    }
}
