/*
 * Defines the calls between the class list screen and the presenter that loads its data.
 */
package com.soldedor.midasprincipal.syllabusclasslist.classlist;

import java.util.List;

public interface ClasslistContractor {

    interface View{
        void onClasslistResponse(List<ClasslistObject> model);
        void onClasslistErrorResponse(String errorMessage, String errorType);
    }
    interface Presenter{
        void requestClasslist(String orgid,String source, Boolean refresh);
    }
}
