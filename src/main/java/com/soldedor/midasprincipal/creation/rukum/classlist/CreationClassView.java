/*
 * Holds the views of one class row and binds them by id when the holder is built. setProgress
 * turns two numeric strings into a percentage label and a progress bar position.
 */
package com.soldedor.midasprincipal.creation.rukum.classlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class CreationClassView extends RecyclerView.ViewHolder {
    @BindView(R.id.class_name)
    TextView class_name;

    @BindView(R.id.txt_attendance)
    TextView txt_attendance;

    @BindView(R.id.course_percent)
    TextView course_percent;
    @BindView(R.id.course_progress)
    ProgressBar course_progress;

    public View rView;


    public CreationClassView(View rView) {
        super(rView);
        this.rView = rView;
        ButterKnife.bind(this, rView);
    }

    /**
     * Both arguments are parsed as floats, so non-numeric text throws NumberFormatException. For
     * example, "3" and "4" give 3 / 4 * 100 = 75, which shows as "75%", with progress 3 and max 4.
     * When the total is zero the label is left unchanged. Progress and max are rounded to whole
     * numbers.
     */
    public void setProgress(String subMitted, String total) {
        Float submitted = Float.parseFloat(subMitted);
        Float totalWork = Float.parseFloat(total);
        if (totalWork != 0) {
            course_percent.setText(Math.round((submitted / totalWork) * 100) + "%");
        }
        course_progress.setProgress(Math.round(submitted));
        course_progress.setMax(Math.round(totalWork));
    }
}
