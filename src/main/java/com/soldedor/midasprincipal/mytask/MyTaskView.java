/*
 * Holds the views of one task-summary row in a RecyclerView list and fills them. ButterKnife binds
 * the fields in the constructor. setupCharts then turns the completed and total counts into a
 * percentage for the chart and labels, and setTitle sets the heading.
 */
package com.soldedor.midasprincipal.mytask;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.CustomChartLabels;
import com.txusballesteros.widgets.FitChart;

public class MyTaskView extends RecyclerView.ViewHolder {

    @BindView(R.id.completed_label)
    CustomChartLabels completed;
    @BindView(R.id.total_label)
    CustomChartLabels total;
    @BindView(R.id.chart)
    FitChart chart;
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    public View rView;



    public MyTaskView(View itemView) {
        super(itemView);
        rView = itemView;
        ButterKnife.bind(this, itemView);
    }


    public void setupCharts(String completedCount, String totalCount) {
        // The counts arrive as strings and are parsed here, so a non-numeric string throws
        // NumberFormatException. A total of "0" gives an infinite or NaN percentage, which the int
        // cast shows as 2147483647% or 0%.
        float total1 = Float.parseFloat(totalCount);
        float completed1 = Float.parseFloat(completedCount);

        // For example, 2 of 3 gives 66.666…; the text truncates it to "66%" while the chart
        // receives the unrounded value.
        float percent = (completed1 / total1) *100;
        tv_percent.setText((int)percent + "%");
        chart.setValue(percent);
        completed.setTexts(rView.getResources().getString(R.string.completed_tasks), completedCount);
        total.setTexts(rView.getResources().getString(R.string.total_tasks), totalCount);

        completed.setImage(R.color.colorPrimaryDark);
        total.setImage(R.color.gray);

        // The total label is filled in but then hidden, so only the completed label shows.
        total.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
            tv_title.setText(title);
    }

}
