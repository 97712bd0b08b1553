// Stand-in for the Adbs library's DateUtils (com.biddu.com.adbs.utils), not served here: Bikram
// Sambat month lengths for BS 2070-2090 and day counting between the two calendars.
package com.biddu.com.adbs.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateUtils {

    private static final int FIRST_YEAR = 2070;
    /** Days of Baisakh..Chaitra for each BS year from FIRST_YEAR on. */
    private static final int[][] MONTH_DAYS = {
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2070
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30},
            {31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30},
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31},
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30},
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2075
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30},
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31},
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30},
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30},
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2080
            {31, 31, 32, 32, 31, 30, 30, 30, 29, 30, 30, 30},
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30},
            {31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30},
            {31, 31, 32, 31, 31, 30, 30, 30, 29, 30, 30, 30},
            {31, 32, 31, 32, 30, 31, 30, 30, 29, 30, 30, 30}, // 2085
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30},
            {31, 31, 32, 31, 31, 31, 30, 30, 29, 30, 30, 30},
            {30, 31, 32, 32, 30, 31, 30, 30, 29, 30, 30, 30},
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30},
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30}, // 2090
    };
    /** BS 2070-01-01 fell on 2013-04-14 (Gregorian). */
    private static final long FIRST_DAY_MILLIS = utcMillis(2013, 4, 14);
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static int getNumDays(int year, int month) {
        return row(year)[month - 1];
    }

    /** The Bikram Sambat date of a Gregorian one. */
    public static Date getNepaliDate(Date ad) {
        int left = (int) ((utcMillis(ad.year, ad.month, ad.day) - FIRST_DAY_MILLIS) / DAY);
        if (left < 0) throw new IllegalArgumentException("date before BS " + FIRST_YEAR + ": " + ad);
        int year = FIRST_YEAR, month = 1;
        while (left >= getNumDays(year, month)) {
            left -= getNumDays(year, month);
            if (++month > 12) {
                month = 1;
                year++;
            }
        }
        return new Date(year, month, left + 1);
    }

    static Date bsToAd(Date bs) {
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(FIRST_DAY_MILLIS + bsDayIndex(bs) * DAY);
        return new Date(c);
    }

    /** Days since BS FIRST_YEAR-01-01. */
    static int bsDayIndex(Date bs) {
        int days = 0;
        for (int y = FIRST_YEAR; y < bs.year; y++)
            for (int d : row(y)) days += d;
        for (int m = 1; m < bs.month; m++) days += getNumDays(bs.year, m);
        return days + bs.day - 1;
    }

    private static int[] row(int year) {
        if (year < FIRST_YEAR || year >= FIRST_YEAR + MONTH_DAYS.length)
            throw new IllegalArgumentException("BS year outside " + FIRST_YEAR + "-" + (FIRST_YEAR + MONTH_DAYS.length - 1) + ": " + year);
        return MONTH_DAYS[year - FIRST_YEAR];
    }

    private static long utcMillis(int year, int month, int day) {
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }
}
