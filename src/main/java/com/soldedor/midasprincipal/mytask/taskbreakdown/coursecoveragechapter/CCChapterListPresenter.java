/*
 * Loads a subject's chapters cache-first. Stored CourseTable rows are shown at once, then the
 * chapters are fetched from the server, saved and shown again. When the request fails, cached rows
 * are shown if any exist; otherwise the view gets the error. The view may therefore be called
 * twice for one request.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.mytask.MyTaskModel;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;
import com.soldedor.midasprincipal.offlinemode.table.CourseTableDao;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class CCChapterListPresenter implements CCChapterListContractor.CourseListContractor.Presenter {

    Activity activity;
    CCChapterListContractor.CourseListContractor.View cview;
    List<MyTaskModel> myTaskModels = new ArrayList<>();;

    public CCChapterListPresenter(Activity activity, CCChapterListContractor.CourseListContractor.View cview) {
        this.activity = activity;
        this.cview = cview;
    }


    // request chapters from server
    @Override
    public void requestCourse(final String TEACHERID, final String SUBJECTID, String SECTIONID, String type,final Boolean fromswipe) {
        // Rows are matched by trimmed subject id. An empty cache skips this first callback, so the
        // view is not handed an empty list before the reply arrives.
        final ArrayList<CourseTable> mList=new ArrayList<>();
        mList.addAll(AppController.getQuery(CourseTable.class).where(CourseTableDao.Properties.Subjectid.eq(SUBJECTID.trim())).build().list());
        if(!mList.isEmpty()){
            cview.onCourseResponse(mList);
        }

        // The section id and type only go to the server; the local queries use the subject id
        // alone.
        new SetRequest().get(activity)
                .set(AppController.getService1(activity)
                        .getSubjectChapters(TEACHERID, SUBJECTID, SECTIONID, type))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.CourseResponse response1 = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.CourseResponse.class);
                        // The rows are saved in one transaction and then re-queried. The view
                        // therefore gets every stored row for the subject, including older rows
                        // the reply did not replace.
                        AppController.getDaoSession().getCourseTableDao().insertOrReplaceInTx(response1.getResponse());

                        cview.onCourseResponse(AppController.getQuery(CourseTable.class).where(CourseTableDao.Properties.Subjectid.eq(SUBJECTID.trim())).build().list());
                        // The toast appears only for swipe loads. fromswipe is unboxed here, so it
                        // must not be null.
                        if(fromswipe){
                            new CustomToast(activity,activity.getResources().getString(R.string.refreshed_success),true);
                        }
                    }
                    @Override
                    public void OnError(String Error, String ErrorBody, int ErrorCode) {
                        // The cache is counted first, so an empty cache leads to onCourseError
                        // instead of an empty list.
                        if(AppController.getQuery(CourseTable.class).where(CourseTableDao.Properties.Subjectid.eq(SUBJECTID.trim())).count()>0){
                            cview.onCourseResponse(AppController.getQuery(CourseTable.class).where(CourseTableDao.Properties.Subjectid.eq(SUBJECTID.trim())).build().list());
                        }else{
                            cview.onCourseError(Error, ErrorBody);
                        }

                    }
                });
    }
}
