/*
 * Shows a district list backed by the local greenDAO table, refreshing it from the network with
 * the region id taken from the intent. The adapter shares mlist, which is always refilled from the
 * database and never taken straight from the reply. A successful fetch writes the districts into
 * the table and then reloads the list from there. Pull-to-refresh and onResume both repeat the
 * fetch.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.district;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.CustomSnackBar;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class DistrictListingActivity extends BaseActivity {

    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.swiper) SwipeRefreshLayout swiper;
    DistrictListingAdapter adapter;

    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced; a new list would leave the adapter showing the old one.
     */
    List<DistrictObject> mlist = new ArrayList<>();
    /**
     * Stays null when the "regionid" extra is absent, and is passed on unchanged to getDistricts.
     */
    String regionid;

    @Override
    public int myLayout() {
        return R.layout.activity_recyclerview;
    }

    @Override
    public void activityCreated() {
        pageTitle("Select a District", null, true);

        try {
            regionid = getIntent().getStringExtra("regionid");
        }catch (Exception e){
            //does nothing
        }

        // setupViews must run before displayOfflineData, which calls adapter.notifyDataSetChanged
        // and would hit a null adapter otherwise.
        setupViews();
        displayOfflineData();
        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }

    private void setupViews(){
        LinearLayoutManager llm = new LinearLayoutManager(getActivityContext());
        recyclerview.setLayoutManager(llm);

        adapter = new DistrictListingAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);

    }

    private void requestData(){

        // The spinner stays on for the whole request and is turned off in both callbacks.
        swiper.setRefreshing(true);

        new SetRequest()
                .get(getActivityContext())
                .set(AppController.get(getActivityContext()).getService1()
                        .getDistricts(regionid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        swiper.setRefreshing(false);
                        ResponseClass.DistrictResponse response = AppController
                                .get(getActivityContext())
                                .getGson()
                                .fromJson(jsonObject, ResponseClass.DistrictResponse.class);
                        // The reply is stored, not shown directly; what appears on screen is
                        // re-read from the table.
                        setOfflineData(response.getResponse());
                    }

                    @Override
                    public void OnError(String s, String s1, int i) {
                        swiper.setRefreshing(false);
                        // An error is reported only when nothing is cached; with stored rows on
                        // screen a failed fetch passes silently.
                        if (mlist.size() == 0)
                            CustomSnackBar.showSnackBar(recyclerview, s);
                    }
                });

    }

    /**
     * The parameter shadows the field mlist. insertOrReplaceInTx writes every row in one
     * transaction and replaces rows with the same _id, so repeated fetches update rows instead of
     * duplicating them.
     */
    private void setOfflineData(List<DistrictObject> mlist){
        AppController.getDaoSession().getDistrictObjectDao().insertOrReplaceInTx(mlist);
        displayOfflineData();
    }

    private void displayOfflineData(){
        // Reloads every stored district, across all regions, sorted ascending by DISTRICTNAME.
        mlist.clear();
        mlist.addAll(AppController.getQuery(DistrictObject.class)
                .orderAsc(DistrictObjectDao.Properties.Districtname)
                .build().list()
                );
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the screen returns to the front, for example when coming back
        // from the VDC list.
        requestData();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
