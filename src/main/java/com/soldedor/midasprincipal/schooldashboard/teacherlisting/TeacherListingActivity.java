/*
 * Shows a school's teacher list for the date range stored in MainDashboardActivity's static filter
 * fields, and lets the user change that range from a bottom sheet. activityCreated reads the
 * intent extras, builds the presenter and adapter, then posts the first load. requestData hands
 * the intent's type and orgid plus the static filter values to TeacherListPresenter, which answers
 * through onTeacherListResponse or onErroResponse. Each filter callback writes the new range into
 * those shared statics, closes the sheet, sets RESULT_OK and reloads, so the statics must be
 * written before requestData reads them.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.schooldashboard.filter.BottomSheetFragment;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherListingActivity extends BaseActivity implements TeacherListContractor.View, BottomSheetFragment.BottomSheetInterface {

    /**
     * Created in setupViews; requestData calls it, so setupViews must run before the first posted
     * load.
     */
    TeacherListPresenter presenter;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The adapter holds this same list instance, so responses clear and refill it instead of
     * assigning a new list, which would leave the adapter showing the old one.
     */
    List<TeacherListObject> teacherListObjects = new ArrayList<>();
    private TeacherListAdapter adapter;
    /**
     * Holds the sheet shown most recently; every filter callback removes this instance, so it has
     * to be the one that invoked the callback.
     */
    BottomSheetFragment bottomSheetFragment;
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @OnClick(R.id.layout_filter)
    public void openFilter(){
        // A new sheet is made on each tap, and setInterface routes the user's choice back to the
        // select callbacks below.
        bottomSheetFragment = new BottomSheetFragment();
        bottomSheetFragment.setInterface(this);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_listing;
    }

    @BindView(R.id.text_filter)
    TextView text_filter;
    @BindView(R.id.school_name)
    TextView school_name;
    @Override
    public void activityCreated() {
        // Title, school name and the starting filter label all come from extras of the launching
        // intent.
        pageTitle(getIntent().getStringExtra("title"), null,true);
        school_name.setTypeface(TypefaceHelper.getRegular(this));
        school_name.setText(getIntent().getStringExtra("org_name"));
        text_filter.setText(getIntent().getStringExtra("displaydate"));
        hideshadow();
        // Must come before the posted load, because requestData uses the presenter that setupViews
        // creates.
        setupViews();
        // Posting defers the first load until activityCreated has returned; false is passed for
        // this initial load and true for the swipe and filter reloads.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData(false);
            }
        });

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
    }

    private void setupViews() {
        presenter = new TeacherListPresenter(this, TeacherListingActivity.this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new TeacherListAdapter(getActivityContext(), teacherListObjects);
        recyclerview.setAdapter(adapter);
    }

    /**
     * On a swipe the layout is already refreshing, so the list stays visible under the spinner;
     * for any other load the spinner is switched on and the list hidden until a response arrives.
     * The error view is cleared in both cases.
     */
    public void requestData(Boolean refresh) {
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // Every date value is read from MainDashboardActivity's statics at call time, so the
        // latest filter choice is the one requested.
        presenter.requestTeacherList(
                  getIntent().getStringExtra("type")
                , MainDashboardActivity.duration
                , MainDashboardActivity.startdate
                , MainDashboardActivity.month
                , MainDashboardActivity.enddate
                , MainDashboardActivity.year
                , MainDashboardActivity.datetype
                , getIntent().getStringExtra("orgid")
                , refresh);
    }


    @Override
    public void onTeacherListResponse(List<TeacherListObject> teacherListObjects) {
        // An empty response still makes the list visible, just with no rows; notifyDataSetChanged
        // redraws every row.
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        this.teacherListObjects.clear();
        this.teacherListObjects.addAll(teacherListObjects);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErroResponse(String error, String type) {
        // Unlike a success, this hides the list even if it already showed rows, then fills the
        // error view with the message and its type.
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(error);
        error_view.setType(type);
    }

    /**
     * startdate is built as year-month-day joined by dashes. enddate keeps whatever the previous
     * filter set.
     */
    @Override
    public void onTodaySelect(String displaydate, String todayYear, String todayMonth, String todayDay, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        // The label is rebuilt from the parts rather than taken from displaydate: year Y, month M,
        // day D give "Y-M-D", the same string stored as startdate below.
        MainDashboardActivity.displaydate = todayYear + "-" + todayMonth + "-" + todayDay;
        text_filter.setText( MainDashboardActivity.displaydate );
        // Removes the instance stored by openFilter, before the statics change and the reload
        // starts.
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = todayYear+"-"+todayMonth+"-"+todayDay;
        MainDashboardActivity.duration = duration;
        // day_count is 1 for a day, 7 for a week, the parsed count for custom and month ranges,
        // and 365 for a year.
        MainDashboardActivity.day_count  = 1;
        // A caller that started this screen for a result receives RESULT_OK, showing the shared
        // filter was changed here.
        getActivityContext().setResult( Activity.RESULT_OK);
        // Called last because requestData reads the statics just written.
        requestData(true);
    }

    @Override
    public void onThisWeekSelect(String startdate, String enddate, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        // The label joins startdate, the localized "to" word, enddate and the seven_days string
        // with spaces.
        MainDashboardActivity.displaydate = startdate +" "+ getString(R.string.to)+" "+  enddate +" "+ getResources().getString( R.string.seven_days);
        text_filter.setText( MainDashboardActivity.displaydate );
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.startdate = startdate;
        MainDashboardActivity.enddate = enddate;
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.duration = duration;
        MainDashboardActivity.day_count = 7;
        getActivityContext().setResult( Activity.RESULT_OK );
        requestData(true);
    }

    @Override
    public void onCustomDateFilter(String startdate,String displaye_start_date, String enddate,String display_end_date, String datetype, String dayscount) {
        text_filter.setVisibility(View.VISIBLE);
        // With display dates A and B and dayscount "10", the label reads "A <to> B (10 <day>)".
        MainDashboardActivity.displaydate = displaye_start_date + " "+ getString(R.string.to)+" "+ display_end_date +" (" + dayscount +" "+ getResources().getString( R.string.day) + ")" ;
        text_filter.setText( MainDashboardActivity.displaydate );
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.startdate = startdate;
        MainDashboardActivity.enddate = enddate;
        MainDashboardActivity.datetype = datetype;
        // Duration is fixed to "custom" here instead of coming from the sheet.
        MainDashboardActivity.duration = "custom";
        MainDashboardActivity.days = dayscount;
        // dayscount must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException after the statics above have already changed.
        MainDashboardActivity.day_count = Integer.parseInt( dayscount);
        getActivityContext().setResult( Activity.RESULT_OK );
        requestData(true);
    }

    @Override
    public void onSingleDateSelect(String displaydate, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = displaydate;
        text_filter.setText( MainDashboardActivity.displaydate );
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;

        // The display string itself becomes startdate; enddate is not touched by this callback.
        MainDashboardActivity.startdate = displaydate ;
        MainDashboardActivity.duration = duration;
        MainDashboardActivity.day_count  = 1;

        getActivityContext().setResult( Activity.RESULT_OK );
        requestData(true);
    }

    /**
     * With year "Y", month "M" and noofdays "N", the range is "Y-M-01" to "Y-M-N" and day_count
     * is N.
     */
    @Override
    public void onMonthSelect(String month, String year, String noofdays, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = year + "-" + month+"-01"  +" "+ getString(R.string.to) +" "+  year + "-" + month + "-" + noofdays + " (" + noofdays + " " + getResources().getString( R.string.day) + ")" ;
        text_filter.setText( MainDashboardActivity.displaydate );
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.startdate = year + "-" + month +"-01";
        MainDashboardActivity.enddate = year + "-"+month +"-"+ noofdays;

        // month and year are kept too, and requestData passes both to the presenter.
        MainDashboardActivity.noOfDays  =noofdays;
        MainDashboardActivity.month  =month;
        MainDashboardActivity.year  =year;

        MainDashboardActivity.duration = duration;
        // A non-numeric noofdays throws NumberFormatException here, after the range has already
        // been stored.
        MainDashboardActivity.day_count =  Integer.parseInt( noofdays );

        getActivityContext().setResult( Activity.RESULT_OK );
        requestData(true);
    }
    /**
     * Takes year before month, the reverse of onMonthSelect.
     */
    @Override
    public void onSingleMonthSelect(String year, String month, String noofdays, String datetype, String duration, String fulldatename) {
        text_filter.setVisibility( View.VISIBLE);
        // fulldatename is shown as given: fulldatename F with noofdays "30" reads "F (30 <day>)".
        MainDashboardActivity.displaydate = fulldatename +" (" + noofdays +" "+getResources().getString( R.string.day) +")" ;
        text_filter.setText( MainDashboardActivity.displaydate ) ;
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.datetype = datetype;
        // Year Y, month "02" and noofdays "28" give startdate "Y-02-01", enddate "Y-02-28" and
        // day_count 28.
        MainDashboardActivity.startdate = year + "-" + month +"-01";
        MainDashboardActivity.enddate = year + "-"+month +"-"+ noofdays;

        MainDashboardActivity.noOfDays  =noofdays;
        MainDashboardActivity.month  =month;
        MainDashboardActivity.year  =year;

        MainDashboardActivity.duration = duration;
        MainDashboardActivity.day_count =  Integer.parseInt( noofdays );

        getActivityContext().setResult( Activity.RESULT_OK );
        requestData(true);
    }

    /**
     * lastDay is the last day of December, giving "year-01-01" to "year-12-lastDay".
     * day_count is fixed at 365.
     */
    @Override
    public void onYearSelect(String year, String lastDay, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        MainDashboardActivity.year = year;
        MainDashboardActivity.startdate = year + "-01" + "-01";
        MainDashboardActivity.enddate = year + "-12" +"-"+ lastDay;

        // The label is built from the startdate and enddate just assigned, so those assignments
        // must come first.
        MainDashboardActivity.displaydate = MainDashboardActivity.startdate + " " + getString(R.string.to) +" " + MainDashboardActivity.enddate  + " " +  getResources().getString( R.string.year_days);
        text_filter.setText( MainDashboardActivity.displaydate );

        MainDashboardActivity.duration = duration;
        MainDashboardActivity.datetype = datetype;
        MainDashboardActivity.day_count = 365;
        getActivityContext().setResult( Activity.RESULT_OK );
        requestData(true);
    }
}
