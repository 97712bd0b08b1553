/*
 * ViewHolder that keeps its row in rView and runs ButterKnife on itself, although it declares no
 * bound fields.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class DashHomeworkView extends RecyclerView.ViewHolder {

    public View rView;


    public DashHomeworkView(View v) {
        super(v);
        rView = v;
        ButterKnife.bind(this, v);
    }


}
