/*
 * Shows school events on an Adbs calendar widget with a list of the selected month's events. It
 * reads year, month and day from the eventyearbs, eventmonthbs and eventdaybs fields, not the
 * dateyr ones. It downloads events using the saved update stamp and stores them tagged with the
 * current user id. filterData then reloads the list for the widget's year and month, and
 * addNewEvents turns each record into a marker. Tapping a day whose status is "schoolevent" opens
 * NotificationDetailActivity with that day's first record; changing month refilters.
 */
package com.soldedor.midasprincipal.event;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.biddu.com.adbs.Adbs;
import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.SingleDayClick;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.notification.NotificationDetailActivity;
import com.soldedor.midasprincipal.sugarrecord.CalendarEventObject;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ParentSchoolCalendar extends BaseFragment {
    @BindView(R.id.adbs)
    Adbs calendar;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.attListView)
    RecyclerView mListView;

    ArrayList<CalendarEventObject> mlist = null;
    CalanderEventAdapter mAdapter;
    ArrayList<Calendar> cs = new ArrayList<>();

    /**
     * setEvent only appends to this list, so markers from months already shown stay in the list
     * handed to the widget.
     */
    List<com.biddu.com.adbs.utils.EventDay> events = new ArrayList<>();
    com.biddu.com.adbs.utils.Date mToday = new com.biddu.com.adbs.utils.Date(java.util.Calendar.getInstance()).convertToNepali();

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_parent_calendar;
    }

    @Override
    public void activityCreated() {
        mlist = new ArrayList<>();
        mListView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new CalanderEventAdapter(mlist);
        mListView.setAdapter(mAdapter);
        // The download starts before the widget's listener is set up; filldata reads the widget's
        // year and month when it handles the reply.
        loadData();
        calendarInitialize();
    }

    private void calendarInitialize() {
        // Only days whose status is "schoolevent" open details; taps on any other day do nothing.
        calendar.initialize(getActivityContext(), new SingleDayClick() {
            @Override
            public void onDaySelected(EventDay eventDay) {
                int year = eventDay.getmDate().year;
                int month = eventDay.getmDate().month;
                int day = eventDay.getmDate().day;

                if(eventDay.getStatus().equals("schoolevent")) {
                    AddEventFn(year,month,day,eventDay,"schoolevent");
                }
            }
            @Override
            public void monthChanged(EventDay month) {
                // Passes the widget's own year and month numbers unchanged; filterData pads the
                // month.
                filterData(month.getmDate().year,month.getmDate().month);

            }
        });
    }
    private void loadData() {

        // Sends the stamp saved by the last successful filldata under event_date_update.
        new SetRequest().get(getActivityContext()).pdialog("Loading events...",Boolean.valueOf(false)).set(AppController.getService1(getActivityContext()).getCalenderEvents(getPref("event_date_update"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                if (getActivityContext() != null) {
                    filldata(jsonObject.toString());
                }
            }

            @Override
            public void OnError(String s, String errorMsg, int response) {
                if (getActivityContext() != null) {
                    // A 500 status is reported as no events found; any other error shows the
                    // message s.
                    if (response == 500) {
                        Toast.makeText(getActivityContext(), "Event not found.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivityContext(), s, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }
    private void AddEventFn(int year, int month, int day,EventDay event, String from )
    {

        // Month and day are zero-padded to match the stored strings; month 4 and day 9 become "04"
        // and "09", and the year is used as given.
        String month_ = "" + month;
        String day_ = "" + day;
        String monthbs_ = (month_.length() == 1) ? "0" + month_ : month_;
        String daybs_ = (day_.length() == 1) ? "0" + day_ : day_;
        String[] where = new String[]{getPref("tempuserid"), "" + year, monthbs_ ,daybs_, "Y"};
        // Like filterData, this query filters by orgid.
        List<CalendarEventObject> publicEventList = SugarRecord.find(CalendarEventObject.class, "orgid=? and eventyearbs=? and eventmonthbs = ? and eventdaybs = ? and flag =?", where, null, "eventdaybs ASC", "100");
        String s = "";
        String e = "";
        String indexId = "";
        String type = "";
        String flag = "";
        String image = null;
        // Only the first match, index 0, is read. With no match, title and description stay empty
        // and image stays null, and the detail screen still opens.
        if(!publicEventList.isEmpty()) {
            for (int i = 0; i < 1; i++) {
                {
                    s = publicEventList.get(i).getTitle();
                    e = publicEventList.get(i).getDesc();
                    indexId = publicEventList.get(i).getE_id();
                    flag = publicEventList.get(i).getFlag();
                    image = publicEventList.get(i).getImage();
                    type = publicEventList.get(i).getType();
                }

            }
        }


        // The only caller passes "schoolevent", so every call here opens the detail screen.
        if(from.equals("schoolevent")) {
            Intent i = new Intent(getActivityContext(), NotificationDetailActivity.class);
            // The date extra comes from Checker.getDate on the tapped day, not from the stored
            // record.
            i.putExtra("date", Checker.getDate(event.getmDate()));
            i.putExtra("title",s);
            i.putExtra("desc",e);
            i.putExtra("from",from);
            i.putExtra("image",image);
            startActivity(i);
        }

    }
    private void filldata(String response) {
        CalanderActivity.EventResponse arrayResponse = AppController.get(getActivityContext()).getGson().fromJson(response, CalanderActivity.EventResponse.class);
        // The check lower-cases type first. On success it saves the request date for the next
        // loadData and tags each record with tempuserid so filterData can match it.
        if (arrayResponse.getType().toLowerCase().equals("success")) {
            setPref("event_date_update", arrayResponse.getRequestdate());
            List<CalendarEventObject> mList_ = arrayResponse.getResponse();
            for (CalendarEventObject m : mList_) {
                m.setOrgid(getPref("tempuserid"));
                m.save();
            }
            // Refreshes the month the widget currently shows.
            filterData(calendar.getYear(),calendar.getMonth());
        } else if (getView() != null) {
            SnackBar.View(getActivityContext(), getView().findViewById(R.id.calender_parent), arrayResponse.getMessage());
        }

    }

    public void filterData(int year, int month){
        mlist.clear();
        String month_ = "" + month;
        String monthbs_ = (month_.length() == 1) ? "0" + month_ : month_;
        String[] where = new String[]{getPref("tempuserid"), "" + year, "" + monthbs_, "Y"};
        // Reads at most 100 rows with flag "Y" for the user, year and padded month, ordered by
        // eventdaybs.
        List<CalendarEventObject> mList = SugarRecord.find(CalendarEventObject.class, "orgid=? and eventyearbs=? and eventmonthbs = ? and flag =?", where, null, "eventdaybs ASC", "100");
        mlist.addAll(mList);
        mAdapter.notifyDataSetChanged();
        if (!mlist.isEmpty()) {
            error_msg.setVisibility(View.GONE);
        } else {
            error_msg.setError("Event not found.");
            error_msg.setVisibility(View.VISIBLE);
        }
        // Markers are added only after the list and the error view are updated.
        addNewEvents();

    }
    private void addNewEvents()
    {
        for( int i=0; i<mlist.size() ;i++ )
        {

            ///Add events to calendar by type
            int year = Integer.parseInt(mlist.get(i).getEventyearbs());
            int month = Integer.parseInt(mlist.get(i).getEventmonthbs());
            int day = Integer.parseInt(mlist.get(i).getEventdaybs());
            // "holiday" gets red_circle, "event" gets nabin_circle2 and "schoolevent" gets
            // yellow_circle; any other type gets no marker.
            if (mlist.get(i).getType().equals("holiday")) {
                setEvent(year,month,day, R.drawable.red_circle,mlist.get(i).getType());
            } else if (mlist.get(i).getType().equals("event")){
                setEvent(year,month,day, R.drawable.nabin_circle2,mlist.get(i).getType());
            }else if (mlist.get(i).getType().equals("schoolevent")){
                setEvent(year,month,day, R.drawable.yellow_circle,mlist.get(i).getType());
            }
        }

    }
    public void setEvent(int year, int month, int dayy, int drawable, String type){
        // Each call appends one marker, passes the whole list to the widget and reloads it, so n
        // records cause n reloads.
        events.add(new com.biddu.com.adbs.utils.EventDay(new com.biddu.com.adbs.utils.Date(year, month, dayy),drawable,type));
        calendar.setEvents(events);
        calendar.reload();
    }

}
