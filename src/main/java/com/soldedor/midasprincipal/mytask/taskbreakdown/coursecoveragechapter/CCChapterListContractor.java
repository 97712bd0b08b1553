/*
 * Declares the presenter and view callbacks for loading chapter lists. The nested pair fetches
 * CourseTable rows for a subject, and the outer pair fetches MyTaskModel rows for a class and
 * subject. Each view receives either a result list or an error with its body.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter;

import com.soldedor.midasprincipal.mytask.MyTaskModel;
import com.soldedor.midasprincipal.offlinemode.table.CourseTable;

import java.util.List;

public interface CCChapterListContractor {

    interface CourseListContractor {
        interface Presenter {
            /**
             * When fromswipe is true, a success toast is added once the server reply arrives.
             */
            void requestCourse(String TEACHERID,String SUBJECTID,String SECTIONID, String type,Boolean fromswipe);
        }

        interface View {
            void onCourseResponse(List<CourseTable> result);
            void onCourseError(String error, String errorbody);
        }
    }
    interface Presenter{
        void requestChapters(String classId, String subjectId);
    }
    interface View{
        void onChaptersResponse(List<MyTaskModel> result);
        void onChaptersError(String error, String errorbody);
    }
}
