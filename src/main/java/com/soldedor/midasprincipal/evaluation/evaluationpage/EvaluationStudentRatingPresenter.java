/*
 * Loads one student's row, together with their evaluation for a class, subject and chapter, from
 * the local database and passes it to the view on the calling thread. Both queries take at most
 * one match. The evaluation, or null when none exists, is attached to the student through setEval
 * before the callback.
 */
package com.soldedor.midasprincipal.evaluation.evaluationpage;

import android.app.Activity;

import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTable;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTableDao;
import com.soldedor.midasprincipal.offlinemode.table.StudentTable;
import com.soldedor.midasprincipal.offlinemode.table.StudentTableDao;

import java.util.ArrayList;
import java.util.List;

public class EvaluationStudentRatingPresenter implements EvaluationStudentRatingContractor.Presenter {


    List<EvaluationStudentRatingObject> myTaskModels = new ArrayList<>();
    Activity activity;
    EvaluationStudentRatingContractor.View view;

    public EvaluationStudentRatingPresenter(Activity activity, EvaluationStudentRatingContractor.View  view) {

        this.activity=activity;
        this.view=view;

    }

    @Override
    public void requestStudentRating(String classid, String subjectid, String chapterid,String filter,String studentid) {
        StudentTable data = new StudentTable();
        // The student id is trimmed before matching, as are all the ids in the second query, so
        // stray spaces from the caller do not miss the row.
        StudentTable data2 = AppController.getQuery(StudentTable.class)
                .where(
                        StudentTableDao.Properties.Studentid.eq(studentid.trim())

                )
                .limit(1)
                .build().unique();

        // All four ids must match; with no match unique() yields null, which reaches the fragment
        // as a student without an evaluation.
        data2.setEval(AppController.getQuery(StudentEvaluationTable.class)
                .where(
                        StudentEvaluationTableDao.Properties.Classid.eq(classid.trim()),
                        StudentEvaluationTableDao.Properties.Subjectid.eq(subjectid.trim()),
                        StudentEvaluationTableDao.Properties.Chapterid.eq(chapterid.trim()),
                        StudentEvaluationTableDao.Properties.Studentid.eq(studentid.trim())

                )
                .limit(1)
                .build().unique());
                // Called synchronously; this method never calls onStudentRatingError.
                view.onStudentRatingResponse(data2);


    }
    
}
