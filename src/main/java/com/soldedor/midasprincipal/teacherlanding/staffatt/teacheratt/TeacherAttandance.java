/*
 * Shows one staff member's monthly attendance as a calendar with a marker per day, a chart of the
 * share of present days and a list of leave records. activityCreated builds the views and the
 * presenter and sets the current year and month. onResume and each calendar month change call
 * requestData. The presenter then calls getLeaveListings once per record, followed by onSuccess.
 * Tapping a day that is neither present nor leave opens a leave-request dialog; its choices are
 * kept in fields and sent through the presenter.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.teacheratt;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.biddu.com.adbs.Adbs;
import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.DateUtils;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.SingleDayClick;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.staffatt.StaffAttObj;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.oz.calendar.CalendarView;
import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TeacherAttandance extends BaseActivity implements TeacherAttendanceContractor.View {

    TeacherAttPresenter teacherAttPresenter;
    @BindView(R.id.adbs)
    Adbs calendar;
    @BindView(R.id.mcalendar)
    CalendarView mcalendar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_total_days)
    TextView tv_total_days;
    @BindView(R.id.tv_present_days)
    TextView tv_present_days;
    @BindView(R.id.collapser)
    CollapsingToolbarLayout collapser;
    @BindView(R.id.stats_chart)
    FitChart stats_chart;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    @BindView(R.id.appbar)
    AppBarLayout app_bar;
    /**
     * smonth and syear choose the month to load, and cyear, cmonth and cday hold the day tapped
     * last.
     */
    String smonth, syear, cyear, cmonth, cday;
    String datetitle;
    String numericmonth;

    Dialog dialog;
    TeacherAttAdapter mAdapter;
    /**
     * total_days is set only in monthChanged and stays 0 until the calendar reports a month.
     */
    int total_days = 0;
    int present_day = 0;
    /**
     * This is the same list object the adapter holds, so it must be cleared and refilled in place,
     * never replaced.
     */
    List<StaffAttObj> leave_list = new ArrayList<>();
    ArrayList<Calendar> cs = new ArrayList<>();
    public static String date_filter;
    String current_filter;

    /**
     * The presenter and the starting month are set before calendarInitialize, because the
     * calendar's callbacks read them. The collapser and toolbar titles start as a single space so
     * no title shows while the bar is expanded.
     */
    @Override
    public void activityCreated() {
        pageTitle("My Attendance", null, true);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        collapser.setTitle(" ");
        toolbar.setTitle(" ");
        setupViews();
        teacherAttPresenter = new TeacherAttPresenter(TeacherAttandance.this);
        smonth = CustomDatePicker.getTodayMonth();
        syear = CustomDatePicker.getTodayYear();
        calendarInitialize();
        appbarBehaviour();
    }

    /**
     * The total scroll range is read on the first offset event and cached. The bar is fully
     * collapsed when the offset equals minus that range, and the title then appears; for example,
     * range 300 and offset -300 sum to 0. Any other offset clears the title, but isShow makes that
     * happen only once after each collapse.
     */
    private void appbarBehaviour() {
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    collapser.setTitle("My Attendance");
                    isShow = true;
                } else if (isShow) {
                    collapser.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }

    /**
     * The adapter receives leave_list itself, so changes made in place show after
     * notifyDataSetChanged.
     */
    private void setupViews() {
        rv_recycler.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new TeacherAttAdapter(leave_list, getActivityContext());
        rv_recycler.setAdapter(mAdapter);
    }

    /**
     * Half-day flag and day count chosen in the leave dialog, both as strings. showDialog resets
     * them to "0" and "1".
     */
    String ishalfday;
    String no_day = "";

    @Override
    public int myLayout() {
        return R.layout.layout_teacher_attendance;
    }

    public void calendarInitialize() {
        // Present and leave days only get a snackbar. Any other status, absent included, opens the
        // leave dialog.
        calendar.initialize(getActivityContext(), new SingleDayClick() {
            @Override
            public void onDaySelected(EventDay day) {
                cyear = String.valueOf(day.getmDate().year);
                cmonth = String.valueOf(day.getmDate().month);
                cday = String.valueOf(day.getmDate().day);

                if (day.getStatus().toLowerCase().equals("p")) {
                    CustomSnackBar.showSnackBar(mcalendar, "You were present on " + cday + " " + cmonth + ", " + cyear);
                } else if (day.getStatus().toLowerCase().equals("l")) {
                    CustomSnackBar.showSnackBar(mcalendar, "You were on leave on " + cday + " " + cmonth + ", " + cyear);
                } else {
                    showDialog(day, day.getStatus().toLowerCase(), cyear, cmonth, cday, numericmonth);
                }


            }

            // requestData starts first. The present count and chart are then reset to zero against
            // the new month's day count, and onSuccess overwrites the present count once the
            // response arrives.
            @Override
            public void monthChanged(EventDay day) {
                mcalendar.getCurrentPageDate().getTime();
                syear = String.valueOf(day.getmDate().year);
                smonth = String.valueOf(day.getmDate().month);
                requestData();
                total_days = DateUtils.getNumDays(day.getmDate().year, day.getmDate().month);
                tv_total_days.setText(total_days + "");
                tv_present_days.setText("0");
                present_day = 0;
                calculateFitChart();
            }
        });
    }

    /**
     * Markers build up here across loads, and setEvent passes the whole list to the calendar each
     * time.
     */
    List<EventDay> events = new ArrayList<>();

    /**
     * Builds a new Dialog on each tap and stores it in the dialog field; the presenter later
     * dismisses it on success. no_day and ishalfday are reset to "1" and "0" so choices made in an
     * earlier dialog don't carry over. The title wording depends on whether the status is "a".
     */
    public void showDialog(EventDay day, String status, final String cyear, final String cmonth, final String cday, String cur_month) {

        dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.tdialog_attendance);

        no_day = "1";

        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView rleave = (TextView) dialog.findViewById(R.id.rleave);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);


        final Spinner spinner = (Spinner) dialog.findViewById(R.id.spinner);

        final CheckBox half_day = (CheckBox) dialog.findViewById(R.id.cb_halfday);
        final EditText et_reason = (EditText) dialog.findViewById(R.id.et_reason);

        ishalfday = "0";
        if (status.equals("a")) {
            title.setText("You were absent on " + cday + " " + cmonth + ", " + cyear + "\nWhat would you like to do?");
        } else {
            title.setText("Would you like to request for leave on " + cday + " " + cmonth + ", " + cyear);
        }

        // Offers day counts 1 through 29, since the loop stops before 30. Index 0 holds "1".
        final ArrayList<String> days = new ArrayList<>();
        for (int i = 1; i < 30; i++) {
            days.add("" + i);

        }

        ArrayAdapter<String> sp_adapter = new ArrayAdapter<>(getActivityContext(),
                android.R.layout.simple_spinner_item, days);

        spinner.setAdapter(sp_adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                no_day = days.get(position);
                // half day is only offered for a single-day leave
                if (days.get(position).equals("1")) {
                    half_day.setVisibility(View.VISIBLE);
                } else {
                    half_day.setVisibility(View.GONE);
                    half_day.setChecked(false);
                    ishalfday = "0";
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        // Writes only the activity's field. The presenter gets its copy when the request is
        // submitted.
        half_day.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ishalfday = "1";
                } else {
                    ishalfday = "0";
                }
            }

        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        rleave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty reason keeps the dialog open and puts an error on the field. The
                // half-day flag is copied into the presenter first, because sendLeaveRequest reads
                // it from there. The date is the tapped day passed through convertToEnglish and
                // then Checker.getDate.
                if (et_reason.getText().toString().length() != 0) {
                    teacherAttPresenter.ishalfday = ishalfday;
                    teacherAttPresenter.sendLeaveRequest(getActivityContext(), dialog, et_reason.getText().toString(), Checker.getDate(day.getmDate().convertToEnglish()), cyear, no_day);

                } else {
                    et_reason.setError("Please specifiy your reason.");
                    et_reason.requestFocus();
                }
            }
        });


        dialog.show();
    }

    @Override
    public void menuClicked() {
        super.menuClicked();
    }

    @Override
    public void endActivity() {
        this.finish();
    }


    /**
     * Each call adds one marker and reloads the whole calendar, so a month with 30 records reloads
     * it 30 times.
     */
    public void setEvent(int year, int month, int day, int icon, String status) {
        events.add(new EventDay(new Date(year, month, day), icon, status));
        calendar.setEvents(events);
        calendar.reload();
    }


    /**
     * Refills the list of all records and leave_list in place, then updates the present count and
     * the chart. The adapter shows only the leave records from nlist.
     */
    @Override
    public void onSuccess(ArrayList<StaffAttObj> list, List<StaffAttObj> nlist, int present_days) {
        rv_recycler.setVisibility(View.VISIBLE);
        this.leave_list.clear();

        mlist.clear();

        mlist.addAll(list);

        this.leave_list.addAll(nlist);

        mAdapter.notifyDataSetChanged();

        this.present_day = present_days;
        tv_present_days.setText(present_day + "");
        calculateFitChart();
    }

    ArrayList<StaffAttObj> mlist = new ArrayList<>();

    /**
     * Gives present days as a percentage of the month's days; for example, 18 of 30 gives 60.0.
     * The label floors the value and prints a float, so 19 of 30 (63.33) shows "63.0%".
     */
    private void calculateFitChart() {
        float per =  Float.valueOf(present_day)/Float.valueOf(total_days)*100;
        Log.d("calculate","calculateFitChart: "+per + " presentdays = "+present_day + " total_days = "+total_days);
        stats_chart.setMaxValue(100f);
        stats_chart.setMinValue(0f);
        stats_chart.setValue(per);
        tv_progress.setText((float) Math.floor(per) + "%");
        stats_chart.animate();
    }

    /**
     * Shows the message and its type on the error view. requestData hides the view again before
     * the next load.
     */
    @Override
    public void onError(String msg, String type) {
        error_msg.setVisibility(View.VISIBLE);
        error_msg.setError(msg);
        error_msg.setType(type);

    }

    /**
     * Adds one calendar marker per attendance record.
     */
    @Override
    public void getLeaveListings(int a, int m, int d, int icon, String status) {
        setEvent(a, m, d, icon, status);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads on every resume, including the first one after creation, which is how the first
     * month is fetched.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * Hides the list and any earlier error until the presenter answers; onSuccess shows the list
     * again.
     */
    private void requestData() {
        rv_recycler.setVisibility(View.GONE);
        error_msg.setVisibility(View.GONE);
        teacherAttPresenter.requestAttendnace(getActivityContext(), syear, smonth, current_filter);
    }

    @Override
    public Activity getActivityContext() {
        return TeacherAttandance.this;
    }

    public class OZResponse extends ResponseArray<StaffAttObj> {

    }
}
