/*
 * Pairs a presenter that requests subjects by source and class id with a view that receives either
 * the list or an error title and message.
 */
package com.soldedor.midasprincipal.syllabusclasslist.subjectlist;

import java.util.List;

public interface SubjectlistContractor {

    interface View{

        void onSubjectlistResponse(List<SubjectlistObject> syllabusSubjectlist);
        void onSubjectlistErrorResponse(String errTitle,String message);

    }

    interface Presenter{

        void requestSubjectlist(String source,String classid,Boolean refresh);
    }
}
