/*
 * Sends usage and device reports to the server without returning anything to the caller. Each
 * method builds a Retrofit Call from a service obtained through AppController, starts it, and
 * catches and discards any exception raised while doing so. Every response handler is empty except
 * the email one, which records success in the "autoemail" preference. Most requests go through the
 * SetRequest chain get(activity).set(call).start(callback), while TrackGCM enqueues its call
 * directly on Retrofit.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackEvent {


    /**
     * The country code comes from the "tempCountryCode" preference rather than a parameter, so it
     * must be stored before this call for the request to carry it. The mobile number is passed as
     * given.
     */
    public static void RequestTrack(String mobileno, final Activity activity) {

        try {
            final String countryCode = SharedPreferencesHelper.getSharedPreferences(activity, "tempCountryCode", "");

            Call<JsonObject> myCall = AppController.getService1(activity)
                    .logintrack(countryCode, mobileno);
            new SetRequest().get(activity).set(myCall).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject result) {
                    // Do Nothing:
                }

                @Override
                public void OnError(String message, String type, int code) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Uses AppController.get(activity).getService() rather than getService1. enqueue runs the call
     * asynchronously, so this returns before the server answers, and both callbacks ignore the
     * outcome. It sends the stored gcmId, userId and midasId together with the
     * SharedValue.mob_name value itself.
     */
    public static void TrackGCM( Activity activity) {

        try{
            final String userId = SharedPreferencesHelper.getSharedPreferences(activity, "userId", "");
            final String MidasId = SharedPreferencesHelper.getSharedPreferences(activity, "midasId", "");
            SharedPreferencesHelper.getSharedPreferences(activity, SharedValue.mob_name, "");
            final String gcmId = SharedPreferencesHelper.getSharedPreferences(activity, "gcmId", "");

            Call<JsonObject> myCall = AppController.get(activity).getService()
                    .sendGcm(gcmId, SharedValue.mob_name, userId, MidasId);

            myCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });

        }catch(Exception e){}

    }

    /**
     * Sets "autoemail" to "Y" only inside OnSuccess, so a failed request or a thrown exception
     * leaves the flag as it was.
     */
    public static void TrackeEmail(final Activity activity, final String email) {
        try {

            Call<JsonObject> myCall = AppController.getService1(activity)
                    .setTempUserEmail(email);

            new SetRequest().get(activity).set(myCall).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject result) {
                    SharedPreferencesHelper.setSharedPreferences(activity, "autoemail", "Y");
                }

                @Override
                public void OnError(String message, String type, int code) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Reports activityId and type through keepTrack; both success and error results are ignored.
     */
    public static void Tracker(Activity activity, String activityId, String type) {


        try {

            Call<JsonObject> myCall = AppController.getService1(activity)
                    .keepTrack(activityId, type);

            new SetRequest().get(activity).set(myCall).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject result) {

                }

                @Override
                public void OnError(String message, String type, int code) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Same pattern through keepVideoTrack, adding the page title as a third argument.
     */
    public static void VideoTracker(Activity activity, String activityId, String type, String pageTitle) {
        try {

            Call<JsonObject> myCall = AppController.getService1(activity)
                    .keepVideoTrack( activityId, type, pageTitle);

            new SetRequest().get(activity).set(myCall).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject result) {

                }

                @Override
                public void OnError(String message, String type, int code) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Sends activityId to trackFlash with the literal "{}", an empty JSON object, as its second
     * argument.
     */
    public static void DownloadTracker(Activity activity, String activityId) {
        try {

            Call<JsonObject> myCall = AppController.getService1(activity)
                    .trackFlash(activityId, "{}");

            new SetRequest().get(activity).set(myCall).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject result) {

                }

                @Override
                public void OnError(String message, String type, int code) {

                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Forwards the four values in the order given; duration is sent as the caller's string with no
     * conversion.
     */
    public static void TrackVideoDuration(Activity activity, String videoID, String VideoName, String categoryId, String duration) {
        try {

            Call<JsonObject> myCall = AppController.getService1(activity)
                    .trackVideoDuration(videoID, VideoName, categoryId, duration);

            new SetRequest().get(activity).set(myCall).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject result) {

                }

                @Override
                public void OnError(String message, String type, int code) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * The service call takes its arguments in a different order from this method: null first, then
     * category_id, remValue, category and time. Anyone changing either signature must keep this
     * mapping in step.
     */
    public static void TrackDuration(final Activity activity, String category_id, String authTypeId, String category, String time, String remValue) {
        try {

            Call<JsonObject> myCall = AppController.getService1(activity)
                    .trackProgress(null, category_id, remValue, category, time);

            new SetRequest().get(activity).set(myCall).start(new OnResponse() {
                @Override
                public void OnSuccess(JsonObject result) {

                }

                @Override
                public void OnError(String message, String type, int code) {

                }
            });
        } catch (Exception e) {
        }
    }
}
