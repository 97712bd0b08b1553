/*
 * Requests the child list through SetRequest with the getchild service call, and receives the
 * answer as the OnResponse callback. On success it parses the JSON into AddchildObj with the app's
 * Gson and passes the list and message to the view. On failure it forwards the message and error
 * type, swapped into the view's argument order.
 */
package com.soldedor.midasprincipal.childlist;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

public class ChildListPresenter implements ChildListInterface.Presenter, OnResponse {
    ChildListInterface.View view;
    Activity a;
    public ChildListPresenter(ChildListInterface.View view) {
        this.view=view;
    }

    public void getChildList(Activity a){
        // Kept for the Gson lookup in OnSuccess, so getChildList must run before any callback
        // arrives.
        this.a=a;

        new SetRequest().get(a)
                .set(AppController.getService1(a).getchild())
                .start(this);
    }

    @Override
    public void OnSuccess(JsonObject response) {
        ResponseClass.AddchildObj res =AppController.get(a).getGson().fromJson(response.toString(),ResponseClass.AddchildObj.class);
        view.OnSuccess(res.getResponse(),res.getMessage());
    }

    @Override
    public void OnError(String msg, String errorType, int req) {
        // OnResponse gives the message first, but the view expects the type first.
        view.OnError(errorType,msg);
    }
}
