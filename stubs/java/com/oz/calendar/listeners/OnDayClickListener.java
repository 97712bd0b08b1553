// Stand-in for com.oz.calendar's OnDayClickListener (not served here).
package com.oz.calendar.listeners;

import com.oz.calendar.EventDay;

public interface OnDayClickListener {
    void onDayClick(EventDay eventDay);
}
