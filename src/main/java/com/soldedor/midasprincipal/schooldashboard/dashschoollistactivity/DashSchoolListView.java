/*
 * Holds the views of one school row and binds them with ButterKnife when it is created.
 */
package com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

class DashSchoolListView extends RecyclerView.ViewHolder {

    @BindView(R.id.school_name)
    TextView school_name;
    @BindView(R.id.txt_attendance)
    TextView txt_attendance;
    @BindView(R.id.progress_attendance)
    TextView progress_attendance;
    @BindView(R.id.pd_attendance)
    ProgressBar pd_attendance;
    @BindView(R.id.line_bottom)
    View line_bottom;
    @BindView(R.id.line_right)
    View line_right;

    /**
     * The row's root view; the adapter sets the row click listener on it.
     */
    public View rView;

    public DashSchoolListView(View view) {
        super(view);
        this.rView = view;
        // ButterKnife.bind finds DashSchoolListView_ViewBinding by class name and fills the
        // annotated fields from this row view.
        ButterKnife.bind(this, view);
    }
}
