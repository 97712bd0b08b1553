package com.soldedor.midasprincipal.profile.performance.analysis;

import java.util.List;

/**
 * One performance page (the overall one or one subject): its title and tab image, the total in
 * percent, the score cells and the per-feature progress.
 */
public class Performance {
    private String title;
    private String image;
    private String total;
    private List<PerformanceObject> performanceObjectList = null;
    private List<Progress> progress = null;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTotal() {
        return total;
    }

    public List<PerformanceObject> getPerformanceObjectList() {
        return performanceObjectList;
    }

    public List<Progress> getProgress() {
        return progress;
    }
}
