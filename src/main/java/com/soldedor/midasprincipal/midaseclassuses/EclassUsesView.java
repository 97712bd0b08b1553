/*
 * Row holder for one class in the uses list. Its constructor binds the four row views through
 * ButterKnife, and setProgress turns two numeric strings into a percent label and a progress bar
 * position.
 */
package com.soldedor.midasprincipal.midaseclassuses;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

class EclassUsesView extends RecyclerView.ViewHolder {
    @BindView(R.id.class_name)
    TextView class_name;

    @BindView(R.id.txt_attendance)
    TextView txt_attendance;

    @BindView(R.id.course_percent)
    TextView course_percent;

    @BindView(R.id.course_progress)
    ProgressBar course_progress;

    public View rView;
    public EclassUsesView(View itemView) {
        super(itemView);
        rView = itemView;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Both arguments are parsed as floats, so non-numeric text throws. For example, 3 of 8 shows
     * "38%" (37.5 rounded up) and sets the bar to max 8, progress 3.
     */
    public void setProgress(String completeValue, String total) {
        Float completeFloat = Float.parseFloat(completeValue);
        Float totalFloat = Float.parseFloat(total);
        // Skips the division when the total is zero, clearing the percent text instead.
        if (totalFloat != 0) {
            course_percent.setText(Math.round((completeFloat/totalFloat) * 100) + "%");
        } else {
            course_percent.setText("");
        }

        course_progress.setMax(Math.round(totalFloat));
        course_progress.setProgress(Math.round(completeFloat));
    }
}
