// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Ready-made colour lists (the palettes here are this stand-in's own).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Only getHoloBlue matches MPAndroidChart here; the library's ColorTemplate also has helpers such
 * as rgb(String) that this stub lacks.
 */
public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {Color.rgb(186, 225, 255), Color.rgb(186, 255, 201),
            Color.rgb(255, 255, 186), Color.rgb(255, 223, 186), Color.rgb(255, 179, 186)};
    public static final int[] JOYFUL_COLORS = {Color.rgb(255, 99, 71), Color.rgb(255, 165, 0),
            Color.rgb(255, 215, 0), Color.rgb(50, 205, 50), Color.rgb(30, 144, 255)};
    public static final int[] COLORFUL_COLORS = {Color.rgb(220, 20, 60), Color.rgb(0, 128, 128),
            Color.rgb(128, 0, 128), Color.rgb(255, 140, 0), Color.rgb(46, 139, 87)};
    public static final int[] LIBERTY_COLORS = {Color.rgb(176, 196, 222), Color.rgb(95, 158, 160),
            Color.rgb(70, 130, 180), Color.rgb(112, 128, 144), Color.rgb(47, 79, 79)};
    public static final int[] PASTEL_COLORS = {Color.rgb(255, 209, 220), Color.rgb(204, 229, 255),
            Color.rgb(204, 255, 229), Color.rgb(255, 250, 205), Color.rgb(230, 204, 255)};

    /** Android's holo blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
