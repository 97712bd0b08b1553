// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// A pie slice: its value and label.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        this(value, label, null);
    }

    public PieEntry(float value, String label, Drawable icon) {
        super(0, value, icon);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
