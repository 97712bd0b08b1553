// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Colour keys of the data sets (or pie slices), drawn under the chart when enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
