/*
 * Loads the class list for an organisation and source, showing a cached copy first and then the
 * server's answer. Every string that filldata accepts is stored in shared preferences under a key
 * built from orgid and source. For example, orgid "12" and source "dlp" give the key
 * "classlist-presenter-12---dlp". The cache path and the network path both go through filldata,
 * which stores, parses and pushes the list to the view.
 */
package com.soldedor.midasprincipal.syllabusclasslist.classlist;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.customView.CustomToast;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class ClasslistPresenter implements ClasslistContractor.Presenter {
    ClasslistContractor.View view;
    SetRequest req;
    Activity activity;

    /**
     * One list is reused for every response and handed to the view, which copies it into its own
     * list.
     */
    List<ClasslistObject> syllabusClasslist = new ArrayList<>();

    public ClasslistPresenter(ClasslistContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestClasslist(String orgid, String source, Boolean refresh) {
        // Shows cached data at once, with refresh false so no toast appears; if nothing usable is
        // cached, nothing is sent and the view keeps its progress state.
        filldata(getPref("classlist-presenter-"+orgid+"---"+source), orgid, source, false);
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService1().getSyllabusClassList(orgid, source)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                filldata(response.toString(), orgid, source, refresh);
            }

            @Override
            public void OnError(String errorMessage, String errorType, int statuscode) {
                // Falls back to the cache, and shows the error view only when the cache is too
                // short to use, so a failed refresh with cached data shows no error.
                boolean data = filldata(getPref("classlist-presenter-"+orgid+"---"+source), orgid, source, false);
                if (!data){
                    view.onClasslistErrorResponse(errorMessage, errorType);
                }
            }
        });
    }

    private boolean filldata(String jsonString, String orgid, String source, Boolean refresh) {

        // Strings of five characters or fewer count as no data, and the method returns false so
        // the caller can decide what to show.
        if (jsonString.length() > 5) {
            // The string is stored before it is parsed, so a cached string read by the caller is
            // written back unchanged under the same key.
            setPref("classlist-presenter-"+orgid+"---"+source, jsonString);
            syllabusClasslist.clear();
            ResponseClass.SyllabusClasslistResponse response = AppController.get(activity).getGson().fromJson(jsonString, ResponseClass.SyllabusClasslistResponse.class);

            syllabusClasslist.addAll(response.getResponse());
            view.onClasslistResponse(syllabusClasslist);
            if (refresh){
                new CustomToast(activity, activity.getResources().getString(R.string.refreshed_success), true);
            }
            return true;
        }

        return false;
    }
    public void setPref(String key, String value) {
        SharedPreferencesHelper.setSharedPreferences(activity, key, value);
    }

    public String getPref(String key) {
        return SharedPreferencesHelper.getSharedPreferences(activity, key, "");
    }


}
