/*
 * Shows a month calendar with the school's events, a list of the visible month's active events,
 * and red markers for holidays and one weekday. activityCreated sets up the list, marks the
 * opening month, then calls loadData; the server reply is stored in the local event table by
 * filldata. filterData then reloads mlist from that table for the month shown, and addNewEvents
 * paints it onto the calendar. Month scrolls and onResume repeat the filterData and marking steps.
 * A day tap opens AddEventActivity, but only for management users, and not for past days.
 */
package com.soldedor.midasprincipal.engcalendar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.CalendarDayEvent;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.notification.NotificationDetailActivity;
import com.soldedor.midasprincipal.teacherapp.calander.AddEventActivity;
import com.soldedor.midasprincipal.teacherapp.calander.CalendarEventAdapter;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.TeacherCalEventObject;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.TeacherCalEventObjectDao;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class EnglishCalendarFragment extends BaseFragment {
    @BindView(R.id.compactcalendar_view)
    CompactCalendarView compactCalendarView;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.left_cal)
    ImageView left_cal;
    @BindView(R.id.right_cal)
    ImageView right_cal;
    @BindView(R.id.dummy)
    TextView dummy;
    Call<JsonObject> call;
    CalendarEventAdapter mAdapter;
    /**
     * Shared by the adapter and addNewEvents; filterData refills it for the current month, and it
     * may end with a "load" placeholder from showloading.
     */
    ArrayList<TeacherCalEventObject> mlist = null;
    ProgressDialog pDialog;
    /**
     * Month header text: the full month name, a dash, then the four-digit year, in the default
     * locale.
     */
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMMM - yyyy", Locale.getDefault());
    /**
     * Scratch calendar reused by every addEvents call, so each marker's date is built from scratch
     * on it.
     */
    private Calendar currentCalender = Calendar.getInstance(Locale.getDefault());

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // mlist and mAdapter must exist before calendarInitialize, because its filterData call
        // clears mlist and notifies mAdapter.
        mlist = new ArrayList<>();
        pDialog = new ProgressDialog(getActivityContext());
        left_cal.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        right_cal.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        mListView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new CalendarEventAdapter(mlist);
        mListView.setAdapter(mAdapter);
        calendarInitialize();
        // Runs after the first local filter, so stored events show at once and are refreshed when
        // the server replies.
        loadData();
    }

    @OnClick(R.id.left_cal)
    public void goleft() {
        compactCalendarView.showPreviousMonth();
    }

    @OnClick(R.id.right_cal)
    public void goRight() {
        compactCalendarView.showNextMonth();
    }

    private void calendarInitialize() {
        compactCalendarView.drawSmallIndicatorForEvents(false);
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        compactCalendarView.setCurrentSelectedDayBackgroundColor(getResources().getColor(android.R.color.transparent));
        compactCalendarView.setShouldShowMondayAsFirstDay(false);
        // Sets the header for the opening month; onMonthScroll keeps it in step later.
        month.setText(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
        //load current month event
        Date firstMonth = compactCalendarView.getFirstDayOfCurrentMonth();
        filterData(Integer.parseInt((String) DateFormat.format("yyyy", firstMonth)), Integer.parseInt((String) DateFormat.format("MM", firstMonth)));
        addNewEvents();
        // Holiday weekday markers are added last, after the month's events. The value 7 is traced
        // in markHoliday.
        markHoliday(7);
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // Non-management users get no reaction to day taps.
                if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y")) {

                    Calendar calendar = Calendar.getInstance();
                    Date today = calendar.getTime();
                    int year = Integer.parseInt(new SimpleDateFormat("yyyy").format(calendar.getTime()));
                    int month = Integer.parseInt(new SimpleDateFormat("MM").format(calendar.getTime()));
                    int day = Integer.parseInt(new SimpleDateFormat("dd").format(calendar.getTime()));

                    int yearSelected = Integer.parseInt((String) DateFormat.format("yyyy", dateClicked));
                    int monthSelected = Integer.parseInt((String) DateFormat.format("MM", dateClicked));
                    int daySelected = Integer.parseInt((String) DateFormat.format("dd", dateClicked));

                    // today carries the current time of day, while a clicked date sits at
                    // midnight. Today's own cell therefore compares as earlier, so the exact year,
                    // month and day check is what still lets today through; any other earlier day
                    // gets the snackbar.
                    if (dateClicked.compareTo(today) < 0) {
                        if (year == yearSelected && month == monthSelected && day == daySelected) {
                            AddEventFn(yearSelected, monthSelected, daySelected, dateClicked, "default");
                        } else {
                            notvaliddate();
                        }
                    } else {
                        AddEventFn(yearSelected, monthSelected, daySelected, dateClicked, "default");
                    }
                }
            }

            public void notvaliddate() {
                SnackBar.View(getActivityContext(), getActivityContext().findViewById(R.id.calendar_parent), "Event can not be created for past.");
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // The scrolled-to month is refiltered from the local table and then repainted; no
                // server request is made.
                month.setText(dateFormatForMonth.format(firstDayOfNewMonth));
                int yearScroll = Integer.parseInt((String) DateFormat.format("yyyy", firstDayOfNewMonth));
                int monthScroll = Integer.parseInt((String) DateFormat.format("MM", firstDayOfNewMonth));
                filterData(yearScroll, monthScroll);
                addNewEvents();
                markHoliday(7);
            }
        });
    }

    // Moves to the first day of the month with getDay() == weekday - 1, then marks it and the same weekday of the following weeks
    private void markHoliday(int weekday) {
        // With weekday 7 the loop stops on the first day whose getDay() is 6, Saturday in Date's
        // Sunday-first numbering. The value must lie from 1 to 7, or ++w never equals it and the
        // loop does not end.
        Date f = compactCalendarView.getFirstDayOfCurrentMonth();
        int w = f.getDay();
        while (++w != weekday) {
            f.setDate(f.getDate() + 1);
            w = f.getDay();
        }
        addEvents(compactCalendarView, f.getYear() + 1900, f.getMonth() + 1, f.getDate(), getResources().getColor(R.color.red_light));
        // Five more steps of seven days, so six dates are marked in all; the later ones can land
        // past the month's end.
        for (int i = 0; i < 5; i++) {
            f.setDate(f.getDate() + 7);
            addEvents(compactCalendarView, f.getYear() + 1900, f.getMonth() + 1, f.getDate(), getResources().getColor(R.color.red_light));
        }
    }

    /**
     * Pads month and day to two digits (3 becomes "03") to match the stored strings. The first
     * active event found for that date, lowest Day first, prefills the screen being opened. With
     * no match, the text fields are empty and image is null, so AddEventActivity starts blank.
     */
    private void AddEventFn(int yearsavestring, int montsavethstring, int daysavestring, Date datesavesttring, String checkSchoolEvent) {
        ArrayList<TeacherCalEventObject> arealady = new ArrayList<>();
        String mon = "" + montsavethstring;
        String dd = "" + daysavestring;
        if (mon.length() == 1) {
            mon = "0" + mon;
        }
        if (dd.length() == 1) {
            dd = "0" + dd;
        }
        L.d("d::" + mon + "_" + yearsavestring);
        arealady.addAll(AppController.getQuery(TeacherCalEventObject.class).where(TeacherCalEventObjectDao.Properties.Dateyr.eq(yearsavestring), TeacherCalEventObjectDao.Properties.Datemnth.eq(mon), TeacherCalEventObjectDao.Properties.Flag.eq("Y"), TeacherCalEventObjectDao.Properties.Date.eq(dd)).orderAsc(TeacherCalEventObjectDao.Properties.Day).build().list());
        String title = "";
        String desc = "";
        String id = "";
        String flag = "";
        String image = null;
        String type = "";
        if (!arealady.isEmpty()) {
            title = arealady.get(0).getTitle();
            desc = arealady.get(0).getDesc();
            id = arealady.get(0).getE_id();
            flag = arealady.get(0).getFlag();
            image = arealady.get(0).getImage();
            type = arealady.get(0).getType();
        }
        // Only "schoolevent" opens the read-only detail screen; the day tap always passes
        // "default".
        if (checkSchoolEvent.equals("schoolevent")) {
            Intent intent = new Intent(getActivityContext(), NotificationDetailActivity.class);
            intent.putExtra("date", datesavesttring.getDate());
            intent.putExtra("title", title);
            intent.putExtra("desc", desc);
            intent.putExtra("from", checkSchoolEvent);
            intent.putExtra("image", image);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivityContext(), AddEventActivity.class);
            L.d("t::" + title);
            intent.putExtra("selected_date", (String) DateFormat.format("yyyy-MM-dd", datesavesttring));
            intent.putExtra("year", Integer.parseInt((String) DateFormat.format("yyyy", datesavesttring)));
            intent.putExtra("month", Integer.parseInt((String) DateFormat.format("MM", datesavesttring)));
            intent.putExtra("day", Integer.parseInt((String) DateFormat.format("dd", datesavesttring)));
            intent.putExtra("event_title", title);
            intent.putExtra("event_desc", desc);
            intent.putExtra("event_id", id);
            intent.putExtra("isactive", flag);
            intent.putExtra("image", image);
            intent.putExtra("event_type", type);
            startActivity(intent);
        }
    }

    private void addNewEvents() {
        for (int i = 0; i < mlist.size(); i++) {
            // The stored year, month and day strings must be numeric, or parseInt throws
            // NumberFormatException.
            int yearData = Integer.parseInt(mlist.get(i).getDateyr());
            int monthData = Integer.parseInt(mlist.get(i).getDatemnth());
            int dayData = Integer.parseInt(mlist.get(i).getDate());
            // Only type "holiday" gets the red marker; any other type uses the primary color.
            if (mlist.get(i).getType().equals("holiday")) {
                addEvents(compactCalendarView, yearData, monthData, dayData, getResources().getColor(R.color.red_light));
            } else {
                addEvents(compactCalendarView, yearData, monthData, dayData, getResources().getColor(R.color.colorPrimary));
            }
        }
        // Each addEvent call passes false, and this single invalidate asks for one redraw after
        // all markers are in.
        compactCalendarView.invalidate();
    }

    private void addEvents(CompactCalendarView compactCalendarView, int year, int month, int day, int color) {
        currentCalender.setTime(new Date());
        // The day is set to 1 before the month changes so today's day number cannot roll the month
        // over. For example, on the 31st, switching to a 30-day month would otherwise move to the
        // next month.
        currentCalender.set(Calendar.DAY_OF_MONTH, 1);
        currentCalender.set(Calendar.MONTH, month - 1);
        currentCalender.set(Calendar.DAY_OF_MONTH, day);
        currentCalender.set(Calendar.YEAR, year);
        // Clears the time so the marker falls at the start of the day, not at the current clock
        // time.
        setToMidnight(currentCalender);
        compactCalendarView.addEvent(new CalendarDayEvent(currentCalender.getTimeInMillis(), color), false);
    }

    private void setToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public void gotoToday() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Date today = calendar.getTime();
        compactCalendarView.setCurrentDate(today);
    }

    private void loadData() {
        SetRequest set = new SetRequest();
        // The request sends the stored "event_date_update" preference, and a progress dialog
        // labelled "Loading events..." is shown while it runs.
        set.get(getActivityContext()).pdialog("Loading events...", false)
                .set(AppController.getService1(getActivityContext()).getCalenderEvents(getPref("event_date_update")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject res) {
                        // Skips the work if the fragment is no longer attached to an activity.
                        if (getActivityContext() != null) {
                            filldata(res.toString());
                        }
                    }

                    @Override
                    public void OnError(String toastSting, String response, int status) {
                        if (getActivityContext() != null) {
                            // A 500 status is shown as "Event not found."; any other error shows
                            // the message the request layer gives.
                            if (status == 500) {
                                Toast.makeText(getActivityContext(), "Event not found.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivityContext(), toastSting, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    private void showerror(String msg) {
        error_msg.setError(msg);
        error_msg.setVisibility(View.VISIBLE);
    }

    public void hideloading() {
        // Removes the placeholder only if it is last; notifyItemRemoved uses the new size, which
        // equals the removed item's old index.
        if (mlist.size() > 0 && mlist.get(mlist.size() - 1).getE_id().equals("load")) {
            mlist.remove(mlist.size() - 1);
            mAdapter.notifyItemRemoved(mlist.size());
        }
    }

    public void showloading() {
        // Adds at most one "load" placeholder, and only at the end of the list.
        if (mlist.size() > 0) {
            if (!mlist.get(mlist.size() - 1).getE_id().equals("load")) {
                mlist.add(new TeacherCalEventObject("load"));//load for recyclecolder viewtype
                mAdapter.notifyItemInserted(mlist.size() - 1);
            }
        } else {
            mlist.add(new TeacherCalEventObject("load"));//load for recyclecolder viewtype
            mAdapter.notifyItemInserted(mlist.size() - 1);
        }
    }

    private void filldata(String json) {
        try {
            JSONObject o = new JSONObject(json);
            // The type check ignores case; any other type shows the server's "message" in a
            // snackbar.
            if (o.getString("type").toLowerCase().equals("success")) {
                JSONObject response = o.getJSONObject("response");
                TeacherCalEventObject eventObject;
                // The reply's requestdate is saved under SharedValue.TeacherEventDateUpdate.
                setPref(SharedValue.TeacherEventDateUpdate, response.getString("requestdate"));
                JSONArray mainarr = response.getJSONArray("events");
                for (int i = 0; i < mainarr.length(); i++) {
                    JSONObject item = mainarr.getJSONObject(i);
                    eventObject = new TeacherCalEventObject(item.getString("eventtitlenep"), item.getString("eventmonth"), item.getString("eventyear"), item.getString("eventid"), item.getString("eventtitle"), item.getString("eventdescription"), item.getString("eventdate"), item.getString("weekday"), item.getString("isactive"), item.getString("eventday"), item.getString("image"), item.getString("eventyearbs"), item.getString("eventmonthbs"), item.getString("eventdaybs"));
                    eventObject.setOrgid(getPref(SharedValue.TeacherOrgId));
                    eventObject.setType(item.getString("type"));
                    // insertOrReplace overwrites a stored row with the same key, so a repeated
                    // event updates rather than duplicates.
                    AppController.getDaoSession().getTeacherCalEventObjectDao().insertOrReplace(eventObject);
                }
                // Reloads the month on screen so the new rows show without a scroll.
                Date firstMonth = compactCalendarView.getFirstDayOfCurrentMonth();
                filterData(Integer.parseInt((String) DateFormat.format("yyyy", firstMonth)), Integer.parseInt((String) DateFormat.format("MM", firstMonth)));
                addNewEvents();
            } else {
                SnackBar.View(getActivityContext(), getActivityContext().findViewById(R.id.calendar_parent), o.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public class EventResponse extends ResponseObject<TeacherCalEventObject> {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels call only when it has been assigned.
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Clears mlist and refills it with the organisation's active events for the given year and
     * month, in Date order. For example, month 3 is queried as "03". Empty results show "Event not
     * found." in error_msg. It ends by painting markers through addNewEvents.
     */
    public void filterData(int year, int month) {
        mlist.clear();
        String mon = "" + month;
        String dd = "";
        if (mon.length() == 1) {
            mon = "0" + mon;
        }
        dd = mon;
        // The org id is read from the "orgId" preference and trimmed before it is matched.
        mlist.addAll(AppController.getQuery(TeacherCalEventObject.class).where(TeacherCalEventObjectDao.Properties.Orgid.eq(getPref("orgId").trim()), TeacherCalEventObjectDao.Properties.Dateyr.eq("" + year), TeacherCalEventObjectDao.Properties.Datemnth.eq("" + dd), TeacherCalEventObjectDao.Properties.Flag.eq("Y")).orderAsc(TeacherCalEventObjectDao.Properties.Date).build().list());
        mAdapter.notifyDataSetChanged();
        if (!mlist.isEmpty()) {
            error_msg.setVisibility(View.GONE);
        } else {
            showerror("Event not found.");
        }
        addNewEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the stored "event_count" to "0" each time the screen returns to the foreground,
        // then refilters the visible month.
        SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "event_count", "0");
        Date firstMonth = compactCalendarView.getFirstDayOfCurrentMonth();
        filterData(Integer.parseInt((String) DateFormat.format("yyyy", firstMonth)), Integer.parseInt((String) DateFormat.format("MM", firstMonth)));
        addNewEvents();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_english_calendar;
    }
}
