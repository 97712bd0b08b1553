/*
 * Holds one month-selection row: keeps the inflated row view in rview for background and click
 * handling, and binds tv_name from the row layout by ButterKnife.
 */
package com.soldedor.midasprincipal.evaluation.monthselection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

class MonthSelectView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    TextView tv_name;

    View rview;
    public MonthSelectView(View itemView) {
        super(itemView);
        rview=itemView;
        ButterKnife.bind(this,itemView);
    }
}
