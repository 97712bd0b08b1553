/*
 * Shows a two-column grid of completion summaries for a chosen date range, and lets the user
 * change that range through a bottom sheet. On creation it fills the header from stored
 * preferences and, on first use only, seeds today's date in the Nepali or Gregorian calendar. It
 * then builds the grid and, after a short delay, asks MainDashBoardPresenter for data, which comes
 * back through onMainDashResponse or onErroResponse. Each filter callback from BottomSheetFragment
 * rewrites the static range fields, updates the filter label, removes the sheet and requests
 * again. Those static fields outlive the fragment and are read by MainDashboardAdapter when a card
 * is tapped, so they carry the current range to the next screen.
 */
package com.soldedor.midasprincipal.schooldashboard.maindashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;
import com.soldedor.midasprincipal.notification.NotificationActivity;
import com.soldedor.midasprincipal.schooldashboard.filter.BottomSheetFragment;
import com.soldedor.midasprincipal.teacherlanding.beforelanding.BeforeLandingContractor;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.LangInterface;
import com.soldedor.midasprincipal.util.customView.LanguageDialog;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the bottom sheet's date-filter listener; its
 * BeforeLandingContractor.Update method setNotification only resets the title.
 */
public class MainDashboardActivity extends BaseFragment implements BeforeLandingContractor.Update,
        MainDashBoardContractor.View, BottomSheetFragment.BottomSheetInterface {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.text_filter)
    TextView text_filter;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.img_school_logo)
    ImageView img_school_logo;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.layout_filter)
    RelativeLayout filter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.school)
    TextView school;

    @BindView(R.id.lng_setting)
    TextView lng_setting;
    MainDashboardAdapter adapter;

    /**
     * Range state is static, so a new instance (for example after the language change recreates
     * the activity) keeps the last range, and the adapter can read it without a reference to this
     * fragment. It starts as a single day with datetype "bs".
     */
    public static String duration = "day";
    public static String startdate = "";
    public static String enddate = "";
    /**
     * displaydate stays null until the first activityCreated, and that null is what triggers
     * seeding today's date; later creations keep the last chosen range.
     */
    public static String month, year, datetype = "bs", displaydate, whichdate = "today",
            days, noOfDays;
    /**
     * Length of the range in days, sent by the adapter as no_of_days: 1 for a day, 7 for a week,
     * the month's day count, 365 for a year, or the custom count.
     */
    public static int day_count = 1;
    MainDashBoardPresenter presenter;

    BottomSheetFragment bottomSheetFragment;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_main_dashboard;
    }

    /**
     * Shared with the adapter by reference; responses replace its contents in place, so the
     * adapter sees them after notifyDataSetChanged without being rebuilt.
     */
    List<MainDashObject> mlist = new ArrayList<>();

    @Override
    public void activityCreated() {
        L.d("displaydate:::"+displaydate);
        username.setText(getPref("fullName"));

        title.setText(getResources().getString(R.string.monitoringandevaluation));
        // With "np" the start date is today's Nepali date and datetype stays "bs"; otherwise it is
        // today's Gregorian date with datetype "ad". Both branches skip seeding once displaydate
        // is set.
        if (SplashActivity.sl.trim().toLowerCase().equals("np")) {

            if (displaydate == null) {
                startdate = CustomDatePicker.getTodayNepaliDate();
                displaydate = startdate;
            }
            lng_setting.setText("NEP");
        }
        else {
            if(displaydate == null) {
                startdate = CustomDatePicker.getTodayDate();
                datetype = "ad";
                displaydate = startdate;
            }
            lng_setting.setText("ENG");
        }

        if (AppType.isMidasIcon())
            img_school_logo.setVisibility(View.GONE);
        else
            img_school_logo.setVisibility(View.VISIBLE);

        // The stored timestamp is Glide's cache signature, so the cached avatar is reused until
        // image_time changes. A value shorter than five characters (such as an empty first-run
        // value) is replaced by the current time in milliseconds.
        String imageurl=getPref("userImage");
        String timestap=getPref("image_time");
        if(timestap.length()<5){
            setPref("image_time",""+System.currentTimeMillis());
            timestap=""+ System.currentTimeMillis();
        }
        Glide.with(getActivity())

                .load(imageurl)
                .apply(RequestOptions.signatureOf(new ObjectKey(timestap)).centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                .into(user_img);

        // Multi-school users see the location name and their user type. Single-school users see
        // the organization name and address, each in its Nepali form under "np".
        if (UserDetail.multiSchool(getActivityContext())) {
            school.setVisibility(View.VISIBLE);

            if (SplashActivity.sl.equals("np")) {
                school.setText(getPref("locationnamenep"));
            } else {
                school.setText(getPref("locationname"));
            }

            address.setText(UserDetail.userType(getActivityContext()));

        } else {

            school.setVisibility(View.VISIBLE);

            if (SplashActivity.sl.equals("np")) {
                school.setText(getPref(SharedValue.organizationnamenep));
                address.setText(getPref(SharedValue.addressnep));
            } else {
                school.setText(getPref(SharedValue.TeacherOrgName));
                address.setText(getPref("Schoolcode_orglocation"));
            }
        }


        // The presenter must exist before the posted first request below calls requestData.
        presenter = new MainDashBoardPresenter(this, getActivityContext());
        setupViews();

        // Posting to the refresh layout defers the first request until the view is attached. The
        // worker thread only waits 300 ms before handing the request back to the main looper.
        swiper.post(new Runnable() {

            @Override
            public void run() {
                // First load runs on the main thread after a short delay
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(300);
                        } catch (InterruptedException e) {
                            // An interruption only cuts the wait short; the finally block still
                            // posts the request.
                            e.printStackTrace();
                        } finally {
                            new Handler(Looper.getMainLooper())
                                    .post(new Runnable() {
                                        @Override
                                        public void run() {
                                            requestData(false, AppController.initialload);
                                        }
                                    });
                        }

                    }
                }.start();

            }
        });

        // Pull-to-refresh repeats the request with the current range and filterChanged false.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(false, AppController.initialload);
            }
        });


    }

    /**
     * Shows the full-screen progress and hides the grid only when the refresh spinner is not
     * already showing, so a pull-to-refresh keeps the old cards visible. It then forwards the
     * static range to the presenter; month and year stay null until a month or year filter sets
     * them.
     */
    private void requestData(Boolean filterChanged, String initialload) {
        if (!swiper.isRefreshing()) {
            progress.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(duration, startdate, month, enddate, year, datetype, filterChanged, initialload);
    }

    private void setupViews() {
        // Two columns, vertical. The label shows the current displaydate, which may be a range
        // kept from an earlier instance.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MainDashboardAdapter(getActivityContext(), mlist);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        text_filter.setText(displaydate);
    }

    @OnClick(R.id.lng_setting)
    public void setdialog() {
        // Once a language is chosen, the host is recreated so strings reload; the cast requires
        // the host to be LandingTabActivity.
        new LanguageDialog(getActivityContext(), new LangInterface() {
            @Override
            public void OnSelected() {
                ((LandingTabActivity) getActivity()).recreate();
            }
        });
    }

    @Override
    public void onMainDashResponse(List<MainDashObject> body) {
        progress.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(body);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErroResponse(String msg, String type) {
        swiper.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(msg);
        error_view.setType(type);

    }

    @OnClick(R.id.layout_filter)
    public void openFilter() {
        bottomSheetFragment = new BottomSheetFragment();
        bottomSheetFragment.setInterface(this);
        bottomSheetFragment.show(getActivity().getSupportFragmentManager(), bottomSheetFragment.getTag());
    }


    @Override
    public void onTodaySelect(String date_displayed_on_main_screen, String nep_year, String nep_month, String nep_day, String datetype, String duration) {

        text_filter.setVisibility(View.VISIBLE);
        MainDashboardActivity.displaydate = nep_year +"-"+ nep_month +"-"+ nep_day;
        text_filter.setText(MainDashboardActivity.displaydate);
        getActivity().getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        // The parameter shadows only the bare name, so this.datetype assigns the static field; the
        // same pattern sets the other static fields in these callbacks.
        this.datetype = datetype;
        this.startdate = nep_year +"-"+ nep_month +"-"+ nep_day;
        this.duration = duration;
        day_count = 1;
        requestData(true, AppController.initialload);

    }

    @Override
    public void onThisWeekSelect(String startdate, String enddate, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        displaydate = startdate + " "+getString(R.string.to)+" " + enddate + " " + getResources().getString(R.string.seven_days);
        text_filter.setText(displaydate);
        getActivity().getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        this.startdate = startdate;
        this.enddate = enddate;
        this.datetype = datetype;
        this.duration = duration;
        day_count = 7;

        requestData(true, AppController.initialload);

    }

    @Override
    public void onCustomDateFilter(String startdateAD, String Sdate, String enddateAD, String edate, String datetype, String days) {


        text_filter.setVisibility(View.VISIBLE);
        displaydate = Sdate + " "+getString(R.string.to)+" " + edate + " (" + days + " " + getResources().getString(R.string.day) + ")";
        text_filter.setText(displaydate);
        getActivity().getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        this.startdate = startdateAD;
        this.enddate = enddateAD;
        this.datetype = datetype;
        this.duration = "custom";
        this.days = days;
        day_count = Integer.parseInt(days);

        requestData(true, AppController.initialload);

    }

    @Override
    public void onSingleDateSelect(String displaydate, String datetype, String duration) {

        text_filter.setVisibility(View.VISIBLE);
        this.displaydate = displaydate;
        text_filter.setText(this.displaydate);
        getActivity().getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        this.datetype = datetype;
        this.startdate = displaydate;
        this.duration = duration;
        day_count = 1;
        requestData(true, AppController.initialload);
    }

    @Override
    public void onMonthSelect(String month, String year, String days, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        displaydate = year + "-" + month + "-01 "+getString(R.string.to)+" " + year + "-" + month + "-" + days + " (" + days + " " + getResources().getString(R.string.day) + ")";
        text_filter.setText(displaydate);


        getActivity().getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        this.datetype = datetype;
        this.startdate = year + "-" + month + "-01";
        this.enddate = year + "-" + month + "-" + days;
        this.noOfDays = days;
        this.month = month;
        this.year = year;
        this.duration = duration;
        day_count = Integer.parseInt(days);
        requestData(true, AppController.initialload);


    }

    @Override
    public void onSingleMonthSelect(String year, String month, String days, String datetype, String duration, String displaymonth) {
        text_filter.setVisibility(View.VISIBLE);
        displaydate = displaymonth+" (" + days + " " + getResources().getString(R.string.day) + ")";
        text_filter.setText(displaydate);
        getActivity().getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        this.datetype = datetype;
        this.startdate = year + "-" + month + "-01";
        this.enddate = year + "-" + month + "-" + days;
        this.noOfDays = days;
        this.month = month;
        this.year = year;
        this.duration = duration;
        day_count = Integer.parseInt(days);
        requestData(true, AppController.initialload);

    }

    @Override
    public void onYearSelect(String year, String days, String datetype, String duration) {
        text_filter.setVisibility(View.VISIBLE);
        getActivity().getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commit();
        this.year = year;
        this.startdate = year + "-01-01";
        this.enddate = year + "-12-" + days;
        displaydate = startdate + " "+getString(R.string.to)+" " + enddate + " " + getResources().getString(R.string.year_days);
        text_filter.setText(displaydate);
        this.duration = duration;
        this.datetype = datetype;

        day_count = 365;

        requestData(true, AppController.initialload);


    }


    @Override
    public void setNotification() {
        title.setText(getResources().getString(R.string.monitoringandevaluation));
    }

    @OnClick(R.id.notification)
    public void noti() {
        startActivity(new Intent(getActivityContext(), NotificationActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        text_filter.setText(displaydate);
    }

    /**
     * Rebuilds displaydate from the stored range for a duration key, despite the parameter name.
     * The week and year keys use fixed strings, the month keys use noOfDays, "yearad" and "yearbs"
     * use days, and any other key shows startdate alone.
     */
    public void checkDisplayDate(String day_count) {
        switch (day_count) {
            case "thisweek":
                displaydate = startdate + " "+getString(R.string.to)+" " + enddate + " " + getResources().getString(R.string.seven_days);
                text_filter.setText(displaydate);
                break;
            case "thismonth":
                displaydate = startdate + " " + getString(R.string.to) + " " + enddate + " (" + noOfDays + " " + getResources().getString(R.string.day) + ")";
                text_filter.setText(displaydate);
                break;
            case "month":
                displaydate = startdate + " " + getString(R.string.to) + " " + enddate + " (" + noOfDays + " " + getResources().getString(R.string.day) + ")";
                text_filter.setText(displaydate);
                break;
            case "thisyear":
                displaydate = startdate + " "+getString(R.string.to)+" " + enddate + " " + getResources().getString(R.string.year_days);
                text_filter.setText(displaydate);
                break;
            case "yearad":
                displaydate = startdate + " "+getString(R.string.to)+" " + enddate + " (" + days + " " + getResources().getString(R.string.day) + ")";
                text_filter.setText(displaydate);
                break;
            case "yearbs":
                displaydate = startdate + " "+getString(R.string.to)+" " + enddate + " (" + days + " " + getResources().getString(R.string.day) + ")";
                text_filter.setText(displaydate);
                break;
            default:
                displaydate = startdate;
                text_filter.setText(displaydate);
                break;
        }
    }

    public MainDashboardActivity getInstance() {
        return this;
    }
}
