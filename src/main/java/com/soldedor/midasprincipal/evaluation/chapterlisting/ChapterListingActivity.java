/*
 * Shows a subject's chapters for student evaluation as a refreshable list. activityCreated sets
 * the title, creates the presenter, attaches ChapterListingAdapter and queues the first load.
 * requestData asks the presenter for courses, and the answer comes back through onCourseResponse
 * or onCourseError, which switch between the progress bar, the list and the error view. When the
 * evaluation screen opened by the adapter returns with request code 10, the list is loaded again.
 */
package com.soldedor.midasprincipal.evaluation.chapterlisting;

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
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter.CCChapterListContractor;
import com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter.CCChapterListPresenter;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;
import com.soldedor.midasprincipal.util.customView.ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter Listing Activity
 */
public class ChapterListingActivity extends BaseActivity implements CCChapterListContractor.CourseListContractor.View {
    public String subject;
    /**
     * Static so the adapter can read it when it opens the evaluation screen; it is only set in
     * requestData, from the intent's subjectid extra.
     */
    public static String subjectid;
    CCChapterListPresenter presenter;
    /**
     * The same list instance is handed to the adapter in setupViews, so only its contents may
     * change.
     */
    List<CourseTable> myTaskModels = new ArrayList<CourseTable>();
    String subjectname;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    ErrorView error_view;

    @BindView(R.id.ttl)
    TextView ttl;

    @BindView(R.id.chap_list_recycler_view)
    RecyclerView chap_list_recycler_view;
    private ChapterListingAdapter adapter;

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.student_evaluation), null, true);
        ttl.setText(getIntent().getStringExtra("subject") + " " + getString(R.string.chapter_listing));
        presenter = new CCChapterListPresenter(getActivityContext(), this);
        setupViews();
        // The first load is queued on the swipe layout rather than run inline; false marks it as a
        // normal load, not a swipe.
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

    private void requestData(Boolean pullToRefresh) {
        // During a swipe the layout already shows its own spinner, so the progress bar and the
        // hidden list are used only for non-swipe loads.
        if (!swiper.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            chap_list_recycler_view.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        subjectid = getIntent().getStringExtra("subjectid");
        presenter.requestCourse("se", subjectid, getPref("orgId"), AppController.initialload, pullToRefresh);
    }

    private void setupViews() {
        chap_list_recycler_view.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ChapterListingAdapter(myTaskModels, getActivityContext(), getIntent().getStringExtra("subject"));
        chap_list_recycler_view.setAdapter(adapter);
    }


    @Override
    public void onCourseResponse(List<CourseTable> courseListModels) {
        swiper.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        chap_list_recycler_view.setVisibility(View.VISIBLE);
        // Clear and refill rather than reassign, because the adapter holds this exact list;
        // notifyDataSetChanged then redraws every row.
        myTaskModels.clear();
        myTaskModels.addAll(courseListModels);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseError(String message, String type) {
        // The list's visibility is left alone: it stays hidden after a failed normal load, and the
        // old rows stay visible after a failed swipe refresh.
        swiper.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(message);
        error_view.setType(type);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the request code the adapter uses for the evaluation listing, so returning from
        // that screen reloads the chapter counts; resultCode is not checked.
        if (requestCode == 10)
            swiper.post(new Runnable() {
                @Override
                public void run() {
                    requestData(false);
                }
            });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_chapter_listing;
    }
}
