/*
 * Shows one class's student bills for a month, grouped under Paid and Due Pending headers. On
 * start it reads the class, month and total amounts from the intent, sets up a three-column grid
 * and calls requestData. requestData first shows rows cached in the local database, then fetches
 * fresh rows from the billing service. Fetched rows are written to the database and read back with
 * the same year, month and class filter, so the screen always renders database content.
 * prepareData flattens those rows into header and student entries in a list that the adapter
 * shares.
 */
package com.soldedor.midasprincipal.teacherlanding.teacherbilling.tbillingdetail;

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
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class TBillingDetailActivity extends BaseActivity {
    /**
     * Rows for the selected year, month and class as last read from the database; whether it is
     * empty decides if a network error is shown.
     */
    List<TBillingDetailResponse> tBillingDetailResponses = new ArrayList<>();
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_msg)
    ErrorView error_msg;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.rv_recycler)
    RecyclerView recyclerView;
    /**
     * Flattened header and student entries; this same list instance is handed to the adapter, so
     * it is cleared and refilled rather than replaced.
     */
    List<TBillingDetailObject> tBillingDetailObjects = new ArrayList<>();
    TBillingDetailAdapter adapter;
    String classid,month_id,paid_amount,unpaid_amount;

    @Override
    public int myLayout() {
        return R.layout.activity_tbllingdetail;
    }

    @Override
    public void activityCreated() {
        pageTitle(getIntent().getStringExtra("classname"),null,true);
        classid = getIntent().getStringExtra("classid");
        month_id = getIntent().getStringExtra("month_id");
        // Header totals arrive from the caller as text and get a currency prefix; they are not
        // summed from the rows.
        paid_amount = "Rs."+getIntent().getStringExtra("paid_amount");
        unpaid_amount = "Rs."+getIntent().getStringExtra("unpaid_amount");
        setUpView();
        requestData();
        // Pull-to-refresh reruns both the cached display and the network load.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiper.setRefreshing(true);
                requestData();

            }
        });
    }

    private void requestData() {
        error_msg.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Cached rows are shown before the request so the list can appear without a connection;
        // prepareData then hides the progress bar.
        displayOfflineData();
        new SetRequest().get(getActivityContext()).
                set(AppController.get(getActivityContext()).getService1().getBillDetail(getPref("billingacademicyearid"),classid,month_id)).
                start(new OnRes() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        if(getActivityContext()!=null) {
                            ResponseClass.TbillingdetailResponse cbillingResponse = AppController.get(getActivityContext()).getGson().
                                    fromJson(object, ResponseClass.TbillingdetailResponse.class);
                            setOfflineData(cbillingResponse.getResponse());
                        }


                    }

                    @Override
                    public void OnError(String message, String detail, int code, JsonObject object) {
                        swiper.setRefreshing(false);
                        // An error message replaces the screen only when nothing is cached;
                        // otherwise the cached list stays visible.
                        if(tBillingDetailResponses.isEmpty()) {
                            progressBar.setVisibility(View.GONE);
                            error_msg.setError(message);
                            error_msg.setVisibility(View.VISIBLE);
                        }


                    }
                });
    }

    private void setOfflineData(List<TBillingDetailResponse> response) {
        // Rows are inserted or replaced by primary key in one transaction, then read back so the
        // stored and shown data match.
        AppController.getDaoSession().getTBillingDetailResponseDao().insertOrReplaceInTx(response);
        displayOfflineData();
    }

    private void displayOfflineData() {
        tBillingDetailResponses.clear();
        // The academic year comes from a stored preference, while the month and class come from
        // the intent.
        tBillingDetailResponses.addAll(AppController.getQuery(TBillingDetailResponse.class).where(TBillingDetailResponseDao.Properties.Ayearid.eq(getPref("billingacademicyearid")),
                TBillingDetailResponseDao.Properties.Monthid.eq(month_id),
        TBillingDetailResponseDao.Properties.Classid.eq(classid)).build().list());
        // With no rows the progress bar stays visible, since only prepareData hides it.
        if(!tBillingDetailResponses.isEmpty())
            prepareData();
    }
    private void setUpView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivityContext(), 3);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {

                // Student items (type 0) take one of three spans, so three fit per row; headers
                // (type 1) and any other type fill the whole row. The adapter is read here at
                // layout time, after it has been set below.
                switch (adapter.getItemViewType(position)){

                    case 0:
                        return 1;
                    case 1:
                        return 3;

                    default:
                        return 3;
                }

            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TBillingDetailAdapter(tBillingDetailObjects, getActivityContext());

        recyclerView.setAdapter(adapter);


    }
    /**
     * Emits a header before the first row and before each row whose paid flag differs from the
     * previous row, followed by the student item. Example: flags Y, Y, N give a Paid header, two
     * items, a Due Pending header and one item. Flags Y, N, Y in that order give three headers.
     */
    public void prepareData(){
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        tBillingDetailObjects.clear();
        for(int i=0;i<tBillingDetailResponses.size();i++){
            if(i==0){
                // Only the exact flag "Y" counts as paid; any other value goes under Due Pending.
                if(tBillingDetailResponses.get(i).getPaid().equals("Y"))
                    tBillingDetailObjects.add(new TBillingDetailObject("", "Paid", "1", "",paid_amount));
                else tBillingDetailObjects.add(new TBillingDetailObject("", "Due Pending", "1", "",unpaid_amount));
                tBillingDetailObjects.add(new TBillingDetailObject(
                        tBillingDetailResponses.get(i).getStudentname(), tBillingDetailResponses.get(i).getPaid(), "2",tBillingDetailResponses.get(i).getImage(),tBillingDetailResponses.get(i).getBillamount()

                ));
            }else {
                try {
                    // a new header starts wherever the paid status changes from the previous student
                    if(tBillingDetailResponses.get(i).getPaid().equals(tBillingDetailResponses.get(i-1).getPaid())){
                        tBillingDetailObjects.add(new TBillingDetailObject(tBillingDetailResponses.get(i).getStudentname(), tBillingDetailResponses.get(i).getPaid(), "2",tBillingDetailResponses.get(i).getImage(),tBillingDetailResponses.get(i).getBillamount()));
                    } else {
                        if(tBillingDetailResponses.get(i).getPaid().equals("Y"))
                            tBillingDetailObjects.add(new TBillingDetailObject("", "Paid", "1", "",paid_amount));
                        else tBillingDetailObjects.add(new TBillingDetailObject("", "Due Pending", "1", "",unpaid_amount));
                        tBillingDetailObjects.add(new TBillingDetailObject(tBillingDetailResponses.get(i).getStudentname(), tBillingDetailResponses.get(i).getPaid(), "2",tBillingDetailResponses.get(i).getImage(),tBillingDetailResponses.get(i).getBillamount()));
                    }
                } catch (Exception e) {
                    // If this row's paid flag is null, the comparison throws and the row is added
                    // without a new header.
                    tBillingDetailObjects.add(new TBillingDetailObject(tBillingDetailResponses.get(i).getStudentname(), tBillingDetailResponses.get(i).getPaid(), "2",tBillingDetailResponses.get(i).getImage(),tBillingDetailResponses.get(i).getBillamount()));

                }
            }

        }

        // A single full refresh redraws headers and items together.
        adapter.notifyDataSetChanged();

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
