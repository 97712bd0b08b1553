/*
 * Shows a per-subject list of e-class use for one organisation and period. On creation it connects
 * a RecyclerView to an adapter over a shared list, then loads data from the service using the
 * extras it was started with. Pull-to-refresh sends the same request again. A successful reply
 * replaces the list contents in place and redraws them, and a failure shows the error view.
 */
package com.soldedor.midasprincipal.schooldashboard.eclassuses;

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
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class EclassUsesSubjectlistActivity extends BaseActivity
{
    @BindView(R.id.swiper) SwipeRefreshLayout swiper;
    @BindView(R.id.error_view) ErrorView error_view;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;

    /**
     * This is the same list instance the adapter holds. It is only cleared and refilled, never
     * reassigned, so the adapter always sees the current rows.
     */
    List<EclassUsesSubjectlistObject> mList = new ArrayList<>();
    private EclassUsesSubjectlistAdapter adapter;

    @Override
    public void activityCreated()
    {
        pageTitle(getString(R.string.uses),null,true);

        setupViews();
        // post puts the first load on the view's message queue, so it runs after activityCreated
        // returns. It passes false, so the first load shows no toast.
        swiper.post(()-> requestData(false));
        swiper.setOnRefreshListener(()->  requestData(true));
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new EclassUsesSubjectlistAdapter(getActivityContext(),mList);
        recyclerview.setAdapter(adapter);
    }

    /**
     * refresh only decides whether the success toast appears; both paths send the same request.
     */
    public void requestData(Boolean refresh)
    {
        // A pull gesture has already turned the spinner on, so this branch runs only for the first
        // load, which also hides the list until data arrives. During a pull the old rows stay
        // visible.
        if (!swiper.isRefreshing()) {
            swiper.setRefreshing(true);
            recyclerview.setVisibility(View.GONE);
        }

        error_view.setVisibility(View.GONE);

        // Every query parameter is read from the launching intent, using the keys put by the EC
        // case of SchoolList. A missing extra is sent as null.
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).getOrgEclassUses(
                        getIntent().getStringExtra("type"),getIntent().getStringExtra("startdate"),
                        getIntent().getStringExtra("enddate"),getIntent().getStringExtra("duration"),
                        getIntent().getStringExtra("month"),getIntent().getStringExtra("year"),
                        getIntent().getStringExtra("datetype"),getIntent().getStringExtra("orgid"),
                        AppController.initialload))
                .start(new OnResponse()
                {
                    @Override
                    public void OnSuccess(JsonObject result)
                    {
                        ResponseClass.EclassUsesSublistResponse response = AppController.get(getActivityContext()).getGson().fromJson(result.toString(), ResponseClass.EclassUsesSublistResponse.class);

                        swiper.setRefreshing(false);
                        recyclerview.setVisibility(View.VISIBLE);

                        // If getResponse returns null, addAll throws NullPointerException.
                        mList.clear();
                        mList.addAll(response.getResponse());
                        adapter.notifyDataSetChanged();
                        if (refresh) new CustomToast(getActivityContext(),getString(R.string.refreshed_success),true);
                    }

                    @Override
                    public void OnError(String errorMessage, String errorType, int errorCode)
                    {
                        // The list's visibility is left as it is. After a failed first load the
                        // list stays hidden behind the error view, while a failed refresh keeps
                        // the earlier rows on screen.
                        swiper.setRefreshing(false);
                        error_view.setVisibility(View.VISIBLE);
                        error_view.setError(errorMessage);
                        error_view.setType(errorType);
                    }
                });
    }

    /**
     * Used as the context for the layout manager, the adapter, the request and the toast.
     */
    @Override public Activity getActivityContext()
    {
        return this;
    }
    @Override
    public int myLayout() {
        return R.layout.activity_eclass_uses_subjectlist;
    }
}
