/*
 * Package-private ViewHolder that keeps its row in rView and runs ButterKnife on itself with no
 * bound fields.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework.dashhomeworkstudent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

class DashHomeworkStudentView extends RecyclerView.ViewHolder {

    public View rView;


    public DashHomeworkStudentView(View v) {
        super(v);
        rView = v;
        ButterKnife.bind(this, v);
    }

}
