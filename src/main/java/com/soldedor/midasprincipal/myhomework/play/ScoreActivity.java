/*
 * Shows a score screen with three charts: a ring gauge, a pie chart and a horizontal bar chart.
 * activityCreated sets the gauge to a 0 to 100 scale with one value of 60, sets display options on
 * the pie and bar charts, and then fills them through setData and setBarData. Both fill methods
 * build their values from Math.random, so the pie and bar figures differ each time the activity is
 * created.
 */
package com.soldedor.midasprincipal.myhomework.play;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import butterknife.BindView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.txusballesteros.widgets.FitChart;
import com.txusballesteros.widgets.FitChartValue;

import java.util.ArrayList;
import java.util.Collection;

public class ScoreActivity extends BaseActivity {

    /**
     * Values handed to the gauge; it is cleared before filling so the gauge receives exactly one
     * value.
     */
    Collection<FitChartValue> fitChartValue = new ArrayList<>();
    @BindView(R.id.stats_chart)
    FitChart cpv;

    @BindView(R.id.chart1)
    PieChart mChart;

    @BindView(R.id.barChart)
    HorizontalBarChart barchart;

    @Override
    public void activityCreated() {
        pageTitle("Score", null, true);

        // On this 0 to 100 scale, the value of 60 below fills 60 percent of the ring.
        cpv.setMinValue(0f);
        cpv.setMaxValue(100f);

        fitChartValue.clear();

        fitChartValue.add(new FitChartValue(60f,getResources().getColor(R.color.colorPrimaryDark)));
        cpv.setValues(fitChartValue);

        mChart.getDescription().setEnabled(false);
        mChart.setEntryLabelColor(Color.BLACK);
        mChart.setDrawHoleEnabled(false);

        barchart.setPinchZoom(false);

        // Asks for two pie slices and six bars, each with a range of 100.
        setData(2, 100);
        setBarData(6, 100);

    }


    private void setBarData(int count, float range) {

        ArrayList<BarEntry> values = new ArrayList<>();

        // For count 6 the bars sit at x = 0, 10, 20, 30, 40 and 50, and each gets a random length
        // from 0 up to range.
        for (int i = 0; i < count; i++) {
            float mult = range;
            float val = (float) (Math.random() * mult);

            // The star icon is attached to each entry, but setDrawIcons(false) keeps it from being
            // drawn.
            Drawable d = getResources().getDrawable(R.drawable.star);
            values.add(new BarEntry(i * 10, val, d));
        }
        barchart.getAxisLeft().setDrawGridLines(false);
        barchart.getXAxis().setDrawGridLines(false);

        BarDataSet set1;

        // If the chart already has a data set, its values are replaced and both the data and the
        // chart recompute; otherwise a new set is built, which is what happens on the first call
        // from activityCreated.
        if (barchart.getData() != null && barchart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) barchart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barchart.getData().notifyDataChanged();
            barchart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "DataSet 1");

            set1.setDrawIcons(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // A width of 9 against a spacing of 10 leaves one unit of gap between neighbouring
            // bars.
            data.setBarWidth(9f);
            barchart.setData(data);
        }
    }

    private void setData(int count, float range) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            float mult = range;
            float minm = range / 5;
            // Each slice is at least range/5, so for range 100 the values fall between 20 and 120
            // and no slice becomes vanishingly small.
            float val = (float) ((Math.random() * mult) + minm);

            Drawable d = getResources().getDrawable(R.drawable.star);
            // Every slice carries the same "MCQ" label.
            entries.add(new PieEntry(val, "MCQ", d));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // The palettes are joined into one list; slices take colors from its start in order, so
        // two slices use the first two colors.
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();
    }

    @Override
    public Activity getActivityContext() {
        return ScoreActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_score;
    }
}
