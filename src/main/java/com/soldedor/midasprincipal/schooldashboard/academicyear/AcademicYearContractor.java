/*
 * Pairs the academic-year screen with its presenter, which answers a data request through the
 * success or error callback.
 */
package com.soldedor.midasprincipal.schooldashboard.academicyear;

import java.util.List;

public interface AcademicYearContractor {

    interface View{
        void onAcademicYearResponse(List<AcademicYearObject> academicYearObjects);

        void onErroResponse(String error, String s);
    }

    interface Presenter{
        void requestData();
    }
}
