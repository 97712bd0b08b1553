/*
 * Changes a chapter's status on the device first and then on the server. Each method loads the
 * chapter's CourseTable row by trimmed chapter id, edits it, marks it as not uploaded with today's
 * date, and saves it. It then hands the view a one-row list and the list position, and only after
 * that starts the network call, so the screen changes without waiting for a reply. When the server
 * answers, its course rows are written back locally. setChapterTaskStatus also lowers the matching
 * task progress and the class completion count by one each.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter.coursebreakdownstatuspresenter;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.mytask.MyTaskModel;
import com.soldedor.midasprincipal.mytask.MyTaskModelDao;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;
import com.soldedor.midasprincipal.offlinemode.table.CourseTableDao;
import com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity.DashClassListObject;
import com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity.DashClassListObjectDao;
import com.soldedor.midasprincipal.util.datepicker.CustomDatePicker;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class CBDStatusPresenter implements CBDStatusContractor.Presenter {
    Activity activity;
    CBDStatusContractor.View view;

    public CBDStatusPresenter(Activity activity, CBDStatusContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void setChapterStatus(String chapId, final int status, final int position) {
        // limit(1) keeps unique() from seeing more than one match for the chapter id.
        CourseTable localCourse = AppController.getQuery(CourseTable.class)
                .where(CourseTableDao.Properties.Chapterid.eq(chapId.trim()))
                .limit(1)
                .build().unique();
        localCourse.setChapterstatus(status);
        localCourse.setStatusdate(CustomDatePicker.getTodayDateTime());
        // A false upload flag marks this local change as not yet sent to the server.
        localCourse.setUploadstatus(false);
        AppController.getDaoSession().getCourseTableDao().insertOrReplace(localCourse);
        ArrayList<CourseTable> tableList = new ArrayList<>();
        tableList.add(localCourse);
        // The view is told before the request starts, so the new status shows whether or not the
        // network answers.
        view.onChapterStatusResponse(tableList, position);
        new SetRequest().get(activity)
                .set(AppController.getService1(activity).setChapterStatus(chapId, status))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        ResponseClass.CourseResponse courseResponse = AppController.get(activity)
                                .getGson().fromJson(result.toString(), ResponseClass.CourseResponse.class);
                        // The server's rows are saved in one transaction, replacing local rows
                        // with the same key.
                        AppController.getDaoSession().getCourseTableDao().insertOrReplaceInTx(courseResponse.getResponse());
                    }

                    @Override
                    public void OnError(String message, String tag, int code) {

                    }
                });
    }

    @Override
    public void setChapterTaskStatus(String chapId, int position) {
        CourseTable localCourse = AppController.getQuery(CourseTable.class)
                .where(CourseTableDao.Properties.Chapterid.eq(chapId.trim()))
                .limit(1)
                .build().unique();
        // Resets the chapter to incomplete, with zero completed and zero progress.
        localCourse.setIscomplete("N");
        localCourse.setCompleted("0");
        localCourse.setProgress("0");
        localCourse.setUploadstatus(false);
        localCourse.setStatusdate(CustomDatePicker.getTodayDateTime());
        AppController.getDaoSession().getCourseTableDao().insertOrReplace(localCourse);
        ArrayList<CourseTable> tableList = new ArrayList<>();
        tableList.add(localCourse);
        view.onChapterStatusResponse(tableList, position);

        // The task entry is found through the subject id of the chapter row just saved.
        MyTaskModel myTaskModel = AppController.getQuery(MyTaskModel.class)
                .where(MyTaskModelDao.Properties.Subjectid.eq(localCourse.getSubjectid().trim()))
                .limit(1).build().unique();
        // Progress is kept as a numeric string, so it is parsed, lowered by one and written back;
        // for example "5" becomes "4".
        myTaskModel.setProgress("" + (Integer.parseInt(myTaskModel.getProgress()) - 1));
        AppController.getDaoSession().getMyTaskModelDao().insertOrReplace(myTaskModel);

        // The dashboard class entry is found through the class id of the task entry.
        DashClassListObject classListObject = AppController.getQuery(DashClassListObject.class)
                .where(DashClassListObjectDao.Properties.Classid.eq(myTaskModel.getClassid().trim())).limit(1)
                .build().unique();

        // The completion count is also a numeric string and drops by one; for example "12" becomes
        // "11".
        classListObject.setCompletevalue((Integer.parseInt(classListObject.getCompletevalue()) - 1) + "");
        AppController.getDaoSession().getDashClassListObjectDao().insertOrReplace(classListObject);

        // Only the chapter id is sent, and the reply refreshes the course rows the same way as in
        // setChapterStatus.
        new SetRequest().get(activity)
                .set(AppController.getService1(activity).setChapterTaskStatus(chapId))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        ResponseClass.CourseResponse courseResponse = AppController.get(activity)
                                .getGson().fromJson(result.toString(), ResponseClass.CourseResponse.class);
                        AppController.getDaoSession().getCourseTableDao().insertOrReplaceInTx(courseResponse.getResponse());
                    }

                    @Override
                    public void OnError(String message, String tag, int code) {

                    }
                });

    }
}
