// Stand-in for the Adbs library's SingleDayClick (com.biddu.com.adbs.utils), not served here: what
// the calendar view reports.
package com.biddu.com.adbs.utils;

public interface SingleDayClick {
    void onDaySelected(EventDay day);

    void monthChanged(EventDay day);
}
