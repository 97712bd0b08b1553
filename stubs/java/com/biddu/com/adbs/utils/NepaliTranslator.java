// Stand-in for the Adbs library's NepaliTranslator (com.biddu.com.adbs.utils), not served here:
// Devanagari digits, month names and weekday names.
package com.biddu.com.adbs.utils;

public class NepaliTranslator {

    public static String[] months = {"बैशाख", "जेठ", "असार", "साउन", "भदौ", "असोज",
            "कार्तिक", "मंसिर", "पुस", "माघ", "फागुन", "चैत"};

    /** Sunday first. */
    public static String[] fullday = {"आइतबार", "सोमबार", "मंगलबार", "बुधबार", "बिहीबार", "शुक्रबार", "शनिबार"};

    /** Replaces the digits 0-9 with Devanagari digits, leaving other characters. */
    public static String getNumber(String text) {
        StringBuilder b = new StringBuilder(text.length());
        for (char c : text.toCharArray())
            b.append(c >= '0' && c <= '9' ? (char) ('०' + (c - '0')) : c);
        return b.toString();
    }

    /** Month 1 is Baisakh. */
    public static String getMonth(int month) {
        return months[month - 1];
    }
}
