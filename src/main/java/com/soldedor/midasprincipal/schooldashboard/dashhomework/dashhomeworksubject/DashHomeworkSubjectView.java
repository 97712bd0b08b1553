/*
 * Package-private ViewHolder that keeps its row in rView and runs ButterKnife on itself with no
 * bound fields.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework.dashhomeworksubject;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

class DashHomeworkSubjectView extends RecyclerView.ViewHolder {

    public View rView;


    public DashHomeworkSubjectView(View v) {
        super(v);
        rView = v;
        ButterKnife.bind(this, v);
    }

}
