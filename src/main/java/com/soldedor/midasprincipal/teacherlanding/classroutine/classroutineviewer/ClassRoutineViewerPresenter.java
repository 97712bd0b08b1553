/*
 * Loads one day's class routine for a class and section, showing cached database rows first and
 * then refreshing them from the server. requestRoutines displays the stored rows, calls
 * getClassRoutines, saves the response with insertOrReplaceInTx and queries the database again.
 * The view is therefore fed only from the database, never from the response directly. getPref
 * reads preferences through the activity stored by requestRoutines.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.classroutineviewer;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.teacherlanding.classroutine.models.ClassRoutineObject;
import com.soldedor.midasprincipal.teacherlanding.classroutine.models.ClassRoutineObjectDao;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

public class ClassRoutineViewerPresenter implements ClassRoutineViewerContractor.Presenter {
    ClassRoutineViewerContractor.View cview;
    Activity activity;

    public ClassRoutineViewerPresenter(ClassRoutineViewerContractor.View cview){
        this.cview = cview;
    }

    public String getPref(String name){
        return SharedPreferencesHelper.getSharedPreferences(activity,name,"");
    }

    @Override
    public void requestRoutines(final Activity activity, final String did, final String classid, final String sectionid) {
        // Stored for getPref, which DisplayOfflineData calls on the next line.
        this.activity = activity;
        // Cached rows are shown before the network call returns, so the screen fills without a
        // connection.
        DisplayOfflineData(did,classid,sectionid);
        new SetRequest().get(activity)
                .set(AppController.getService1(activity).getClassRoutines(classid,did,sectionid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        ResponseClass.ClassRoutineResponse data = AppController.get(activity).getGson().fromJson(jsonObject,ResponseClass.ClassRoutineResponse.class);
                        // Rows are saved first, so the following DisplayOfflineData reads them
                        // back with the same filter as the cached view.
                        setOfflineData(data.getResponse(),did,classid,sectionid);
                    }

                    @Override
                    public void OnError(String msg, String tag, int code) {
                        // Only the error callback runs, so any rows already shown from the cache
                        // stay on screen.
                        cview.onErrorRoutines(msg,tag);
                    }
                });
    }


    public void setOfflineData(List<ClassRoutineObject> list, String dayid,String classid,String sectionid){
        // All rows are written in one transaction, and rows with an existing key are overwritten.
        // Rows the server no longer returns are not deleted by this call.
        AppController.getDaoSession().getClassRoutineObjectDao().insertOrReplaceInTx(list);
        DisplayOfflineData(dayid,classid,sectionid);
    }

    public void DisplayOfflineData(String dayid,String classid,String sectionid){
        L.d("--dayid--"+dayid+"--classid--"+classid+"--sectionid--"+sectionid+"--orgid--"+getPref(SharedValue.TeacherOrgId));
        List<ClassRoutineObject> list = new ArrayList<>();
        // Rows must match org id, class, day and section. The orgId preference is trimmed before
        // comparison.
        list.addAll(AppController.getQuery(ClassRoutineObject.class).where(ClassRoutineObjectDao.Properties.Orgid.eq(getPref("orgId").trim()),
                ClassRoutineObjectDao.Properties.Classid.eq(classid),
                ClassRoutineObjectDao.Properties.Dayid.eq(dayid),
                ClassRoutineObjectDao.Properties.Sectionid.eq(sectionid))
                .build().list());
        // An empty result calls neither callback, so the view keeps its current state. The holiday
        // flag is read from the first row only, and "y" in any case marks the whole day as a
        // holiday.
        if (list.size()!=0)
            if (list.get(0).getIsholiday().toLowerCase().equals("y"))
                cview.onHolidayTrue();
            else
                cview.onSuccessRoutines(list);
    }


}
