/*
 * Shows a refreshable list of categories fetched from the server, which the user picks from to go
 * on to teacher evaluation. On creation it sets up the list and adapter, then runs requestData
 * once after layout and again on each swipe-to-refresh. requestData parses the response with Gson
 * into CategoryResponse, replaces the contents of mList, which the adapter shares by reference,
 * and notifies the adapter. On failure the error view is shown only when nothing was loaded
 * before.
 */
package com.soldedor.midasprincipal.evaluation.monthselection;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.evaluation.teacherevaluation.CategoryObject;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class MonthSelectionActivity extends BaseActivity {


    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    ErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Shared with the adapter as the same instance, so it is filled in place and never reassigned.
     */
    List<CategoryObject> mList=new ArrayList<>();


    @Override
    public int myLayout() {
        return R.layout.activity_month_selection;
    }

    @Override
    public void activityCreated() {
        pageTitle(getResources().getString(R.string.date_filter), null, true);

        setupViews();
        // Posted rather than called directly so the first load, and its refresh indicator, start
        // once the layout is attached.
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

    private void setupViews(){
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // setupViews must run before requestData, since the success callback calls
        // notifyDataSetChanged on this adapter.
        adapter=new MonthSelectionAdapter(getActivityContext(),mList);
        recyclerview.setAdapter(adapter);
    }

    private MonthSelectionAdapter adapter;

    public void requestData() {
        swiper.setRefreshing(true);
        error_view.setVisibility(View.GONE);
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getCategory()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject s) {
                ResponseClass.CategoryResponse response = AppController.get(getActivityContext()).getGson().fromJson(s,ResponseClass.CategoryResponse.class);
                swiper.setRefreshing(false);
                recyclerview.setVisibility(View.VISIBLE);
                mList.clear();
                mList.addAll(response.getResponse());
                adapter.notifyDataSetChanged();

            }

            @Override
            public void OnError(String message, String type, int responseCode) {
                swiper.setRefreshing(false);
                // A failed refresh keeps rows already shown; the error view with its message and
                // type appears only when the list is still empty.
                if (mList.isEmpty()) {
                    error_view.setVisibility(View.VISIBLE);
                    error_view.setError(message);
                    error_view.setType(type);
                }
            }
        });
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }
}
