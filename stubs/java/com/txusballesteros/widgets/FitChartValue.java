// Stand-in for FitChart's FitChartValue (com.txusballesteros.widgets), not served here: one coloured
// share of the ring drawn by FitChart.
package com.txusballesteros.widgets;

public class FitChartValue {
    private final float value;
    private final int color;

    public FitChartValue(float value, int color) {
        this.value = value;
        this.color = color;
    }

    float getValue() {
        return value;
    }

    int getColor() {
        return color;
    }
}
