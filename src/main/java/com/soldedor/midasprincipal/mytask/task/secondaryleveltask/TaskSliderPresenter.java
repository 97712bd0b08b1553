/*
 * Fetches task-slider data over the network and hands it to the view this presenter was built
 * with. requestActivities asks the service for the task list and stores the response in the local
 * TASK_SLIDER_OBJECT table. It then reads back every stored row for the stored user id and the
 * intent's level, so the activity view gets the accumulated local set and not only the latest
 * response. requestTaskDatas parses one task's details and calls the fragment callbacks in a fixed
 * order that ends with onDataLoaded. requestToDoActivities sends a fixed local list without any
 * request.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class TaskSliderPresenter implements TaskSliderContractor.Presenter {

    /**
     * Each constructor sets only one of activityView and fragmentView and leaves the other null.
     * Build with the ActivityView constructor before calling requestActivities, and with the
     * FragmentView constructor for the other two requests.
     */
    Activity activity;
    TaskSliderContractor.ActivityView activityView;
    TaskSliderContractor.FragmentView fragmentView;

    public TaskSliderPresenter(TaskSliderContractor.ActivityView activityView, Activity activity){
        this.activity = activity;
        this.activityView = activityView;
    }

    public TaskSliderPresenter(TaskSliderContractor.FragmentView fragmentView, Activity activity){
        this.activity = activity;
        this.fragmentView = fragmentView;
    }

    @Override
    public void requestTaskDatas(String taskmasterid, Boolean refresh) {
        // The first parameter is sent to getTaskDetails as the task master id.
        new SetRequest().get(activity).set(AppController.get(activity).getService1().getTaskDetails(taskmasterid)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                ResponseClass.TaskDetailResponse responseObject = AppController.get(activity).getGson().fromJson(response.toString(),ResponseClass.TaskDetailResponse.class);
                // The description and materials callbacks are skipped when the string has length
                // 0, so the fragment keeps whatever it showed for them before. The homework,
                // language, activities and onDataLoaded callbacks run on every success.
                if (responseObject.getResponse().getDescription().length()!=0){
                    fragmentView.onDescriptionResponse(responseObject.getResponse().getDescription());
                }
                if (responseObject.getResponse().getMaterials().length()!=0){
                    fragmentView.onMaterialsResponse(responseObject.getResponse().getMaterials());
                }
                fragmentView.onHomeworkResponse(responseObject.getResponse().getHomework(),responseObject.getResponse().getHomeworkanswer());
                // The language code passed is the literal "np" and is not taken from the response.
                fragmentView.onGetLangResponse("np");
                fragmentView.onActivitiesResponse(responseObject.getResponse().getActivities());
                fragmentView.onDataLoaded(responseObject.getResponse().getTaskcompleted(),responseObject.getResponse().getTaskmasterid());
                // With refresh true a success toast is shown, so a refresh and a first load differ
                // only by this message.
                if (refresh){
                    new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success),true);
                }
            }

            @Override
            public void OnError(String errorTitle, String errorMessage, int code) {
                // Only the error title and code reach the view; errorMessage is not passed on.
                fragmentView.onDataLoadError(errorTitle, code);
            }
        });
    }


    @Override
    public void requestActivities(String userid,String chaptertopicid, String taskId, Boolean refresh) {
        List<TaskSliderObject> objectList = new ArrayList<>();
        new SetRequest().get(activity).set(AppController.getService1(activity).getTaskIds(activity.getIntent().getStringExtra("level"), userid, chaptertopicid, taskId)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                ResponseClass.TaskSliderResponse responseClass = AppController.get(activity).getGson().fromJson(response.toString(),ResponseClass.TaskSliderResponse.class);
                // insertOrReplaceInTx writes every row of the response in one transaction. Because
                // of the unique USERID, TASKMASTERID index, each incoming row replaces a stored
                // row with the same pair.
                AppController.getDaoSession().getTaskSliderObjectDao().insertOrReplaceInTx(responseClass.getResponse());
                // The read-back query uses the user id from preferences, not the userid parameter,
                // and it lowercases the intent's level. The stored level keeps the case the server
                // sent, so a row matches only if that value is already lowercase. For example,
                // intent level "Eight" queries for "eight".
                List<TaskSliderObject> sliderObjects = AppController.getQuery(TaskSliderObject.class).where(TaskSliderObjectDao.Properties.Userid.eq(getPref(activity,"userId")),TaskSliderObjectDao.Properties.Level.eq(activity.getIntent().getStringExtra("level").toLowerCase())).build().list();
                activityView.onActivitiesResponse(sliderObjects);
                if (refresh){
                    new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success),true);
                }
            }

            @Override
            public void OnError(String errorTitle, String errorMessage, int code) {
                activityView.onActivityError(errorTitle,code);
            }
        });
    }

    @Override
    public void requestToDoActivities() {
        // Five identical literal entries go straight to the fragment view, with no network request
        // or database read.
        List<com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.TaskSliderObject> objectList = new ArrayList<>();
        objectList.add(new com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.TaskSliderObject("Encourage the students to speak","active","Activity 1.1"));
        objectList.add(new com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.TaskSliderObject("Encourage the students to speak","active","Activity 1.1"));
        objectList.add(new com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.TaskSliderObject("Encourage the students to speak","active","Activity 1.1"));
        objectList.add(new com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.TaskSliderObject("Encourage the students to speak","active","Activity 1.1"));
        objectList.add(new com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.TaskSliderObject("Encourage the students to speak","active","Activity 1.1"));
        fragmentView.onToDoActivitiesResponse(objectList);
    }

    /**
     * The third argument, "", is passed to the helper as the fallback value for a missing key.
     */
    public String getPref(Context context, String tag) {
        return SharedPreferencesHelper.getSharedPreferences(context, tag,"");
    }
}
