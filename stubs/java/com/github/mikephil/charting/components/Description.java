// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Text drawn in the chart's lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
