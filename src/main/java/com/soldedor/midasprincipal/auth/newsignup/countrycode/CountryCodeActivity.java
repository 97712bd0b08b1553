/*
 * Lets the user pick a country from a list fetched from the server and passes the choice back to
 * the caller. On creation it sets the title, attaches a CountryCodeAdapter over the shared mlist
 * to the RecyclerView, and calls loadData. A successful response is turned back into JSON text and
 * parsed with Gson into CountryResponse, whose items replace mlist's contents in place. The error
 * text also works as a retry button, because tapping it calls loadData again. The adapter returns
 * the selected country and finishes the activity.
 */
package com.soldedor.midasprincipal.auth.newsignup.countrycode;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.util.Retrofit.ResponseArray;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class CountryCodeActivity extends BaseActivity {

    CountryCodeAdapter adapter;

    @BindView(R.id.classlist)
    RecyclerView classlist;

    @BindView(R.id.error_msg)
    TextView error_msg;

    @BindView(R.id.loading_spinner)
    ProgressBar loading_spinner;

    @BindView(R.id.cancel)
    ImageView cancel;

    /**
     * Shared by reference with the adapter. It is refilled in place and never reassigned, so the
     * adapter keeps showing the current data.
     */
    ArrayList<CountryObject> mlist = new ArrayList<>();
    String callFrom;

    @Override
    public void activityCreated() {
        pageTitle("Select Country", null, true);
        classlist.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new CountryCodeAdapter(getActivityContext(), mlist);
        classlist.setAdapter(adapter);
        loadData();
    }

    @OnClick(R.id.error_msg)
    void loadData() {
        error_msg.setVisibility(View.GONE);
        // The spinner appears only when nothing is on screen; on a retry while countries are
        // already listed, the list stays visible instead.
        if (mlist.isEmpty()) loading_spinner.setVisibility(View.VISIBLE);
        new SetRequest().get(this).set(AppController.getService1(getActivityContext()).countryCode()).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                if (getActivityContext() != null) {
                    filldata(response.toString());
                }
            }

            @Override
            public void OnError(String message, String detail, int code) {
                if (getActivityContext() != null) {
                    error_msg.setVisibility(View.VISIBLE);
                    showerror(message);
                    loading_spinner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Acts only when the list is empty. With countries already shown, the message text and the
     * spinner are left as they are.
     */
    public void showerror(String error_message) {
        if (mlist.isEmpty()) {
            loading_spinner.setVisibility(View.GONE);
            error_msg.setVisibility(View.VISIBLE);
            error_msg.setText(error_message);
        }
    }

    void filldata(String data) {
        error_msg.setVisibility(View.GONE);
        CountryResponse response = AppController.get(getActivityContext()).getGson().fromJson(data, CountryResponse.class);
        // The type is compared in lower case, so "Success" and "SUCCESS" both take the success
        // branch.
        if (response.getType().toLowerCase().equals("success")) {
            error_msg.setVisibility(View.GONE);
            // removeAll(mlist) empties the list in place, which keeps the same object the adapter
            // holds.
            mlist.removeAll(mlist);
            mlist.addAll(response.getResponse());
            adapter.notifyDataSetChanged();
            // A successful reply that contains no countries is still reported as an error, using
            // the server's message.
            if (mlist.isEmpty()) {
                showerror(response.getMessage());
            } else {
                error_msg.setVisibility(View.GONE);
                loading_spinner.setVisibility(View.GONE);
            }
        } else if (mlist.isEmpty()) showerror(response.getMessage());
    }

    @OnClick(R.id.cancel)
    void cancel() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_country_code;
    }

    /**
     * This concrete subclass gives Gson a non-generic class whose generic superclass it can read,
     * so the items are parsed as CountryObject.
     */
    public class CountryResponse extends ResponseArray<CountryObject> {

    }
}
