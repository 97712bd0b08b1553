/*
 * Holds one dashboard card: a title, a percent text, a chart and two legend entries, each filled
 * through its own setter. The legend setters resolve color resources through the row's context,
 * which is why the row view is stored.
 */
package com.soldedor.midasprincipal.schooldashboard.individualdashboard;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.CustomChartLabels;
import com.txusballesteros.widgets.FitChart;

public class IndividualDashboardView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.chart)
    FitChart chart;
    @BindView(R.id.ccl1)
    CustomChartLabels ccl1;
    @BindView(R.id.ccl2)
    CustomChartLabels ccl2;

    View rvew;

    public IndividualDashboardView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.rvew = itemView;
    }

    public void setChartValuePercent(float per) {
        chart.setValue(per);
        chart.animate();
    }

    public void setTextPercent(String per) {
        tv_percent.setText(per);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    /**
     * colorcode is a color resource id, not a color value; it is resolved here before being given
     * to the legend image.
     */
    public void setLabelsone(String value, int colorcode, String label) {
        ccl1.setTexts(label, value);
        ccl1.setImage(ContextCompat.getColor(rvew.getContext(), colorcode));
    }

    /**
     * Same as setLabelsone, but for the second legend entry.
     */
    public void setLabelstwo(String value, int colorcode, String label) {
        ccl2.setTexts(label, value);
        ccl2.setImage(ContextCompat.getColor(rvew.getContext(), colorcode));
    }
}
