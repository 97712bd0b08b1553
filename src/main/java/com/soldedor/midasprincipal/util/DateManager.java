/*
 * Converts between yyyy-MM-dd strings and epoch milliseconds, and uses that to step one day back
 * or forward. It also passes dates to CustomDatePicker for the Nepali and English calendar
 * conversions, steps a month and year pair, and formats numbers with grouping.
 */
package com.soldedor.midasprincipal.util;

import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateManager {

    /* get long millis from yyyy-MM-dd*/
    public static long dateToMillis(String myDate){
        // The string is parsed in the default time zone, so the result is local midnight of that
        // day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // If parsing fails, the trace is printed and 0 is returned, so callers get the epoch
        // rather than an error.
        long outputMills = 0;

        try {
            Date date = sdf.parse(myDate);
            outputMills = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputMills;
    }
    /* get yyyy-MM-dd from millis*/
    public static String millisToDate(long mills){
        String strFormat = "yyyy-MM-dd";

        SimpleDateFormat sdf = new SimpleDateFormat(strFormat);

        Date date = new Date(mills);

        return sdf.format(date);

    }

    /*get yesterday date*/
    public static String yesterdayDate(String date){
        long millis = dateToMillis(date);
        // Steps back one calendar day, so 23- and 25-hour days are handled. The result is formatted back to
        // yyyy-MM-dd, crossing month and year ends.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        long previousDay = cal.getTimeInMillis();
        date = millisToDate(previousDay);
        return date;

    }

    /*get tomorrow date*/

    public static String tomorrowDate(String date){
        // This mirrors yesterdayDate with +1 day. For example, the last day of a month becomes the
        // first day of the next month.
        long millis = dateToMillis(date);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        long nextDay = cal.getTimeInMillis();
        date = millisToDate(nextDay);
        return date;

    }

    public static String convertToNepaliDate(String eDate){
        // Input must be yyyy-MM-dd. The parts are passed to the converter as day, month and year,
        // in that order.
        String []da=eDate.split("-");
        return CustomDatePicker.converttoNepali(Integer.parseInt(da[2]),Integer.parseInt(da[1]),Integer.parseInt(da[0]));
    }

    public static String convertToEnglishDate(String eDate){
        // Null or empty input returns null. Any other input needs three numeric parts separated by
        // "-".
        if(eDate!=null&&eDate.length()!=0) {
            String[] da = eDate.split("-");
            L.d(":::"+da[0]+"___"+da[1]+"___"+da[2]);
            return CustomDatePicker.convertToEnglish(Integer.parseInt(da[2]), Integer.parseInt(da[1]), Integer.parseInt(da[0]));
        }
        return null;
    }

    /**
     * For example, (1, Y) gives {Y-1, "12"} and (5, Y) gives {Y, "4"}. The year comes first in the
     * returned array.
     */
    public static String[] decreaseMonth(int month,int year){
        if (month == 1) {
            year = year - 1;
            month = 12;
        } else {
            month--;
        }
        String[] res=new String[2];
        res[0] = String.valueOf(year);
        res[1] = String.valueOf(month);
       return res;
    }

    /**
     * For example, (12, Y) gives {Y+1, "1"}. Month values outside 1 to 12 are incremented without
     * checking.
     */
    public static String[] increaseMonth(int month,int year){
        if (month == 12) {
            year = year + 1;
            month = 1;
        } else {
            month++;
        }
        String[] res=new String[2];
        res[0] = String.valueOf(year);
        res[1] = String.valueOf(month);
        return res;
    }

    /**
     * num must not be null, since it is unboxed. Example: 1234.5 becomes "1,234.50", and 0.5
     * becomes ".50" because "#" allows no leading digit.
     */
    public static String getFormattedNumber(Double num)
    {
        double value = num;
        DecimalFormat df2 = new DecimalFormat("#,###.00");
        System.out.println(df2.format(value));
        return df2.format(value);
    }
}
