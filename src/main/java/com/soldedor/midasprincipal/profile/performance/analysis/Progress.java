package com.soldedor.midasprincipal.profile.performance.analysis;

/**
 * Progress in one feature (type QE, T, HH or KR): progress is a percentage, total the number of
 * items it is counted over.
 */
public class Progress {
    private String title;
    private String type;
    private double progress;
    private Double total = 0.0;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public double getProgress() {
        return progress;
    }

    public Double getTotal() {
        return total;
    }
}
