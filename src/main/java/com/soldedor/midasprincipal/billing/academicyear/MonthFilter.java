/*
 * Activity form of the month list. It reuses the months dialog layout, shows the academic year
 * from the "ayear" intent extra, and loads months from the server into a MonthAdapter. setupViews
 * must run before requestData, because the success callback uses monthAdapter and the views it
 * configures. The cross image closes the activity. Unlike the dialog in AyearAdapter, it neither
 * reads nor writes the local month table.
 */
package com.soldedor.midasprincipal.billing.academicyear;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters.MonthAdapter;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters.MonthObject;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class MonthFilter extends BaseActivity {

    @BindView(R.id.rv_months)
    RecyclerView listView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.img_cross)
    ImageView img_cross;
    @BindView(R.id.select)
    TextView select;
    String ayear;

    /**
     * Final and shared with the adapter, so results are added in place.
     */
    final ArrayList<MonthObject> list = new ArrayList<>();
    MonthAdapter monthAdapter;

    @Override
    public int myLayout() {
        return R.layout.dialog_months;
    }

    @Override
    public void activityCreated() {
        pageTitle("Month Filter", null, false);

        ayear = getIntent().getStringExtra("ayear");

        setupViews();
        requestData();

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    private void requestData() {
        new SetRequest().get(getActivityContext()).set(AppController.get(getActivityContext()).getService1()
                .getReportFilter("month"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (getActivityContext() != null) {
                            progress.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);

                            ResponseClass.MonthResponse res = AppController.get(getActivityContext()).getGson().fromJson(response, ResponseClass.MonthResponse.class);
                            // Appends without clearing, so each call adds to whatever is already
                            // listed.
                            list.addAll(res.getResponse());
                            monthAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void OnError(String error, String errorType, int code) {
                        // On failure only the spinner goes away, and the list stays hidden.
                        progress.setVisibility(View.GONE);
                    }
                });
    }

    private void setupViews() {
        listView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        monthAdapter = new MonthAdapter(getActivityContext(), list);
        listView.setAdapter(monthAdapter);

        progress.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        // Shows "Academic Year " followed by the extra exactly as received.
        select.setText("Academic Year " + ayear);
    }

}
