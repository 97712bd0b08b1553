/*
 * Shows billing totals per class for one month, given by the "id" argument, in a two-column grid.
 * Each load first shows the rows already stored in the local database for the saved billing
 * academic year and this month. It then asks the server for the bills report, writes the result
 * into the database and reads it back, so the grid always shows database rows rather than the raw
 * response. The error view appears only when the load fails and nothing is cached.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseFragment;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class NewTBillingFragment extends BaseFragment {
    @BindView(R.id.progress) ProgressBar progress;
    @BindView(R.id.rv_recycler) RecyclerView rv_recycler;
    @BindView(R.id.swiper) SwipeRefreshLayout swiper;
    @BindView(R.id.error_view) ErrorView error_view;
    TBillingAdapter adapter;
    List<TBillingObject> tBillingObjects = new ArrayList<>();
    public String monthid;
    String syear,smonth;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_new_tbilling;
    }

    @Override
    public void activityCreated() {
        // The arguments must hold the month id under "id" before setupViews runs, because the
        // adapter receives monthid when it is built.
        monthid = getArguments().getString("id");
        setupViews();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiper.setRefreshing(true);
                requestData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posting to the swipe layout delays the spinner and the load until the view is attached,
        // and the data loads again on every resume.
        swiper.post(new Runnable() { @Override public void run() {
            swiper.setRefreshing(true);

            try {
                requestData();
            } catch (Exception e) {

            }
        } });
    }

    private void requestData() {
        rv_recycler.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        // Cached rows appear at once. If there are none, the grid stays hidden and the spinner
        // keeps running until a callback stops it.
        displayOfflineData();
        new SetRequest().get(getActivityContext())
                .set(AppController.get(getActivityContext()).getService1()
                        .getReports("bills", "", null,
                                null, getPref("billingacademicyearid"), monthid, "", "", "", null)
                ).start(new OnRes() {
            @Override
            public void OnSuccess(JsonObject object) {
                // Skips the response when the fragment no longer has an activity, because getting
                // the Gson instance needs one. The spinner is then left as it is.
                if (getActivityContext() != null) {
                    ResponseClass.TbillingResponse res = AppController.get(getActivityContext()).getGson()
                            .fromJson(object, ResponseClass.TbillingResponse.class);
                    setOfflineData(res.getResponse());
                    swiper.setRefreshing(false);
                }
            }

            @Override
            public void OnError(String error, String type, int code, JsonObject errorBody) {
                swiper.setRefreshing(false);
                // When cached rows are already on screen, a failure only stops the spinner and
                // leaves those rows visible.
                if (tBillingObjects.isEmpty()) {
                    error_view.setVisibility(View.VISIBLE);
                    error_view.setError(error);
                    error_view.setType(type);
                }
            }
        });
    }

    private void setupViews() {
        syear = CustomDatePicker.getTodayYear();
        smonth = CustomDatePicker.getTodayMonth();

        GridLayoutManager manager = new GridLayoutManager(getActivityContext(), 2);
        rv_recycler.setLayoutManager(manager);
        adapter = new TBillingAdapter(tBillingObjects, getActivityContext(), monthid);
        rv_recycler.setAdapter(adapter);
    }

    public void setOfflineData(List<TBillingObject> list) {
        // insertOrReplaceInTx writes all rows in one transaction and replaces rows that share a
        // key, so repeated loads update the cache instead of duplicating it.
        AppController.getDaoSession().getTBillingObjectDao().insertOrReplaceInTx(list);
        displayOfflineData();
    }

    private void displayOfflineData() {
        tBillingObjects.clear();

        // Filters the cache to the academic year id from preferences and to this month, so rows
        // stored for other months or years are left out.
        tBillingObjects.addAll(AppController.getQuery(TBillingObject.class)
                .where(TBillingObjectDao.Properties.Ayearid.eq(getPref("billingacademicyearid")),
                        TBillingObjectDao.Properties.Monthid.eq(monthid)).build().list());
        // An empty result changes nothing on screen and keeps whatever state the caller set.
        if (tBillingObjects.size() > 0) {
            swiper.setRefreshing(false);
            adapter.notifyDataSetChanged();
            rv_recycler.setVisibility(View.VISIBLE);
        }
    }
}
