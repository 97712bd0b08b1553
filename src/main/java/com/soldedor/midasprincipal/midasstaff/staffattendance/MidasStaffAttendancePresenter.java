/*
 * Runs the two attendance network calls for the attendance screen and returns results to its view.
 * Each call builds a SetRequest chain: get with the activity, set with a service call from
 * AppController, then start with a callback. The fetch parses the JSON into an MSAResponse and
 * passes its list on. The store call only signals success or error. Both use the same activity and
 * view given to the constructor.
 */
package com.soldedor.midasprincipal.midasstaff.staffattendance;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.ResponseClass;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import okhttp3.MultipartBody;

public class MidasStaffAttendancePresenter implements MidasStaffAttendance.Presenter {
    Activity activity;
    MidasStaffAttendance.View view;

    public MidasStaffAttendancePresenter(Activity activity, MidasStaffAttendance.View view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void getMidasStaffAttendance(String staffid) {

        SetRequest setRequest = new SetRequest();

        // The service call is built here and handed to the request, which delivers its outcome to
        // OnSuccess or OnError.
        setRequest.get(activity).set(AppController.get(activity).getService1().getMidasStaffAttendance(staffid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject json) {
                        // The raw JSON object is serialised to text and parsed into
                        // ResponseClass.MSAResponse with the app's shared Gson instance.
                        ResponseClass.MSAResponse responseClass = AppController.get(activity).getGson().fromJson(json.toString(),ResponseClass.MSAResponse.class);
                        view.onResponseSuccess(responseClass.getResponse());
                    }

                    @Override
                    public void OnError(String s, String s1, int i) {
                        // Both error strings are passed to the view as message and type; the int
                        // argument is not used.
                        view.onResponseError(s, s1);
                    }
                });
    }

    @Override
    public void storeMidasStaffAttendance(String staffid, String staffcode, String remarks, String date, String time
                                            ,String orgid, String lat, String lon, MultipartBody.Part filePath) {

        SetRequest setRequest = new SetRequest();

        // Unlike the fetch, the store chain calls pdialog() before set.
        setRequest.get(activity).pdialog()
                .set(AppController.get(activity).getService1().storeMidasStaffAttendance(staffid,staffcode,remarks,date,time,orgid,lat,lon,filePath))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject json) {
                        // The response body is not read; any success makes the activity close its
                        // dialog and reload.
                        view.onStoreAttendanceResponseSuccess();
                    }

                    @Override
                    public void OnError(String s, String s1, int i) {
                        // Only the first error string reaches the view, which shows it as a toast.
                        view.onStoreAttendanceResponseError(s);
                    }
                });
    }
}
