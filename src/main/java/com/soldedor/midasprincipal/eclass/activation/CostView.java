/*
 * Holds one cost row. ButterKnife binds the month and amount text views from the row layout, and
 * the two setters write text into them; rview keeps the whole row view for callers.
 */
package com.soldedor.midasprincipal.eclass.activation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class CostView extends RecyclerView.ViewHolder {
    @BindView(R.id.mmonth)
    TextView mmonth;
    @BindView(R.id.mrs)
    TextView mrs;
    public View rview;

    public CostView(View rview) {
        super(rview);
        // Binding must finish before any setter runs, because the setters use the bound fields.
        ButterKnife.bind(this, rview);
        this.rview = rview;
    }

    public void setMonth(String month) {
        mmonth.setText(month);
    }

    public void setRs(String Rs) {
        mrs.setText(Rs);
    }

}
