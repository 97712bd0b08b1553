package com.soldedor.midasprincipal.profile.performance.secondTab.BarchartObjects;

/**
 * One cell under the progress chart: title, the shown value (time spent or a count) and the
 * feature code (LT, QE, KR, T, HH, PE) that picks its icon.
 */
public class Progressarray {
    private String title;
    private String value;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
