/*
 * Lists regions from the local database at once and then refreshes them from the server.
 * activityCreated must call setupViews before displayOfflineData, because displayOfflineData
 * notifies the adapter that setupViews creates. On success, requestData parses the response,
 * writes the regions into the REGION_OBJECT table, and reloads the list sorted by name. On failure
 * it only stops the spinner, plus a snackbar when nothing is cached.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.region;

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

public class RegionListingActivity extends BaseActivity {

    /**
     * Shared with the adapter by reference, so it is only ever cleared and refilled in place,
     * never reassigned.
     */
    List<RegionObject> mlist = new ArrayList<>();
    RegionAdapter adapter;

    @Override
    public void activityCreated() {
        pageTitle("Select a Region", null, true);
        setupViews();
        // Cached rows from an earlier visit appear before the network call returns.
        displayOfflineData();
        requestData();
    }

    private void setupViews() {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        recyclerview.setLayoutManager(layoutManager);
        adapter = new RegionAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
    }

    private void requestData(){

        swiper.setRefreshing(true);
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.get(getActivityContext()).getService1().getRegions())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        swiper.setRefreshing(false);
                        ResponseClass.RegionResponse res = AppController.get(getActivityContext())
                                .getGson().fromJson(response, ResponseClass.RegionResponse.class);
                        // Rows are inserted or replaced by region id, so regions missing from a
                        // later response stay in the table and keep showing.
                        setOfflineData(res.getResponse());

                    }

                    @Override
                    public void OnError(String Message, String erroString, int responseCode) {
                        // The spinner is stopped on failure too, otherwise it would keep turning.
                        swiper.setRefreshing(false);
                        //show error response
                        if (mlist.size() == 0)
                            CustomSnackBar.showSnackBar(recyclerview, Message);
                    }
                });
    }

    private void setOfflineData(List<RegionObject> regions) {
        RegionObjectDao dao = AppController.getDaoSession().getRegionObjectDao();
        dao.insertOrReplaceInTx(regions);
        displayOfflineData();
    }

    private void displayOfflineData() {
        // The list is rebuilt from the table, not from the response, so what is shown always
        // matches what is stored.
        mlist.clear();
        mlist.addAll(AppController.getQuery(RegionObject.class)
                .orderAsc(RegionObjectDao.Properties.Regionname)
                .build()
                .list());
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_recyclerview;
    }

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

}
