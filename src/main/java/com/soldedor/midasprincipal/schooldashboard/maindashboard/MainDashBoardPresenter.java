/*
 * Loads main dashboard data for a range, first showing any copy cached in shared preferences under
 * the key dashboard-<start>-<end>, then requesting fresh data. A success overwrites that cache and
 * updates the view again, so the view may be called twice, while a failure falls back to the cache
 * or reports the error. Only the newest request is kept in req, and the one before it is
 * cancelled.
 */
package com.soldedor.midasprincipal.schooldashboard.maindashboard;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class MainDashBoardPresenter implements MainDashBoardContractor.Presenter {


    Activity activity;
    MainDashBoardContractor.View view;
    /**
     * Last request started; null until the first requestData call.
     */
    SetRequest req;


    public MainDashBoardPresenter(MainDashBoardContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }


    @Override
    public void requestData(String duration, String startdate, String month, final String enddate,
                            String year, String datetype, final Boolean refresh, final String initialload) {

        L.d("start-->"+startdate+"--end-->"+enddate);
        // A length above five treats the empty default and very short stored text as no cache; for
        // example, start a and end b look up dashboard-a-b.
        if (getPref("dashboard-" + startdate + "-" + enddate).length() > 5) {
            ResponseClass.MainDashBoardResponses res = AppController.get(activity).getGson().fromJson(getPref("dashboard-" + startdate + "-" + enddate), ResponseClass.MainDashBoardResponses.class);
            view.onMainDashResponse(res.getResponse());
        }
        // Cancels the previous request so only the latest range reaches the view; on the first
        // call req is null, and the exception this throws is swallowed.
        try {
            req.cancel();
        } catch (Exception e) {

        }

        req = new SetRequest().get(activity)
                .set(AppController.get(activity).getService1().getMainDashboardData(duration, startdate, month, enddate, year, datetype, initialload))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Skips parsing and the view update when the activity reference is null.
                        if (activity != null) {
                            ResponseClass.MainDashBoardResponses res = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.MainDashBoardResponses.class);
                            setPref("dashboard-" + startdate + "-" + enddate, AppController.get(activity).getGson().toJson(res));
                            view.onMainDashResponse(res.getResponse());
                            // The toast appears only when the caller asked for a refresh.
                            if (refresh) {
                                new CustomToast(activity,activity.getResources().getString(R.string.refreshed_success),true);

                            }
                        }
                    }

                    @Override
                    public void OnError(String title, String message, int errorCode) {
                        // On failure, a cached copy is shown instead and the error is dropped; the
                        // view hears of the error only when nothing is cached.
                        if (getPref("dashboard-" + startdate + "-" + enddate).length() > 5) {
                            ResponseClass.MainDashBoardResponses res = AppController.get(activity).getGson().fromJson(getPref("dashboard-" + startdate + "-" + enddate), ResponseClass.MainDashBoardResponses.class);
                            view.onMainDashResponse(res.getResponse());
                        } else {
                            view.onErroResponse(title, message);
                        }
                    }
                });

    }

    public void setPref(String pref, String data) {
        SharedPreferencesHelper.setSharedPreferences(activity, pref, data);
    }

    public String getPref(String pref) {
        return SharedPreferencesHelper.getSharedPreferences(activity, pref, "");
    }
}
