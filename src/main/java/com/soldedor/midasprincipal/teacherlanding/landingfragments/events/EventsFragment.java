/*
 * Shows a calendar of Nepali-dated events beside a list of the events in the month the calendar is
 * showing. On creation it builds the list and adapter, fetches events from the server, stores each
 * one in a local greenDAO table and then filters that table for the displayed month. filterData
 * refills the shared mlist, and addNewEvents then rebuilds the calendar markers from that same
 * list. Tapping a day opens an add or edit screen for management users or a detail screen for
 * school events for other users. Each resume filters the local table again.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments.events;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.biddu.com.adbs.Adbs;
import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.SingleDayClick;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.notification.NotificationDetailActivity;
import com.soldedor.midasprincipal.teacherapp.calander.AddEventActivity;
import com.soldedor.midasprincipal.teacherapp.calander.CalendarEventAdapter;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsFragment extends BaseFragment {

    @BindView(R.id.adbs)
    Adbs calendar;

    @BindView(R.id.attListView)
    RecyclerView mListView;
    @BindView(R.id.error_msg)
    ErrorView error_msg;


    ArrayList<TeacherCalEventObject> mlist = null;
    CalendarEventAdapter mAdapter;

    List<EventDay> events = new ArrayList<>();
    ProgressDialog pDialog;

    /**
     * Computed once when the fragment is constructed and converted to a Nepali date, so it stays
     * fixed for the fragment's life and serves as "today" in the past-date check.
     */
    Date mToday = new Date(Calendar.getInstance()).convertToNepali();

    @Override
    public int myLayout() {
        return R.layout.fragment_events;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * mlist and mAdapter must exist before loadData or any filterData call, because filterData
     * clears mlist and notifies mAdapter.
     */
    @Override
    public void activityCreated() {
        mlist = new ArrayList<>();
        pDialog = new ProgressDialog(getActivityContext());
        mListView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new CalendarEventAdapter(mlist);
        mListView.setAdapter(mAdapter);
        loadData();
        calendarInitialize();
    }


    private void calendarInitialize() {
        calendar.initialize(
                getActivityContext(),
                new SingleDayClick() {
                    @Override
                    public void onDaySelected(EventDay day) {
                        // Users whose management preference equals "y", compared ignoring case,
                        // may add events. Other users only get a response on days whose status is
                        // "schoolevent".
                        if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y")) {
                            Calendar.getInstance().getTime();


                            int cyear = mToday.year;
                            int cmonth = mToday.month;
                            int cday = mToday.day;
                            int syear = day.getmDate().year;
                            int smonth = day.getmDate().month;
                            int sday = day.getmDate().day;

                            L.d(" logger ==> " + mToday.getDaysTill(day.getmDate()));

                            // When getDaysTill gives less than 1, the add screen opens only if the
                            // year, month and day all equal today's. For example, with today at
                            // 2080/5/10, a tap on 2080/5/10 opens the add screen, while a tap on
                            // 2080/5/9 shows the snackbar.
                            if (mToday.getDaysTill(day.getmDate())  < 1) {
                                if (cyear == syear && cmonth == smonth && cday == sday) {
                                    AddEventFn(syear, smonth, sday, day, "default");
                                } else {
                                    SnackBar.View(getActivityContext(), rootView.findViewById(R.id.calender_parent), "Event can not be created for past.");
                                }

                            } else {
                                AddEventFn(syear, smonth, sday, day, "default");
                            }
                        } else {
                            int syear = day.getmDate().year;
                            int smonth = day.getmDate().month;
                            int sday = day.getmDate().day;
                            if (day.getStatus().equals("schoolevent")) {
                                AddEventFn(syear, smonth, sday, day, "schoolevent");
                            }


                        }
                    }

                    @Override
                    public void monthChanged(EventDay day) {
                        // Each change of month refills the list and the markers for the newly
                        // shown year and month.
                        filterData(day.getmDate().year, day.getmDate().month);
                    }
                }
        );
    }


    /**
     * Looks up the stored, active ("Y") events on the tapped date and passes the first match to
     * the next screen. The type "schoolevent" opens the notification detail screen, and any other
     * type opens the add event screen.
     */
    private void AddEventFn(int year, int eMonth, int eDay, EventDay day, String type) {

        ArrayList<TeacherCalEventObject> list = new ArrayList<>();

        String month_true = eMonth + "";
        String day_true = eDay + "";
        // Stored month and day strings are compared with two-digit values, so 5 becomes "05" while
        // 12 stays "12".
        if (month_true.length() == 1) {
            month_true = "0" + month_true;
        }
        if (day_true.length() == 1) {
            day_true = "0" + day_true;
        }
        list.addAll(AppController.getQuery(TeacherCalEventObject.class)
                .where(TeacherCalEventObjectDao.Properties.Nepaliyear.eq(year),
                        TeacherCalEventObjectDao.Properties.Nepalimonth.eq(month_true),
                        TeacherCalEventObjectDao.Properties.Flag.eq("Y"),
                        TeacherCalEventObjectDao.Properties.Nepaliday.eq(day_true)).orderAsc(TeacherCalEventObjectDao.Properties.Nepaliday)
                .build().list());

        String title = "";
        String desc = "";
        String event_id = "";
        String isactive = "";
        String image = null;
        String eventtype = "";

        // Only the first match is used. With no match, the extras carry empty strings and a null
        // image, so the add screen receives a blank event.
        if (!list.isEmpty()) {
            title = list.get(0).getTitle();
            desc = list.get(0).getDesc();
            event_id = list.get(0).getE_id();
            isactive = list.get(0).getFlag();
            image = list.get(0).getImage();
            eventtype = list.get(0).getType();
        }


        if (!type.equals("schoolevent")) {
            Intent intent = new Intent(getActivityContext(), AddEventActivity.class);
            intent.putExtra("selected_date", Checker.getDate(day.getmDate()));
            intent.putExtra("year", day.getmDate().year);
            intent.putExtra("month", day.getmDate().month);
            intent.putExtra("day", day.getmDate().day);
            intent.putExtra("event_title", title);
            intent.putExtra("event_desc", desc);
            intent.putExtra("event_id", event_id);
            intent.putExtra("isactive", isactive);
            intent.putExtra("image", image);
            intent.putExtra("event_type", eventtype);

            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivityContext(), NotificationDetailActivity.class);
            intent.putExtra("date", Checker.getDate(day.getmDate()));
            intent.putExtra("title", title);
            intent.putExtra("desc", desc);
            intent.putExtra("from", type);
            intent.putExtra("image", image);
            startActivity(intent);
        }

    }

    /**
     * Clears the markers and reloads the calendar before rebuilding them from mlist. Holiday and
     * publicevent entries get red circles, event entries get nabin_circle2 and schoolevent entries
     * get yellow circles. Any other type gets no marker.
     */
    private void addNewEvents() {
        events.clear();
        calendar.setEvents(events);
        calendar.reload();
        for (int e = 0; e < mlist.size(); e++) {

            // Integer.valueOf throws NumberFormatException if a stored year, month or day is not
            // numeric.
            int nyear = Integer.valueOf(mlist.get(e).getNepaliyear());
            int nmonth = Integer.valueOf(mlist.get(e).getNepalimonth());
            int nday = Integer.valueOf(mlist.get(e).getNepaliday());
            if (mlist.get(e).getType().equals("holiday")) {
                setEvent(nyear, nmonth, nday, R.drawable.red_circle, mlist.get(e).getType());
            } else if (mlist.get(e).getType().equals("publicevent")) {
                setEvent(nyear, nmonth, nday, R.drawable.red_circle, mlist.get(e).getType());
            } else if (mlist.get(e).getType().equals("event")) {
                setEvent(nyear, nmonth, nday, R.drawable.nabin_circle2, mlist.get(e).getType());
            } else if (mlist.get(e).getType().equals("schoolevent")) {
                setEvent(nyear, nmonth, nday, R.drawable.yellow_circle, mlist.get(e).getType());
            }
        }
    }

    /**
     * Appends to the shared events list and reloads the calendar, so the calendar reloads once for
     * every marker added.
     */
    public void setEvent(int year, int month, int day, final int source, String stus) {
        events.add(new EventDay(new Date(year, month, day), source, stus));
        calendar.setEvents(events);
        calendar.reload();
    }

    private void loadData() {
        // Requests events using the stored event-date preference and shows a "Loading events..."
        // progress dialog while the request runs.
        new SetRequest().get(getActivityContext()).pdialog("Loading events...", false).set(AppController.getService1(getActivityContext()).getCalenderEvents(getPref("event_date_update"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // getActivity returns null once the fragment is detached, so a late response is
                // ignored.
                if (getActivityContext() != null) {
                    filldata(object.toString());
                }
            }

            @Override
            public void OnError(String message, String url, int code) {
                if(getActivityContext() == null){
                    return;
                }
                // A 500 status is shown as "Event not found." Any other error shows the server's
                // message.
                if (code == 500) {
                    Toast.makeText(getActivityContext(), "Event not found.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The error view is clickable, and a tap retries loadData through error_msg().
     */
    private void showerror(String msg) {
        error_msg.setError(msg);
        error_msg.setVisibility(View.VISIBLE);
    }

    /**
     * A placeholder entry whose e_id is "load" may sit at the end of mlist. It is removed only if
     * it is there. After removal mlist.size() equals the removed index, so with 3 items the item
     * at index 2 is removed and index 2 is notified.
     */
    public void hideloading() {
        if (mlist.size() > 0) {
            if (mlist.get(mlist.size() - 1).getE_id().equals("load")) {
                mlist.remove(mlist.size() - 1);
                mAdapter.notifyItemRemoved(mlist.size());
            }
        }
    }

    /**
     * Adds the placeholder only when the last entry is not already one, so repeated calls never
     * stack placeholders.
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
     * Removes any placeholder, then accepts the reply only when its "type" equals "success",
     * compared ignoring case.
     */
    private void filldata(String response) {
        hideloading();
        try {
            JSONObject root = new JSONObject(response);

            if (root.getString("type").toLowerCase().equals("success")) {
                JSONObject data = root.getJSONObject("response");

                JSONArray mArr = data.getJSONArray("events");

                for (int intcount = 0; intcount < mArr.length(); intcount++) {
                    JSONObject findobject = mArr.getJSONObject(intcount);

                    // The last three values, taken from the "bs" fields, become the nepaliyear,
                    // nepalimonth and nepaliday fields that the local queries filter on. getString
                    // throws JSONException if any key is missing.
                    TeacherCalEventObject teacherCalEventObject = new TeacherCalEventObject(findobject.getString("eventtitlenep"),
                            findobject.getString("eventmonth"),
                            findobject.getString("eventyear"),
                            findobject.getString("eventid"),
                            findobject.getString("eventtitle"),
                            findobject.getString("eventdescription"),
                            findobject.getString("eventdate"),
                            findobject.getString("weekday"),
                            findobject.getString("isactive"),
                            findobject.getString("eventday"),
                            findobject.getString("image"),
                            findobject.getString("eventyearbs"),
                            findobject.getString("eventmonthbs"),
                            findobject.getString("eventdaybs"));
                    teacherCalEventObject.setOrgid(getPref(SharedValue.TeacherOrgId));
                    teacherCalEventObject.setType(findobject.getString("type"));
                    // e_id is the entity's @Id, so an event fetched again replaces the stored row
                    // instead of adding a duplicate.
                    AppController.getDaoSession().getTeacherCalEventObjectDao().insertOrReplace(teacherCalEventObject);
                }
                // The request date is saved after all events are parsed. A JSONException on an
                // entry ends the loop before it is saved, and entries already inserted stay stored.
                setPref(SharedValue.TeacherEventDateUpdate, data.getString("requestdate"));
                // Refreshes the list and markers for the month the calendar currently shows.
                filterData(calendar.getYear(), calendar.getMonth());
            } else {
                SnackBar.View(getActivityContext(), rootView.findViewById(R.id.calender_parent), root.getString("message"));
            }

        } catch (JSONException e) {
            // A parse failure is only printed, so the list and markers keep their previous
            // contents.
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds mlist from the local table for one year and month. It matches the trimmed org
     * preference with a leading space, the year, the two-digit month and flag "Y", sorted by day.
     * An empty result shows "Event not found." The markers are rebuilt afterwards from the same
     * filtered list, so they only ever cover that month.
     */
    public void filterData(int year, int month) {
        mlist.clear();
        String month_true = month + "";
        if (month_true.length() == 1) {
            month_true = "0" + month_true;
        }
        mlist.addAll(AppController.getQuery(TeacherCalEventObject.class)
                .where(TeacherCalEventObjectDao.Properties.Orgid.eq(" " + getPref("orgId").trim()),
                        TeacherCalEventObjectDao.Properties.Nepaliyear.eq(year),
                        TeacherCalEventObjectDao.Properties.Nepalimonth.eq(month_true),
                        TeacherCalEventObjectDao.Properties.Flag.eq("Y")).orderAsc(TeacherCalEventObjectDao.Properties.Nepaliday)
                .build().list());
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
        // Resets the stored event count to "0" and reloads the list and markers from the local
        // table each time the fragment resumes.
        setPref(SharedValue.TeacherEventCount, "0");
        filterData(calendar.getYear(), calendar.getMonth());
    }

    @OnClick(R.id.error_msg)
    public void error_msg() {
        loadData();
    }

}
