/*
 * Shows a school calendar month by month, with coloured dots on event days and a list of that
 * month's active events beneath it, all read from a local table of TeacherCalEventObject rows. On
 * start it binds the adapter to mlist, asks the server for events using a stored pref, and draws
 * the current month; the reply is upserted into the table and the month is redrawn. filterData
 * refills mlist for a year and month, addNewEvents dots each row's day, and markHoliday dots
 * Saturdays; month scrolls and onResume repeat these steps. Management users can tap a day to open
 * AddEventActivity, prefilled from that day's stored event.
 */
package com.soldedor.midasprincipal.teacherapp.calander;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.CalendarDayEvent;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.TeacherCalEventObject;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.TeacherCalEventObjectDao;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherCalendarActivity extends BaseActivity {
    @BindView(R.id.compactcalendar_view)
    CompactCalendarView compactCalendarView;

    @BindView(R.id.month)
    TextView month;

    @BindView(R.id.attListView)
    RecyclerView mListView;

    /**
     * Same list object the adapter holds; it is cleared and refilled in place so the adapter sees
     * each change.
     */
    ArrayList<TeacherCalEventObject> mlist = null;
    ProgressDialog pDialog;

    @BindView(R.id.error_msg)
    ErrorView error_msg;

    /**
     * Month title pattern: the full month name, a dash, then the four-digit year, in the device
     * locale.
     */
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMMM - yyyy", Locale.getDefault());
    /**
     * Scratch calendar reused by every addEvents call; each call resets it from the current time
     * before writing its fields.
     */
    private Calendar currentCalender = Calendar.getInstance(Locale.getDefault());

    @BindView(R.id.left_cal)
    ImageView left_cal;

    @BindView(R.id.right_cal)
    ImageView right_cal;


    SetRequest callreq;
    CalendarEventAdapter mAdapter;

    @Override
    public int myLayout() {
        return R.layout.activity_calander;
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void activityCreated() {
        pageTitle("School Calendar", null, true);

        mlist = new ArrayList<>();

        pDialog = new ProgressDialog(this);

        // Tints both month arrow images with colorPrimaryDark, replacing their own colour.
        left_cal.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        right_cal.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);


        mListView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CalendarEventAdapter(mlist);
        mListView.setAdapter(mAdapter);

        // loadData only starts the request; its reply arrives in the callback, which redraws the
        // shown month itself, so calendarInitialize draws from whatever the table already holds.
        loadData();
        calendarInitialize();
        left_cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.showPreviousMonth();
            }
        });
        right_cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.showNextMonth();
            }
        });
    }

    private void calendarInitialize() {
        compactCalendarView.drawSmallIndicatorForEvents(false);
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        compactCalendarView.setCurrentSelectedDayBackgroundColor(getResources().getColor(android.R.color.transparent));
        compactCalendarView.setShouldShowMondayAsFirstDay(false);
        // show the current month as title
        month.setText(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
        Date dt = compactCalendarView.getFirstDayOfCurrentMonth();
        // Reads the year and the 1-based month (01 to 12) of the month currently shown, the form
        // filterData expects.
        int year = Integer.parseInt((String) DateFormat.format("yyyy", dt));
        int monthnth = Integer.parseInt((String) DateFormat.format("MM", dt));


        filterData(year, monthnth);
        addNewEvents();
        // 7 selects Saturday in markHoliday's weekday numbering.
        markHoliday(7);

        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // Only users whose management pref reads "y" in any letter case can open the add
                // screen; for others a tap does nothing.
                if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y")) {
                    Calendar rightnow = Calendar.getInstance();
                    Date sDate = rightnow.getTime();

                    int cur_year = Integer.parseInt(new SimpleDateFormat("yyyy").format(rightnow.getTime()));
                    int cur_month = Integer.parseInt(new SimpleDateFormat("MM").format(rightnow.getTime()));
                    int cur_date = Integer.parseInt(new SimpleDateFormat("dd").format(rightnow.getTime()));

                    int ms_year = Integer.parseInt((String) DateFormat.format("yyyy", dateClicked));
                    int ms_month = Integer.parseInt((String) DateFormat.format("MM", dateClicked));
                    int ms_date = Integer.parseInt((String) DateFormat.format("dd", dateClicked));
                    // A date before the current moment is rejected unless its year, month and day
                    // equal today's, because a tap on today can still compare as earlier than now;
                    // later dates open the form directly.
                    if (dateClicked.compareTo(sDate) < 0) {
                        if (cur_year == ms_year) {
                            if (cur_month == ms_month) {
                                if (cur_date == ms_date) {
                                    AddEventFn(ms_year, ms_month, ms_date, dateClicked);
                                } else {
                                    notvaliddate();
                                }
                            } else {
                                notvaliddate();
                            }
                        } else {
                            notvaliddate();
                        }
                    } else {
                        AddEventFn(ms_year, ms_month, ms_date, dateClicked);
                    }

                }
            }

            // Not part of the listener interface; it is called only from onDayClick above.
            public void notvaliddate() {
                SnackBar.View(TeacherCalendarActivity.this, TeacherCalendarActivity.this.findViewById(R.id.calender_parent), "Event can not be created for past.");
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Repeats the initial drawing for the month scrolled to: title, event list, event
                // dots and Saturday marks.
                month.setText(dateFormatForMonth.format(firstDayOfNewMonth));
                int year = Integer.parseInt((String) DateFormat.format("yyyy", firstDayOfNewMonth));
                int has_month = Integer.parseInt((String) DateFormat.format("MM", firstDayOfNewMonth));
                filterData(year, has_month);
                addNewEvents();
                markHoliday(7);
            }
        });
    }

    // Marks the given weekday (1 = Sunday ... 7 = Saturday) in every week of the shown month
    private void markHoliday(int day) {
        // Starts at the first of the shown month and steps one day at a time until the weekday
        // matches, then marks that day and five more a week apart; Date rolls extra days into the
        // next month, e.g. a 31-day month whose first is a Wednesday gets marks on the 4th, 11th,
        // 18th and 25th and on the 1st and 8th of the following month.
        Date date = compactCalendarView.getFirstDayOfCurrentMonth();
        int dayOfFirstWeek = date.getDay();
        dayOfFirstWeek++;
        while (dayOfFirstWeek != day) {
            date.setDate(date.getDate() + 1);
            dayOfFirstWeek = date.getDay() + 1;
        }
        // getYear counts from 1900 and getMonth from 0, so both are shifted to the calendar year
        // and the 1-based month that addEvents takes.
        int year1 = date.getYear() + 1900;
        int month = date.getMonth() + 1;
        int day1 = date.getDate();
        addEvents(compactCalendarView, year1, month, day1, getResources().getColor(R.color.red_light));
        for (int i = 0; i < 5; i++) {
            date.setDate(date.getDate() + 7);
            int year2 = date.getYear() + 1900;
            int month2 = date.getMonth() + 1;
            int day2 = date.getDate();
            addEvents(compactCalendarView, year2, month2, day2, getResources().getColor(R.color.red_light));
        }

    }

    private void AddEventFn(int ms_year, int ms_month, int ms_date, Date date) {
        List<TeacherCalEventObject> list = new ArrayList<>();
        String month_sel = "" + ms_month;
        String day_sel = "" + ms_date;

        // Pads to two digits, e.g. 3 becomes "03", so the month and day text columns are compared
        // in that form; the year is compared as a number.
        if (month_sel.length() == 1) {
            month_sel = "0" + month_sel;
        }

        if (day_sel.length() == 1) {
            day_sel = "0" + day_sel;
        }
        // Only the first matching active row is used to prefill the form; with none, every extra
        // below except the date ones stays an empty string.
        list.addAll(AppController.getQuery(TeacherCalEventObject.class).where(
                TeacherCalEventObjectDao.Properties.Dateyr.eq(ms_year),
                TeacherCalEventObjectDao.Properties.Datemnth.eq(month_sel),
                TeacherCalEventObjectDao.Properties.Date.eq(day_sel),
                TeacherCalEventObjectDao.Properties.Flag.eq("Y")).orderAsc(TeacherCalEventObjectDao.Properties.Date).build().list());


        String title = "";
        String desc = "";
        String event_id = "";
        String isactive = "";
        String event_type = "";


        if (!list.isEmpty()) {
            event_type = list.get(0).getType();
            title = list.get(0).getTitle();
            desc = list.get(0).getDesc();
            event_id = list.get(0).getE_id();
            isactive = list.get(0).getFlag();
        }

        Intent intent = new Intent(this, AddEventActivity.class);
        // selected_date always carries the Gregorian day as yyyy-MM-dd, whatever the language
        // setting.
        intent.putExtra("selected_date", (String) DateFormat.format("yyyy-MM-dd", date));
        // The add screen reads the day as BS in "np" mode and as AD otherwise.
        com.biddu.com.adbs.utils.Date day = new com.biddu.com.adbs.utils.Date(ms_year, ms_month, ms_date);
        if (SplashActivity.sl.equals("np")) {
            day = day.convertToNepali();
        }
        intent.putExtra("year", day.year);
        intent.putExtra("month", day.month);
        intent.putExtra("day", day.day);

        intent.putExtra("event_title", title);
        intent.putExtra("event_desc", desc);
        intent.putExtra("event_id", event_id);
        intent.putExtra("isactive", isactive);
        intent.putExtra("event_type", event_type);
        startActivity(intent);

    }

    private void addNewEvents() {
        // Dots every row in mlist, so it has to run after filterData has loaded the shown month;
        // holiday rows get red_light and all others colorPrimary, and a year, month or day field
        // that is not an integer throws NumberFormatException.
        for (int a = 0; a < mlist.size(); a++) {
            int yr = Integer.parseInt(mlist.get(a).getDateyr());
            int mn = Integer.parseInt(mlist.get(a).getDatemnth());
            int da = Integer.parseInt(mlist.get(a).getDate());

            if (mlist.get(a).getType().equals("holiday")) {
                addEvents(compactCalendarView, yr, mn, da, getResources().getColor(R.color.red_light));
            } else {
                addEvents(compactCalendarView, yr, mn, da, getResources().getColor(R.color.colorPrimary));
            }
        }
        // Redraws the calendar once after all events have been added.
        compactCalendarView.invalidate();
    }

    private void addEvents(CompactCalendarView compactCalendarView, int year, int month, int day, int color) {
        // Starts from now, sets day 1 before changing the month, then writes the target month, day
        // and year and clears the time, so the event timestamp is midnight at the start of that
        // day in the default time zone.
        currentCalender.setTime(new Date());
        currentCalender.set(Calendar.DAY_OF_MONTH, 1);
        currentCalender.set(Calendar.MONTH, month - 1);
        currentCalender.set(Calendar.DAY_OF_MONTH, day);
        currentCalender.set(Calendar.YEAR, year);
        setToMidnight(currentCalender);
        long timeInMillis = currentCalender.getTimeInMillis();
        compactCalendarView.addEvent(new CalendarDayEvent(timeInMillis, color), false);
    }

    private void setToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }


    public void gotoToday() {
        // Moves the calendar view to the current date; it does not reload the list or the dots.
        Calendar rightnow = Calendar.getInstance(Locale.getDefault());
        Date sdate = rightnow.getTime();
        compactCalendarView.setCurrentDate(sdate);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes this screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadData() {

        // Keeps the request in callreq so onStop can cancel it; a non-cancelable dialog with the
        // loading text is shown while it runs, and the stored event_date_update pref is passed to
        // getCalenderEvents.
        callreq = new SetRequest().get(getActivityContext())
                .pdialog("Loading events...", false)
                .set(AppController.getService1(getActivityContext()).getCalenderEvents(getPref("event_date_update")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        if (getActivityContext() != null) {
                            filldata(jsonObject.toString());
                        }
                    }

                    @Override
                    public void OnError(String mMessage, String mDetails, int m_ErrorCode) {
                        if (getActivityContext() != null) {

                            // Error code 500 is shown as "Event not found."; any other error shows
                            // the message supplied with it.
                            if (m_ErrorCode == 500) {
                                Toast.makeText(getApplicationContext(), "Event not found.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), mMessage, Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    private void showerror(String s) {
        error_msg.setError(s);
        error_msg.setVisibility(View.VISIBLE);
    }

    public void hideloading() {
        // Removes only a trailing placeholder; its old index equals the new size, e.g. 4 rows with
        // the placeholder at index 3 leave size 3 and notifyItemRemoved(3).
        if (mlist.size() > 0) {
            if (mlist.get(mlist.size() - 1).getE_id().equals("load")) {
                mlist.remove(mlist.size() - 1);
                mAdapter.notifyItemRemoved(mlist.size());
            }
        }
    }

    public void showloading() {
        // Appends one placeholder unless the last row already is one, so repeated calls never
        // stack placeholders.
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getE_id().equals("load")) {
                mlist.add(new TeacherCalEventObject("load"));
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new TeacherCalEventObject("load"));
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    private void filldata(String s) {
        // Drops any loading placeholder first so that only events remain in the list.
        hideloading();


        try {

            JSONObject obj = new JSONObject(s);
            // A type other than "success", compared in any letter case, shows the server message
            // and stores nothing.
            if (obj.getString("type").toLowerCase().equals("success")) {
                JSONObject response = obj.getJSONObject("response");
                // Saves the server's requestdate under TeacherEventDateUpdate.
                setPref(SharedValue.TeacherEventDateUpdate, response.getString("requestdate"));

                JSONArray eventsarray = response.getJSONArray("events");
                for (int i = 0; i < eventsarray.length(); i++) {
                    JSONObject eventsobj = eventsarray.getJSONObject(i);
                    TeacherCalEventObject obt = new TeacherCalEventObject(eventsobj.getString("eventtitlenep"), eventsobj.getString("eventmonth"),
                            eventsobj.getString("eventyear"),
                            eventsobj.getString("eventid"),
                            eventsobj.getString("eventtitle"),
                            eventsobj.getString("eventdescription"),
                            eventsobj.getString("eventdate"),
                            eventsobj.getString("weekday"),
                            eventsobj.getString("isactive"),
                            eventsobj.getString("eventday"),
                            eventsobj.getString("image"),
                            eventsobj.getString("eventyearbs"),
                            eventsobj.getString("eventmonthbs"),
                            eventsobj.getString("eventdaybs"));
                    // Each row is tagged with the TeacherOrgId pref and its event type before it
                    // is written.
                    obt.setOrgid(getPref(SharedValue.TeacherOrgId));
                    obt.setType(eventsobj.getString("type"));
                    // insertOrReplace overwrites a stored row with the same key, so events fetched
                    // again replace their earlier copy.
                    AppController.getDaoSession().getTeacherCalEventObjectDao().insertOrReplace(obt);
                }


                // Reloads the list and dots of the month on screen from the table, which now holds
                // the new rows.
                Date dt = compactCalendarView.getFirstDayOfCurrentMonth();
                int year = Integer.parseInt((String) DateFormat.format("yyyy", dt));
                int monthnth = Integer.parseInt((String) DateFormat.format("MM", dt));
                filterData(year, monthnth);
                addNewEvents();


            } else {
                SnackBar.View(TeacherCalendarActivity.this, findViewById(R.id.calender_parent), obj.getString("message"));
            }

        } catch (JSONException e) {
            // A malformed reply is only logged; rows written before the bad field stay in the
            // table.
            e.printStackTrace();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Cancels the events request started in loadData when the screen stops.
        if (callreq != null) {
            callreq.cancel();
        }

    }


    public void filterData(int year, int mnth) {
        // Empties and refills mlist in place rather than replacing it, because the adapter reads
        // this same object.
        mlist.clear();
        String mm = "" + mnth;
        if (mm.length() == 1) {
            mm = "0" + mm;
        }
        // Selects active rows (Flag "Y") for the trimmed orgId pref, the given year and the
        // two-digit month, ordered by the day text.
        mlist.addAll(AppController.getQuery(TeacherCalEventObject.class)
                .where(TeacherCalEventObjectDao.Properties.Orgid.eq(getPref("orgId").trim()),
                        TeacherCalEventObjectDao.Properties.Dateyr.eq(year),
                        TeacherCalEventObjectDao.Properties.Datemnth.eq(mm),
                        TeacherCalEventObjectDao.Properties.Flag.eq("Y")).orderAsc(TeacherCalEventObjectDao.Properties.Date).build().list());
        mAdapter.notifyDataSetChanged();
        // Hides the error view when there are events; an empty result leaves it as it was.
        if (!mlist.isEmpty()) {
            error_msg.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resets the TeacherEventCount pref to "0" and redraws the shown month from the table each
        // time the screen comes to the front.
        setPref(SharedValue.TeacherEventCount, "0");
        Date dt = compactCalendarView.getFirstDayOfCurrentMonth();
        int year = Integer.parseInt((String) DateFormat.format("yyyy", dt));
        int monthnth = Integer.parseInt((String) DateFormat.format("MM", dt));
        filterData(year, monthnth);
        addNewEvents();
    }
}
