/*
 * Shows a month calendar of school events beside a list of the events for the visible month,
 * backed by a local event table. On creation it requests events changed since a stored date,
 * writes each returned row into the local table, then reads back the rows for the calendar's
 * current page. Page flips and resume repeat that local read without a network call. Each read
 * refills the list and adds coloured markers to the calendar, whose status strings the day-click
 * handler reads back. Management users can tap today or a future day to open the add-event screen,
 * while other users can only open days marked as school events.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments.events;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.notification.NotificationDetailActivity;
import com.soldedor.midasprincipal.teacherapp.calander.AddEventActivity;
import com.soldedor.midasprincipal.teacherapp.calander.CalendarEventAdapter;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.oz.calendar.CalendarView;
import com.oz.calendar.EventDay;
import com.oz.calendar.exceptions.OutOfDateRangeException;
import com.oz.calendar.listeners.OnCalendarPageChangeListener;
import com.oz.calendar.listeners.OnDayClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnglishEventFragment extends BaseFragment {
    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;

    CalendarEventAdapter mAdapter;

    /**
     * Backs the adapter; filterData clears and refills this same instance rather than replacing
     * it, so the adapter keeps seeing current rows.
     */
    ArrayList<TeacherCalEventObject> mlist = null;
    SetRequest callreq;

    @BindView(R.id.mcalendar)
    CalendarView mcalendar;

    ProgressDialog pDialog;

    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat(
            "MMMM - yyyy", Locale.getDefault());

    private Calendar currentCalender = Calendar.getInstance(Locale.getDefault());

    /**
     * Holds one Calendar per marker made by setEvent; like events below, it only grows here.
     */
    ArrayList<Calendar> cs = new ArrayList<Calendar>();

    /**
     * Every marker ever added; the whole list is handed to the calendar on each setEvent call.
     */
    List<EventDay> events = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.fragment_eng_events;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The list must exist before the adapter is built, because the adapter is given this exact
        // instance.
        mlist = new ArrayList<TeacherCalEventObject>();
        pDialog = new ProgressDialog(getActivityContext());

        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getActivityContext());
        mListView.setLayoutManager(mLayoutManager);

        mAdapter = new CalendarEventAdapter(mlist);
        mListView.setAdapter(mAdapter);


        // Starts the network request; its success handler reads the calendar's current page to
        // pick which month to show.
        loadData();
        calendarInitialize();
    }

    private void calendarInitialize() {
        try {
            // Opens the calendar on today's month; an out-of-range date is only logged and the
            // listeners are still attached.
            mcalendar.setDate(Calendar.getInstance());
        } catch (OutOfDateRangeException e) {
            e.printStackTrace();
        }

        mcalendar.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(EventDay eventDay) {
                // The management flag is compared case-insensitively with "y"; any other stored
                // value takes the view-only branch.
                if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y")) {
                    Calendar c = Calendar.getInstance();
                    c.getTime();
                    SimpleDateFormat sdfyr = new SimpleDateFormat("yyyy");
                    int currentyear = Integer.parseInt(sdfyr.format(c.getTime()));
                    SimpleDateFormat sdfmonth = new SimpleDateFormat("MM");
                    int currentmonth = Integer.parseInt(sdfmonth.format(c.getTime()));
                    SimpleDateFormat sdfday = new SimpleDateFormat("dd");
                    int currentday = Integer.parseInt(sdfday.format(c.getTime()));

                    String yr = (String) DateFormat.format("yyyy", eventDay.getCalendar());
                    int selectyear = Integer.parseInt(yr);

                    String mnth = (String) DateFormat.format("MM", eventDay.getCalendar());
                    int selectmonth = Integer.parseInt(mnth);

                    String day = (String) DateFormat.format("dd", eventDay.getCalendar());
                    int selectday = Integer.parseInt(day);

                    //if management then user can add events
                    //past dates are rejected, except today
                    if (eventDay.getCalendar().compareTo(Calendar.getInstance()) < 0) {
                        // A tap on today can still compare as earlier than the present moment when
                        // the day's calendar holds an earlier time of day, so matching year, month
                        // and day lets today through.
                        if (currentyear == selectyear && currentmonth == selectmonth && currentday == selectday) {
                            AddEventFn(selectyear, selectmonth, selectday, eventDay, "default");
                        } else {
                            notvaliddate();
                        }
                    } else {
                        AddEventFn(selectyear, selectmonth, selectday, eventDay, "default");
                    }
                } else {
                    //non-management users can only view school events
                    String yr = (String) DateFormat.format("yyyy", eventDay.getCalendar());
                    int selectyear = Integer.parseInt(yr);

                    String mnth = (String) DateFormat.format("MM", eventDay.getCalendar());
                    int selectmonth = Integer.parseInt(mnth);

                    String day = (String) DateFormat.format("dd", eventDay.getCalendar());
                    int selectday = Integer.parseInt(day);

                    //if school event
                    if (eventDay.getStatus().equals("schoolevent")) {
                        // The status comes from setEvent; unmarked days and other event types do
                        // nothing for non-management users.
                        AddEventFn(selectyear, selectmonth, selectday, eventDay, "schoolevent");
                    }

                }

            }

            public void notvaliddate() {
                SnackBar.View(getActivityContext(), rootView.findViewById(R.id.calender_parent), "Event can not be created for past.");
            }
        });
        // Reads the year and month of the newly shown page, e.g. a March page gives "03" and month
        // 3, and refilters the local rows for it.
        mcalendar.setOnForwardPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {

                Date date2 = mcalendar.getCurrentPageDate().getTime();
                String yr = (String) DateFormat.format("yyyy", date2);
                int year = Integer.parseInt(yr.trim());
                String mnth = (String) DateFormat.format("MM", date2);
                int month = Integer.parseInt(mnth.trim());
                filterData(year, month);
            }
        });

        // Same derivation as the forward listener, so moving back also refreshes the list and
        // markers.
        mcalendar.setOnPreviousPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {

                Date date2 = mcalendar.getCurrentPageDate().getTime();
                String yr = (String) DateFormat.format("yyyy", date2);
                int year = Integer.parseInt(yr.trim());
                String mnth = (String) DateFormat.format("MM", date2);
                int month = Integer.parseInt(mnth.trim());
                filterData(year, month);

            }
        });
    }

    /**
     * Looks up the first active local event on the tapped date and opens either the detail screen
     * or the add-event screen prefilled with it; value picks which.
     */
    private void AddEventFn(int selectyear, int selectmonth, int selectday, EventDay eventDay, String value) {
        String eventtitle = "";
        String eventdescription = "";
        String eventid = "";
        String flag = "";
        String eventimage = null;
        String eventType = "";

        ArrayList<TeacherCalEventObject> mycalenderevents = new ArrayList<TeacherCalEventObject>();
        // Month and day are zero-padded to match stored strings, e.g. month 3 becomes "03" and 12
        // stays "12"; only rows flagged "Y" match, sorted by day.
        mycalenderevents.addAll(AppController.getQuery(TeacherCalEventObject.class).where(TeacherCalEventObjectDao.Properties.Dateyr.eq(selectyear), TeacherCalEventObjectDao.Properties.Datemnth.eq(selectmonth >= 10 ? selectmonth + "" : "0" + selectmonth), TeacherCalEventObjectDao.Properties.Flag.eq("Y"), TeacherCalEventObjectDao.Properties.Date.eq(selectday >= 10 ? selectday + "" : "0" + selectday)).orderAsc(TeacherCalEventObjectDao.Properties.Date).build().list());

        // Only the first match is used; with no match the fields stay empty and the image stays
        // null, so the add screen opens blank.
        if (!mycalenderevents.isEmpty()) {
            eventtitle = mycalenderevents.get(0).getTitle();
            eventdescription = mycalenderevents.get(0).getDesc();
            eventid = mycalenderevents.get(0).getE_id();
            flag = mycalenderevents.get(0).getFlag();
            eventimage = mycalenderevents.get(0).getImage();
            eventType = mycalenderevents.get(0).getType();

        }
        if (value.equals("schoolevent")) {
            Intent intent = new Intent(getActivityContext(), NotificationDetailActivity.class);
            intent.putExtra("date", (String) DateFormat.format("yyyy-MM-dd", eventDay.getCalendar()));
            intent.putExtra("title", eventtitle);
            intent.putExtra("desc", eventdescription);
            intent.putExtra("from", value);
            intent.putExtra("image", eventimage);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivityContext(), AddEventActivity.class);
            L.d("t::" + eventtitle);
            intent.putExtra("selected_date", (String) DateFormat.format("yyyy-MM-dd", eventDay.getCalendar()));
            // Month is sent 1-based as parsed from the formatted text, e.g. "03" becomes 3.
            intent.putExtra("year", Integer.parseInt((String) DateFormat.format("yyyy", eventDay.getCalendar())));
            intent.putExtra("month", Integer.parseInt((String) DateFormat.format("MM", eventDay.getCalendar())));
            intent.putExtra("day", Integer.parseInt((String) DateFormat.format("dd", eventDay.getCalendar())));
            intent.putExtra("event_title", eventtitle);
            intent.putExtra("event_desc", eventdescription);
            intent.putExtra("event_id", eventid);
            intent.putExtra("isactive", flag);
            intent.putExtra("image", eventimage);
            intent.putExtra("event_type", eventType);
            startActivity(intent);
        }

    }

    /**
     * Turns each row of the current list into a calendar marker, coloured by its type.
     */
    private void addNewEvents() {
        for (int i = 0; i < mlist.size(); i++) {
            int year = Integer.parseInt(mlist.get(i).getDateyr());
            int month = Integer.parseInt(mlist.get(i).getDatemnth());
            int day = Integer.parseInt(mlist.get(i).getDate());


            // Holiday and publicevent share the red marker; a type other than the four listed gets
            // no marker.
            if (mlist.get(i).getType().equals("holiday")) {
                setEvent(year, month, day, R.drawable.red_circle, mlist.get(i).getType());
            } else if (mlist.get(i).getType().equals("publicevent")) {
                setEvent(year, month, day, R.drawable.red_circle, mlist.get(i).getType());
            } else if (mlist.get(i).getType().equals("event")) {
                setEvent(year, month, day, R.drawable.nabin_circle2, mlist.get(i).getType());
            } else if (mlist.get(i).getType().equals("schoolevent")) {
                setEvent(year, month, day, R.drawable.yellow_circle, mlist.get(i).getType());
            }
        }
    }

    /**
     * Adds one marker on the given date, tagged with status so the click handler can tell its type
     * later.
     */
    public void setEvent(int year, int month, int date, int resourceId, String status) {

        // The new Calendar starts at the present moment, so only its date changes and it keeps the
        // current time of day.
        cs.add(Calendar.getInstance());
        cs.get(cs.size() - 1).set(year, month - 1, date);//Calendar months are zero-based
        events.add(new EventDay(cs.get(cs.size() - 1), resourceId, status));
        mcalendar.setEvents(events);
        mcalendar.invalidate();
    }

    /**
     * Asks the service for events using a date read from preferences, showing a non-cancelable
     * loading dialog during the request.
     */
    private void loadData() {
        callreq = new SetRequest()
                .get(getActivityContext())
                .pdialog("Loading events...", false)
                .set(AppController.getService1(getActivityContext()).getCalenderEvents(getPref("event_date_update")))//from shared pref
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        // Results arriving after the fragment has no activity are dropped, as
                        // every later step needs it.
                        if (getActivityContext() != null) {
                            filldata(result.toString());
                        }
                    }

                    @Override
                    public void OnError(String errorMessage, String code, int errorcode) {
                        if (getActivityContext() != null) {
                            // Status 500 is shown as "Event not found."; any other failure shows
                            // the server's message.
                            if (errorcode == 500) {
                                Toast.makeText(getActivityContext(), "Event not found.", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(getActivityContext(), errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Shows the error view with the message; filterData hides it again once rows exist.
     */
    private void showerror(String message) {
        error_msg.setError(message);
        error_msg.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the trailing placeholder row, whose id is "load", if present.
     */
    public void hideloading() {
        if (mlist.size() > 0) {
            if (mlist.get(mlist.size() - 1).getE_id().equals("load")) {
                mlist.remove(mlist.size() - 1);
                // After removal, size equals the removed row's old index, e.g. 5 rows become 4 and
                // index 4 is reported.
                mAdapter.notifyItemRemoved(mlist.size());
            }

        }
    }

    /**
     * Appends a single "load" placeholder row at the end, never adding a second one.
     */
    public void showloading() {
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

    /**
     * Parses the reply, stores each event locally, saves the new request date, then redraws the
     * visible month from the local table.
     */
    private void filldata(String result) {
        hideloading();
        try {
            JSONObject json = new JSONObject(result);
            // The type field is compared case-insensitively with "success".
            if (json.getString("type").toLowerCase().equals("success")) {
                JSONObject resp_obj = json.getJSONObject("response");
                // The new request date is saved only after every row is inserted, so a
                // JSONException partway through leaves the previous date stored.
                JSONArray response = resp_obj.getJSONArray("events");

                for (int i = 0; i < response.length(); i++) {
                    JSONObject obj = response.getJSONObject(i);
                    // Each listed key must be present; a missing one throws JSONException, which
                    // stops the loop and is only logged.
                    TeacherCalEventObject db = new TeacherCalEventObject(obj.getString("eventtitlenep"), obj.getString("eventmonth"), obj.getString("eventyear"), obj.getString("eventid"), obj.getString("eventtitle"), obj.getString("eventdescription"), obj.getString("eventdate"), obj.getString("weekday"), obj.getString("isactive"), obj.getString("eventday"), obj.getString("image"), obj.getString("eventyearbs"), obj.getString("eventmonthbs"), obj.getString("eventdaybs"));
                    db.setOrgid(getPref(SharedValue.TeacherOrgId));
                    db.setType(obj.getString("type"));
                    // A row whose key already exists is replaced rather than duplicated, so
                    // re-sent events update in place.
                    AppController.getDaoSession().getTeacherCalEventObjectDao().insertOrReplace(db);

                }
                setPref(SharedValue.TeacherEventDateUpdate, resp_obj.getString("requestdate"));
                // Uses the calendar's visible page, not today, so a user who already moved pages
                // sees that month refreshed.
                Date date2 = mcalendar.getCurrentPageDate().getTime();
                String yr = (String) DateFormat.format("yyyy", date2);
                int year = Integer.parseInt(yr.trim());

                String mnth = (String) DateFormat.format("MM", date2);
                int month = Integer.parseInt(mnth.trim());
                filterData(year, month);
            } else {
                // On a non-success reply the server's message is shown and nothing is stored.
                SnackBar.View(getActivityContext(), rootView.findViewById(R.id.calender_parent), json.getString("message"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // callreq stays null until loadData runs, hence the check.
        if (callreq != null)
            callreq.cancel();

    }


    /**
     * Refills the list from the local table for one year and month, toggles the error view, then
     * adds markers for those rows.
     */
    public void filterData(int selectyear, int selectmonth) {
        mlist.clear();

        // Matches the stored org id with a leading space, the year as text, the zero-padded month
        // and the active flag "Y", ordered by day.
        mlist.addAll(AppController.getQuery(TeacherCalEventObject.class).where(TeacherCalEventObjectDao.Properties.Orgid.eq(" " + getPref("orgId").trim()), TeacherCalEventObjectDao.Properties.Dateyr.eq("" + selectyear), TeacherCalEventObjectDao.Properties.Datemnth.eq("" + (selectmonth >= 10 ? selectmonth + "" : "0" + selectmonth)), TeacherCalEventObjectDao.Properties.Flag.eq("Y")).orderAsc(TeacherCalEventObjectDao.Properties.Date).build().list());
        mAdapter.notifyDataSetChanged();
        if (!mlist.isEmpty())
            error_msg.setVisibility(View.GONE);
        else
            showerror("Event not found.");
        // Markers are added after the list is filled because addNewEvents walks mlist.
        addNewEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the stored event count to "0" each time the fragment returns to the screen.
        setPref(SharedValue.TeacherEventCount, "0");
        Date date2 = mcalendar.getCurrentPageDate().getTime();
        String yr = (String) DateFormat.format("yyyy", date2);
        int year = Integer.parseInt(yr.trim());

        String mnth = (String) DateFormat.format("MM", date2);
        int month = Integer.parseInt(mnth.trim());
        // Re-reads local rows for the visible month on every resume, so rows written while away
        // show without a network call.
        filterData(year, month);
    }

}
