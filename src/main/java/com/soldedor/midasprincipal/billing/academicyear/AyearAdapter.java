/*
 * Lists academic years and acts on a tap according to the condition string given at construction.
 * In "ayear" mode a tap saves the year and its id in preferences and finishes the host activity
 * with RESULT_OK. In "report_filter" mode it saves them and opens a dialog listing months. The
 * dialog first fills from the local month table when the device is offline, then always asks the
 * server. A successful answer is saved to that table and replaces the list.
 */
package com.soldedor.midasprincipal.billing.academicyear;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters.MonthAdapter;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters.MonthObject;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.filters.MonthObjectDao;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class AyearAdapter extends BaseAdapter<AYearObject> {
    /**
     * Compared with equals in the click handler, so it must not be null. Any value other than
     * "ayear" or "report_filter" only saves the preferences.
     */
    String condition;

    public AyearAdapter(Activity a, ArrayList<AYearObject> mItemList,String condition) {
        this.a = a;
        this.mItemList = mItemList;
        this.condition = condition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AyearView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location_search, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final AyearView ayearView = (AyearView) holder;
        // setYear builds the label, so the row shows "Academic Year " followed by the year string.
        ayearView.setYear(mItemList.get(position).getAyear());

        // The listener is on the label view, and it uses the position this row was bound at.
        ayearView.year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both outcomes finish with RESULT_OK. The year is still saved by the writes after
                // this if, because finish only schedules the close.
                if (condition.equals("ayear")) {
                    if (getPref(a, "billingacademicyearid") != null &&
                            !getPref(a, "billingacademicyearid").equals("")) {
                        a.setResult(Activity.RESULT_OK);
                        a.finish();
                    } else {
                        a.setResult(Activity.RESULT_OK);
                        a.finish();
                    }
                } else if (condition.equals("report_filter")) {
                    setPref(a, "billingacademicyear", mItemList.get(position).getAyear());
                    setPref(a, "billingacademicyearid", mItemList.get(position).getAyearid());

                    showMonthDialog(mItemList.get(position).getAyear());
                }
                // Runs for every condition, so the chosen year and id are always stored, in
                // "ayear" mode after finish has been called.
                setPref(a, "billingacademicyear", mItemList.get(position).getAyear());
                setPref(a, "billingacademicyearid", mItemList.get(position).getAyearid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public class AyearView extends RecyclerView.ViewHolder {
        @BindView(R.id.searchName)
        TextView year;

        public AyearView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setYear(String year) {
            // For a year "2075" the label reads "Academic Year 2075".
            this.year.setText("Academic Year " + year);
        }
    }


    public void showMonthDialog(String ayear) {
        final Dialog dialog = new Dialog(a, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_months);
        // The adapter and both fill paths share this list, so it is cleared and refilled in place.
        final ArrayList<MonthObject> list = new ArrayList<>();
        final RecyclerView listView = (RecyclerView) dialog.findViewById(R.id.rv_months);
        final ProgressBar progress = (ProgressBar) dialog.findViewById(R.id.progress);
        ImageView img_cross = (ImageView) dialog.findViewById(R.id.img_cross);
        TextView select = (TextView) dialog.findViewById(R.id.select);

        listView.setLayoutManager(new LinearLayoutManager(a));
        final MonthAdapter monthAdapter = new MonthAdapter(a, list);
        listView.setAdapter(monthAdapter);

        // Starts with the spinner shown and the list hidden. Only a non-empty cache or a
        // successful server reply swaps them.
        progress.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        select.setText("Academic Year " + ayear);

        // Offline: show the cached months
        if (!NetworkChecker.isAvailable(a)) {
            list.clear();
            // Cached months come back ordered by Monthid ascending. An empty cache leaves the
            // spinner up.
            list.addAll(AppController.getQuery(MonthObject.class).orderAsc(MonthObjectDao.Properties.Monthid).build().list());
            if (!list.isEmpty()) {
                progress.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                monthAdapter.notifyDataSetChanged();
            }
        }
        // Sent even when offline. On error the spinner is hidden, but the list is visible only if
        // the cache already filled it.
        new SetRequest().get(a).set(AppController.get(a).getService1()
                .getReportFilter("month"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if (a != null) {
                            progress.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);

                            ResponseClass.MonthResponse res = AppController.get(a).getGson().fromJson(response, ResponseClass.MonthResponse.class);

                            // Writes all months in one transaction, replacing rows with the same
                            // key, so the next offline dialog shows this response.
                            AppController.getDaoSession().getMonthObjectDao().insertOrReplaceInTx(res.getResponse());

                            list.clear();
                            list.addAll(res.getResponse());
                            monthAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void OnError(String error, String errorType, int code) {
                        progress.setVisibility(View.GONE);

                    }
                });

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The dialog opens at once, and the network result fills it later.
        dialog.show();
    }
}
