/*
 * Shows, for each class section, how many students were present and absent on startdate, in a
 * two-column grid, and lets the user change the period and upload pending attendance. Counts
 * always come from the local database: requestData first rebuilds the list from stored rows, then
 * fetches that day's attendance from the server, saves it through SyncDb and rebuilds again when
 * saving finishes or the request fails. The period state (duration, startdate, datetype, month and
 * year) lives in static fields shared by every instance of the fragment. The pickers, the bottom
 * sheet and the arrow buttons all write to that state before calling requestData. A banner
 * offering an upload is shown while SyncDb reports uploadable attendance.
 */
package com.soldedor.midasprincipal.teacherlanding.landingfragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.myhomework.play.scoreresponse.AttendanceResponse;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.checksync.StudentDownload;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentAttendanceTableDao;
import com.soldedor.midasprincipal.offlinemode.table.StudentTableDao;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionObject;
import com.soldedor.midasprincipal.util.DateManager;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.SmallDialog;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;

import java.util.ArrayList;

public class AttendanceTlandingFragment extends BaseFragment{


    /**
     * Grid adapter built in setupRecyclerview over mList; it must exist before updateList runs,
     * since updateList ends by notifying it.
     */
    AttendanceProgressAdapter adapter;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.rv_att)
    RecyclerView recyclerView;

    boolean from_schooldashboard =false;

    /**
     * Rows shown by the adapter; the adapter holds this same list object, so updateList clears and
     * refills it in place rather than replacing it.
     */
    ArrayList<AttendanceResponse> mList=new ArrayList<>();

    @BindView(R.id.error_view)
    ErrorView error_view;

    @BindView(R.id.date_decrease)
    ImageView date_decrease;
    @BindView(R.id.date_increase)
    ImageView date_increase;

    /**
     * Period state is static: every instance of this fragment reads and writes the same values,
     * and they stay set after the fragment is destroyed. duration is "day", "month" or "custom" as
     * set below; startdate is the day whose attendance is fetched and counted.
     */
    static String duration,startdate;
    static public boolean interval_status;
    /**
     * smonth holds a one-based month, from CustomDatePicker.monthFormatter or DateManager, and
     * syear the year; both are parsed back to int by the arrow handlers and
     * monthIncreaseCondition.
     */
    static String smonth,syear,enddate;
    /**
     * datetype is "ad" or "bs" and tells which calendar startdate is written in; the day arrows
     * convert through it.
     */
    static String datetype,datetitle;

    /**
     * Ends of a custom range while its dialog is open; reset to null each time the dialog opens,
     * so Done needs two fresh picks.
     */
    String from_date=null,to_date=null;

    @BindView(R.id.period_selector)
    TextView period_selector;

    /**
     * Current server request; requestReportData cancels the previous one before replacing it.
     */
    SetRequest req;

    /**
     * Upload banner; shown by checkStudentStatus while uploadable attendance exists, hidden by
     * closebox until the next check.
     */
    @BindView(R.id.boxcnt)
    RelativeLayout boxcnt;

    @Override
    public Activity getActivityContext() {
        // May return null once the fragment is detached, which OnSuccess in requestReportData
        // checks before using it.
        return getActivity();
    }

    @Override
    public void activityCreated() {
        period_selector.setTypeface(TypefaceHelper.getBold(getActivity()));
        // Order matters: receivingBundles sets startdate and datetype, setupRecyclerview creates
        // the adapter that updateList notifies, and only then does requestData read both.
        receivingBundles();
        setupRecyclerview();
        requestData();
        checkStudentStatus();


        // Pull-to-refresh repeats the full local-then-server reload for the same startdate.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiper.setRefreshing(true);
                requestData();
            }
        });
    }
    private void receivingBundles()
    {
        // A missing arguments bundle or a missing "from_schooldashboard" key makes a call on null
        // throw, and the catch falls back to today in AD. Any value other than "true" leaves the
        // static period fields as they were.
        try {
            Bundle bundle = getArguments();
            String from = bundle.getString("from_schooldashboard");
            if (from.equals("true"))
            {
                duration = "day";

                startdate = bundle.getString("startdate");
                datetype=bundle.getString("datetype");

                period_selector.setText(startdate);
                interval_status = false;
                datetitle = startdate;

                // The forward arrow is hidden when the passed day is today in its own calendar;
                // any other day keeps the arrow as the layout shows it.
                if(datetype.equals("ad"))
                {
                    if(startdate.equals(CustomDatePicker.getTodayDate()))
                    {
                        date_increase.setVisibility(View.GONE);
                    }
                }else if(datetype.equals("bs"))
                {
                    if(startdate.equals(CustomDatePicker.getTodayNepaliDate()))
                    {
                        date_increase.setVisibility(View.GONE);

                    }
                }
            }
        }catch (Exception e)
        {
            setupToday();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the counts from the local database on every resume, so rows stored while
        // another screen was in front show without a network call.
        updateList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The catch covers a request that was never started, where req is still null.
        try {
            req.cancel();
        }catch (Exception e){

        }
    }

    public void setupRecyclerview()
    {
        // Two columns, one card per class section.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AttendanceProgressAdapter(mList, getActivityContext());
        recyclerView.setAdapter(adapter);
    }

    private void setupToday()
    {
        // Default period: today as an AD day, labelled with the AD and Nepali dates; the forward
        // arrow is hidden because the day is today.
        duration = "day";

        startdate = CustomDatePicker.getTodayDate();

        period_selector.setText(startdate +" / "+ CustomDatePicker.getTodayNepaliDate());
        interval_status = false;
        datetitle = startdate;
        datetype="ad";

        date_increase.setVisibility(View.GONE);

    }
    private void requestData() {
        // Shows the spinner and draws the stored counts at once, then asks the server; the list is
        // rebuilt again when that finishes.
        swiper.setRefreshing(true);

        error_view.setVisibility(View.GONE);
        updateList();

        requestReportData();

    }

    private void requestReportData()
    {
        // The catch absorbs the null req of the first call.
        try {
            req.cancel();
        }catch (Exception e)
        {

        }
        // Fetches the attendance records for startdate.
        req = new SetRequest().get(getActivityContext())
                .set(AppController.get(getActivity()).getService1().getAllOfflineAttendance(startdate))
                .start(new OnRes() {
                    @Override
                    public void OnSuccess(JsonObject res) {
                        // A response that arrives after the fragment has lost its activity is
                        // dropped without saving.
                        if (getActivityContext()!=null)
                        {
                            ResponseClass.StudentAttReportResponse obj = AppController.get(getActivityContext()).getGson().fromJson(res, ResponseClass.StudentAttReportResponse.class);
                            // The completion and error callbacks both stop the spinner on the UI
                            // thread and recount, so a failed save still shows whatever rows are
                            // stored.
                            new SyncDb().saveBulkReport(obj.getResponse(), 0, new StudentDownload() {
                                @Override
                                public void onCompleted(String status) {
                                    getActivityContext().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            swiper.setRefreshing(false);
                                        }
                                    });
                                    updateList();
                                }

                                @Override
                                public void onError(String error) {
                                    getActivityContext().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            swiper.setRefreshing(false);
                                        }
                                    });
                                    updateList();
                                }
                            });
                        }
                    }

                    @Override
                    public void OnError(String errorMessage, String type, int code, JsonObject res) {
                        // A failed request leaves the database as it was; the list is recounted
                        // from what is stored.
                        swiper.setRefreshing(false);
                        updateList();
                    }
                });
    }

    private void updateList()
    {
        // Rebuilt from scratch each call, so rows never pile up across refreshes.
        mList.clear();

        ArrayList<MClassTable> classlist = new ArrayList<>();
        classlist.addAll(new SyncDb().getClasses(getActivityContext()));

        // One row per class section returned by SyncDb.getClasses; an empty result gives an empty
        // grid.
        for (int s=0;s<classlist.size();s++)
        {
            AttendanceResponse attendanceResponse =new AttendanceResponse();


            AppController.getDaoSession().clear();
            // Enrolled students of this organisation, class and section; section ids are compared
            // as strings.
            long total = AppController.getDaoSession().getStudentTableDao().queryBuilder().where(StudentTableDao.Properties.Orgid.eq(getPref("orgId").trim()),
                    StudentTableDao.Properties.Classid.eq(classlist.get(s).getClassid()),
                    StudentTableDao.Properties.Sectionid.eq(classlist.get(s).getSectionid().toString())).count();

            ArrayList<SectionObject> sectionlist = new ArrayList<>();
            sectionlist.add(new SectionObject(classlist.get(s).getSectionid(), classlist.get(s).getSection()));

            // Status "N" counts as absent and "Y" as present, both on startdate only. Example: 30
            // stored students with 25 "Y" and 3 "N" rows give present "25", absent "3" and all
            // "30"; students without a row are in neither count.
            long absent = AppController.getDaoSession().getStudentAttendanceTableDao().queryBuilder().where(StudentAttendanceTableDao.Properties.Orgid.eq(getPref("orgId").trim()),
                    StudentAttendanceTableDao.Properties.Sectionid.eq(classlist.get(s).getSectionid().toString()),
                    StudentAttendanceTableDao.Properties.Attendancedate.eq(startdate),
                    StudentAttendanceTableDao.Properties.Status.eq("N")).count();

            long present = AppController.getDaoSession().getStudentAttendanceTableDao().queryBuilder().where(StudentAttendanceTableDao.Properties.Orgid.eq(getPref("orgId").trim()),
                    StudentAttendanceTableDao.Properties.Sectionid.eq(classlist.get(s).getSectionid().toString()),
                    StudentAttendanceTableDao.Properties.Attendancedate.eq(startdate),
                    StudentAttendanceTableDao.Properties.Status.eq("Y")).count();


            attendanceResponse.setAbsent(absent + "");
            // Percentage and late are not computed here and are always passed to the adapter as
            // "0".
            attendanceResponse.setPercentage("0");
            attendanceResponse.setPresent(present + "");
            attendanceResponse.setLate("0");

            attendanceResponse.setClassname(classlist.get(s).getClassname());
            attendanceResponse.setClassnamenep(classlist.get(s).getClassnamenep());
            attendanceResponse.setClassid(classlist.get(s).getClassid());
            attendanceResponse.setSectionid(classlist.get(s).getSectionid().toString());
            attendanceResponse.setSections(sectionlist);
            // Every row is marked as allowing attendance.
            attendanceResponse.setAllowattendance(true);

            // no students stored for this section: fall back to the number of attendance records of the day
            if (total==0)
            {
                // Example: no stored students but 28 attendance rows for the day gives all "28";
                // with neither, all stays "0".
                total = AppController.getDaoSession().getStudentAttendanceTableDao().queryBuilder().where(StudentAttendanceTableDao.Properties.Orgid.eq(getPref("orgId").trim()),
                        StudentAttendanceTableDao.Properties.Sectionid.eq(classlist.get(s).getSectionid().toString()),
                        StudentAttendanceTableDao.Properties.Attendancedate.eq(startdate)).count();
            }
            attendanceResponse.setAll(total + "");

            mList.add(attendanceResponse);
        }

        // updateList is also reached from the SyncDb callbacks, which this class treats as running
        // off the UI thread, so the adapter is notified on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }




    @OnClick(R.id.period_selector)
    public void showPeriodOptions(){

        // Without a network connection the tap does nothing and no sheet appears.
        if (NetworkChecker.isAvailable(getContext())){
            new BottomSheet.Builder(getActivityContext()).title("Show attendance of ").sheet(R.menu.menu_period_teacher).listener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the id of the chosen menu item; an id not listed here closes the
                    // sheet with no change.
                    switch (which) {
                        case R.id.menu_custom_interval_ad:
                            customPeriodSelection("ad");
                            break;
                        case R.id.menu_custom_interval_bs:
                            customPeriodSelection("bs");
                            break;
                        case R.id.menu_day_ad:
                            // AD day picker: text is the picked AD date and ndate its Nepali
                            // counterpart; startdate takes the AD date, the arrows become visible
                            // and the forward one is then hidden again if the day is today.
                            new CustomDatePicker(getChildFragmentManager(), getActivityContext(), "day", null,"ad", new OnDateSelect() {
                                @Override
                                public void onSelect(String text, String ndate) {
                                    duration = "day";
                                    interval_status = false;

                                    period_selector.setText(text + " / " + ndate);
                                    datetitle = text;
                                    datetype="ad";

                                    startdate=text;
                                    requestData();
                                    showDateTogglers();

                                   dateDateIncreaseCondition();
                                }
                            }).show();
                            break;
                        case R.id.menu_day_bs:
                            // Same as the AD case but with datetype "bs", so startdate holds the
                            // date in the calendar of datetype and the arrows step through
                            // conversion.
                            new CustomDatePicker(getChildFragmentManager(), getActivityContext(), "day", null,"bs", new OnDateSelect() {
                                @Override
                                public void onSelect(String text, String ndate) {
                                    duration = "day";
                                    datetype="bs";

                                    interval_status = false;

                                    period_selector.setText(text + " / " + ndate);
                                    datetitle = text;

                                    startdate=text;
                                    requestData();
                                    showDateTogglers();
                                    dateDateIncreaseCondition();

                                }
                            }).show();
                            break;
                        case R.id.menu_month:
                            new YearMonthPickerDialog(getActivityContext(), new YearMonthPickerDialog.OnDateSetListener() {
                                @Override
                                public void onYearMonthSet(int year, int month) {
                                    // The picker's month is zero-based here: smonth stores month +
                                    // 1 while getTextMonth receives month unchanged. Example:
                                    // month 2 stores monthFormatter(3) and labels with
                                    // getTextMonth(2).
                                    smonth = CustomDatePicker.monthFormatter(month + 1);
                                    syear = String.valueOf(year);
                                    duration = "month";
                                    datetype="ad";

                                    interval_status = true;
                                    period_selector.setText(CustomDatePicker.getTextMonth(month) + ", " + year);
                                    datetitle = CustomDatePicker.getTextMonth(month) + ", " + year;
                                    requestData();
                                    showDateTogglers();

                                    monthIncreaseCondition();

                                }
                            }).show();
                            break;

                    }
                }
            }).show();
        }
    }





    /**
     * condition is "ad" or "bs"; it is passed to both pickers and copied into datetype only when
     * Done succeeds.
     */
    private void customPeriodSelection(final String condition)
    {
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_from_to_date);

        final TextView from_date_txt = (TextView) dialog.findViewById(R.id.from_date);
        final TextView to_date_txt = (TextView) dialog.findViewById(R.id.to_date);
        final TextView error_text = (TextView) dialog.findViewById(R.id.tv_error);
        TextView btn_done = (TextView) dialog.findViewById(R.id.tv_done);
        // Clearing both ends stops a range picked in an earlier dialog from passing the Done
        // check.
        from_date = null;
        to_date = null;

        from_date_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The "from" picker receives the chosen end date, if any, and the "to" picker the
                // chosen start date, so each is given the other end of the range.
                new CustomDatePicker(getChildFragmentManager(), getActivityContext(), "from", to_date,condition, new OnDateSelect() {
                    @Override
                    public void onSelect(String text, String ndate) {
                        interval_status = true;
                        from_date = text;

                        // startdate changes only when Done is pressed with both ends picked.
                        from_date_txt.setText(from_date);
                    }
                }).show();
            }
        });

        to_date_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new CustomDatePicker(getChildFragmentManager(), getActivityContext(), "to", from_date,condition, new OnDateSelect() {
                    @Override
                    public void onSelect(String text, String ndate) {
                        interval_status = true;
                        to_date = text;
                        // enddate keeps the range end in the static state; startdate is set to the
                        // range start only on Done.
                        enddate = text;
                        to_date_txt.setText(to_date);
                    }
                }).show();
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                error_text.setVisibility(View.GONE);

                // Both ends are required; otherwise the dialog stays open with its error text
                // shown.
                if (from_date != null && to_date != null) {
                    datetype = condition;
                    duration = "custom";
                    startdate = from_date;
                    dialog.dismiss();
                    period_selector.setText(from_date + " to " + to_date);
                    datetitle = from_date;
                    requestData();
                    // The arrow handlers only step "day" and "month", so for "custom" both arrows
                    // are hidden.
                    hidedateTogglers();
                } else {
                    error_text.setVisibility(View.VISIBLE);
                }




            }
        });

        dialog.show();
    }
    public void hidedateTogglers()
    {
        date_decrease.setVisibility(View.GONE);
        date_increase.setVisibility(View.GONE);
    }
    public void showDateTogglers()
    {
        date_decrease.setVisibility(View.VISIBLE);
        date_increase.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.date_decrease)
    public void decreaseDate()
    {
        // Only "day" and "month" are handled; any other duration leaves everything unchanged.
        switch (duration) {
            case "day":
                // A Nepali (bs) startdate is stepped through its AD day; the label shows the day in
                // the other calendar second, as the day picker does.
                startdate="bs".equals(datetype) ? DateManager.convertToNepaliDate(DateManager.yesterdayDate(DateManager.convertToEnglishDate(startdate))) : DateManager.yesterdayDate(startdate);
                period_selector.setText(startdate + " / " + ("bs".equals(datetype) ? DateManager.convertToEnglishDate(startdate) : DateManager.convertToNepaliDate(startdate)));

                requestData();
                dateDateIncreaseCondition();

                break;
            case "month":
                // DateManager returns the year at index 0 and the month at index 1, as
                // setupNewMonth reads them.
                setupNewMonth(DateManager.decreaseMonth(Integer.parseInt(smonth),Integer.parseInt(syear)));
                break;
        }
    }
    public void dateDateIncreaseCondition()
    {

        // Compared with today's date in the calendar of datetype. The forward arrow is hidden only
        // when startdate is exactly today.
        if (startdate.equals("bs".equals(datetype) ? CustomDatePicker.getTodayNepaliDate() : CustomDatePicker.getTodayDate()))
        {
            date_increase.setVisibility(View.GONE);
        }else
        {
            date_increase.setVisibility(View.VISIBLE);
        }
    }
    private void setupNewMonth(String[] date)
    {
        // date is {year, month} with a one-based month, so one is subtracted before getTextMonth,
        // which the month picker calls with a zero-based index.
        smonth =date[1];
        syear =date[0];

        int monthInt= Integer.parseInt(smonth);
        monthInt=monthInt-1;

        period_selector.setText(CustomDatePicker.getTextMonth(monthInt)+", "+ syear);
        datetitle = CustomDatePicker.getTextMonth(monthInt)+", "+ syear;

        // Arrow visibility is decided before the reload starts.
        monthIncreaseCondition();
        requestData();
    }
    @OnClick(R.id.date_increase)
    public void increaseDate(){
        switch (duration) {
            case "day":
                // Mirror of decreaseDate: a "bs" day is converted to AD, moved one day forward and
                // converted back.
                startdate="bs".equals(datetype) ? DateManager.convertToNepaliDate(DateManager.tomorrowDate(DateManager.convertToEnglishDate(startdate))) : DateManager.tomorrowDate(startdate);

                period_selector.setText(startdate +" / "+ ("bs".equals(datetype) ? DateManager.convertToEnglishDate(startdate) : DateManager.convertToNepaliDate(startdate)));
                requestData();
                dateDateIncreaseCondition();

                break;
            case "month":
                setupNewMonth(DateManager.increaseMonth(Integer.parseInt(smonth),Integer.parseInt(syear)));
                break;
        }
    }
    public void monthIncreaseCondition()
    {
        // Joins syear, a dash and the formatted month, and compares the result with
        // CustomDatePicker.getThisMonth; only an exact match hides the forward arrow.
        String check_month=""+syear+"-"+ CustomDatePicker.monthFormatter(Integer.parseInt(smonth));
        L.d("check_month  = "+check_month+" aja ko date = "+ CustomDatePicker.getThisMonth());
        if (check_month.equals(CustomDatePicker.getThisMonth()))
        {
            date_increase.setVisibility(View.GONE);
        }else
        {
            date_increase.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_upload)
    public void uploadStudent()
    {
        // On success and on failure the banner is re-checked and the returned message is shown in
        // a dialog with one button labelled with R.string.ok.
        new SyncDb().uploadStudentAttendance(true, getActivityContext(), false, null, new StudentDownload() {
            @Override
            public void onCompleted(String status) {
                checkStudentStatus();
                new SmallDialog(getActivityContext(), status, null).hideok().setno(getString(R.string.ok)).show();
            }

            @Override
            public void onError(String error) {
                checkStudentStatus();
                new SmallDialog(getActivityContext(), error, null).hideok().setno(getString(R.string.ok)).show();
            }
        });
    }
    @OnClick(R.id.btnclose)
    public void closebox(){
        // Hidden only until the next checkStudentStatus, which runs in activityCreated and after
        // each upload attempt.
        boxcnt.setVisibility(View.GONE);
    }


    private void checkStudentStatus()
    {
        if (isStudentUploadAvailable()){
            boxcnt.setVisibility(View.VISIBLE);
        }else
        {
            boxcnt.setVisibility(View.GONE);
        }
    }

    public Boolean isStudentUploadAvailable()
    {
        // True when SyncDb reports at least one uploadable attendance record.
        return new SyncDb().getStudentUploadableCount(getActivity())>0;
    }



    @Override
    public int myLayout() {
        // Layout that must hold every view id bound above.
        return R.layout.fragment_attendance_tlanding;
    }
}
