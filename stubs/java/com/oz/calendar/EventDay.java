// Stand-in for com.oz.calendar's EventDay (a material-calendar-view fork, not served here): a
// marked day with its icon and status.
package com.oz.calendar;

import java.util.Calendar;

public class EventDay {
    private final Calendar calendar;
    private final int imageResource;
    private final String status;

    public EventDay(Calendar day, int imageResource, String status) {
        this.calendar = day;
        this.imageResource = imageResource;
        this.status = status;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public String getStatus() {
        return status;
    }

    int getImageResource() {
        return imageResource;
    }
}
