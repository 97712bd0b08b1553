/*
 * Shows a month calendar of school events stored in the local SugarRecord database, with a list of
 * that month's events below it. On creation the list adapter is wired up, the calendar is set to
 * the current month, and a request for events is sent. A successful reply saves each event under
 * the current org id and refreshes the shown month. A refresh (on creation, month scroll, resume
 * or a new reply) first runs filterData to reload mlist for the shown year and month, then runs
 * addNewEvents to draw coloured markers. At setup and on each scroll, markHoliday then adds red
 * markers on Saturdays.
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
import com.soldedor.midasprincipal.base.BaseActivity;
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
import java.util.Locale;

import retrofit2.Call;

public class CalanderActivity extends BaseActivity {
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
    /**
     * The adapter holds this same list reference, so filterData clears and refills it in place
     * rather than replacing it.
     */
    ArrayList<CalendarEventObject> mlist = null;
    @BindView(R.id.right_cal)
    ImageView right_cal;
    @BindView(R.id.dummy)
    TextView dummy;
    Call<JsonObject> call;
    ProgressDialog pDialog;
    CalanderEventAdapter mAdapter;
    /**
     * Header label format: the full month name, " - ", then the four-digit year, in the device
     * locale.
     */
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat("MMMM - yyyy", Locale.getDefault());
    /**
     * Scratch calendar reused by every addEvents call; each call overwrites all of its fields, so
     * nothing carries over between markers.
     */
    private Calendar currentCalender = Calendar.getInstance(Locale.getDefault());

    @Override
    public void activityCreated() {
        pageTitle("School Calendar", null, true);
        mlist = new ArrayList<>();
        // When the "dummy" extra is absent, getStringExtra returns null and equals throws; the
        // catch leaves the label with its layout visibility.
        try {
            if (getIntent().getStringExtra("dummy").equals("Y")) {
                dummy.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
        pDialog = new ProgressDialog(getActivityContext());
        left_cal.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        right_cal.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        // Set an adapter
        mListView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The adapter must exist before calendarInitialize runs, because filterData calls
        // notifyDataSetChanged on it.
        mAdapter = new CalanderEventAdapter(mlist);
        mListView.setAdapter(mAdapter);

        calendarInitialize();
        loadData();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_calander;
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
        month.setText(dateFormatForMonth.format(compactCalendarView.getFirstDayOfCurrentMonth()));
        // DateFormat yields a zero-padded month such as "03", which is parsed to 3 here;
        // filterData pads it back to two digits for the query.
        Date date=compactCalendarView.getFirstDayOfCurrentMonth();
        filterData(Integer.parseInt((String) DateFormat.format("yyyy", date)), Integer.parseInt((String) DateFormat.format("MM", date)));
        addNewEvents();
        // mark saturdays
        markHoliday(7);

        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {

            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {


                // Here month is still the TextView field; the int declared two lines below shadows
                // it only from that point on.
                month.setText(dateFormatForMonth.format(firstDayOfNewMonth));
                int year = Integer.parseInt((String) DateFormat.format("yyyy", firstDayOfNewMonth));
                int month = Integer.parseInt((String) DateFormat.format("MM", firstDayOfNewMonth));

                filterData(year, month);
                addNewEvents();

                markHoliday(7);
            }
        });
    }

    /**
     * Marks every occurrence of one weekday in the shown month, where day is Date.getDay() plus
     * one, so 7 means Saturday.
     */
    private void markHoliday(int day) {

        Date date = compactCalendarView.getFirstDayOfCurrentMonth();

            // advance to the first day whose weekday index + 1 equals the given day
            int dayOfWeek = date.getDay();
            // Example: the month starts on a Wednesday, so getDay() is 3. The pre-increment tests
            // 4, 5 and 6 while the date steps through Thursday and Friday, then tests 7 on
            // Saturday and stops. A month starting on a Saturday stops at once on day 1.
            while (++dayOfWeek != day) {
                date.setDate(date.getDate()+1);
                dayOfWeek=date.getDay();
            }
            addEvents(compactCalendarView,date.getYear()+1900,date.getMonth()+1,date.getDate(),getResources().getColor(R.color.red_light));

        // Five more weekly steps give six markers in all. Steps past the month's end roll into the
        // next month, because Date.setDate normalizes an overflowing day.
        for (int j = 0; j < 5; j++) {
            date.setDate(date.getDate() + 7);
            addEvents(compactCalendarView,date.getYear()+1900,date.getMonth()+1,date.getDate(),getResources().getColor(R.color.red_light));
        }

    }

    /**
     * Turns each stored event's year, month and day strings into a calendar marker. "holiday"
     * entries are red and every other type uses the primary colour.
     */
    private void addNewEvents(){
        for(int i =0;i<mlist.size();i++){
            int year = Integer.parseInt(mlist.get(i).getDateyr());
            int month = Integer.parseInt(mlist.get(i).getDatemnth());
            int day = Integer.parseInt(mlist.get(i).getDate());
            if(mlist.get(i).getType().equals("holiday")){
                addEvents(compactCalendarView,year,month,day,getResources().getColor(R.color.red_light));
            }else{
                addEvents(compactCalendarView,year,month,day,getResources().getColor(R.color.colorPrimary));
            }

        }
        // Markers are added with the redraw flag off, so this single invalidate draws them all at
        // once.
        compactCalendarView.invalidate();
    }
    private void addEvents(CompactCalendarView compactCalendarView, int year, int month, int day, int color) {
        currentCalender.setTime(new Date());
        // The day is set to 1 before the month changes so the current day can't overflow. For
        // example, on the 31st, setting February would otherwise roll the date into March.
        currentCalender.set(Calendar.DAY_OF_MONTH, 1);
        currentCalender.set(Calendar.MONTH, month - 1);
        currentCalender.set(Calendar.DAY_OF_MONTH, day);
        currentCalender.set(Calendar.YEAR, year);
        // Zeroing the time gives one timestamp per date in the default time zone, so markers land
        // on the start of the intended day.
        setToMidnight(currentCalender);
        long timeInMillis = currentCalender.getTimeInMillis();

        compactCalendarView.addEvent(new CalendarDayEvent(timeInMillis, color),false);
    }

    private void setToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private void requestRetroFit(){
    }

    /**
     * Sends the request date saved by the last successful reply under "event_date_update", and
     * shows a non-cancelable progress dialog while it runs.
     */
    private void loadData(){
       new SetRequest().get(getActivityContext())
               .pdialog("Loading events...", false)
           .set(AppController.getService1(getActivityContext()).getCalenderEvents(getPref("event_date_update")))
       .start(new OnResponse() {
           @Override
           public void OnSuccess(JsonObject jsonObject) {
               // Skips UI work when no activity context is available any more.
               if (getActivityContext()!=null) {
                   filldata(jsonObject.toString());
               }
           }

           @Override
           public void OnError(String title, String msg, int errorCode) {
               if (getActivityContext()!=null) {
                   // A 500 status is shown to the user as no events rather than as the server's
                   // error title.
                   if(errorCode==500){
                       Toast.makeText(getActivityContext(),"Event not found.",Toast.LENGTH_SHORT).show();
                   }else {
                       Toast.makeText(getActivityContext(), title, Toast.LENGTH_SHORT).show();
                   }
               }
           }
       });

    }

    private void showerror(String msg) {
        error_msg.setError(msg);
        error_msg.setVisibility(View.VISIBLE);
    }

    public class EventResponse extends ResponseArray<CalendarEventObject> {

    }
    /**
     * Parses the reply with the app's Gson into a ResponseArray of events. On success it stores
     * each event and refreshes the shown month; on failure it shows the server message in a
     * snackbar.
     */
    private void filldata(String list) {
        EventResponse arrayResponse = AppController.get(getActivityContext()).getGson().fromJson(list, EventResponse.class);
        // The type check ignores case, so "SUCCESS" also counts.
        if (arrayResponse.getType().toLowerCase().equals("success")) {
            // Saves the reply's request date so the next loadData sends it as its parameter.
            setPref("event_date_update",arrayResponse.getRequestdate());
            for (CalendarEventObject SessionObj : arrayResponse.getResponse()) {
                // Each event is tagged with the current "tempuserid", because filterData only
                // returns rows whose orgid matches it.
                SessionObj.setOrgid(getPref("tempuserid"));
                SessionObj.save();
            }
            Date date=compactCalendarView.getFirstDayOfCurrentMonth();
            int year=Integer.parseInt((String) DateFormat.format("yyyy",date));
            int month=Integer.parseInt((String) DateFormat.format("MM",date));
            filterData(year,month);
            addNewEvents();

        } else {
            SnackBar.View(getActivityContext(), findViewById(R.id.calender_parent), arrayResponse.getMessage());
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if(call!=null){
            call.cancel();
        }
    }

    /**
     * Reloads mlist from the database for year y and month m. The query keeps rows for the current
     * org id with flag "Y", sorts them by date ascending and returns at most 100. If nothing
     * matches, the error view is shown.
     */
    public void filterData(int y,int m){
        mlist.clear();
        String month= String.valueOf(m);
        // Pads single-digit months, so 3 becomes "03", to match the two-digit month strings
        // compared in the query.
        if(month.length()==1){
            month="0"+month;
        }
        String year= String.valueOf(y);
        String type="Y";

        // Order must match the four placeholders: orgid, dateyr, datemnth, flag.
        String[] args = {getPref("tempuserid"), year, month, type};
        mlist.addAll(SugarRecord.find(CalendarEventObject.class, "orgid=? and dateyr=? and datemnth = ? and flag =?",
                args, null, "date ASC", "100"));
        mAdapter.notifyDataSetChanged();
        if(!mlist.isEmpty()){
            error_msg.setVisibility(View.GONE);
        }else{
            showerror("Event not found.");
        }
    }

    @Override
    public void onResume() {
        // Resets the "event_count" preference to "0" and redraws the shown month from the database
        // each time the screen returns to the foreground.
        super.onResume();
        SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "event_count", "0");
        Date date=compactCalendarView.getFirstDayOfCurrentMonth();
        filterData(Integer.parseInt((String) DateFormat.format("yyyy", date)), Integer.parseInt((String) DateFormat.format("MM", date)));
        addNewEvents();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
