// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// A bar: one value, or a stack of values whose sum is its y.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {
    private final float[] stack;

    public BarEntry(float x, float[] values) {
        super(x, sum(values));
        stack = values;
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
        stack = null;
    }

    /** The stacked values, or null for a single value. */
    public float[] getYVals() {
        return stack;
    }

    private static float sum(float[] values) {
        float s = 0;
        for (float v : values) s += v;
        return s;
    }
}
