/*
 * Defines the two sides of the routine screen. The presenter takes a request for one day, class
 * and section. The view receives either the routine list, a holiday signal, or an error message
 * with its tag.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.classroutineviewer;

import android.app.Activity;

import com.soldedor.midasprincipal.teacherlanding.classroutine.models.ClassRoutineObject;

import java.util.List;

public interface ClassRoutineViewerContractor {
    interface  Presenter{
        void requestRoutines(Activity activity,String dayid,String classid,String sectionid);
    }

    interface  View{
        void onSuccessRoutines(List<ClassRoutineObject> list);
        void onHolidayTrue();
        void onErrorRoutines(String error, String tag);
    }

}
