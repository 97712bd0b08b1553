/*
 * Loads the subject list for a source and class id: it shows any cached copy at once, then
 * replaces it with the network result. Any response longer than five characters is saved to shared
 * preferences under a key built from the class id and source. It is then parsed with Gson into one
 * reused list and passed to the view. Shorter strings, including the empty default for a missing
 * key, are ignored. On a network error the cache is tried again, and the view's error callback
 * fires only if that also yields nothing.
 */
package com.soldedor.midasprincipal.syllabusclasslist.subjectlist;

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

public  class SubjectlistPresenter implements SubjectlistContractor.Presenter {

    SubjectlistContractor.View view;

    Activity activity;

    List<SubjectlistObject> syllabusSubjectlist = new ArrayList<>();

    public SubjectlistPresenter(SubjectlistContractor.View view,Activity a) {
        this.view = view;
        this.activity=a;
    }

    @Override
    public void requestSubjectlist(final String source, final String classid, final Boolean refresh) {

        // The cache key for class id "7" and source "syllabus" is
        // "subjectlist-presenter-7---syllabus". Passing false means the cached copy never triggers
        // the refreshed toast.
        filldata(getPref("subjectlist-presenter-"+classid+"---"+source),classid,source,false);

        new SetRequest().get(activity).set(AppController.get(activity).getService1().getSubjectList(source,classid)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {

                filldata(object.toString(),classid,source,refresh);


            }

            @Override
            public void OnError(String errorTitle, String errorMessage,int code) {

                // If a cached copy was shown, the error is not reported.
                boolean result=filldata(getPref("subjectlist-presenter-"+classid+"---"+source),classid,source,false);


                if(!result)
                    view.onSubjectlistErrorResponse(errorTitle,errorMessage);
            }
        });

    }

    private boolean filldata(String response,String classid,String source,Boolean refresh) {

        // Strings of five characters or fewer count as no data, so the empty string returned for a
        // missing preference is skipped.
        if(response.length()>5){

            setPref("subjectlist-presenter-"+classid+"---"+source,response);

            // The list is cleared and refilled in place, so the view keeps the same list object on
            // every call.
            syllabusSubjectlist.clear();

            ResponseClass.SyllabusSubjectlistResponse responseclass=AppController.get(activity).getGson().fromJson(response,ResponseClass.SyllabusSubjectlistResponse.class);

            syllabusSubjectlist.addAll(responseclass.getResponse());

            view.onSubjectlistResponse(syllabusSubjectlist);

            if(refresh)
                new CustomToast(activity,activity.getResources().getString(R.string.refreshed_success),true);

            return true;
        }


        return false;

    }

    public void setPref(String name, String data) {
        SharedPreferencesHelper.setSharedPreferences(activity, name, data);
    }

    public String getPref(String name) {
        return SharedPreferencesHelper.getSharedPreferences(activity, name, "");
    }
}
