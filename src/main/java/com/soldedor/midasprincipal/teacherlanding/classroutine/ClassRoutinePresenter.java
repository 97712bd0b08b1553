/*
 * Loads the class routine data for the view from the local database. It gets non-hidden classes
 * from SyncDb and their names in the same order, and passes them to the view with seven weekday
 * slider items. When no classes are stored locally, it downloads the class list and then checks
 * the database again. If classes are found, it runs the full load again; if not, it sends empty
 * lists. A download failure goes to the view as an error message.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine;

import android.app.Activity;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.offlinemode.checksync.MClassDownload;
import com.soldedor.midasprincipal.offlinemode.table.MClassTable;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.slider.SliderObject;

import java.util.ArrayList;
import java.util.List;

public class ClassRoutinePresenter implements ClassRoutine.Presenter {

        Activity activity;
        ClassRoutine.View cview;
        String[] week_names;
        /**
         * Returned by every dateFilters call as the same instance, so a list handed out earlier is
         * cleared and refilled on the next call.
         */
        ArrayList<SliderObject> CONTENT = new ArrayList<>();

public ClassRoutinePresenter(ClassRoutine.View cview, Activity activity) {
        this.cview = cview;
        this.activity = activity;
        }


        @Override
        public void requestClassLists(Activity activity) {
        DisplayOfflineData(activity);

        }

    public String getPref(String key) {
        // Reads a string preference for key through the held activity, defaulting to an empty
        // string.
        return SharedPreferencesHelper.getSharedPreferences(activity, key, "");
    }

    public void DisplayOfflineData(final Activity activity) {
        // Built before the class lookup, so both the direct path and the download path pass
        // weekday items along.
        ArrayList<SliderObject> sliderItems = dateFilters();
        List<MClassTable> classes = new ArrayList<>();
        classes.addAll(new SyncDb().getNoHiddenClasses(activity));
        List<String> classnames = new ArrayList<>();
        classnames.clear();
        // Names are added in the same order as classes, which keeps the spinner index aligned with
        // the class list.
        for (int i = 0; i < classes.size(); i++) {
            classnames.add(classes.get(i).getClassname());
        }
        L.d("p:::"+AppController.get(activity).getGson().toJson(classnames)+"__"+classnames.size());
        if(!classes.isEmpty() && classes.size()>0) {
            cview.getClassListings(classes, classnames, sliderItems);
        }
        else {
            // Reached only when no non-hidden classes are stored locally.
            new SyncDb().downloadClassList(activity, "", new MClassDownload() {
                @Override
                public void onCompleted(String msg) {
                    // Runs the whole load again only when the download stored some classes.
                    if (new SyncDb().getNoHiddenClasses(activity).isEmpty()) {
                        cview.getClassListings(new ArrayList<MClassTable>(), new ArrayList<String>(), dateFilters());
                    } else {
                        DisplayOfflineData(activity);
                    }
                }

                @Override
                public void onError(String msg) {
                    // Failure text goes to the view, which shows it only if it holds no classes
                    // yet.
                    cview.errorClassListings(msg);
                }
            });
        }

    }


        public ArrayList<SliderObject> dateFilters() {
        CONTENT.clear();
        // The resource array is read on every call. It needs at least seven entries, or indexing
        // week_names[6] throws.
        week_names = activity.getResources().getStringArray(R.array.week_names);
        // Ids run from "1" to "7" and pair with week_names[0] to week_names[6]. For example, id
        // "3" gets week_names[2].
        CONTENT.add(new SliderObject("1", week_names[0]));
        CONTENT.add(new SliderObject("2", week_names[1]));
        CONTENT.add(new SliderObject("3", week_names[2]));
        CONTENT.add(new SliderObject("4", week_names[3]));
        CONTENT.add(new SliderObject("5", week_names[4]));
        CONTENT.add(new SliderObject("6", week_names[5]));
        CONTENT.add(new SliderObject("7", week_names[6]));
        return CONTENT;
        }

}
