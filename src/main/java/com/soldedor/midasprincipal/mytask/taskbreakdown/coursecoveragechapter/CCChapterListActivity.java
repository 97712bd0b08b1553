/*
 * Screen that lists course-coverage chapters (CourseTable rows) for one subject, with the class
 * and subject names shown in a subtitle. After setup it starts a first load, and it reloads on
 * pull-to-refresh and on a result for request code 10. The presenter answers through
 * onCourseResponse or onCourseError. These update one list that the adapter also holds and switch
 * between the progress bar, the list and the error view.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

public class CCChapterListActivity extends BaseActivity implements CCChapterListContractor.CourseListContractor.View {

    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    CCChapterListPresenter presenter;
    CCChapterListAdapter adapter;
    String subjectname;
    List<CourseTable> CourseTables = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.activity_task_breakdown;
    }

    @Override
    public void activityCreated() {


        // The "title" extra is kept for the adapter and also used as the page title.
        subjectname = getIntent().getStringExtra("title");
        pageTitle(getIntent().getStringExtra("title"),null,true);
        presenter = new CCChapterListPresenter(getActivityContext(),this);
        setupViews();

        // Posting defers the first load until after activityCreated has returned instead of
        // running it inline.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData(false);
            }
        });

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh passes true so that a successful reload shows the refreshed
                // toast.
                requestData(true);
            }
        });

        setSubtitle(getString(R.string.classtext)+": "+getIntent().getStringExtra("classname")+" / "+getIntent().getStringExtra("subjectname") );
    }

    public void setSubtitle(String subtext){
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setText(subtext);
    }

    private void requestData(Boolean showrefresh) {
        // During a swipe refresh the swiper already shows a spinner, so the current list stays
        // visible and the progress bar stays hidden.
        if(!swiper.isRefreshing()){
            progressBar.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // The last filter is "Y" only when MainDashboardActivity.duration equals "day", and an
        // empty string otherwise.
        presenter.requestCourse(null,getIntent().getStringExtra("subjectid"),getPref("orgId"), MainDashboardActivity.duration.equals("day") ? "Y": "",showrefresh);
    }




    private void setupViews() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivityContext());

        recyclerview.setLayoutManager(manager);
        // The adapter gets this same CourseTables instance, so the in-place clear and addAll in
        // onCourseResponse plus notifyDataSetChanged refresh what is drawn.
        adapter = new CCChapterListAdapter(getActivityContext(), CourseTables,subjectname);
        recyclerview.setAdapter(adapter);
    }


    @Override
    public void onCourseResponse(List<CourseTable> courseList) {
        swiper.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        CourseTables.clear();
        CourseTables.addAll(courseList);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onCourseError(String errorType, String errorMsg) {
        swiper.setRefreshing(false);

        // The error view appears only when nothing has loaded yet. Otherwise the earlier rows stay
        // on screen after a failed refresh.
        if (CourseTables.isEmpty()) {
            progressBar.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.setError(errorType);
            error_view.setType(errorMsg);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for request code 10 triggers a reload, whatever resultCode is.
        if (requestCode == 10) {
            swiper.post(new Runnable() {
                @Override
                public void run() {
                    // The refreshing flag is set first, so requestData sees a refresh in progress
                    // and keeps the list visible.
                    swiper.setRefreshing(true);
                    requestData(true);
                }
            });
        }

    }

    @Override
    public Activity getActivityContext() {
        return CCChapterListActivity.this;
    }
}
