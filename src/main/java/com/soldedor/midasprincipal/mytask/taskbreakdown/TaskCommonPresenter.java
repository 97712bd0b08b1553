/*
 * Loads a class's task-breakdown list and the task info for a chosen subject or chapter, and hands
 * the results to the view through onTaskResponse, onTaskBreakDownResponse or onTaskErrorResponse.
 * For the "cc" and "se" teacher types, requestData shows any cached MyTaskModel rows for the class
 * at once. It then fetches from the service, stores the rows, and re-reads the local table so the
 * view gets every stored row for that class. On a failed fetch, "cc" and "se" fall back to cached
 * rows when there are any. Other types always report the error, and requestBreakDownData passes
 * its response straight to the view without storing it.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.mytask.MyTaskModel;
import com.soldedor.midasprincipal.mytask.MyTaskModelDao;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class TaskCommonPresenter implements TaskCommonContractor.Presenter {

    Activity activity;
    List<MyTaskModel> myTaskModels = new ArrayList<>();
    TaskCommonContractor.View view;


    public TaskCommonPresenter(TaskCommonContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(String unusedParam, String classId, String teacherType, String teacherid, Boolean showrefresh) {

        myTaskModels.clear();
        // teacherType and classId must be non-null because trim is called on them. The trimmed,
        // lowercased match means " CC" also takes this branch.
        if(teacherType.trim().toLowerCase().equals("cc")){
            List<MyTaskModel> table = new ArrayList<MyTaskModel>();
            table.addAll(AppController.getQuery(MyTaskModel.class)
                    .where(MyTaskModelDao.Properties.Classid.eq(classId.trim()))
                    .build().list());

            // An empty cache makes no callback here, so the view hears nothing until the network
            // reply or error arrives.
            if(!table.isEmpty()){
                view.onTaskResponse(table);
            }

            // Date type, start and end come from static fields on MainDashboardActivity, with each
            // '-' in the dates turned into '/' before sending.
            new SetRequest().get(activity).set(AppController.getService1(activity).
                    getTeacherSubjects(classId,teacherid, MainDashboardActivity.datetype,MainDashboardActivity.startdate.replace("-","/"),MainDashboardActivity.enddate.replace("-","/"), AppController.initialload))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject responseObject) {

                            ResponseClass.TaskBreadownResponse response = AppController.get(activity).getGson().fromJson(responseObject.toString(), ResponseClass.TaskBreadownResponse.class);

                            // insertOrReplaceInTx writes all rows in one transaction and
                            // overwrites rows with the same key. Cached rows for the class that
                            // are missing from the reply are not removed.
                            AppController.getDaoSession().getMyTaskModelDao().insertOrReplaceInTx(response.getResponse());

                            // The list is re-queried instead of passing response.getResponse(), so
                            // the view also sees earlier cached rows for this class id.
                            view.onTaskResponse( AppController.getQuery(MyTaskModel.class)
                                    .where(MyTaskModelDao.Properties.Classid.eq(classId.trim()))
                                    .build().list());

                            // showrefresh is true for a user-started refresh, so the success toast
                            // appears only then.
                            if(showrefresh)
                                new CustomToast(activity,activity.getResources().getString(R.string.refreshed_success),true);
                        }

                        @Override
                        public void OnError(String errorType, String errorMsg, int statusCode) {

                            // count() checks for cached rows without loading them; the list itself
                            // is read only when at least one exists.
                            if(AppController.getQuery(MyTaskModel.class)
                                    .where(MyTaskModelDao.Properties.Classid.eq(classId.trim())).count() > 0){

                                view.onTaskResponse( AppController.getQuery(MyTaskModel.class)
                                        .where(MyTaskModelDao.Properties.Classid.eq(classId.trim()))
                                        .build().list());
                            }else {

                                view.onTaskErrorResponse(errorType, errorMsg);


                            }

                        }
                    });
        }else {

            List<MyTaskModel> table = new ArrayList<MyTaskModel>();

            // Only "se" reads the cache up front; every other non-"cc" type waits for the network.
            if(teacherType.trim().toLowerCase().equals("se")){

                table.addAll(AppController.getQuery(MyTaskModel.class)
                        .where(MyTaskModelDao.Properties.Classid.eq(classId.trim()))
                        .build().list());

                if(!table.isEmpty()){
                    view.onTaskResponse(table);
                }
            }

            // This endpoint gets the lowercased teacher type and the class id, with no date range
            // and no teacher id.
            new SetRequest().get(activity).set(AppController.getService1(activity).getTeacherSubjectsDlp(teacherType.trim().toLowerCase(),classId))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject responseObject) {

                            ResponseClass.TaskBreadownResponse response = AppController.get(activity).getGson().fromJson(responseObject.toString(), ResponseClass.TaskBreadownResponse.class);

                            // Replies for every non-"cc" type are stored, even though only "se"
                            // reads the cache back on error.
                            AppController.getDaoSession().getMyTaskModelDao().insertOrReplaceInTx(response.getResponse());

                            view.onTaskResponse( AppController.getQuery(MyTaskModel.class)
                                    .where(MyTaskModelDao.Properties.Classid.eq(classId.trim()))
                                    .build().list());

                            if(showrefresh)
                                new CustomToast(activity,activity.getResources().getString(R.string.refreshed_success),true);
                        }

                        @Override
                        public void OnError(String errorType, String errorMsg, int statusCode) {

                            // For types other than "se", an error is reported even when rows for
                            // the class were stored earlier.
                            if(teacherType.trim().toLowerCase().equals("se")){

                                if(AppController.getQuery(MyTaskModel.class)
                                        .where(MyTaskModelDao.Properties.Classid.eq(classId.trim())).count() > 0){


                                    view.onTaskResponse( AppController.getQuery(MyTaskModel.class)
                                            .where(MyTaskModelDao.Properties.Classid.eq(classId.trim()))
                                            .build().list());
                                }else {

                                    view.onTaskErrorResponse(errorType, errorMsg);


                                }
                            }else{

                                view.onTaskErrorResponse(errorType, errorMsg);

                            }



                        }
                    });

        }



    }

    @Override
    public void requestBreakDownData(String classID, String sectionID, String classGroupID, String subjectID, String chapterId,String otherUserType,String teacherId, Boolean showloader) {

        // Besides the arguments, the request sends the "level" extra from the activity's launching
        // intent and the stored "otherusertype" preference, which defaults to an empty string when
        // unset.
        new SetRequest().get(activity).set(AppController.get(activity).getService1().getTaskInfo(activity.getIntent().getStringExtra("level"),SharedPreferencesHelper.getSharedPreferences(activity,"otherusertype",""),classID,sectionID,classGroupID,subjectID,chapterId,otherUserType,teacherId))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject responseObject) {

                        List list = new ArrayList<>();

                        // The parsed rows go to the view as they are and are not written to the
                        // local table.
                        ResponseClass.TaskBreadownResponse response = AppController.get(activity).getGson().fromJson(responseObject.toString(), ResponseClass.TaskBreadownResponse.class);

                        list.addAll(response.getResponse());
                        view.onTaskBreakDownResponse(list);

                        // Despite its name, showloader only controls the success toast here.
                        if(showloader){
                            new CustomToast(activity,activity.getResources().getString(R.string.refreshed_success),true);
                        }

                    }

                    @Override
                    public void OnError(String errorType, String errorMsg, int statusCode) {

                        // There is no cached fallback here, so any failure goes straight to the
                        // view.
                        view.onTaskErrorResponse(errorType,errorMsg);

                    }
                });


    }

}
