/*
 * Builds the notice-type choices from string resources and runs the two server calls of the
 * urgent-notice screen: sending a titled notice and fetching the organisation's mobile numbers.
 * Each call is started through SetRequest with a service method from AppController. Its callback
 * reads the JSON "type" field before reporting to the view. The view and activity are set once in
 * the constructor and are shared by both callbacks.
 */
package com.soldedor.midasprincipal.teacherlanding.notice;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UrgentNoticePresenter implements UrgentNoticeContractor.Presenter{

    UrgentNoticeContractor.View uview;
    Activity activity;

    public UrgentNoticePresenter(UrgentNoticeContractor.View uview,Activity activity){
        this.uview = uview;
        this.activity = activity;
    }

    @Override
    public void createNoticeTypes() {
        // The prompt entry goes first so it sits at spinner position 0; the activity compares the
        // selected text against these same resources.
        ArrayList<String> notice_types = new ArrayList<>();
        notice_types.add(activity.getResources().getString(R.string.select_notice_type));
        notice_types.add(activity.getResources().getString(R.string.noti));
        notice_types.add(activity.getResources().getString(R.string.noti_plus_sms));

        uview.receiveNoticeTypes(notice_types);
    }

    @Override
    public void sendNotices(String title, String desc) {
        // A blank title or description sends nothing, and no view callback fires.
        if( !title.equals("") && !desc.equals("") ){
            sendNotice(title,desc);
        }
    }

    private void sendNotice(String title,String desc){
        new SetRequest().get(activity)
                .pdialog("Sending Urgent Notice...",false)
                .set(AppController.getService1(activity).sendNotice(title,desc))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if( activity != null ){
                            // Only a "type" of "success" reports the sent notice; any other value
                            // leaves the view untouched.
                            String ty = response.get("type").getAsString();
                            if( ty.equals("success") ){
                                uview.onNoticeSent();
                            }
                        }
                    }

                    @Override
                    public void OnError(String title, String message, int code) {
                        uview.onNoticeError(title,message);
                    }
                });
    }

    @Override
    public void getAllMobileNumbers() {
        new SetRequest().get(activity)
                .pdialog("Requesting for mobile numbers..",false)
                .set(AppController.getService1(activity).getAllOrgUsers())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        if( activity != null ) {
                            String ty = response.get("type").getAsString();
                            if (ty.equals("success")) {
                                // The numbers arrive as one semicolon-separated string, so "a;b;c"
                                // yields a three-item list. The raw string is passed on as well,
                                // because the activity hands it unsplit to SmsService.
                                String mob_list = response.get("response").getAsString();
                                List<String> mob = Arrays.asList(mob_list.split(";"));

                                uview.onMobileResponse(mob,mob_list);
                            } else {
                                uview.onMobileError("failed");
                            }
                        }
                    }

                    @Override
                    public void OnError(String title, String message, int code) {
                        // Transport errors and non-success replies both end in the same "failed"
                        // status.
                        uview.onMobileError("failed");
                    }
                });
    }
}
