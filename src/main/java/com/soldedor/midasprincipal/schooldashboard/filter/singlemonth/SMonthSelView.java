/*
 * Row holder for the month list: it keeps the whole row view so a click listener can be attached
 * to it, and it binds the searchName label that shows the month.
 */
package com.soldedor.midasprincipal.schooldashboard.filter.singlemonth;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class SMonthSelView extends RecyclerView.ViewHolder {
    View rview;
    @BindView(R.id.searchName)
    TextView searchName;

    public SMonthSelView(View itemView) {
        super(itemView);
        rview = itemView;
        ButterKnife.bind(this, itemView);
    }
}
