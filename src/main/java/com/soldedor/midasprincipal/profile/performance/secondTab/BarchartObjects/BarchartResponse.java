package com.soldedor.midasprincipal.profile.performance.secondTab.BarchartObjects;

import java.util.List;

/**
 * One progress page (overall or a subject): title and tab image, the chart points with the
 * highest y value, and the cells shown under the chart.
 */
public class BarchartResponse {
    private String title;
    private String image;
    private String maxval;
    private List<Chartprogress> chartprogress = null;
    private List<Progressarray> progressarrayList = null;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getMaxval() {
        return maxval;
    }

    public List<Chartprogress> getChartprogress() {
        return chartprogress;
    }

    public List<Progressarray> getProgressarrayList() {
        return progressarrayList;
    }
}
