// Stand-in for com.oz.calendar's OnCalendarPageChangeListener (not served here): told after the
// calendar moves to another month.
package com.oz.calendar.listeners;

public interface OnCalendarPageChangeListener {
    void onChange();
}
