/*
 * Pairs a view callback that receives a subject list with a presenter request that triggers it.
 */
package com.soldedor.midasprincipal.evaluation;

import com.soldedor.midasprincipal.eclass.subject.EclassSubjectObject;

import java.util.List;

public interface EvaluationContractor {


    interface View {
        void onSubjectsResponse(List<EclassSubjectObject> objects);

    }

    //requests
    interface Presenter {

        void requestData();
    }

}
