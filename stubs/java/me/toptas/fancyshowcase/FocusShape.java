// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), not served by the registry: the shape
// of the spotlight cut around the focused view.
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE, ROUNDED_RECTANGLE
}
