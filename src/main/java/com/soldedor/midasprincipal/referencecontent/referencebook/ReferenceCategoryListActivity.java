package com.soldedor.midasprincipal.referencecontent.referencebook;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.feeds.filter.GroupObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class ReferenceCategoryListActivity extends BaseActivity {

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("title"),null,true);

        setupViews();

        // Posting to the swipe layout runs the first load on a later UI-thread pass, after
        // activityCreated returns. It passes false so no "refreshed" toast appears.
        swiper.post(new Runnable() {
            @Override
            public void run() {
                requestData(false);
            }
        });
        // Pull-to-refresh reloads with refresh set to true, which shows a toast on success.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
    }

    public class OZResponse extends ResponseArray<GroupObject> {}
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    ErrorView error_view;
    List<GroupObject> mlist = new ArrayList<>();
    ReferenceCategoryListAdapter adapter;
    /**
     * The full-screen progress bar replaces the list only when the swipe spinner is not already
     * showing. During a pull-to-refresh the current rows stay visible.
     */
    private void requestData(final Boolean refresh) {
        if (!swiper.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);

        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getForumGroup("reference"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject data) {
                        OZResponse response =AppController.get(getActivityContext()).getGson().fromJson(data.toString(),OZResponse.class);
                        swiper.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);

                        // The list is refilled in place because the adapter holds this same list
                        // instance. Assigning a new list would leave the adapter showing the old
                        // one.
                        mlist.clear();
                        mlist.addAll(response.getResponse());
                        adapter.notifyDataSetChanged();

                        if (refresh)
                            new CustomToast(getActivityContext(), getString(R.string.refreshed_success), true);

                    }

                    @Override
                    public void OnError(String msg,String type,int code) {
                        swiper.setRefreshing(false);
                        // The error view replaces the screen only when nothing has loaded yet. A
                        // failed refresh keeps the earlier rows on screen.
                        if (mlist.isEmpty()) {
                            progressBar.setVisibility(View.GONE);
                            error_view.setVisibility(View.VISIBLE);
                            error_view.setError(msg);
                            error_view.setType(type);
                        }
                    }
                });
    }

    /**
     * This must run before requestData, since the success callback calls
     * adapter.notifyDataSetChanged.
     */
    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ReferenceCategoryListAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);

    }

    @Override
    public Activity getActivityContext() {
        return ReferenceCategoryListActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_category_list;
    }

}
