/*
 * Holds one dashboard card: a FitChart, a percent text, a title and two chart labels, bound by
 * ButterKnife when the holder is created. The adapter calls the setters on each bind.
 */
package com.soldedor.midasprincipal.schooldashboard;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.customView.CustomChartLabels;
import com.txusballesteros.widgets.FitChart;

public class SchoolDashboardView extends RecyclerView.ViewHolder {

    View rvew;
    @BindView(R.id.chart)
    FitChart chart;
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.ccl1)
    CustomChartLabels ccl1;
    @BindView(R.id.ccl2)
    CustomChartLabels ccl2;


    public SchoolDashboardView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The item view is kept so the setters can resolve color resource ids through its context.
        this.rvew = itemView;
    }

    public void setChartValuePercent(float percent){
        chart.setValue(percent);
        chart.animate();
    }
    public void setTextPercent(String percent){
        tv_percent.setText(percent);
    }
    public void setTitle(String percent){
        title.setText(percent);
    }
    /**
     * color is a resource id, turned into a color value before use; this first label appends "%"
     * to count, while setLabelstwo shows count as given.
     */
    public void setLabelsone(String count,int color,String label){
        ccl1.setTexts(label, count+"%");
        ccl1.setImage( ContextCompat.getColor(rvew.getContext(), color));

    }
    public void setLabelstwo(String count,int color,String label){
        ccl2.setTexts(label,count);
        ccl2.setImage( ContextCompat.getColor(rvew.getContext(), color));
    }
}
