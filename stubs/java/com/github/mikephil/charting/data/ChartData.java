// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// The data sets of a chart, with settings for all their value labels. Ranges are worked out at each
// draw, so notifyDataChanged has nothing to recompute.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {
    private final List<T> dataSets;
    private IValueFormatter valueFormatter;

    ChartData(List<T> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<T>();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The sets as drawable DataSets. */
    public DataSet<?> getSet(int index) {
        return (DataSet<?>) dataSets.get(index);
    }

    public void notifyDataChanged() {
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The value label: the formatter's, else the number with at most one decimal. */
    public String format(float value, Entry entry, int dataSetIndex) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, entry, dataSetIndex);
        return new DecimalFormat("#,##0.#").format(value);
    }

    public void setValueTextColor(int color) {
        for (int i = 0; i < getDataSetCount(); i++) getSet(i).setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (int i = 0; i < getDataSetCount(); i++) getSet(i).setValueTextSize(size);
    }

    public void setDrawValues(boolean enabled) {
        for (int i = 0; i < getDataSetCount(); i++) getSet(i).setDrawValues(enabled);
    }
}
