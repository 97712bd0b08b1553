// Stand-in for the Nepali DateConverter (com.hornet.dateconverter), not served by the registry:
// converts between Bikram Sambat (BS) and Gregorian (AD) dates for BS 2000-2090 (AD 1943-04-14
// to 2034-04-13). Input months are 1-12; the returned Model's month is zero-based. Dates out of
// range throw IllegalArgumentException.
package com.hornet.dateconverter;

public class DateConverter {

    static final int FIRST_YEAR = 2000;
    /** BS 2000-01-01 is AD 1943-04-14. */
    private static final int FIRST_AD_YEAR = 1943, FIRST_AD_MONTH = 4, FIRST_AD_DAY = 14;

    /**
     * Month lengths of each BS year from FIRST_YEAR, one digit a month: the length less 29.
     */
    private static final String[] MONTHS = {
            "132321110102", "223222101011", "223321101011", "232321110012", "132321110102", "223222101011",
            "223321101011", "232321110012", "222322011002", "223222101011", "223321101011", "232321110012",
            "222322011011", "223222101011", "223321101011", "232321110012", "222322011011", "223222101011",
            "232321101011", "232321110102", "222322101011", "223222101011", "232321110011", "232321110102",
            "222322101011", "223222101011", "232321110012", "132321110102", "223222101011", "223231101011",
            "232321110012", "132321110102", "223222101011", "223321101011", "232321110012", "132322011002",
            "223222101011", "223321101011", "232321110012", "222322011011", "223222101011", "223321101011",
            "232321110012", "222322011011", "223222101011", "232321101011", "232321110012", "222322101011",
            "223222101011", "232321110011", "232321110102", "222322101011", "223222101011", "232321110011",
            "232321110102", "223222101011", "223231101011", "232321110012", "132321110102", "223222101011",
            "223321101011", "232321110012", "132322010102", "223222101011", "223321101011", "232321110012",
            "222322011002", "223222101011", "223321101011", "232321110012", "222322011011", "223222101011",
            "232321101011", "232321110012", "222322101011", "223222101011", "232321110011", "232321110102",
            "222322101011", "223222101011", "232321110011", "223321110111", "132321110111", "223221110111",
            "223221110111", "232312110111", "132321110111", "223222110111", "123312110111", "132321110111",
            "132321110111",
    };

    static int lastYear() {
        return FIRST_YEAR + MONTHS.length - 1;
    }

    /** Days in BS month (1-12) of BS year. */
    public int noOfDaysInMonth(int month, int year) {
        checkYear(year);
        if (month < 1 || month > 12) throw new IllegalArgumentException("month " + month);
        return 29 + MONTHS[year - FIRST_YEAR].charAt(month - 1) - '0';
    }

    /** AD date (month 1-12) to BS. */
    public Model getNepaliDate(int year, int month, int day) {
        long days = epochDay(year, month, day) - epochDay(FIRST_AD_YEAR, FIRST_AD_MONTH, FIRST_AD_DAY);
        if (days < 0) throw new IllegalArgumentException("before BS " + FIRST_YEAR);
        int y = FIRST_YEAR;
        int m = 1;
        while (true) {
            checkYear(y);
            int length = noOfDaysInMonth(m, y);
            if (days < length) break;
            days -= length;
            if (++m > 12) {
                m = 1;
                y++;
            }
        }
        return new Model(y, m - 1, (int) days + 1);
    }

    /** BS date (month 1-12) to AD. */
    public Model getEnglishDate(int year, int month, int day) {
        if (day < 1 || day > noOfDaysInMonth(month, year)) {
            throw new IllegalArgumentException("day " + day + " of BS " + year + "-" + month);
        }
        long days = day - 1;
        for (int y = FIRST_YEAR; y < year; y++) {
            for (int m = 1; m <= 12; m++) days += noOfDaysInMonth(m, y);
        }
        for (int m = 1; m < month; m++) days += noOfDaysInMonth(m, year);
        long epochDay = epochDay(FIRST_AD_YEAR, FIRST_AD_MONTH, FIRST_AD_DAY) + days;
        // civil date from days since 1970-01-01 (proleptic Gregorian; dates here are after 1900)
        long z = epochDay + 719468;
        long era = z / 146097;
        long doe = z - era * 146097;
        long yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
        long doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
        long mp = (5 * doy + 2) / 153;
        int d = (int) (doy - (153 * mp + 2) / 5 + 1);
        int m = (int) (mp < 10 ? mp + 3 : mp - 9);
        int y = (int) (yoe + era * 400 + (m <= 2 ? 1 : 0));
        return new Model(y, m - 1, d);
    }

    /** Days since 1970-01-01 of an AD date (month 1-12). */
    private static long epochDay(int year, int month, int day) {
        long y = month <= 2 ? year - 1 : year;
        long era = y / 400;
        long yoe = y - era * 400;
        long doy = (153 * (month + (month > 2 ? -3 : 9)) + 2) / 5 + day - 1;
        long doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        return era * 146097 + doe - 719468;
    }

    private static void checkYear(int year) {
        if (year < FIRST_YEAR || year > lastYear()) {
            throw new IllegalArgumentException("BS year " + year + " outside " + FIRST_YEAR + "-" + lastYear());
        }
    }
}
