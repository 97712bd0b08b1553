/*
 * Loads one section's students for a chapter evaluation screen, first from the local database and
 * then again after a server call. requestStudentListing fills starr with the section's students
 * ordered by roll number, attaches each student's stored evaluation for the chapter, and shows
 * that list at once. The server reply is then written to the evaluation table, and the same list
 * is re-attached and shown again. starr is shared with the callback and cleared on each call.
 */
package com.soldedor.midasprincipal.evaluation.studentevaluationlisting;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTableDao;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;

public class StudentListingPresenter implements StudentEvaluationContractor.Presenter {

    StudentEvaluationContractor.View view;
    Activity activity;
    ArrayList<StudentTable> starr = new ArrayList<>();

    public StudentListingPresenter(Activity activity, StudentEvaluationContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * sectionid is trimmed and refresh is unboxed, so neither may be null; classid and page are
     * used only in the server request.
     */
    @Override
    public void requestStudentListing(final String chapterid, final String page, final String classid, final String sectionid, final Boolean refresh) {
        starr.clear();
        starr.addAll(AppController.getQuery(StudentTable.class).where(StudentTableDao.Properties.Sectionid.eq(sectionid.trim())).orderAsc(StudentTableDao.Properties.Rollno).build().list());
        for (int i = 0; i < starr.size(); i++) {
            // The student's evaluation for this chapter. limit(1) keeps unique() from failing when
            // several rows match, and a student with none gets null.
            starr.get(i).setEval(AppController.getQuery(StudentEvaluationTable.class).where(StudentEvaluationTableDao.Properties.Studentid.eq(starr.get(i).getStudentid()), StudentEvaluationTableDao.Properties.Chapterid.eq(chapterid)).limit(1).build().unique());
        }
        // The cached list goes out with an empty next-page value before the network call starts,
        // so stored students show without waiting for the server.
        view.onStudentListingResponse(starr, "");
        new SetRequest()
                .get(activity)
                .set(AppController.getService1(activity).getEvaluationStudents(chapterid, page, classid, sectionid))
                .start(new OnResponse() {

                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.StudentListingResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.StudentListingResponse.class);
                        // Writes all returned rows in one transaction; a row with the same
                        // student, chapter, class and section ids replaces the earlier one through
                        // the table's unique index.
                        AppController.getDaoSession().getStudentEvaluationTableDao().insertOrReplaceInTx(response.getResponse().getStudentlist());

                        // Queried again because the insert may have added or changed evaluations
                        // for the students already in starr; the student list itself is not
                        // reloaded.
                        for (int i = 0; i < starr.size(); i++) {
                            starr.get(i).setEval(AppController.getQuery(StudentEvaluationTable.class).where(StudentEvaluationTableDao.Properties.Studentid.eq(starr.get(i).getStudentid()), StudentEvaluationTableDao.Properties.Chapterid.eq(chapterid)).limit(1).build().unique());
                        }


                        view.onStudentListingResponse(starr, response.getResponse().getNextpage());
                        if (refresh)
                            new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success), true);
                    }

                    @Override
                    public void OnError(String responseBody, String title, int responseCode) {

                        // An error is shown only when there were no stored students; otherwise the
                        // cached list is sent again with next page "0".
                        if (starr.isEmpty())
                            view.onStudentListingError(responseBody, title);
                        else
                            view.onStudentListingResponse(starr, "0");

                    }
                });

    }

}
