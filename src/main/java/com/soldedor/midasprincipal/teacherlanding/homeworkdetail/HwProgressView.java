/*
 * A RecyclerView row holder for one subject: it shows a FitChart progress ring, a count label and
 * the subject name. ButterKnife finds these views when the holder is built.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworkdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.txusballesteros.widgets.FitChart;

public class HwProgressView extends RecyclerView.ViewHolder {
    @BindView(R.id.fitChart)
    FitChart fitChart;
    @BindView(R.id.progress_text)
    TextView progress_text;
    @BindView(R.id.tv_subjectname)
    TextView textView;
    /**
     * This becomes true after the first setupFitChart call has called animate. A reused holder
     * that is bound again with new values updates the ring without animating again.
     */
    boolean isanimated=false;
    public View rview;

    public HwProgressView(View view) {

        super(view);
        ButterKnife.bind(this, view);
        this.rview=view;

    }

    public void setSubjectName(String subjectname) {
        textView.setText(subjectname);
    }

    public void setupFitChart(float maxvalue, float value) {
        fitChart.setMaxValue(maxvalue);

        fitChart.setValue(value);
        if (!isanimated) {
            fitChart.animate();
            isanimated = true;
        }
        // Both numbers are cast to int, which drops any fraction: a value of 7.9 with a maximum of
        // 10 shows as "7/10".
        progress_text.setText((int) value + "/" + (int) maxvalue);
    }
}
