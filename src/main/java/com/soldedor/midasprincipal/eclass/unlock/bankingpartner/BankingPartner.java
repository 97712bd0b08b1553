/*
 * Fetches the list of banks for payment and shows them in a pull-to-refresh list. Startup wires
 * the adapter to packageList, then triggers the first load. Every load goes through
 * getSubjectPackage, which checks connectivity before calling getPackage. A successful response
 * replaces packageList's contents in place and notifies the adapter, while a failure shows an
 * ErrorView message only when no banks are already listed.
 */
package com.soldedor.midasprincipal.eclass.unlock.bankingpartner;

import android.app.Activity;
import android.app.ProgressDialog;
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
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.ErrorView;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class BankingPartner extends BaseActivity {

    @BindView(R.id.subject_list)
    RecyclerView mSubjectView;
    @BindView(R.id.txt_error)
    ErrorView txt_error;
    @BindView(R.id.head)
    TextView head;
    @BindView(R.id.swipe_refresh_layout)
            SwipeRefreshLayout swipe_refresh_layout;

    /**
     * Shared with the adapter by reference, so it must be changed in place rather than reassigned.
     */
    ArrayList<BankObj> packageList = new ArrayList<>();
    BankAdapter adapter;
    ProgressDialog progressDialog;

    @Override
    public void activityCreated() {
        pageTitle("Payment through Bank",null,true);
        progressDialog = new ProgressDialog(getActivityContext());
        head.setTypeface(TypefaceHelper.getRegular(this));
        mSubjectView.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        adapter = new BankAdapter(packageList, getActivityContext());
        mSubjectView.setAdapter(adapter);
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSubjectPackage();
            }
        });
        // Posting defers the first load until the layout is attached, so setRefreshing(true) can
        // show the spinner. Later pulls reach the same path through the refresh listener.
        swipe_refresh_layout.post(new Runnable() {
            @Override
            public void run() {
                swipe_refresh_layout.setRefreshing(true);
                getSubjectPackage();
            }
            });

    }

    void getSubjectPackage() {
        if (NetworkChecker.isAvailable(getActivityContext())) {
            hideError();
            getPackage();
        } else {
            // Without a network, the spinner is stopped and type "N" is set on the error view
            // before the message, and no request is made.
            swipe_refresh_layout.setRefreshing(false);
            txt_error.setType("N");
            showError(getString(R.string.no_connection) + ". Swipe to refresh");
        }
    }


    void getPackage() {
        new SetRequest().get(this)
                .set(AppController.getService1(getActivityContext()).getBankList())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() == null)
                            return;
                        swipe_refresh_layout.setRefreshing(false);
                        // The JSON object is turned back into a string and parsed by the app's
                        // shared Gson into BankingObj, whose getResponse list becomes the new
                        // contents.
                        ResponseClass.BankingObj res = AppController.get(getActivityContext()).getGson().fromJson(response.toString(), ResponseClass.BankingObj.class);
                        // Using clear and then addAll keeps the same list object that the adapter
                        // holds.
                        packageList.clear();
                        packageList.addAll(res.getResponse());
                        adapter.notifyDataSetChanged();
                        hideError();
                    }

                    @Override
                    public void OnError(String errormsg, String type, int code) {
                        if (getActivityContext() == null)
                            return;
                        swipe_refresh_layout.setRefreshing(false);
                        txt_error.setType(type);
                        showError(errormsg);
                    }
                });
    }



    void showError(String error) {
        swipe_refresh_layout.setRefreshing(false);
        // Errors stay hidden while banks from an earlier load are still shown, so a failed refresh
        // leaves the old list visible.
        if (packageList.isEmpty()) {
            txt_error.setVisibility(View.VISIBLE);
            txt_error.setError(error);
        }
    }

    void hideError() {
        txt_error.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivityContext() {
        return BankingPartner.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_banks;
    }



}
