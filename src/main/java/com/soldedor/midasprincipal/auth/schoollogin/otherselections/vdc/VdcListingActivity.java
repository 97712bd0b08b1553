/*
 * Shows the VDCs of the district passed in the "districtid" extra as a list that can be refreshed
 * by swiping down. Cached rows are read from the local greenDAO table first. A network request
 * then fetches the district's VDCs, writes them into the same table with insert-or-replace, and
 * reloads the list from the database. The screen therefore always shows database contents, never
 * the raw response. The activity and its adapter share mlist, which displayOfflineData clears and
 * refills in place.
 */
package com.soldedor.midasprincipal.auth.schoollogin.otherselections.vdc;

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

public class VdcListingActivity extends BaseActivity {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    VdcListingAdapter adapter;
    List<VdcObject> mlist = new ArrayList<>();
    String districtid;

    @Override
    public void activityCreated() {
        pageTitle("Select a VDC", null, true);

        // districtid scopes both the network request and the local query that fills the list.
        districtid = getIntent().getStringExtra("districtid");
        // Order matters: setupViews creates the adapter that displayOfflineData notifies, and
        // cached rows are shown before the request is made.
        setupViews();
        displayOfflineData();
        requestData();

        // Pull-to-refresh reruns the same request; the refresh indicator is switched on inside
        // requestData.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void requestData() {
        // The indicator is shown for the first load as well, and both callbacks switch it off.
        swiper.setRefreshing(true);
        new SetRequest().get(getActivityContext()).set(
                AppController.get(getActivityContext()).getService1().getVdc(districtid)
        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                swiper.setRefreshing(false);
                ResponseClass.VDCResponse response = AppController.get(getActivityContext()).getGson().
                        fromJson(object, ResponseClass.VDCResponse.class);
                // The response is not put into mlist directly; it is stored and re-read, so the
                // district filter and name ordering of displayOfflineData apply to fresh data too.
                setOfflineData(response.getResponse());
            }

            @Override
            public void OnError(String message, String detail, int errorCode) {
                swiper.setRefreshing(false);
                // An error is only reported when nothing cached is on screen; with cached rows the
                // failure stays silent.
                if (mlist.size() == 0)
                    CustomSnackBar.showSnackBar(recyclerview, message);
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        recyclerview.setLayoutManager(layoutManager);
        adapter = new VdcListingAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
    }

    private void setOfflineData(List<VdcObject> list) {
        // insertOrReplaceInTx keys on vdcid (the _id column), so a refetch overwrites matching
        // rows instead of duplicating them. Rows missing from the new response remain in the table
        // and still show.
        AppController.getDaoSession().getVdcObjectDao().insertOrReplaceInTx(list);
        displayOfflineData();
    }

    private void displayOfflineData() {
        mlist.clear();
        // Reads the cached VDCs of this district, sorted by name. mlist is the same list object the
        // adapter holds, so it is cleared and refilled in place rather than replaced.
        mlist.addAll(AppController.getQuery(VdcObject.class).where(VdcObjectDao.Properties.Districtid.eq(districtid))
                .orderAsc(VdcObjectDao.Properties.Vdcname).build().list());
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_recyclerview;
    }
}
