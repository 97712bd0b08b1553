// Stand-in for the Adbs library's date value (com.biddu.com.adbs.utils.Date), not served here: a
// year/month/day triple (months 1-12) in either calendar, with Bikram Sambat <-> Gregorian conversion.
package com.biddu.com.adbs.utils;

import java.util.Calendar;
import java.util.Locale;

public class Date {
    public int year;
    public int month;
    public int day;

    public Date(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The Gregorian date of the calendar. */
    public Date(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Reads this as a Gregorian date and returns the Bikram Sambat one. */
    public Date convertToNepali() {
        return DateUtils.getNepaliDate(this);
    }

    /** Reads this as a Bikram Sambat date and returns the Gregorian one. */
    public Date convertToEnglish() {
        return DateUtils.bsToAd(this);
    }

    /** Days from this Bikram Sambat date to the given one (negative when it lies before). */
    public int getDaysTill(Date other) {
        return DateUtils.bsDayIndex(other) - DateUtils.bsDayIndex(this);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%d-%02d-%02d", year, month, day);
    }
}
