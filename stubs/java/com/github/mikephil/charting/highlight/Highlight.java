// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting), not served here.
// A highlighted value. The app only clears highlights (highlightValues(null)), so nothing is kept here.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
