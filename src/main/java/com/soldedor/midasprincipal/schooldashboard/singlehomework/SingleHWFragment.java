/*
 * Shows one day's homework status for every class of a school as a four-column grid, where class
 * headers and notice rows span the full width and each subject fills one cell. The screen starts
 * from a date in its arguments or from today, asks SingleHWPresenter for that day, and redraws
 * when the presenter calls back with a filtered list. The unfiltered rows of the last load are
 * kept so the filter sheet can re-filter them without another request. The chosen filter is also
 * sent with later requests, and the arrows and picker change the date, each change starting a new
 * request.
 */
package com.soldedor.midasprincipal.schooldashboard.singlehomework;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cocosw.bottomsheet.BottomSheet;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherapp.homework.ClassResponse;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkHeaderDecor;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingContractor;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingObject;
import com.soldedor.midasprincipal.util.DateManager;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.customView.scrollto.ScrolltoObject;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;

import java.util.ArrayList;
import java.util.List;

public class SingleHWFragment extends BaseFragment implements HomeworkLandingContractor.View {

    @BindView(R.id.list_filter)
    RelativeLayout list_filter;
    @BindView(R.id.tv_list_filter)
    TextView tv_list_filter;
    @BindView(R.id.date_increase)
    ImageView date_increase;
    @BindView(R.id.date_decrease)
    ImageView date_decrease;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.rv_homework_landing)
    RecyclerView recyclerView;
    @BindView(R.id.select_date)
    TextView select_date;

    SingleHWAdapter adapter;
    GridLayoutManager layoutManager;
    SingleHWPresenter homeworkLandingPresenter;
    /**
     * Static, so the day in view is shared by every instance of this fragment and outlives it; it
     * is sent as the requested date and is the value the arrows step from.
     */
    public static String date;
    String[] separate_date;
    String datetype;
    /**
     * One of "all", "present" or "absent"; sent with each request so a reload keeps the filter
     * last picked in the sheet.
     */
    String filter_condition = "all";
    List<ClassResponse> classResponses = new ArrayList<>();
    List<HomeworkLandingObject> homeworkLandingObjects = new ArrayList<>();
    List<HomeworkLandingObject> modified_list = new ArrayList<>();
    List<ScrolltoObject> scrollto = new ArrayList<>();
    /**
     * Unfiltered rows from the latest successful load; the filter sheet hands this list to the
     * presenter to re-filter locally.
     */
    List<HomeworkLandingObject> alldata = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.fragment_homework_landing;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * The presenter and adapter are created before receivingBundles and requestData, since the
     * span lookup reads the adapter and requestData calls the presenter. Pull-to-refresh passes
     * true, so a success also shows a toast.
     */
    @Override
    public void activityCreated() {
        select_date.setTypeface(TypefaceHelper.getBold(getActivityContext()));
        homeworkLandingPresenter = new SingleHWPresenter(this, getActivityContext());
        setupRecyclerview();
        receivingBundles();
        requestData(false);
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
    }

    /**
     * Reads the start date only when the arguments carry from_schooldashboard "true". A "bs" date
     * is split on "-" and its parts are passed in reverse order, so "2076-05-12" becomes
     * convertToEnglish(12, 5, 2076). Missing arguments or keys, or a part that is not a number,
     * throw and fall back to setupView, which shows today.
     */
    private void receivingBundles() {
        try {
            Bundle bundle = getArguments();
            String from_schoolReport = bundle.getString("from_schooldashboard");
            if (from_schoolReport.equals("true")) {
                date = bundle.getString("startdate");
                separate_date = date.split("-");
                datetype = bundle.getString("datetype");
                if (datetype.equals("bs")) {
                    date = CustomDatePicker.convertToEnglish(Integer.parseInt(separate_date[2]), Integer.parseInt(separate_date[1]), Integer.parseInt(separate_date[0]));
                }
                select_date.setText(date);
                if (date.equals(CustomDatePicker.getTodayDate()))
                    date_increase.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
            setupView();
        }
    }

    /**
     * View types 3 and 1 take all four columns, types 0 and any others take one, so subject cells
     * sit four to a row under a full-width row. The adapter is bound to homeworkLandingObjects, so
     * updates must change that list in place rather than replace it.
     */
    private void setupRecyclerview() {
        layoutManager = new GridLayoutManager(getActivityContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                switch (adapter.getItemViewType(i)) {
                    case 3:
                        return 4;
                    case 0:
                        return 1;
                    case 1:
                        return 4;
                    default:
                        return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SingleHWAdapter(homeworkLandingObjects, getActivity(), this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HomeworkHeaderDecor(adapter));
    }

    /**
     * Reloads the current date whenever the fragment returns to the foreground, with refresh false
     * so no toast appears.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData(false);
    }

    /**
     * Shows the spinner and hides both list and error until a callback arrives; only the date, the
     * filter and the refresh flag vary, the other report parameters are fixed or blank.
     */
    private void requestData(Boolean refresh) {
        swiper.setRefreshing(true);
        recyclerView.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        homeworkLandingPresenter.requestData("homeworkall", "day", date, null,
                null, null, "", "",
                "", filter_condition, refresh);
    }

    private void setupView() {
        date = CustomDatePicker.getTodayDate();
        select_date.setText(date + " / " + CustomDatePicker.getTodayNepaliDate());
        date_increase.setVisibility(View.GONE);
    }

    @OnClick(R.id.select_date)
    public void select_date() {
        new CustomDatePicker(getFragmentManager(), getActivityContext(), "day", null, "ad", new OnDateSelect() {
            @Override
            public void onSelect(String edate, String ndate) {
                select_date.setText(edate + " / " + ndate);
                date = edate;
                requestData(false);
            }
        }).show();
    }

    /**
     * Steps one day forward and reloads; dateDateIncreaseCondition then hides the forward arrow
     * once the date reaches today.
     */
    @OnClick(R.id.date_increase)
    public void increaseDate() {
        date = DateManager.tomorrowDate(date);
        select_date.setText(date + " / " + DateManager.convertToNepaliDate(date));
        requestData(false);
        dateDateIncreaseCondition();
    }

    @OnClick(R.id.date_decrease)
    public void decreaseDate() {
        date = DateManager.yesterdayDate(date);
        select_date.setText(date + " / " + DateManager.convertToNepaliDate(date));
        requestData(false);
        dateDateIncreaseCondition();
    }

    /**
     * Compares the shown date with CustomDatePicker.getTodayDate() as plain strings to decide
     * whether the forward arrow is visible.
     */
    public void dateDateIncreaseCondition() {
        if (date.equals(CustomDatePicker.getTodayDate()))
            date_increase.setVisibility(View.GONE);
        else
            date_increase.setVisibility(View.VISIBLE);
    }

    /**
     * Scrolls so the row at position sits 10 pixels below the top of the list.
     */
    public void scrollto(int position) {
        layoutManager.scrollToPositionWithOffset(position, 10);
    }

    /**
     * Re-filters alldata without a network call; the presenter answers through getModifiedList
     * with refresh true, which stops the spinner. Menu ids other than the three filters do
     * nothing.
     */
    @OnClick(R.id.list_filter)
    public void showFilterOptions() {
        new BottomSheet.Builder(getActivityContext())
                .title(getResources().getString(R.string.filter_homework))
                .sheet(R.menu.homework_list_fitler)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case R.id.filter_all:
                                homeworkLandingPresenter.modifyMainData(true, "all", alldata);
                                filter_condition = "all";
                                break;
                            case R.id.filter_hw_present:
                                homeworkLandingPresenter.modifyMainData(true, "present", alldata);
                                filter_condition = "present";
                                break;
                            case R.id.filter_hw_absent:
                                homeworkLandingPresenter.modifyMainData(true, "absent", alldata);
                                filter_condition = "absent";
                                break;
                        }
                    }
                }).show();
    }

    /**
     * On a server load this runs after getModifiedList, so the list is already drawn; it only
     * stops the spinner and keeps the unfiltered rows.
     */
    @Override
    public void homeworkResponseSuccess(List<HomeworkLandingObject> x) {
        swiper.setRefreshing(false);
        alldata.clear();
        alldata.addAll(x);
    }

    /**
     * The list stays hidden because requestData hid it; tapping the error view runs error_msg and
     * retries.
     */
    @Override
    public void onErrorResponse(String type, String msg) {
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(msg);
        error_view.setType(type);
    }

    @Override
    public void getModifiedList(Boolean refresh, List<HomeworkLandingObject> list, String type) {
        // With refresh false the spinner is left on here; on a server load homeworkResponseSuccess
        // stops it right after.
        if (refresh)
            swiper.setRefreshing(false);
        viewdata(list);
        tv_list_filter.setText(type);

    }

    private void viewdata(List<HomeworkLandingObject> x) {
        // Hides the progress bar and shows the list and the filter bar whether or not any rows
        // arrived.
        error_view.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        list_filter.setVisibility(View.VISIBLE);
        // An empty list clears the adapter's current items and shows the message in the error
        // view.
        if (x.size() > 0) {
            homeworkLandingObjects.clear();
            homeworkLandingObjects.addAll(x);
            adapter.notifyDataSetChanged();
        } else {
            homeworkLandingObjects.clear();
            adapter.notifyDataSetChanged();
            swiper.setRefreshing(false);
            error_view.setVisibility(View.VISIBLE);
            error_view.setError("Reports are not available.");
        }
    }

    @OnClick(R.id.error_view)
    public void error_msg() {
        // Posting to the swipe layout runs the retry on a later turn of the UI thread; it passes
        // true, so a success also shows the refresh toast.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                swiper.setRefreshing(true);
                requestData(true);
            }
        });
    }
}
