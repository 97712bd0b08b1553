/*
 * Holds one attendance row's date, in-time and out-time text views, plus its root view, so the
 * adapter can set the row's background and click listener. The text views are bound from the row
 * view at construction.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting.individualteacher;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class IndTeacherAttView extends RecyclerView.ViewHolder {
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.in_time)
    TextView in_time;
    @BindView(R.id.out_time)
    TextView out_time;
    View rView;

    public IndTeacherAttView(View itemView) {
        super(itemView);
        rView = itemView;
        ButterKnife.bind(this, itemView);
    }
}
