/*
 * Fetches task-progress summaries for the level passed in the hosting activity's intent, caches
 * them in the local greenDAO database and gives the view the cached rows for the current user and
 * level. requestMyTasks starts the request. On success the response is stored with
 * insertOrReplaceInTx and then read back by query, so the view only sees rows matching both
 * filters. Errors are handed straight to the view.
 */
package com.soldedor.midasprincipal.mytask;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class MyTaskPresenter implements MyTaskContractor.Presenter{
    /**
     * One list is reused for every response and passed to the view by reference, so the list the
     * view holds is cleared and refilled on the next success.
     */
    List<TaskInfoObject> myTaskModels = new ArrayList<>();
    MyTaskContractor.View view;
    Activity activity;
    public MyTaskPresenter(MyTaskContractor.View view, Activity activity) {
        this.view = view;
        this.activity=activity;
    }

    @Override
    public void requestMyTasks(String filter) {
      // The intent's "level" extra is sent to the service as is, while the query below lowercases
      // it. filter must be non-null because it is trimmed.
      SetRequest setRquest1 = new SetRequest().get(activity);
      setRquest1.set(AppController.get(activity).getService1().getTaskInfo(activity.getIntent().getStringExtra("level"),filter.trim(),"",null,null,null,null,
              null,null)).start(new OnResponse() {
          @Override
          public void OnSuccess(JsonObject response) {
              myTaskModels.clear();
              ResponseClass.TaskInfoResponse taskInfoResponse  = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.TaskInfoResponse.class);
              AppController.getDaoSession().getTaskInfoObjectDao().insertOrReplaceInTx(taskInfoResponse.getResponse());
              // Reading back from the database rather than using the response directly means rows
              // cached earlier for the same userid and level are shown as well. The userId
              // preference must equal the userid stored in each row for that row to appear.
              myTaskModels.addAll(AppController.getQuery(TaskInfoObject.class)
                      .where(TaskInfoObjectDao.Properties.Userid.eq(getPref(activity, "userId")), TaskInfoObjectDao.Properties.Level.eq(activity.getIntent().getStringExtra("level").toLowerCase()))
                      .build().list());
              view.onMyTaskResponse(myTaskModels);
          }

          @Override
          public void OnError(String errorTitle, String errorMessage, int errorCode) {
              view.onTaskErrorResponse(errorTitle, errorMessage);
          }
      });
    }
    /**
     * Reads a stored string preference; the presenter uses it for the userId that scopes the
     * cached query.
     */
    public String getPref(Context context, String key) {
        return SharedPreferencesHelper.getSharedPreferences(context, key, "");
    }
}
