package com.soldedor.midasprincipal.profile.performance.secondTab.BarchartObjects;

/**
 * One point of the progress chart; both coordinates come as numeric strings.
 */
public class Chartprogress {
    private String xval;
    private String yval;

    public String getXval() {
        return xval;
    }

    public String getYval() {
        return yval;
    }
}
