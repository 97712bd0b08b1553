/*
 * Shows one child's attendance for a single calendar month, as day markers on the calendar and as
 * present, absent and percentage totals. activityCreated sets smonth and syear to today's month
 * and year and fetches that month. Paging the calendar changes them and fetches again, and
 * onResume fetches again too. A successful response goes through filldata into mlist, then
 * addNewEvents turns each record into a marker and a count, and setupStats writes the totals.
 * Tapping a marked day shows a snackbar built from that marker's status.
 */
package com.soldedor.midasprincipal.attendance;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.biddu.com.adbs.Adbs;
import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.NepaliTranslator;
import com.biddu.com.adbs.utils.SingleDayClick;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.sugarrecord.AttendanceObject;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.oz.calendar.CalendarView;
import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ParentAttendance extends BaseFragment {

    @BindView(R.id.adbs)
    Adbs calendar;
    @BindView(R.id.stats_chart)
    FitChart stats_chart;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.total_days)
    TextView total_days;
    @BindView(R.id.total_present)
    TextView total_present;
    @BindView(R.id.total_absent)
    TextView total_absent;
    @BindView(R.id.mcalendar)
    CalendarView mcalendar;


    /**
     * Records of the month on screen. It is replaced on each successful load, and addNewEvents and
     * setupStats read only this list.
     */
    ArrayList<AttendanceObject> mlist = null;
    /**
     * events is the list handed to the calendar widget, and cs gets one Calendar per marker added.
     * addNewEvents clears both before adding the new month's markers.
     */
    ArrayList<Calendar> cs = new ArrayList<>();
    List<EventDay> events = new ArrayList<>();
    /**
     * Counters are reset by each addNewEvents. They are floats so present / total gives a
     * fractional percentage without a cast.
     */
    float total;
    float present;
    float absent;
    /**
     * Translated year, month and day of the last tapped day, used only to build the snackbar text.
     */
    String cmonth, cday, cyear;
    /**
     * Month and year of the calendar page as plain digit strings. They are sent in the request and
     * parsed into the marker dates.
     */
    String smonth;
    String syear;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        mlist = new ArrayList<>();
        // Start on the current month so the first fetch matches the page the calendar opens on.
        smonth = CustomDatePicker.getTodayMonth();
        syear = CustomDatePicker.getTodayYear();
        loadData();
        calendarInitialize();
    }

    private void calendarInitialize() {
        calendar.initialize(getActivityContext(), new SingleDayClick() {
            @Override
            public void onDaySelected(EventDay eventDay) {
                    // Each date part goes through NepaliTranslator before the message is built, so
                    // the snackbar shows translated numbers and month name.
                    cyear = NepaliTranslator.getNumber("" + eventDay.getmDate().year);
                    cmonth = NepaliTranslator.getMonth(eventDay.getmDate().month);
                    cday = NepaliTranslator.getNumber("" + eventDay.getmDate().day);

                    // Only the statuses "y", "n" and "l" give a message, and a day with any other
                    // status shows nothing.
                    if (eventDay.getStatus().equals("y")) {
                       CustomSnackBar.showSnackBar(mcalendar, getPref("childname") + " was present on " + cday + " " + cmonth + ", " + cyear);
                    } else if (eventDay.getStatus().equals("n")) {
                       CustomSnackBar.showSnackBar(mcalendar, getPref("childname") + " was absent on " + cday + " " + cmonth + ", " + cyear);
                    }else if (eventDay.getStatus().equals("l")) {
                        CustomSnackBar.showSnackBar(mcalendar, getPref("childname") + " was late on " + cday + " " + cmonth + ", " + cyear);
                    }

                }

            @Override
            public void monthChanged(EventDay eventDay) {
                // These are kept untranslated because loadData sends them to the server and
                // addNewEvents parses them with Integer.parseInt.
                syear = String.valueOf(eventDay.getmDate().year);
                smonth = String.valueOf(eventDay.getmDate().month);
                L.d("year == > " + syear + " smonth == " + smonth);
                loadData();
            }
        });


    }

    private void loadData() {
        mlist.clear();
        // The requested month is captured here so the callbacks can tell whether the user has
        // paged to another month since this request began.
        final String reqMonth = smonth, reqYear = syear;
        new SetRequest()
                .get(getActivityContext())
                .pdialog(true)
                .set(AppController.getService1(getActivityContext()).getAttendance(getPref("temporgid"), getPref("tempuserid"), syear, smonth.trim().length() == 1 ? "0" + smonth : smonth, "bs"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The response is dropped if the fragment has no activity or if smonth or
                        // syear changed after the request was sent. Without this, a slow reply for
                        // an old month could fill the current page.
                        if (getActivityContext() != null && reqMonth.equals(smonth) && reqYear.equals(syear))
                            filldata(object.toString());
                    }

                    @Override
                    public void OnError(String title, String description, int code) {
                        if (getActivityContext() != null && reqMonth.equals(smonth) && reqYear.equals(syear))
                            showerror(title);
                    }
                });
    }

    private void filldata(String data) {
        Gson gson = AppController.get(getActivityContext()).getGson();
        AttendanceActivity.AttendanceResponse response = gson.fromJson(data, AttendanceActivity.AttendanceResponse.class);
        // The type is compared case-insensitively, so "Success" and "SUCCESS" also count as
        // success.
        if (response.getType().toLowerCase().equals("success")) {
            mlist.removeAll(mlist);
            mlist.addAll(response.getResponse());
            addNewEvents();
        } else {
            // If the type is anything else, the server's message is passed to showerror, which
            // sets the totals to zero.
            showerror(response.getMessage());

        }
    }

    /**
     * This resets only the text and the chart. Markers already on the calendar stay as they are.
     */
    private void showerror(String message) {
        mlist.isEmpty();
        total_days.setText("No Attendance Record");
        total_present.setText("0 days present");
        total_absent.setText("0 days absent");
        stats_chart.setValue(0);
        tv_progress.setText("0%");
    }

    private void addNewEvents() {
        total = 0;
        present = 0;
        absent = 0;
        // The old markers are cleared and the calendar is reloaded first, so a month with no
        // records does not keep the previous month's ticks.
        cs.clear();
        events.clear();
        calendar.setEvents(events);
        calendar.reload();
        // total counts every record, so a record whose attendance is not y, l or n adds to total
        // but to neither present nor absent.
        total = (float) mlist.size();
        for (int index = 0; index < mlist.size(); index++) {
            int yr = Integer.parseInt(syear);
            int mn = Integer.parseInt(smonth);
            // Only the day comes from the record. Year and month come from the page being shown.
            int da = Integer.parseInt(mlist.get(index).getEventdaybs());
            switch (mlist.get(index).getAttendance().toLowerCase()) {
                case "y":
                    present++;
                    setEvent(yr, mn, da, R.drawable.ic_tick_green,"y");
                    break;
                // A late day counts as present, both in the totals and in the percentage.
                case "l":
                    present++;
                    setEvent(yr, mn, da, R.drawable.ic_late,"l");
                    break;
                case "n":
                    absent++;
                    setEvent(yr, mn, da, R.drawable.ic_cross_red,"n");
                    break;
            }
        }
        setupStats();
    }

    private void setupStats() {
        total_days.setText("Total school days : " + (int) total);
        total_present.setText((int) present + " days present.");
        total_absent.setText((int) absent + " days absent.");
        stats_chart.setMaxValue(100);
        stats_chart.setMinValue(0);
        // Set value
        float val = total == 0 ? 0 : (float) ((present / total) * 100);
        stats_chart.setValue(val);
        // Set progress text
        tv_progress.setText((int) val + "%");
    }

    /**
     * Adds one marker and redraws at once, so loading a month reloads the calendar once for each
     * record.
     */
    public void setEvent(int year, int month, int day, int resId,String status) {

        cs.add(Calendar.getInstance());
        // java.util.Calendar months start at 0, so month - 1 is needed here, while the EventDay
        // Date below takes the month unchanged.
        cs.get(cs.size() - 1).set(year, month - 1, day);
        events.add(new EventDay(new Date(year, month, day), resId,status));
        calendar.setEvents(events);
        calendar.reload();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches the current page's month again.
        loadData();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_parent_attendance;
    }
}
