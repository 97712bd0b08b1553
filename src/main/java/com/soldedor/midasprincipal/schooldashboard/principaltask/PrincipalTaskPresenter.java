/*
 * Fetches the task summary cards for the given filters through the app's service and hands the
 * parsed list to the view. A success shows a toast only when the call came from a pull-to-refresh.
 * A failure passes the message and error type on and drops the numeric code.
 */
package com.soldedor.midasprincipal.schooldashboard.principaltask;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class PrincipalTaskPresenter implements  PrincipalTaskContractor.Presenter
{
    PrincipalTaskContractor.View view;
    /**
     * Reused across requests and cleared before each successful fill. It is passed to the view,
     * which copies it into its own list.
     */
    List<PrincipalTaskObject> myTaskModels = new ArrayList<>();
    Activity activity;

    public PrincipalTaskPresenter(PrincipalTaskContractor.View view, Activity activity)
    {
        this.view = view;
        this.activity=activity;
    }

    @Override
    public void requestData(String startdate, String enddate, String orgid, String duration, String month, String year,String datetype,String type, final Boolean isrefresh)
    {
        new SetRequest().get(activity).set(AppController.get(activity).getService1().getPrincipalTask(startdate,
                enddate,orgid,duration,month,year,datetype,type)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response)
            {
                myTaskModels.clear();
                // The JSON object is turned back into text and parsed again into the response
                // wrapper, whose list becomes the cards.
                ResponseClass.PrincipalTaskResponse myTaskResponse = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.PrincipalTaskResponse.class);
                myTaskModels.addAll(myTaskResponse.getResponse());
                view.onPrincipalTaskResponse(myTaskModels);
                if (isrefresh)
                    new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success), true);
            }
            @Override
            public void OnError(String msg, String type, int code)
            {
                view.onTaskErrorResponse(msg, type);
            }
        });
    }
}
