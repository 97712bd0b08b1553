// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Type of the bar data sets that BarData takes; BarDataSet is the only one.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
