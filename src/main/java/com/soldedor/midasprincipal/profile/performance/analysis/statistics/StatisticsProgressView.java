/*
 * Holds the views of one progress row: a category label, a progress bar and a percent label. Both
 * bar setters round a percentage to two decimals for the label. They then set the bar to that
 * value rounded up, so any nonzero fraction shows at least one step.
 */
package com.soldedor.midasprincipal.profile.performance.analysis.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

public class StatisticsProgressView extends RecyclerView.ViewHolder {

    public View rview;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_progress)
    TextView tv_progress;

    public StatisticsProgressView(View rview) {
        super(rview);
        ButterKnife.bind(this, rview);
        this.rview = rview;
    }

    public void setCategory(String category) {
        tv_category.setText(category);
    }

    /**
     * For example, Val 1 and total 3 give 33.333…, which becomes 33.33 for the label "33.33%" and
     * ceil 34 for the bar.
     */
    public void setProgressBar(float Val, float total) {

        // percentage of total, rounded to two decimals
        double percentage = ((Val / total) * 100);
        percentage = (double) Math.round(100 * percentage) / 100;
        tv_progress.setText(percentage + "%");
        progressBar.setProgress((int) Math.ceil(percentage));
    }

    public void setAProgressBar(double Val, float total) {
        // Val is already a percentage; only rounded to two decimals
        double percentage = ((float) Val);
        // For example, Val 45.678 gives round(4567.8) = 4568, so the label shows 45.68 and the bar
        // is set to ceil 46.
        percentage = (double) Math.round(100 * percentage) / 100;

        tv_progress.setText(percentage + "%");
        progressBar.setProgress((int) Math.ceil(percentage));
    }
}
