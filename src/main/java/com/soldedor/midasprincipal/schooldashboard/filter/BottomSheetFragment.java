/*
 * Presents a bottom sheet of date-range filters for the dashboard and reports the chosen range
 * through BottomSheetInterface. onCreate precomputes today, the current month and year, and the
 * Sunday-to-Saturday week, in both Gregorian (AD) and converted BS form. onCreateView binds the
 * rows, labels them and wires their click handlers. Each handler sets shared flags on
 * MainDashboardActivity and AppController, then calls one interface method, picking BS or AD
 * values by SplashActivity.sl. The select-month row goes through SingleMonthSelectionActivity and
 * returns in onActivityResult; the custom-interval rows open a from/to dialog that counts the days
 * between the two picks.
 */
package com.soldedor.midasprincipal.schooldashboard.filter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.schooldashboard.filter.singlemonth.SingleMonthSelectionActivity;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.HoriontalIconDescription;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.hid_today)
    HoriontalIconDescription hid_today;
    @BindView(R.id.hid_thisweek)
    HoriontalIconDescription hid_thisweek;
    @BindView(R.id.hid_thismonth)
    HoriontalIconDescription hid_thismonth;
    @BindView(R.id.hid_month)
    HoriontalIconDescription hid_month;
    @BindView(R.id.hid_thisyear)
    HoriontalIconDescription hid_thisyear;
    @BindView(R.id.hid_selectdatesad)
    HoriontalIconDescription tv_custom_interval_ad;
    @BindView(R.id.hid_selectdatesbs)
    HoriontalIconDescription tv_custom_interval_bs;

    /**
     * from_date and to_date hold the custom dialog's picks and gate its done button, and startdate
     * and enddate mirror them. The startOfWeek and endOfWeek D/M/Y strings hold the Gregorian day,
     * month and year of each week end, and the N variants hold their BS conversions.
     */
    String from_date, to_date,startdate,enddate,startOfWeekD,startOfWeekM,startOfWeekY,endOfWeekD,endOfWeekM,endOfWeekY,startOfWeekN,endOfWeekN;

    /**
     * Parsed picks, used only to count the days in the custom interval.
     */
    Date fdate, tdate;

    /**
     * Evaluated once, when the fragment instance is created, like now below, so every handler
     * works from that moment rather than from the click time.
     */
    String today = CustomDatePicker.getTodayDate();
    String thismonth = CustomDatePicker.getThisMonth();
    String thisyear = CustomDatePicker.getTodayYear();
    /**
     * Filled in onCreate. thisyearnependdate is the day count of month 12 of the current BS year
     * and is sent as that year's last day.
     */
    String todaynep,thismonthnep,thisyearnep,noOfDaysInMonth,thisyearnependdate,date_type,thisweeknep_start,thisweeknep_end;

    Calendar now = Calendar.getInstance();


    /**
     * Receives every selection. It must be set through setInterface before any row is clicked,
     * because no handler checks it for null.
     */
    BottomSheetInterface bottomSheetInterface;
    /**
     * Scratch values for the custom-interval day count, written only by the done handler.
     */
    long diff;
    long seconds;
    long minutes;
    long hours;
    long days;
    /**
     * 86,400,000 milliseconds; lastDayOfWeek steps forward by this fixed amount.
     */
    long ONE_DAY = 24 * 60 * 60 * 1000L;
    boolean interval_status;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calendar.MONTH is zero-based, hence the +1. The three results are stored as day, month
        // and year. thismonthnep and thisyearnep must be plain integers, because they are parsed
        // on the next lines and again in onActivityResult; a non-numeric value throws
        // NumberFormatException here in onCreate.
        todaynep = CustomDatePicker.convertToNepaliDate(now.get(Calendar.DAY_OF_MONTH),now.get(Calendar.MONTH)+1,now.get(Calendar.YEAR),"d");
        thismonthnep = CustomDatePicker.convertToNepaliDate(now.get(Calendar.DAY_OF_MONTH),now.get(Calendar.MONTH)+1,now.get(Calendar.YEAR),"m");
        thisyearnep = CustomDatePicker.convertToNepaliDate(now.get(Calendar.DAY_OF_MONTH),now.get(Calendar.MONTH)+1,now.get(Calendar.YEAR),"y");
        noOfDaysInMonth = CustomDatePicker.getNoOfDaysInMonth(Integer.parseInt(thismonthnep),Integer.parseInt(thisyearnep));
        thisyearnependdate = CustomDatePicker.getNoOfDaysInMonth(12,Integer.parseInt(thisyearnep));

        // Each component calls firstDayOfWeek or lastDayOfWeek afresh, and both work on a clone,
        // so now is not moved. Example: on Wednesday 2020-01-15 the week runs from Sunday 12 to
        // Saturday 18, giving the unpadded parts 2020, 1, 12 and 2020, 1, 18.
        startOfWeekD = String.valueOf(firstDayOfWeek(now).get(Calendar.DAY_OF_MONTH));
        startOfWeekM = String.valueOf(firstDayOfWeek(now).get(Calendar.MONTH)+1);
        startOfWeekY = String.valueOf(firstDayOfWeek(now).get(Calendar.YEAR));
        endOfWeekD = String.valueOf(lastDayOfWeek(now).get(Calendar.DAY_OF_MONTH));
        endOfWeekM = String.valueOf(lastDayOfWeek(now).get(Calendar.MONTH)+1);
        endOfWeekY = String.valueOf(lastDayOfWeek(now).get(Calendar.YEAR));

        L.d("dddddd:::"+startOfWeekY+"__"+startOfWeekM+"__"+startOfWeekD+"__"+now.getFirstDayOfWeek()+"__"+now.get(Calendar.WEEK_OF_YEAR)+"__"+firstDayOfWeek(now).get(Calendar.DAY_OF_MONTH));
        L.d("dddddd:::"+endOfWeekY+"__"+endOfWeekM+"__"+endOfWeekD+"__"+now.get(Calendar.YEAR)+"__"+now.get(Calendar.WEEK_OF_YEAR));

        // The Gregorian week ends are converted once here, so the BS week handler can send them
        // unchanged.
        startOfWeekN = CustomDatePicker.converttoNepali(Integer.parseInt(startOfWeekD),Integer.parseInt(startOfWeekM),Integer.parseInt(startOfWeekY));
        endOfWeekN = CustomDatePicker.converttoNepali(Integer.parseInt(endOfWeekD),Integer.parseInt(endOfWeekM),Integer.parseInt(endOfWeekY));
    }

    public Calendar firstDayOfWeek(Calendar rightNow){
        Calendar first = (Calendar) rightNow.clone();
        int day = first.get(Calendar.DAY_OF_YEAR); // Day of year

        // DAY_OF_WEEK 1 is Calendar.SUNDAY, so weeks run Sunday to Saturday whatever
        // getFirstDayOfWeek says. On a Sunday no step is taken. Stepping by calendar days keeps
        // the time of day, and a 23-hour day is not stepped over.
        while (first.get(Calendar.DAY_OF_WEEK) != 1) {
            first.add(Calendar.DAY_OF_MONTH, -1);
        }
        return first;
    }
    /**
     * Returns a copy of rightNow moved forward by adding ONE_DAY to its millisecond time until
     * DAY_OF_WEEK is 7, Saturday. On a Saturday no step is taken.
     */
    public Calendar lastDayOfWeek(Calendar rightNow){
        Calendar last = (Calendar) rightNow.clone();
        int day = last.get(Calendar.DAY_OF_YEAR); // Day of year

        while (last.get(Calendar.DAY_OF_WEEK) != 7) {
            last.setTimeInMillis(last.getTimeInMillis() + ONE_DAY);
        }
        return last;
    }

    public int lastDayOfYear(Calendar rightNow){
        // Works on a clone so that now keeps its own month.
        Calendar last = (Calendar) rightNow.clone();
        // Month 11 is December, so this returns 31, a day of the month and not a day of the year.
        // onYearSelect receives it as lastDay.
        last.set(Calendar.MONTH, 11);
        return last.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.filter_bottom_sheet, container, false);
        // Binding must come before setupViews and filterClicks, which both use the bound rows.
        ButterKnife.bind(this, view);
        setupViews();
        filterClicks();
        return view;
    }

    public void setInterface(BottomSheetInterface bottomSheetInterface) {
        this.bottomSheetInterface = bottomSheetInterface;
    }

    private void filterClicks() {
        // date_type is fixed here for the whole sheet: "bs" when the language is "np", otherwise
        // "ad".
        if (SplashActivity.sl.equals("np")) {
            date_type = "bs";
        } else {
            date_type = "ad";
        }
        hid_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every handler writes whichdate, initialload and bottomSheetUsed before it calls
                // the interface, so those values are already in place when the listener runs.
                MainDashboardActivity.whichdate = "today";
                AppController.initialload = "N";
                AppController.bottomSheetUsed = true;
                 if (SplashActivity.sl.equals("np")) {
                    // The BS path sends the full converted date and todaynep as the day argument.
                    bottomSheetInterface.onTodaySelect(CustomDatePicker.converttoNepali(now.get(Calendar.DAY_OF_MONTH),now.get(Calendar.MONTH)+1,now.get(Calendar.YEAR)),thisyearnep,thismonthnep,todaynep,date_type,"day");
                } else {
                    // AD path: the date string comes from getTodayDate, while year, month and day
                    // are unpadded numbers taken from now, e.g. 2020, 1, 15.
                    bottomSheetInterface.onTodaySelect(today,String.valueOf(now.get(Calendar.YEAR)),String.valueOf(now.get(Calendar.MONTH)+1),String.valueOf(now.get(Calendar.DAY_OF_MONTH)),date_type,"day");
                }
                L.d("dates:::"+today+"_"+now.get(Calendar.YEAR)+"--"+(now.get(Calendar.MONTH)+1)+"--"+now.get(Calendar.DAY_OF_MONTH));
            }
        });

        hid_thisweek.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainDashboardActivity.whichdate = "thisweek";
                AppController.initialload = "N";
                AppController.bottomSheetUsed = true;
                 if (SplashActivity.sl.equals("np")) {
                    // BS sends the converted week ends. AD joins the Gregorian parts as
                    // year-month-day, e.g. 2020-1-12 to 2020-1-18. Both pass type "custom".
                    bottomSheetInterface.onThisWeekSelect(startOfWeekN,endOfWeekN,date_type,"custom");
                } else {
                    bottomSheetInterface.onThisWeekSelect(startOfWeekY+"-"+startOfWeekM+"-"+startOfWeekD,endOfWeekY+"-"+endOfWeekM+"-"+endOfWeekD,date_type,"custom");
                }
                 L.d("week:"+startOfWeekN+"_"+endOfWeekN);
            }
        }));

        hid_thismonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainDashboardActivity.whichdate = "thismonth";
                AppController.initialload = "N";
                AppController.bottomSheetUsed = true;
                 if (SplashActivity.sl.equals("np")) {
                    // The BS month length comes from getNoOfDaysInMonth; the AD branch uses
                    // getActualMaximum, e.g. 29 for February 2020.
                    bottomSheetInterface.onMonthSelect(thismonthnep,thisyearnep,noOfDaysInMonth,date_type,"custom");
                } else {
                    bottomSheetInterface.onMonthSelect(String.valueOf(now.get(Calendar.MONTH)+1),String.valueOf(now.get(Calendar.YEAR)),String.valueOf(now.getActualMaximum(Calendar.DAY_OF_MONTH)),date_type,"custom");
                }
                L.d("no of days:"+noOfDaysInMonth);
            }
        });

        hid_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainDashboardActivity.whichdate = "month";
                AppController.initialload = "N";
                AppController.bottomSheetUsed = true;
                 // Unlike the other rows, this one ignores the language and passes the BS year.
                 // The reply arrives in onActivityResult under request code 10.
                 Intent intent = new Intent(getActivity(), SingleMonthSelectionActivity.class);
                 intent.putExtra("year",thisyearnep);
                 startActivityForResult(intent,10);
            }
        });

        hid_thisyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainDashboardActivity.whichdate = "thisyear";
                AppController.initialload = "N";
                AppController.bottomSheetUsed = true;
                if (SplashActivity.sl.equals("np")) {
                    // BS sends the length of BS month 12 as the last day; AD sends the length of
                    // December from lastDayOfYear.
                    bottomSheetInterface.onYearSelect(thisyearnep,thisyearnependdate,date_type,"custom");
                } else {
                    bottomSheetInterface.onYearSelect(String.valueOf(now.get(Calendar.YEAR)),String.valueOf(lastDayOfYear(now)),date_type,"custom");
                }
            }
        });

        tv_custom_interval_bs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The custom rows pass a fixed calendar rather than date_type. setupViews shows
                // only the row that matches the language.
                customPeriodSelection("bs");
            }
        });

        tv_custom_interval_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                customPeriodSelection("ad");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the hid_month request is handled. The "month" extra must be an
        // integer string, and its day count is taken within the current BS year.
        if(resultCode==Activity.RESULT_OK && requestCode == 10){
            noOfDaysInMonth = CustomDatePicker.getNoOfDaysInMonth(Integer.parseInt(data.getStringExtra("month")),Integer.parseInt(thisyearnep));

            // date_type is "bs" here whatever the language, and the caption is the "monthname"
            // extra.
            bottomSheetInterface.onSingleMonthSelect(thisyearnep,data.getStringExtra("month"),noOfDaysInMonth,"bs","custom",data.getStringExtra("monthname"));
        }
    }

    private void setupViews() {
        hid_today.setupView(getResources().getString(R.string.today), R.drawable.ic_daily_period, "");
        hid_thisweek.setupView(getResources().getString(R.string.this_week), R.drawable.ic_week_period, "");
        hid_thismonth.setupView(getResources().getString(R.string.this_month), R.drawable.ic_week, "");
        hid_month.setupView(getResources().getString(R.string.select_month), R.drawable.ic_month_period, "");
        hid_thisyear.setupView(getResources().getString(R.string.this_year), R.drawable.ic_custom_interval, "");
        tv_custom_interval_ad.setupView(getResources().getString(R.string.select_dates_ad), R.drawable.ic_custom_interval, "");
        tv_custom_interval_bs.setupView(getResources().getString(R.string.select_dates_bs), R.drawable.ic_custom_interval, "");

        // Only one custom-interval row is visible: BS for "np", AD otherwise.
        if (SplashActivity.sl.equals("np")) {
            tv_custom_interval_ad.setVisibility(View.GONE);
            tv_custom_interval_bs.setVisibility(View.VISIBLE);
        } else {
            tv_custom_interval_ad.setVisibility(View.VISIBLE);
            tv_custom_interval_bs.setVisibility(View.GONE);
        }
    }

    private void customMonthSelection() {

        final Dialog dialog = new Dialog(getActivity(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_custom_month_selection);
    }

    /**
     * Builds a new from/to dialog on each call. condition, "ad" or "bs", picks the header text,
     * the calendar handed to CustomDatePicker and which callback string is parsed into a Date.
     */
    private void customPeriodSelection(final String condition) {

        final Dialog dialog = new Dialog(getActivity(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_from_to_date);

        TextView header = (TextView) dialog.findViewById(R.id.header);
        final TextView from = (TextView) dialog.findViewById(R.id.from_date);
        final TextView to = (TextView) dialog.findViewById(R.id.to_date);
        TextView tv_done = (TextView) dialog.findViewById(R.id.tv_done);
        final TextView tv_error = (TextView) dialog.findViewById(R.id.tv_error);

        // Resetting the picks makes the done check fail until both ends are chosen in this dialog,
        // even if an earlier dialog had set them.
        from_date = null;
        to_date = null;

        // Both pickers parse with this yyyy-MM-dd pattern. SimpleDateFormat is lenient by default,
        // so an out-of-range part rolls over instead of failing.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        if (condition.equals("ad")) {
            header.setText(getResources().getString(R.string.select_dates_ad));

        } else {
            header.setText(getResources().getString(R.string.select_dates_bs));

        }


        from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives mode "from" and to_date, the current other end, which is
                // null until it is chosen.
                CustomDatePicker datePicker = new CustomDatePicker(getChildFragmentManager(), getActivity(), "from", to_date, condition, new OnDateSelect() {
                    @Override
                    public void onSelect(String selecteddate,String sl) {
                        interval_status = true;
                        from_date = selecteddate;
                        startdate=selecteddate;
                        from.setText(from_date);
                        try {
                            // fdate starts as the current time and keeps it if parsing throws. AD
                            // parses the displayed date; BS parses the second callback value, sl.
                            fdate = new Date();
                            if (condition.equals("ad")) {
                                fdate = format.parse(selecteddate);
                            }else{
                                fdate = format.parse(sl);
                            }
                            L.d("from:::"+fdate+"_____"+sl);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                datePicker.show();
            }
        });

        to.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mirrors the from picker, with mode "to" and the chosen from_date as the other
                // end.
                CustomDatePicker datePicker = new CustomDatePicker(getChildFragmentManager(), getActivity(), "to", from_date, condition, new OnDateSelect() {
                    @Override
                    public void onSelect(String selecteddate,String sl) {
                        interval_status = true;
                        to_date = selecteddate;
                        enddate = selecteddate;
                        to.setText(to_date);
                        try {
                            tdate = new Date();
                            if (condition.equals("ad")) {
                                tdate = format.parse(selecteddate);
                            }else{
                                tdate = format.parse(sl);
                            }
                            L.d("to:::"+tdate+"____"+sl);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });

                datePicker.show();
            }
        });


        tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_error.setVisibility(View.GONE);
                if (from_date != null && to_date != null) {
                    // Example: from 2020-01-01 to 2020-01-10 gives a diff of minus 9 days in
                    // milliseconds, hours -216 and days -9, and Math.abs(days)+1 sends "10",
                    // counting both ends. Reversed picks give the same count.
                    diff = fdate.getTime() - tdate.getTime();

                    seconds = diff / 1000;
                    minutes = seconds / 60;
                    hours = minutes / 60;
                    // hours is already truncated to whole hours, and rounding goes to the nearest
                    // day, so a 23-hour gap between the parsed midnights still counts as 1 day.
                    days = Math.round(hours / 24.0);
                    if (condition.equals("ad")) {
                        // The custom range is tagged "yearad" or "yearbs" in whichdate, following
                        // the dialog's calendar.
                        MainDashboardActivity.whichdate = "yearad";
                    }else{
                        MainDashboardActivity.whichdate = "yearbs";
                    }
                    AppController.initialload = "N";
                    AppController.bottomSheetUsed = true;
                    // The first and third arguments are the picked strings; the second and fourth
                    // are the shown text, which the pickers set to the same values.
                    bottomSheetInterface.onCustomDateFilter(startdate, from.getText().toString(), to_date, to.getText().toString(), condition,String.valueOf(Math.abs(days)+1));

                    dialog.dismiss();
                } else {
                    // With either end missing, the dialog stays open and shows the error text.
                    tv_error.setVisibility(View.VISIBLE);
                }
            }
        });


        dialog.show();
    }

    /**
     * In this class every argument is a string. type is "day" only from the today row and "custom"
     * from the others, and date_type is "ad" or "bs".
     */
    public interface BottomSheetInterface {
        void onTodaySelect(String date,String year,String month,String day,String date_type,String type);
        void onSingleDateSelect(String date, String date_type, String type);
        void onThisWeekSelect(String week_start, String week_end,String date_type,String type);
        void onMonthSelect(String month, String year,String noOfDaysInMonth,String date_type, String type);
        void onSingleMonthSelect(String year, String month, String noOfDaysInMonth, String date_type, String type, String caption);
        void onYearSelect(String year, String lastDay,String date_type, String type);
        void onCustomDateFilter(String startdate,String from_date, String enddate,String to_date, String date_type, String dayInterval);
    }
}
