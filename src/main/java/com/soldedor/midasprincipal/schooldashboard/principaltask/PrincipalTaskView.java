/*
 * Fills one task card. It computes the completion percentage from the two counts, shows it as text
 * and on the ring chart, and sets the title.
 */
package com.soldedor.midasprincipal.schooldashboard.principaltask;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.CustomChartLabels;
import com.txusballesteros.widgets.FitChart;

class PrincipalTaskView extends RecyclerView.ViewHolder {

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

    public PrincipalTaskView(View itemView) {
        super(itemView);
        rView = itemView;
        ButterKnife.bind(this, rView);
    }

    public void setupCharts(String completed_val, String total_val) {
        // parseFloat throws on null or non-numeric text.
        float total = Float.parseFloat(total_val);
        float completed = Float.parseFloat(completed_val);
        // Guards against division by zero. Completed 3 of total 4 gives 75.0, shown as "75%", and
        // a total of 0 gives 0. The int cast truncates, so 2 of 3 shows 66%.
        float percent = total == 0 ? 0 : (completed / total) * 100;
        tv_percent.setText((int) percent + "%");
        chart.setValue(percent);
        this.completed.setTexts(rView.getContext().getString(R.string.completed_tasks), completed_val);
        this.total.setTexts("Total Tasks", total_val);
        this.completed.setImage(R.color.colorPrimaryDark);
        this.total.setImage(R.color.gray);
        // The total label is filled but then hidden, so only the completed label stays visible.
        this.total.setVisibility(View.GONE);



    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }
}
