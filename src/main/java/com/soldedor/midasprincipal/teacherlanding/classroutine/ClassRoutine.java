/*
 * Contract between the class-routine screen and its presenter: the presenter is asked for class
 * lists and answers the view with the listings, their names and the weekday slider items, or with
 * an error message.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine;

import android.app.Activity;

import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.List;

public interface ClassRoutine {

    interface View{
        void getClassListings(List<MClassTable> classListObjectList, List<String> classnames, ArrayList<SliderObject> CONTENT);

        void errorClassListings(String e_msg);
    }
    interface Presenter{

        void requestClassLists(Activity activity);
    }

}
