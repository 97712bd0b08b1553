/*
 * Shows a month calendar of school events stored locally, with a list of that month's events below
 * it. On creation it wires the list adapter, sets up the calendar and requests events using the
 * update stamp saved under event_date_update. A successful reply is saved as records tagged with
 * the current user id. filterData reloads the shared list mlist for a year and month from those
 * records, and addNewEvents colours their days. On month scroll these two run again and
 * markHoliday paints six Saturdays; after each download and on resume only filterData and
 * addNewEvents run.
 */
package com.soldedor.midasprincipal.event;

import android.app.Activity;
import android.app.ProgressDialog;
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
import com.soldedor.midasprincipal.sugarrecord.CalendarEventObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.orm.SugarRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class CalanderFragment extends BaseFragment {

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
    /**
     * Backing list shared by reference with mAdapter; filterData clears and refills this same
     * instance, so the adapter sees the change without being recreated.
     */
    ArrayList<CalendarEventObject> mlist = null;
    CalanderEventAdapter mAdapter;
    ProgressDialog pDialog;
    Call<JsonObject> call;
    /**
     * Formats the header label as the full month name, a dash and the four-digit year.
     */
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMMM - yyyy", Locale.getDefault());
    /**
     * Scratch calendar reused by every addEvents call; each call resets it to the current time
     * first, so no fields carry over from the previous event.
     */
    private Calendar currentCalender = Calendar.getInstance(Locale.getDefault());

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        mlist = new ArrayList<>();
        pDialog = new ProgressDialog(getActivityContext());
        // SRC_IN keeps only the icon's shape and fills it with the dark primary colour.
        left_cal.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        right_cal.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        mListView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mAdapter = new CalanderEventAdapter(mlist);
        mListView.setAdapter(mAdapter);
        // Must follow the adapter setup, because the filterData call inside calendarInitialize
        // clears mlist and notifies mAdapter; loadData then refreshes the same month once the
        // reply arrives.
        calendarInitialize();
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

    @Override
    public int myLayout() {
        return R.layout.activity_calander;
    }

    private void calendarInitialize() {
        // Hides the small event dots, uses three-letter day names, makes the selected day's
        // background transparent and starts weeks on Sunday.
        compactCalendarView.drawSmallIndicatorForEvents(false);
        compactCalendarView.setUseThreeLetterAbbreviation(true);
        compactCalendarView.setCurrentSelectedDayBackgroundColor(getResources().getColor(android.R.color.transparent));
        compactCalendarView.setShouldShowMondayAsFirstDay(false);
        month.setText(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
        Date firstDayOfCurrentMonth = compactCalendarView.getFirstDayOfCurrentMonth();
        // DateFormat yields zero-padded strings, so the third month gives "03", parsed to 3, the
        // 1-based month filterData expects.
        filterData(Integer.parseInt((String) DateFormat.format("yyyy", firstDayOfCurrentMonth)), Integer.parseInt((String) DateFormat.format("MM", firstDayOfCurrentMonth)));
        addNewEvents();
        // 7 makes markHoliday stop on Saturday, since Date.getDay numbers Sunday 0 through
        // Saturday 6.
        markHoliday(7);
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {

            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Repeats the start-up sequence for the month scrolled to: label, list, event
                // colours and Saturday markers.
                month.setText(dateFormatForMonth.format(firstDayOfNewMonth));
                int year = Integer.parseInt((String) DateFormat.format("yyyy", firstDayOfNewMonth));
                int month1 = Integer.parseInt((String) DateFormat.format("MM", firstDayOfNewMonth));
                filterData(year, month1);
                addNewEvents();
                markHoliday(7);
            }
        });
    }

    // Marks the first weekday before target_day (Saturday for 7) and the following five weeks as holidays
    private void markHoliday(int target_day) {
        int c, j = 0;
        Date firstDayOfCurrentMonth = compactCalendarView.getFirstDayOfCurrentMonth();
        // c is pre-incremented before each test, so the date advances until its weekday is
        // target_day - 1. Example: the first falls on a Wednesday (3); with target 7 the date
        // moves to Thursday, Friday and Saturday, and the loop stops when c reaches 7. target_day
        // must exceed the first day's weekday or c never equals it; 7 always does.
        c = firstDayOfCurrentMonth.getDay();
        while (++c != target_day)
            firstDayOfCurrentMonth.setDate(firstDayOfCurrentMonth.getDate() + 1);
        // getYear counts from 1900 and getMonth from 0, so both are shifted to the calendar year
        // and 1-based month that addEvents takes.
        addEvents(compactCalendarView, firstDayOfCurrentMonth.getYear()+1900, firstDayOfCurrentMonth.getMonth()+1, firstDayOfCurrentMonth.getDate(), getResources().getColor(R.color.red_light));
        // The post-increment test runs the body for j = 0 to 4, adding five more dates seven days
        // apart; later ones can spill into the next month, which Date rolls over into.
        do {
            firstDayOfCurrentMonth.setDate(firstDayOfCurrentMonth.getDate() + 7);
            addEvents(compactCalendarView, firstDayOfCurrentMonth.getYear()+1900, firstDayOfCurrentMonth.getMonth()+1, firstDayOfCurrentMonth.getDate(), getResources().getColor(R.color.red_light));
        } while (j++ < 4);
    }

    private void addNewEvents() {
        for (int i = 0; i < mlist.size(); i++) {
            // Date parts are stored as strings; a non-numeric value throws NumberFormatException
            // and ends the loop.
            int year = Integer.parseInt(mlist.get(i).getDateyr());
            int month = Integer.parseInt(mlist.get(i).getDatemnth());
            int day = Integer.parseInt(mlist.get(i).getDate());
            // Only type "holiday" gets the red colour; every other type, unknown ones included,
            // gets the primary colour.
            if (mlist.get(i).getType().equals("holiday")) {
                addEvents(compactCalendarView, year, month, day, getResources().getColor(R.color.red_light));
            } else {
                addEvents(compactCalendarView, year, month, day, getResources().getColor(R.color.colorPrimary));
            }
        }
        compactCalendarView.invalidate();
    }

    private void addEvents(CompactCalendarView compactCalendarView, int year, int month, int day, int color) {
        // Calendar resolves the set fields together when getTimeInMillis runs. month is 1-based
        // here, so month 3 sets Calendar.MONTH to 2.
        currentCalender.setTime(new Date());
        currentCalender.set(Calendar.DAY_OF_MONTH, 1);
        currentCalender.set(Calendar.MONTH, month - 1);
        currentCalender.set(Calendar.DAY_OF_MONTH, day);
        currentCalender.set(Calendar.YEAR, year);
        // Clearing the time puts the event's timestamp at the start of its day.
        setToMidnight(currentCalender);


        compactCalendarView.addEvent(new CalendarDayEvent(currentCalender.getTimeInMillis(), color), false);
    }

    private void setToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }


    private void requestRetroFit() {
    }

    private void loadData() {
        // Sends the stamp that the last successful filldata saved under event_date_update.
        new SetRequest().get(getActivityContext()).pdialog("Loading events...", Boolean.valueOf(false)).set(AppController.getService1(getActivityContext()).getCalenderEvents(getPref("event_date_update"))).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                // The reply can arrive after the fragment has left its activity; the null check
                // skips all handling then.
                if (getActivityContext() != null) {
                    filldata(jsonObject.toString());
                }
            }

            @Override
            public void OnError(String s, String e, int code) {
                if (getActivityContext() != null) {
                    // A 500 status is reported as no events found; any other error shows the
                    // message s.
                    if (code == 500) {
                        Toast.makeText(getActivityContext(), "Event not found.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivityContext(), s, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    private void showerror(String str) {
        error_msg.setError(str);
        error_msg.setVisibility(View.VISIBLE);
    }

    private void filldata(String response) {
        // Parsed with CalanderActivity's EventResponse type; type is lower-cased first, so
        // "Success" also passes.
        CalanderActivity.EventResponse arrayResponse = AppController.get(getActivityContext()).getGson().fromJson(response, CalanderActivity.EventResponse.class);
        if (arrayResponse.getType().toLowerCase().equals("success")) {
            // Saves the reply's request date as the stamp for the next loadData.
            setPref("event_date_update", arrayResponse.getRequestdate());
            List<CalendarEventObject> mList_ = arrayResponse.getResponse();
            for (CalendarEventObject m : mList_) {
                // Tagging each record with tempuserid is what lets filterData's orgid condition
                // match it.
                m.setOrgid(getPref("tempuserid"));
                m.save();
            }
            Date firstDayOfCurrentMonth = compactCalendarView.getFirstDayOfCurrentMonth();
            filterData(Integer.parseInt((String) DateFormat.format("yyyy", firstDayOfCurrentMonth)), Integer.parseInt((String) DateFormat.format("MM", firstDayOfCurrentMonth)));
            addNewEvents();
        } else {
            // getView is null once the view is destroyed, so the snackbar is skipped then.
            if (getView() != null) {
                SnackBar.View(getActivityContext(), getView().findViewById(R.id.calender_parent), arrayResponse.getMessage());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (call != null) {
            call.cancel();
        }
    }

    public void filterData(int year, int month) {
        mlist.clear();
        // Pads the month because datemnth is matched as a string: 3 becomes "03", while 11 stays
        // "11". Only rows with flag "Y" for the current user, year and month are read, ordered by
        // date and capped at 100.
        String month_ = "" + month;
        String monthbs_ = (month_.length() == 1) ? "0" + month_ : month_;
        String[] where = new String[]{getPref("tempuserid"), "" + year, "" + monthbs_, "Y"};
        List<CalendarEventObject> mList = SugarRecord.find(CalendarEventObject.class, "orgid=? and dateyr=? and datemnth = ? and flag =?", where, null, "date ASC", "100");
        mlist.addAll(mList);
        mAdapter.notifyDataSetChanged();
        // An empty month shows the error view with "Event not found."; otherwise the view is
        // hidden.
        if (!mlist.isEmpty()) {
            error_msg.setVisibility(View.GONE);
        } else {
            showerror("Event not found.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen resets the event_count preference to "0".
        SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "event_count", "0");
        // Re-reads the month on screen so the list and markers match the stored records each time
        // the fragment resumes.
        Date firstDayOfCurrentMonth = compactCalendarView.getFirstDayOfCurrentMonth();
        filterData(Integer.parseInt((String) DateFormat.format("yyyy", firstDayOfCurrentMonth)), Integer.parseInt((String) DateFormat.format("MM", firstDayOfCurrentMonth)));
        addNewEvents();
    }

    public class EventResponse extends ResponseArray<CalendarEventObject> {
    }
}
