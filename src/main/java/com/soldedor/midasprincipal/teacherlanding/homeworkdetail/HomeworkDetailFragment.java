/*
 * Shows, for one chosen day, a three-column grid of classes with a chart per subject comparing
 * submitted homework against the total. requestData calls getReports for that day. On success it
 * copies the classes into classResponses, and prepareData flattens them into
 * homeworkLandingObjects, the same list object the adapter holds. The day lives in the static date
 * field, which HomeworkdetailAdapter reads when it opens detail screens. setupView must run before
 * any request, because it sets date and creates the adapter that prepareData notifies.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworkdetail;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.ClassResponse;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkHeaderDecor;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingObject;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.datepicker.OnDateSelect;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class HomeworkDetailFragment extends BaseFragment {
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.rv_homework_landing)
    RecyclerView recyclerView;
    @BindView(R.id.select_date)
    TextView select_date;
    /**
     * Created in setupView. prepareData calls notifyDataSetChanged on it, so it must exist before
     * the first response arrives.
     */
    HomeworkdetailAdapter adapter;
    /**
     * The parsed classes from the latest successful response, replaced in full each time.
     */
    List<ClassResponse> classResponses = new ArrayList<>();
    String from_date = null;
    String to_date = null;
    /**
     * Static, so it is shared across instances and read by HomeworkdetailAdapter as
     * HomeworkDetailFragment.date when a row is tapped. It starts as today's date and changes when
     * the user picks a day.
     */
    static String date;
    /**
     * The adapter holds this same list object. It is cleared and refilled in place and never
     * reassigned, so the adapter sees every update.
     */
    List<HomeworkLandingObject> homeworkLandingObjects = new ArrayList<>();

    public HomeworkDetailFragment() {

    }

    @Override
    public int myLayout() {
        return R.layout.fragment_homework_landing;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // setupView goes first so that date and adapter are set before requestData uses them.
        setupView();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Marking the swiper as refreshing makes requestData skip the separate progress
                // bar.
                swiper.setRefreshing(true);
                requestData();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting lets setRefreshing act once the view is attached, and the swipe spinner then
        // stands in for the progress bar when the data is fetched again on resume.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                swiper.setRefreshing(true);
                requestData();
            }
        });
    }

    private void requestData() {

        // Only one loading indicator shows: the progress bar when no swipe refresh is already
        // running.
        if (!swiper.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The list and error view stay hidden until the request either succeeds or fails.
        recyclerView.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);

        new SetRequest()
                .get(getActivityContext())
                .set(AppController.get(getActivity()).getService1().getReports("homeworkassign", "day", date, null, null, null, "", "", "", null))
                .start(new OnRes() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // getActivity returns null once the fragment is detached, and in that case
                        // the views are left alone.
                        if (getActivityContext() != null) {
                            swiper.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            ResponseClass.HomeworklandingResponse homeworklandingResponse = AppController.get(getActivityContext()).getGson().fromJson(response, ResponseClass.HomeworklandingResponse.class);
                            // Any other type leaves the previous rows in place, although the list
                            // has already been made visible.
                            if (homeworklandingResponse.getType().equals("success")) {
                                classResponses.clear();
                                classResponses.addAll(homeworklandingResponse.getResponse());
                                prepareData();
                            }
                        }
                    }

                    @Override
                    public void OnError(String error, String type, int code, JsonObject responseJson) {
                        swiper.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                        error_view.setVisibility(View.VISIBLE);
                        error_view.setError(error);
                        error_view.setType(type);
                    }
                });
    }

    private void prepareData() {
        homeworkLandingObjects.clear();
        // Each class adds a header row, then an "empty" row if it has no subjects, then one row
        // per subject. For example, class A with two subjects and class B with none give five
        // rows: header A, two items, header B, empty.
        for (int k = 0; k < classResponses.size(); k++) {

            // The adapter picks the row type from the first argument ("true" for a header, "empty"
            // for no content) and shows the second through getClass_name.
            HomeworkLandingObject header = new HomeworkLandingObject("true", classResponses.get(k).getClassname(), "", "", classResponses.get(k).getSections(), "");
            homeworkLandingObjects.add(header);
            if (classResponses.get(k).getSubjectResponses().size() == 0) {
                HomeworkLandingObject no_content = new HomeworkLandingObject("empty", "No Subjects Available", "", "", classResponses.get(k).getSections(), "");
                homeworkLandingObjects.add(no_content);
            }

            for (int z = 0; z < classResponses.get(k).getSubjectResponses().size(); z++) {
                L.d("class id-->" + classResponses.get(k).getClassid());

                HomeworkLandingObject homeworkLandingObject = new HomeworkLandingObject(classResponses.get(k).getClassid(), "false", classResponses.get(k).getClassname(), classResponses.get(k).getSubjectResponses().get(z).getSubjectname(), classResponses.get(k).getSubjectResponses().get(z).getSubjectid(), classResponses.get(k).getSubjectResponses().get(z).getAll(), classResponses.get(k).getSubjectResponses().get(z).getNotsubmitted(), classResponses.get(k).getSections());
                // The submitted count is set separately from the constructor. The adapter charts
                // it against the total student count.
                homeworkLandingObject.setSubmitted(classResponses.get(k).getSubjectResponses().get(z).getSubmitted());
                homeworkLandingObjects.add(homeworkLandingObject);
            }

        }
        // A full refresh, because the list is rebuilt from scratch rather than edited row by row.
        adapter.notifyDataSetChanged();

    }

    private void setupView() {

        // Resets the shared date to today each time the view is set up, replacing any day picked
        // earlier.
        date = CustomDatePicker.getTodayDate();

        select_date.setText(date + " / " + CustomDatePicker.getTodayNepaliDate());
        // The grid has three columns. Subject rows (type 0) take one column, so three charts fit
        // per row, while headers (1), no-content rows (3) and any other type take the full width.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        return 3;
                    case 3:
                        return 3;
                    default:
                        return 3;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new HomeworkdetailAdapter(homeworkLandingObjects, getActivity());
        recyclerView.setAdapter(adapter);
        // The decoration gets the adapter because the adapter supplies header positions and text
        // for the sticky headers.
        recyclerView.addItemDecoration(new HomeworkHeaderDecor(adapter));


    }

    @OnClick(R.id.select_date)
    public void select_date() {
        // A single-day picker. The chosen day is written into the static date before the new
        // request, so both the request and later adapter clicks use it.
        CustomDatePicker customDatePicker = new CustomDatePicker(getFragmentManager(), getActivityContext(), "day", null, "ad", new OnDateSelect() {
            @Override
            public void onSelect(String date_select_eng, String date_select_nep) {
                date = date_select_eng;
                select_date.setText(date_select_eng + "/" + date_select_nep);
                requestData();


            }
        });
        customDatePicker.show();
    }


}
