// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Turns a drawn value into its label. (The app only passes PercentFormatter; it never implements this.)
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
