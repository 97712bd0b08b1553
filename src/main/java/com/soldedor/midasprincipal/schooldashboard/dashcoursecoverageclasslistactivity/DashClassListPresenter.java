/*
 * Loads the course-coverage class list for one organisation and hands it to the view. Rows cached
 * in the local database for the trimmed org id are shown first, then any earlier request is
 * cancelled and a new one is sent. A successful response replaces the cached table and the view is
 * given the fresh rows for that org; on failure the view gets the cached rows if there are any,
 * otherwise the error.
 */
package com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class DashClassListPresenter implements DashClassListContractor.Presenter {
    Activity activity;
    DashClassListContractor.View view;
    SetRequest req;
    List<DashClassListObject> dashSchoolList = new ArrayList<>();

    public DashClassListPresenter(DashClassListContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestDashClassList(final String orgId, final String type, final Boolean refresh) {
        ArrayList<DashClassListObject> dash_class_list = new ArrayList<>();
        // The org id is trimmed for the database query, while the untrimmed value is what the
        // network request receives.
        dash_class_list.addAll(AppController.getQuery(DashClassListObject.class).where(DashClassListObjectDao.Properties.Orgid.eq(orgId.trim())).build().list());
        // Cached rows are shown immediately so the screen is not empty while the request runs.
        if (!dash_class_list.isEmpty())  view.onDashClassListResponse(dash_class_list);
        try {
            // Cancels any request still running from an earlier call; on the first call req is
            // null and the resulting exception is caught and ignored.
            req.cancel();
        } catch (Exception e) {
        }
        req = new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService1().getSyllabusClassList(orgId, type, MainDashboardActivity.datetype, MainDashboardActivity.startdate.replace("-","/"), MainDashboardActivity.enddate.replace("-","/"), AppController.initialload ))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        ResponseClass.DashClasslistResponse dashclasslistResponse = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.DashClasslistResponse.class);
                        {
                            // deleteAll empties the whole table, rows of every organisation,
                            // before the response rows are inserted in one transaction.
                            AppController.getDaoSession().getDashClassListObjectDao().deleteAll();
                            AppController.getDaoSession().getDashClassListObjectDao().insertOrReplaceInTx(dashclasslistResponse.getResponse());
                            view.onDashClassListResponse(AppController.getQuery(DashClassListObject.class).where(DashClassListObjectDao.Properties.Orgid.eq(orgId.trim())).build().list());
                            // refresh is a Boolean that is unboxed here, so a null value would
                            // throw; true shows a success toast.
                            if (refresh) new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success), true);
                        }
                    }

                    @Override
                    public void OnError(String title, String err_msg, int responseCode) {
                        // The count check decides between falling back to cached rows and
                        // reporting the error.
                        if (AppController.getQuery(DashClassListObject.class).where(DashClassListObjectDao.Properties.Orgid.eq(orgId.trim())).count() > 0)
                            view.onDashClassListResponse(AppController.getQuery(DashClassListObject.class).where(DashClassListObjectDao.Properties.Orgid.eq(orgId.trim())).build().list());
                        else
                            view.onErroResponse(title, err_msg);
                    }
                });
    }


}
