/*
 * Holds the views of one subject row in the homework landing list and fills in its name, status
 * icon and progress chart. setupFitChart shows value out of max in both the chart and the text. It
 * runs the chart animation only the first time it is called on this holder.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.txusballesteros.widgets.FitChart;

public class HomeworkLandingView extends RecyclerView.ViewHolder {
    @BindView(R.id.progress_text)
    TextView progress_text;
    @BindView(R.id.fitChart)
    FitChart fitChart;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.tv_subjectname)
    TextView textView;

    public View rview;
    /**
     * Set after the first animation. RecyclerView reuses holders, so later binds update the chart
     * without animating.
     */
    boolean isanimated = false;

    public HomeworkLandingView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rview = itemView;

    }

    public void setImage(int resource) {
        img_status.setImageResource(resource);
    }

    /**
     * Takes a color resource id, resolves it against the row's context, and tints the icon with
     * SRC_IN so only the icon's shape shows the new color.
     */
    public void setImageColor(int positive_color) {
        img_status.setColorFilter(ContextCompat.getColor(rview.getContext(), positive_color), PorterDuff.Mode.SRC_IN);
    }

    public void setSubjectName(String name) {
        textView.setText(name);
    }

    public void setupFitChart(float max, float value) {
        fitChart.setMaxValue(max);
        fitChart.setValue(value);
        if (!isanimated) {
            fitChart.animate();
            isanimated = true;
        }
        // Both numbers are cast to int, which drops any fraction: a value of 12.7 with a max of
        // 30.0 shows "12/30".
        progress_text.setText((int) value + "/" + (int) max);
    }
}
