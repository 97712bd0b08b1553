// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// A value axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
