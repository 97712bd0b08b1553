/*
 * Turns the stored tab-filter keys into home tiles and hands them to the view at once. It also
 * asks the back end whether the parent or teacher login has changed, and on a changed reply writes
 * the new user or teacher and school values through SharedPreferencesHelper. It then tells the
 * view to refresh its counts and may ask it for an update dialog. Those stored preferences are the
 * shared state: getPref and setPref read and write them, and logout wipes them except the two push
 * ids before returning to login. Network errors are ignored, so stored values and the screen stay
 * as they were.
 */
package com.soldedor.midasprincipal.teacherlanding.beforelanding;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.landing.LandingActivity;
import com.soldedor.midasprincipal.teacherlanding.objects.TeacherTabObject;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the home tiles from the stored tab filter and refreshes the stored user, school and count
 * preferences from the back end for both landing screens.
 */
public class BeforeLandingPresenter implements BeforeLandingContractor.Presenter {

    /**
     * Receives the tile list, the count refresh and the update-dialog request.
     */
    BeforeLandingContractor.View view;
    /**
     * Supplies the string resources, the preference store, the app type, the context for requests
     * and the starting point for the login screen.
     */
    Activity activity;

    public BeforeLandingPresenter(BeforeLandingContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * The result is delivered at once, in TOPFILTER order. Keys are matched case-insensitively and
     * unknown keys add no tile. The codes are the tile codes BeforeLandingAdapter opens.
     */
    @Override
    public void requestFilterMenu(String[] topfilter, String management) {
        // A new list is built on every call, so a null filter delivers an empty list rather than
        // nothing. For example, {"Homework", "foo", "Events"} yields the homework tile and then
        // the calendar tile, and a repeated key yields a repeated tile.
        List<TeacherTabObject> list = new ArrayList<>();
        if (topfilter != null) {
            for (String key : topfilter) {
                if (key == null) continue;
                switch (key.toLowerCase()) {
                    case "classroutine":
                        list.add(new TeacherTabObject(activity.getResources().getString(R.string.class_routine), R.drawable.ic_class_routine, BeforeLandingAdapter.CLASS_ROUTINE));
                        break;
                    case "attendance":
                        list.add(new TeacherTabObject(activity.getResources().getString(R.string.attendance), R.drawable.ic_attendance, BeforeLandingAdapter.STUDENT_ATTENDANCE));
                        break;
                    case "homework":
                        list.add(new TeacherTabObject(activity.getResources().getString(R.string.homework), R.drawable.ic_homework, BeforeLandingAdapter.HOMEWORK));
                        break;
                    case "marks":
                        list.add(new TeacherTabObject(activity.getResources().getString(R.string.marks), R.drawable.ic_marksheet, BeforeLandingAdapter.MARKS));
                        break;
                    case "events":
                        list.add(new TeacherTabObject(activity.getResources().getString(R.string.school_calendar), R.drawable.ic_events, BeforeLandingAdapter.CALENDAR));
                        break;
                    case "routine":
                        list.add(new TeacherTabObject(activity.getResources().getString(R.string.exam_routine), R.drawable.ic_exam_routine, BeforeLandingAdapter.EXAM_ROUTINE));
                        break;
                    case "bills":
                        // Parents see their own bills; in the teacher app the revenue tile is for
                        // management only, as in the landing tab bars.
                        if (management.equals("y") || AppType.getAppType(activity).equals("SS")) {
                            list.add(new TeacherTabObject(activity.getResources().getString(R.string.billing), R.drawable.ic_billing, BeforeLandingAdapter.BILLS));
                        }
                        break;
                }
            }
        }
        // Delivered on the calling thread before this method returns.
        view.onFilteredMenu(list);
    }

    /**
     * Message "1": nothing changed. "2": the login is no longer valid, so the preferences are
     * cleared (the push id kept) and login opens. Anything else carries the fresh user.
     */
    @Override
    public void checkParentLoginUpdates() {
        // The first two arguments are the lengths of the stored strings, sent as text: a stored
        // "abc" sends "3", and a missing key reads as "" and sends "0".
        new SetRequest().get(activity)
                .set(AppController.getService1(activity).checkUpdates("" + getPref("loginvouchercount").length(),
                        "" + getPref("walkthorughcount").length(), getPref("username"), getPref("studentCode"), null))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The whole reply is mapped onto FResponses with the app's Gson, so
                        // message and response come from the same parse.
                        LandingActivity.FResponses update = AppController.get(activity).getGson().fromJson(response.toString(), LandingActivity.FResponses.class);
                        if (update.getMessage().equals("1")) {
                            return;
                        }
                        if (update.getMessage().equals("2")) {
                            logout();
                            return;
                        }
                        // The user is saved before setNotification so the view reads the new
                        // counts; the dialog choice uses the priority from this reply.
                        UserDetail.saveUser(activity, update.getResponse());
                        view.setNotification();
                        showUpdate(update.getResponse().getPriority());
                    }

                    // A failed request changes nothing and shows nothing.
                    @Override
                    public void OnError(String status, String title, int code) {
                    }
                });
    }

    /**
     * Message "1": nothing changed. A message longer than five characters is the "#*#" separated
     * teacher record, stored with the school details of the reply. Any other message ends the
     * session.
     */
    @Override
    public void checkManagementLoginUpdates() {
        // Unlike the parent check, this request takes no values from the preferences here.
        new SetRequest().get(activity)
                .set(AppController.getService1(activity).checkTeacherUpdates())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The reply must carry "message", since it is read without a presence
                        // check.
                        String message = response.get("message").getAsString();
                        if (message.equals("1")) {
                            return;
                        }
                        // For example, "1" has already returned, a short message such as "2" logs
                        // out, and a long "#*#" record is stored.
                        if (message.length() > 5) {
                            // The school details are written before saveTeacher, and the priority
                            // below is read back from the preferences after both writes rather
                            // than from the reply.
                            filldata(response.toString());
                            UserDetail.saveTeacher(activity, message);
                            view.setNotification();
                            showUpdate(getPref("priority"));
                        } else {
                            logout();
                        }
                    }

                    // A failed request leaves the stored teacher and school values in place.
                    @Override
                    public void OnError(String status, String title, int code) {
                    }
                });
    }

    /**
     * The school details are optional as a block: a missing key stops the remaining writes, and
     * the values already written stay.
     */
    private void filldata(String json) {
        // The reply is parsed again with org.json from its text form, so the Gson reply object is
        // not reused here.
        try {
            JSONObject response = new JSONObject(json).getJSONObject("response");
            // optString gives "" when the key is absent, so the stored count is then overwritten
            // with "".
            setPref("notificationCount", response.optString("notificationcount"));
            // Without msngrcount the earlier messenger count stays stored.
            if (response.has("msngrcount")) {
                setPref("seeMessengerCount", response.optString("msngrcount"));
            }
            // From here on, getJSONObject and getString throw JSONException on a missing key,
            // which ends all later writes.
            JSONObject details = response.getJSONObject("details");
            setPref(SharedValue.Website, details.getString("website"));
            setPref(SharedValue.Facebook, details.getString("facebook"));
            setPref(SharedValue.CCTV, details.getString("cctv"));
            setPref(SharedValue.TOPFILTER, details.getString("top"));
            setPref(SharedValue.SIDEFILTER, details.getString("side"));
            setPref(SharedValue.BUSUSERNAME, details.getString("bususername"));
            setPref(SharedValue.BUSPASSWORD, details.getString("busspassword"));
            setPref("Schoolcode_orglocation", response.getString("address"));
            // The Nepali name and address are written only when the name key is present, and the
            // address is then required.
            if (response.has("organizationnamenep")) {
                setPref(SharedValue.organizationnamenep, response.getString("organizationnamenep"));
                setPref(SharedValue.addressnep, response.getString("addressnep"));
            }
            // Year, month and exam type are each required in turn; if amonth is missing, the year
            // is stored and the month and exam values keep their old contents.
            JSONObject ayear = response.getJSONObject("ayear");
            setPref("billingacademicyear", ayear.getString("ayear"));
            setPref("billingacademicyearid", ayear.getString("ayearid"));
            JSONObject amonth = response.getJSONObject("amonth");
            setPref("billingmonth", amonth.getString("monthname"));
            setPref("billingmonthid", amonth.getString("monthid"));
            JSONObject examtype = response.getJSONObject("examtype");
            setPref(SharedValue.TeacherExamName, examtype.getString("examtype"));
            setPref(SharedValue.TeacherExamId, examtype.getString("examtypeid"));
        } catch (JSONException ignored) {
        }
    }

    /**
     * Priority "1" offers an update that can wait, "2" a compulsory one; anything else shows
     * nothing.
     */
    private void showUpdate(String priority) {
        // The constant is compared first, so a null priority shows no dialog instead of throwing.
        if ("1".equals(priority)) {
            view.showUpdateDialog(true);
        } else if ("2".equals(priority)) {
            view.showUpdateDialog(false);
        }
    }

    private void logout() {
        // Both push ids are read before the wipe, because clearAll would lose them; a missing id
        // comes back as "" and is written back as "".
        String gcmId = getPref("gcmId");
        String teacherGcmId = getPref(SharedValue.TeacherGcmId);
        SharedPreferencesHelper.clearAll(activity);
        SharedPreferencesHelper.setSharedPreferences(activity, "gcmId", gcmId);
        SharedPreferencesHelper.setSharedPreferences(activity, SharedValue.TeacherGcmId, teacherGcmId);
        // The login screen class comes from ReturnActivity for the current app.
        Intent intent = new Intent(activity, ReturnActivity.getLogin(activity));
        // NEW_TASK with CLEAR_TASK removes the landing screens from the back stack, so Back cannot
        // return to them after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    private String getPref(String key) {
        // Passes "" as the default for a missing key.
        return SharedPreferencesHelper.getSharedPreferences(activity, key, "");
    }

    private void setPref(String key, String value) {
        SharedPreferencesHelper.setSharedPreferences(activity, key, value);
    }
}
