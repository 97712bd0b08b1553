/*
 * Pairs the rating presenter's single request with the two callbacks it answers through: one for
 * the loaded student and one for errors.
 */
package com.soldedor.midasprincipal.evaluation.evaluationpage;

import com.soldedor.midasprincipal.offlinemode.table.StudentTable;

public interface EvaluationStudentRatingContractor {

    interface Presenter {
        void requestStudentRating( String classid, String subjectid, String chapterid,String filter,String studentid);
    }

    interface View {
        void onStudentRatingResponse(StudentTable studentTable);
        void onStudentRatingError(String error, String type);
    }
}
