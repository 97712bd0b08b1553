/*
 * Shows the chapters of one subject, each paired with its latest eClass usage record, in a
 * refreshable list. On start and on each pull-to-refresh, requestData first shows any CourseTable
 * rows stored for the "subjectid" intent extra. It then fetches that subject's chapters from the
 * server, saves both the course list and the usage list from the response into the local database,
 * and reloads the list from the database. fillEclass attaches to each chapter either its newest
 * stored usage row or an unused placeholder. The displayed data lives in mList, which is refilled
 * in place before each notifyDataSetChanged call.
 */
package com.soldedor.midasprincipal.midaseclassuses.meuchaplist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;
import com.soldedor.midasprincipal.offlinemode.table.CourseTableDao;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class MEUChaplistActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.subtitle)
    TextView subtitle;
    private MEUChaplistAdapter adapter;
    /**
     * Cleared and refilled in place on every load rather than reassigned. The adapter was built
     * with this same list object in setupViews.
     */
    List<CourseTable> mList = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.activity_meuchaplist;
    }

    @Override
    public void activityCreated() {
        pageTitle("MiDas eCLASS Uses Chapterlist", null, true);
        // String concatenation turns a missing classname or subjectname extra into the text
        // "null".
        subtitle.setText(getString(R.string.classtext) + ": " + getIntent().getStringExtra("classname") + " / " + getIntent().getStringExtra("subjectname"));
        setupViews();
        // Posting defers the first load until the swiper's queued message runs, after
        // activityCreated has returned.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new MEUChaplistAdapter(getActivityContext(), mList, getSupportFragmentManager());
        recyclerview.setAdapter(adapter);
    }

    public void requestData() {
        // A pull-to-refresh has already set the swiper refreshing, so in that case the current
        // list stays visible. Otherwise the spinner is started and the list is hidden.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);

        List<CourseTable> allCourses = new ArrayList<>();
        // Requires the "subjectid" extra: getStringExtra returns null when it is absent, and trim
        // then throws NullPointerException.
        allCourses.addAll(AppController.getQuery(CourseTable.class).where(CourseTableDao.Properties.Subjectid.eq(getIntent().getStringExtra("subjectid").trim())).build().list());
        // Stored rows are shown right away, before the network reply. If none exist, the list
        // stays hidden until a response arrives.
        if (!allCourses.isEmpty()) {
            progressBar.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            mList.clear();
            mList.addAll(fillEclass(allCourses));
            adapter.notifyDataSetChanged();
        }

        new SetRequest()
                .get(this)
                .set(AppController.getService1(this).getSubjectChapters("eclass", getIntent().getStringExtra("subjectid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The same response body is parsed twice, once as a course response and
                        // once as a usage response, and each list is then taken from its own
                        // result.
                        ResponseClass.CourseResponse courseresponse = AppController.get(getActivityContext()).getGson().fromJson(response.toString(), ResponseClass.CourseResponse.class);
                        ResponseClass.EclassUsagesResponse eclassUsageResponse = AppController.get(getActivityContext()).getGson().fromJson(response.toString(), ResponseClass.EclassUsagesResponse.class);
                        AppController.getDaoSession().getCourseTableDao().insertOrReplaceInTx(courseresponse.getResponse());
                        // A usage row with the same chapter id, date and from-time as a stored row
                        // replaces it through the table's unique index.
                        AppController.getDaoSession().getEclassUsagesTableDao().insertOrReplaceInTx(eclassUsageResponse.getResponse());
                        progressBar.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        swiper.setRefreshing(false);
                        mList.clear();
                        // The list is rebuilt from the database, not from the response, so it
                        // shows stored and new rows together, each passed through fillEclass.
                        mList.addAll(fillEclass(AppController.getQuery(CourseTable.class).where(CourseTableDao.Properties.Subjectid.eq(getIntent().getStringExtra("subjectid").trim())).build().list()));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnError(String message, String type, int errorCode) {
                        swiper.setRefreshing(false);
                        // On failure, any rows stored for the subject are shown instead. Unlike
                        // the other two paths, these rows go into the list without passing through
                        // fillEclass.
                        if (AppController.getQuery(CourseTable.class).where(CourseTableDao.Properties.Subjectid.eq(getIntent().getStringExtra("subjectid").trim())).count() > 0) {
                            progressBar.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(AppController.getQuery(CourseTable.class).where(CourseTableDao.Properties.Subjectid.eq(getIntent().getStringExtra("subjectid").trim())).build().list());
                            adapter.notifyDataSetChanged();
                        } else {
                            // The error view appears only when nothing is on screen. An earlier
                            // load that filled mList keeps its rows visible.
                            if (mList.isEmpty()) {
                                progressBar.setVisibility(View.GONE);
                                error_view.setVisibility(View.VISIBLE);
                                error_view.setError(message);
                                error_view.setType(type);
                            }
                        }
                    }
                });
    }

    /**
     * Changes each element of the given list and returns the same list object. For each chapter it
     * counts usage rows with that chapter id. With none, it attaches a placeholder with isused "n"
     * and null date and times. Otherwise it takes one row, sorted descending by USEDDATE and then
     * USEDFROMTIME. Both are TEXT columns, so the order is textual: "9:00" sorts after "10:00",
     * and only fixed-width, zero-padded values sort in time order. Each chapter costs one or two
     * database queries.
     */
    private List<CourseTable> fillEclass(List<CourseTable> allChapters) {
        for (int i = 0; i < allChapters.size(); i++) {
            if (AppController.getQuery(EclassUsagesTable.class).where(EclassUsagesTableDao.Properties.Chapterid.eq(allChapters.get(i).getChapterid())).count() < 1) {
                allChapters.get(i).setEval(new EclassUsagesTable(allChapters.get(i).getChapterid(), allChapters.get(i).getChaptername(), "n", allChapters.get(i).getSubjectid(), null, null, null));
            } else {
                allChapters.get(i).setEval(AppController.getQuery(EclassUsagesTable.class).where(EclassUsagesTableDao.Properties.Chapterid.eq(allChapters.get(i).getChapterid())).limit(1).orderDesc(EclassUsagesTableDao.Properties.Useddate, EclassUsagesTableDao.Properties.Usedfromtime).build().unique());
            }
        }
        return allChapters;
    }

}
