/*
 * Shows a date picker for either the Gregorian (AD) or the Nepali (BS) calendar and reports each
 * choice to an OnDateSelect as two yyyy-MM-dd strings, one per calendar. The constructor does all
 * the work: it builds and shows either the platform DatePicker dialog or the dateconverter
 * library's DatePickerDialog, bounds it from a yyyy-MM-dd string according to mode, and its
 * listener fills the shared day, month and year fields before converting through DateConverter.
 * The static helpers pad, convert and read today's date, and getDateOfWeek must run before
 * getStartDate and getEndDate return non-null.
 */
package com.soldedor.midasprincipal.util.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import com.biddu.com.adbs.utils.NepaliTranslator;
import com.hornet.dateconverter.DateConverter;
import com.hornet.dateconverter.DatePicker.DatePickerDialog;
import com.hornet.dateconverter.Model;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.L;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomDatePicker {
    /**
     * Both dialog branches call this listener only when it is non-null.
     */
    OnDateSelect cl = null;
    /**
     * dpd is used only for calendar types other than "ad"; dialog, datePicker and set are used
     * only for "ad".
     */
    DatePickerDialog dpd;
    Dialog dialog;
    DatePicker datePicker;
    TextView set;
    String final_date;
    String nepali_date;
    Calendar startDate;
    Calendar enddate;
    /**
     * Written by whichever listener fires; month holds the 1-based value after the +1 on the
     * picker's zero-based month.
     */
    int day, month, year;


    /**
     * Creates an instance with no dialog and every field left null or zero.
     */
    public CustomDatePicker() {
    }


    /**
     * calendar_type "ad" selects the platform dialog and any other value the BS picker. mode
     * "from" makes maxDate an upper bound, "to" a lower bound; any other mode or a null maxDate
     * leaves the picker unbounded. fragmentManager is used only by the BS branch.
     */
    public CustomDatePicker(FragmentManager fragmentManager, Activity activity, String mode, String maxDate, String calendar_type, OnDateSelect onDateSelect) {
        if (calendar_type.equals("ad")) {
            dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_datepicker);
            datePicker = dialog.findViewById(R.id.select_date);
            set = dialog.findViewById(R.id.tv_set_date);
            cl = onDateSelect;


            if (mode.equals("from")) {
                if (maxDate != null) {
                    // convertDateToMillis reads maxDate at local midnight, so the bound falls at
                    // the start of that day.
                    datePicker.setMaxDate(convertDateToMillis(maxDate));
                }

            } else if (mode.equals("to")) {
                if (maxDate != null) {
                    datePicker.setMinDate(convertDateToMillis(maxDate));
                }
            }





            set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    day = datePicker.getDayOfMonth();
                    // DatePicker months run 0 to 11, so 0 becomes 1 here and monthFormatter then
                    // gives "01".
                    month = datePicker.getMonth() + 1;
                    year = datePicker.getYear();
                    nepali_date = converttoNepali(day, month, year);
                    //date in AD format (yyyy-MM-dd)
                    final_date = String.valueOf(year) + "-" + monthFormatter(month) + "-" + dayFormatter(day);


                    // The dialog is dismissed only inside this check, so with a null listener
                    // tapping set leaves it open.
                    if (cl != null) {
                        cl.onSelect(final_date, nepali_date);
                        dialog.dismiss();
                    }

                }
            });

            dialog.show();


        } else {

            cl = onDateSelect;

            // The dialog opens on today's BS date (its month zero-based, as the picker reads it).
            Calendar c = Calendar.getInstance();
            Model now = new DateConverter().getNepaliDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            dpd = DatePickerDialog.newInstance(
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerDialog view, int yeard, int monthOfYear, int dayOfMonth) {

                            day = dayOfMonth;
                            // The library dialog also reports a zero-based month, shifted to
                            // 1-based as in the AD branch.
                            month = monthOfYear + 1;
                            year = yeard;


                            // Here final_date is the BS date as picked, and the next call converts
                            // it to AD for the callback's second argument.
                            final_date = String.valueOf(year) + "-" + monthFormatter(month) + "-" + dayFormatter(day);
                            L.d("checking  day = " + day + " month = " + month + " year = " + year);
                            nepali_date = convertToEnglish(day, month, year);

                            if (cl != null) {
                                cl.onSelect(final_date, nepali_date);
                            }
                        }
                    },

                    now.getYear(),
                    now.getMonth(),
                    now.getDay()
            );


            if (mode.equals("from")) {
                if (maxDate != null) {
                    // Same mode rules as the AD branch, but the bound is handed to the library as
                    // a Calendar parsed from maxDate.
                    dpd.setMaxDate(convertStringFormat(maxDate));
                }

            } else if (mode.equals("to")) {
                if (maxDate != null) {
                    dpd.setMinDate(convertStringFormat(maxDate));
                }
            }

            // The library dialog is a fragment, so it is shown through fragmentManager under the
            // tag "DatePicker".
            dpd.show(fragmentManager, "DatePicker");


        }
    }


    /**
     * Does nothing and returns this; either dialog is already shown by the constructor.
     */
    public CustomDatePicker show() {
        return this;
    }


    /**
     * Pads values below 10 with one leading zero: 7 gives "07", 12 stays "12".
     */
    public static String dayFormatter(int source) {
        String request;
        if (source < 10) {
            request = "0" + source;
        } else {
            request = String.valueOf(source);
        }
        return request;
    }

    /**
     * Same padding as dayFormatter, applied to months: 3 gives "03".
     */
    public static String monthFormatter(int source) {
        String request;
        if (source < 10) {
            request = "0" + source;
        } else {
            request = String.valueOf(source);
        }
        return request;
    }


    /**
     * Parses yyyy-MM-dd in the default time zone and returns that day's midnight as epoch
     * milliseconds. On a ParseException the trace is printed and mDate stays null, so getTime then
     * throws a NullPointerException.
     */
    public long convertDateToMillis(String date) {

        Date mDate = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            mDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mDate.getTime();
    }


    /**
     * Returns the formatter's own Calendar, which after a successful parse holds the parsed date.
     */
    public Calendar convertStringFormat(String date) {
        SimpleDateFormat sdf = null;

        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // parsing sets the formatter's calendar to the parsed date
            sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf.getCalendar();
    }


    /**
     * Converts an AD date with a 1-based month through getNepaliDate and formats it yyyy-MM-dd,
     * adding one to the Model's month because the code treats it as zero-based.
     */
    public static String converttoNepali(int day, int month, int year) {
        String nepali_date_formatted = null;
        DateConverter nc = new DateConverter();
        Model m = nc.getNepaliDate(year, month, day);
        nepali_date_formatted = String.valueOf(m.getYear()) + "-" + monthFormatter(m.getMonth() + 1) + "-" + dayFormatter(m.getDay());
        return nepali_date_formatted;
    }

    /**
     * Clearing zeroes the time and other fields, so setting only WEEK_OF_YEAR and YEAR resolves to
     * the locale's first day of that week. A second calendar built the same way gets six days
     * added for the last day: with a Sunday-first locale, Sunday to Saturday. Returns this for
     * chaining to the getters.
     */
    public CustomDatePicker getDateOfWeek(int week, int year) {

        Calendar calendar = Calendar.getInstance();

        calendar.clear();
        calendar.set(Calendar.WEEK_OF_YEAR, week);
        calendar.set(Calendar.YEAR, year);

        Calendar endcalendar = Calendar.getInstance();
        endcalendar.clear();
        endcalendar.set(Calendar.WEEK_OF_YEAR, week);
        endcalendar.set(Calendar.YEAR, year);

        startDate = calendar;

        L.d(":::" + week + "__" + year + "__" + startDate.get(Calendar.WEEK_OF_YEAR));
        L.d("start week::: " + startDate.get(Calendar.DATE));


        //get end date by adding six more days
        endcalendar.add(Calendar.DATE, 6);

        enddate = endcalendar;

        return this;
    }

    /**
     * Null until getDateOfWeek has run.
     */
    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return enddate;
    }


    /**
     * Converts like converttoNepali but returns one part: "d" gives the padded day, "m" the padded
     * month, any other reason the year.
     */
    public static String convertToNepaliDate(int day, int month, int year, String reason) {
        DateConverter nc = new DateConverter();
        Model m = nc.getNepaliDate(year, month, day);

        String reply_year, reply_month, reply_day;
        reply_year = String.valueOf(m.getYear());
        reply_month = String.valueOf(monthFormatter(m.getMonth() + 1));
        reply_day = String.valueOf(dayFormatter(m.getDay()));

        if (reason.equals("d")) {
            return reply_day;
        } else if (reason.equals("m")) {
            return reply_month;
        } else return reply_year;
    }


    /**
     * Takes a BS date with a 1-based month, converts through getEnglishDate and formats
     * yyyy-MM-dd, again adding one to the Model's month.
     */
    public static String convertToEnglish(int day, int month, int year) {
        String ad_dates_format = null;
        DateConverter nc = new DateConverter();
        Model m = nc.getEnglishDate(year, month, day);
        ad_dates_format = String.valueOf(m.getYear()) + "-" + monthFormatter(m.getMonth() + 1) + "-" + dayFormatter(m.getDay());
        return ad_dates_format;
    }


    /**
     * Passes month and year straight to noOfDaysInMonth and returns the count as text.
     */
    public static String getNoOfDaysInMonth(int month, int year) {
        DateConverter nc = new DateConverter();
        return String.valueOf(nc.noOfDaysInMonth(month, year));
    }


    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * hh is the 12-hour clock, so the a marker is what separates morning from afternoon.
     */
    public static String getTodayDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault()).format(new Date());
    }

    public static String getTodayNepaliDate() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1 before converting.
        return converttoNepali(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));

    }

    public static String getTodayDay() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives indexes 0
        // to 6 into fullday.
        return NepaliTranslator.fullday[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getTodayYear() {
        return new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date());
    }

    public static String getThisMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date());
    }

    /**
     * Two-digit month number only, e.g. "03", unlike getThisMonth's yyyy-MM.
     */
    public static String getTodayMonth() {
        return new SimpleDateFormat("MM", Locale.getDefault()).format(new Date());
    }


    /**
     * position is zero-based: 0 gives "January", 11 "December", and anything outside 0 to 11
     * throws IndexOutOfBoundsException. The list is rebuilt on every call.
     */
    public static String getTextMonth(int position) {
        ArrayList<String> months = new ArrayList<String>() {
            {
                add("January");
                add("February");
                add("March");
                add("April");
                add("May");
                add("June");
                add("July");
                add("August");
                add("September");
                add("October");
                add("November");
                add("December");
            }
        };
        return months.get(position);
    }


    /**
     * Formats epoch milliseconds as a 12-hour time with an am/pm marker in the default locale and
     * time zone.
     */
    public static String formatCurrentTime(long time) {


        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
        return sdf.format(date);
    }


    /**
     * Rewrites a yyyy-MM-dd string as a leading space, two-digit day, comma, short month name, two
     * spaces, year, comma and full weekday name; unparseable input throws ParseException to the
     * caller.
     */
    public static String styleDate(String date) throws Exception {

        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date_new = originalFormat.parse(date);

        SimpleDateFormat sdf = new SimpleDateFormat(" dd, MMM  yyyy, EEEE");
        return sdf.format(date_new);

    }


}
