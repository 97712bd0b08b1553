/*
 * Holds one subject row. ButterKnife binds the row's chart and two text views, and the adapter
 * fills them through the setters and attaches its click listener to rview.
 */
package com.soldedor.midasprincipal.teacherlanding.marksheetlanding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.txusballesteros.widgets.FitChart;

public class MarksheetView extends RecyclerView.ViewHolder{
    public View rview;
    @BindView(R.id.fitChart)
    FitChart fitChart;
    @BindView(R.id.tv_subjectname)
    TextView textView;
    @BindView(R.id.progress_text)
    TextView progress_text;

    public MarksheetView(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        // Keeps the whole row view so the adapter can make the entire row clickable.
        this.rview=itemView;
    }

    public void setSubjectName(String subjectName){
        textView.setText(subjectName);
    }

    public void setProgressText(String total,String passed){
        // Shows passed before total, for example "24/30".
        progress_text.setText(passed+"/"+total);
    }

    /**
     * The chart fills in proportion to passed over maxValue.
     */
    public void setFitchart(float maxValue,float passed){
        fitChart.setMaxValue(maxValue);
        fitChart.setValue(passed);

    }

}
