package com.soldedor.midasprincipal.profile.performance.analysis;

/**
 * One score cell of a performance page: the shown value, its title and the feature code (PE, QA,
 * QEC, QES, ...) that picks its icon.
 */
public class PerformanceObject {
    private String value;
    private String title;
    private String type;

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
