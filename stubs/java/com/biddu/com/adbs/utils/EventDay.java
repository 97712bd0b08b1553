// Stand-in for the Adbs library's EventDay (com.biddu.com.adbs.utils), not served here: a marked
// day of the Bikram Sambat calendar with its icon and status.
package com.biddu.com.adbs.utils;

public class EventDay {
    private final Date mDate;
    private final int imageResource;
    private final String status;

    public EventDay(Date date, int imageResource, String status) {
        this.mDate = date;
        this.imageResource = imageResource;
        this.status = status;
    }

    public Date getmDate() {
        return mDate;
    }

    public String getStatus() {
        return status;
    }

    /** Drawable drawn under the day number (0: none). */
    public int getImageResource() {
        return imageResource;
    }
}
