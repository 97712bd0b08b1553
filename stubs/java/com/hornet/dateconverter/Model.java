// Stand-in for the Nepali DateConverter (com.hornet.dateconverter), not served by the registry: a
// converted date; the month is zero-based.
package com.hornet.dateconverter;

public class Model {
    private final int year;
    private final int month;
    private final int day;

    public Model(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    /** Zero-based: 0 is the first month of the year. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
