/*
 * Holds the views of one class row in a list and fills its progress bar and percentage text.
 * setProgress parses both strings as floats, so non-numeric input throws.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

class DashClassListView extends RecyclerView.ViewHolder {

    @BindView(R.id.class_name)
    TextView class_name;

    @BindView(R.id.txt_attendance)
    TextView txt_attendance;

    @BindView(R.id.course_percent)
    TextView course_percent;

    @BindView(R.id.course_progress)
    ProgressBar course_progress;

    public View rView;

    public DashClassListView(View itemView) {
        super(itemView);

        rView = itemView;
        ButterKnife.bind(this, itemView);
    }

    public void setProgress(String cnt, String tot) {
        Float count = Float.parseFloat(cnt);
        Float total = Float.parseFloat(tot);
        // Example: cnt "3", tot "4" gives 0.75 × 100 = 75 and the text "75%"; with a total of 0
        // the text is left unchanged.
        if (total != 0.0) course_percent.setText(Math.round((count / total) * 100) + "%");
        // Max and progress are rounded separately, so "2.5" and "4" give progress 3 of 4.
        course_progress.setMax(Math.round(total));
        course_progress.setProgress(Math.round(count));
    }

}
