// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Bars; the segments of a stacked bar take the colours in turn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
