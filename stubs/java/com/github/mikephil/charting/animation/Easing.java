// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// Easing curves for the chart animations (Chart turns them into interpolators); the app names two.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutSine,
        EaseInBack
    }
}
