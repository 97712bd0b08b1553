/*
 * Lists the Nagarpalika and Gaunpalika entries for one district and returns the chosen one to the
 * calling screen. The district id comes from the "districtid" extra and is sent to the getVdc
 * service. The reply's JSON text goes to the inherited filldata, which fills the list that
 * LocationAdapter shows. A tap on a row sets RESULT_OK with "vdcid" and "vdcname" and closes the
 * screen. It reuses the search view, list, swipe refresh layout and error view inherited from
 * LocationActivity.
 */
package com.soldedor.midasprincipal.subjectpackage;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.location.LocationActivity;
import com.soldedor.midasprincipal.auth.location.LocationAdapter;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class VdcListingActivity extends LocationActivity {
    String districtid;

    @Override
    public void activityCreated() {
        pageTitle("Nagarpalika / Gaunpalika", null, true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // If the extra is missing this stays null and is still passed to getVdc as is.
        districtid = getIntent().getStringExtra("districtid");
        searchbarControl();
        mlist = new ArrayList<>();
        listDb = new ArrayList<>();
        // The adapter is built over mlist itself, so onItemClick reads a row's data by indexing
        // mlist with the tapped position.
        mAdapter = new LocationAdapter(getApplicationContext(),
                R.layout.row_location_search, mlist);
        searchList.setAdapter(mAdapter);
        searchList.setTextFilterEnabled(true);


        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Posting defers the first load until the refresh layout is attached, so the refresh
        // indicator that loadData switches on can actually appear.
        reload.post(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        reload.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    @Override
    public void searchbarControl() {
        // The SearchView's inner text field and background plate have no public accessor, so their
        // framework ids are looked up by name at run time.
        int searchSrcTextId = mSearchView.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        final TextView mSearchText = (TextView) mSearchView.findViewById(searchSrcTextId);
        mSearchText.setTypeface(TypefaceHelper.getLight(this));

        int searchPlateId = mSearchView.getContext().getResources()
                .getIdentifier("android:id/search_plate", null, null);

        final View searchPlateView = mSearchView.findViewById(searchPlateId);
        searchPlateView.setBackgroundResource(android.R.color.white);

        // Expanding the search box and then clearing focus leaves the field visible while the
        // keyboard stays closed, in line with the always hidden soft input mode set earlier.
        mSearchView.setIconified(false);

        mSearchView.setQueryHint("Search Nagarpalika / Gaunpalika");
        // Query text and close events go to this activity, which takes those listener roles
        // through LocationActivity.
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(this);
        mSearchView.clearFocus();

        searchList.setOnItemClickListener(this);
    }

    @Override
    public void loadData() {
        // Any earlier error is hidden and the spinner is shown before each fetch, whether it comes
        // from the first load or a pull to refresh.
        error_msg.setVisibility(View.GONE);
        reload.setRefreshing(true);

        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext())
                        .getVdc(districtid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The reply can arrive after the screen has gone, and a null context means
                        // no views are touched.
                        if (getActivityContext() == null) {
                            return;
                        }
                        reload.setRefreshing(false);
                        filldata(response.toString());
                    }

                    @Override
                    public void OnError(String errorMsg, String errorType, int errorCode) {
                        if (getActivityContext() == null) {
                            return;
                        }
                        reload.setRefreshing(false);
                        error_msg.setType(errorType);
                        showerror(errorMsg);
                    }
                });
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the id and name go back to the caller; the rest of the row is not returned.
        Intent intent = new Intent();
        intent.putExtra("vdcid", mlist.get(i).getVdcid());
        intent.putExtra("vdcname", mlist.get(i).getVdcname());
        setResult(RESULT_OK, intent);
        finish();
    }


}
