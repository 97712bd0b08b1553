/*
 * Lists the subjects of one class, showing stored MyTaskModel rows at once and then refreshing
 * them from the server. activityCreated sets the titles, connects the RecyclerView to a
 * MEUSublistAdapter over mList, and queues requestData, which also runs on each pull-to-refresh.
 * requestData calls getTeacherSubjects, stores any returned rows with insertOrReplaceInTx, and
 * reloads the list. mList is only ever filled from database queries filtered by classid. When the
 * request fails, the screen falls back to stored rows, or shows the error view if nothing is
 * listed.
 */
package com.soldedor.midasprincipal.midaseclassuses.meusubjectlist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.mytask.MyTaskModel;
import com.soldedor.midasprincipal.mytask.MyTaskModelDao;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class MEUSubtlistActivity extends BaseActivity {
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private MEUSublistAdapter adapter;
    /**
     * Shared with the adapter by reference. Every refresh clears and refills this object instead
     * of replacing it, so the adapter keeps seeing the new rows.
     */
    List<MyTaskModel> mList = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.activity_meusubjectlist;
    }

    @Override
    public void activityCreated() {
        pageTitle("MiDas eCLASS Uses Subjectlist", null, true);
        subtitle.setText(getString(R.string.classtext) + ": " + getIntent().getStringExtra("classname"));

        setupViews();
        // Posting defers the first load until the swipe layout's queued work runs, after
        // activityCreated has finished.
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

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new MEUSublistAdapter(getActivityContext(), mList);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    public void requestData() {
        // On pull-to-refresh the layout is already refreshing, so the list stays visible. On the
        // first load the spinner is started and the list is hidden until rows arrive.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);

        List<MyTaskModel> tempList = new ArrayList<>();
        // Without a classid extra, getStringExtra returns null and trim throws. This query only
        // decides whether stored rows exist, so the list can be shown early.
        tempList.addAll(AppController.getQuery(MyTaskModel.class).where(MyTaskModelDao.Properties.Classid.eq(getIntent().getStringExtra("classid").trim())).build().list());
        if (tempList.size() > 0) {
            recyclerview.setVisibility(View.VISIBLE);
        }

        mList.clear();
        // Fills the list from stored rows before the network call, so they appear while the
        // request runs.
        mList.addAll(AppController.getQuery(MyTaskModel.class).where(MyTaskModelDao.Properties.Classid.eq(getIntent().getStringExtra("classid").trim())).build().list());
        adapter.notifyDataSetChanged();
        // The request sends classid and orgid untrimmed, while the database queries trim classid.
        new SetRequest().get(this)
                .set(AppController.getService1(this)
                        .getTeacherSubjects(getIntent().getStringExtra("classid"), getIntent().getStringExtra("orgid")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        swiper.setRefreshing(false);
                        recyclerview.setVisibility(View.VISIBLE);
                        ResponseClass.TaskBreadownResponse response = AppController.get(getActivityContext()).getGson().fromJson(jsonObject.toString(), ResponseClass.TaskBreadownResponse.class);
                        // Rows are written in one transaction, and a row whose key already exists
                        // is replaced. Repeated refreshes therefore update rows rather than
                        // duplicate them.
                        AppController.getDaoSession().getMyTaskModelDao().insertOrReplaceInTx(response.getResponse());

                        // Reloading from the database rather than using the response keeps only
                        // rows for this classid. It also keeps stored rows that the response left
                        // out.
                        mList.clear();
                        mList.addAll(AppController.getQuery(MyTaskModel.class).where(MyTaskModelDao.Properties.Classid.eq(getIntent().getStringExtra("classid").trim())).build().list());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnError(String errorMessage, String navigationTo, int code) {
                        swiper.setRefreshing(false);
                        // If rows for the class are stored, a failed request still refreshes the
                        // list from them.
                        if (AppController.getQuery(MyTaskModel.class).where(MyTaskModelDao.Properties.Classid.eq(getIntent().getStringExtra("classid").trim())).count() > 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(AppController.getQuery(MyTaskModel.class).where(MyTaskModelDao.Properties.Classid.eq(getIntent().getStringExtra("classid").trim())).build().list());
                            adapter.notifyDataSetChanged();
                        } else {
                            swiper.setRefreshing(false);
                            // The error view shows only when nothing is listed, so rows shown
                            // earlier are not hidden behind it.
                            if (mList.isEmpty()) {
                                error_view.setVisibility(View.VISIBLE);
                                error_view.setError(errorMessage);
                                error_view.setType(navigationTo);
                            }
                        }

                    }
                });
    }
}
