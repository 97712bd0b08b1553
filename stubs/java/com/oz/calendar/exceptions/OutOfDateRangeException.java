// Stand-in for com.oz.calendar's OutOfDateRangeException (not served here): a date the calendar
// cannot show.
package com.oz.calendar.exceptions;

public class OutOfDateRangeException extends Exception {
}
