/*
 * Performs three kinds of login against the remote service and stores what comes back. Parent
 * login saves the user and marks the app type "SS". Teacher and "other" logins both call the
 * teacher endpoint, copy settings from the reply into shared preferences, save the teacher data
 * and mark the app type "CT". Results reach the UI through Login.View or Login.OtherView,
 * whichever the constructor received. The activity passed to each login call is kept in a field,
 * and the reply handlers use it for preference writes and app-type changes.
 */
package com.soldedor.midasprincipal.auth.schoollogin;

import android.app.Activity;
import android.os.Build;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.retrofitv1.OnRaw;
import com.soldedor.midasprincipal.util.retrofitv1.OnRes;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class LoginController implements OnRes, Login.Presenter,Login.OtherPresenter {

    /**
     * Set by each login call and read by the reply handlers; preference writes are skipped while
     * it is null.
     */
    Activity activity;
    Login.View lview;
    Login.OtherView oview;

    /**
     * Each instance sets only one of the two view fields. An instance made here serves ParentLogin
     * and TeacherLogin, while one made with an OtherView serves OtherLogin.
     */
    public LoginController(Login.View lview) {
        this.lview = lview;
    }

    public LoginController(Login.OtherView oview) {
        this.oview = oview;
    }

    /**
     * Sends the trimmed username, an MD5 hash of the password and a device label built from
     * manufacturer plus model. The reply arrives in this class's own OnSuccess or OnError.
     */
    @Override
    public void TeacherLogin(Activity activity, String username, String password) {
        String type = "teacher";

        this.activity = activity;
        new SetRequest().get(activity)
                .set(AppController.getService1(activity)
                        .loginTeacherUser(type,  Build.MANUFACTURER + Build.MODEL,username.trim(), Checker.md5(password),"mobile","app-teacher","outlogin",""))
                .start(this);
    }

    /**
     * Uses the same endpoint and arguments as TeacherLogin except for the type "other". Its own
     * callback sends success to fillOtherData with isOther true, and sends failure to the
     * OtherView with the error code as text.
     */
    @Override
    public void OtherLogin(Activity activity, String username, String password) {
        this.activity = activity;
        new SetRequest().get(activity)
                .set(AppController.getService1(this.activity)
                        .loginTeacherUser("other",  Build.MANUFACTURER + Build.MODEL,username.trim(), Checker.md5(password),"mobile","app-teacher","outlogin",""))
                .start(new OnRes() {
                    @Override
                    public void OnSuccess(JsonObject data) {
                        fillOtherData(data.toString(),true);
                    }

                    @Override
                    public void OnError(String message, String msgnep, int errorcode, JsonObject raw) {
                        oview.onOtherLoginFailure(message,""+errorcode);
                    }
                });
    }


    /**
     * Sends username and password unchanged. On success the app type becomes "SS", the user from
     * the reply body is saved and tracking is registered, and only then is the view told. If the
     * activity field is null by then, none of this happens, not even the callback.
     */
    @Override
    public void ParentLogin(Activity activity, String username, String password) {
        this.activity = activity;
        new SetRequest()
                .get(this.activity)
                .setraw(AppController.getService1(this.activity)
                        .loginUser(username, password))
                .start(new OnRaw() {
                    @Override
                    public void OnSuccess(Response<ResponseObject<StudentDeatilObject>> raw) {
                        if (LoginController.this.activity != null) {
                            AppType.setAppType(LoginController.this.activity, "SS");
                            AppType.resetAppType(LoginController.this.activity);
                            UserDetail.saveUser(LoginController.this.activity, raw.body().getResponse());
                            TrackEvent.TrackGCM(LoginController.this.activity);
                            lview.OnParentLogin();
                        }
                    }

                    @Override
                    public void OnError(String message, String msgN, int errorcode, Response<ResponseObject<StudentDeatilObject>> raw) {
                        lview.OnParentError(message, "" + errorcode);
                    }
                });
    }



    @Override
    public void OnSuccess(JsonObject data) {
        filldata(data.toString());
    }

    /**
     * The second argument here is the alternate message string, whereas the other error paths pass
     * the error code as status.
     */
    @Override
    public void OnError(String message, String msgnep, int errorcode, JsonObject raw) {
        lview.OnTeacherError(message, msgnep);
    }

    /**
     * Parses a teacher reply. The "message" value is read first and later saved as the teacher.
     * The inner try stores the settings from "response"; a missing key stops it at that point,
     * keeping what was already stored, and login still completes. For example, with no "details"
     * object nothing is stored, yet OnTeacherLogin is still called. If the text is not JSON or
     * lacks "message", the outer catch ends the method and no view callback runs.
     */
    private void filldata(String orgdetail) {
        AppType.setAppType(activity, "CT");
        AppType.resetAppType(activity);
        JSONObject jsonObject = null;
        String msg = "";
        try {
            jsonObject = new JSONObject(orgdetail);
            msg = jsonObject.getString("message");
            try {
                JSONObject responsejwtall = jsonObject.getJSONObject("response");
                JSONObject ACADEMICYEAR = responsejwtall.getJSONObject("ayear");
                JSONObject MONTH = responsejwtall.getJSONObject("amonth");
                JSONObject details = responsejwtall.getJSONObject("details");

                setPref(SharedValue.BUSUSERNAME, details.getString("bususername"));
                setPref(SharedValue.BUSPASSWORD, details.getString("busspassword"));
                setPref(SharedValue.Website, details.getString("website"));
                setPref(SharedValue.Facebook, details.getString("facebook"));
                setPref(SharedValue.CCTV, details.getString("cctv"));
                setPref(SharedValue.TOPFILTER, details.getString("top"));
                setPref(SharedValue.SIDEFILTER, details.getString("side"));

                setPref(SharedValue.organizationnamenep, responsejwtall.getString("organizationnamenep"));
                setPref(SharedValue.addressnep, responsejwtall.getString("addressnep"));
                setPref("Schoolcode_orglocation", responsejwtall.getString("address"));
                setPref("billingacademicyear", ACADEMICYEAR.getString("ayear"));
                setPref("billingacademicyearid", ACADEMICYEAR.getString("ayearid"));
                setPref("billingmonth", MONTH.getString("monthname"));
                setPref("billingmonthid", MONTH.getString("monthid"));
                try {
                    // Exam type has its own try, so a reply without it still keeps all the
                    // settings stored above.
                    JSONObject examObject = responsejwtall.getJSONObject("examtype");
                    setPref(SharedValue.TeacherExamName, examObject.getString("examtype"));
                    setPref(SharedValue.TeacherExamId, examObject.getString("examtypeid"));
                } catch (Exception ex) {
                    // exam type is optional
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            splitUserInfo(msg,false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing as filldata, except it does not store the Nepali organization name and address,
     * and it passes isOther on to choose the callback.
     */
    private void fillOtherData(String orgdetail, Boolean isOther){
        AppType.setAppType(activity, "CT");
        AppType.resetAppType(activity);
        JSONObject jsonObject = null;
        String msg = "";
        try {
            jsonObject = new JSONObject(orgdetail);
            msg = jsonObject.getString("message");
            try {
                JSONObject responsejwtall = jsonObject.getJSONObject("response");
                JSONObject ACADEMICYEAR = responsejwtall.getJSONObject("ayear");
                JSONObject MONTH = responsejwtall.getJSONObject("amonth");
                JSONObject details = responsejwtall.getJSONObject("details");
                setPref(SharedValue.BUSUSERNAME, details.getString("bususername"));
                setPref(SharedValue.BUSPASSWORD, details.getString("busspassword"));
                setPref(SharedValue.Website, details.getString("website"));
                setPref(SharedValue.Facebook, details.getString("facebook"));
                setPref(SharedValue.CCTV, details.getString("cctv"));
                setPref(SharedValue.TOPFILTER, details.getString("top"));
                setPref(SharedValue.SIDEFILTER, details.getString("side"));

                setPref("Schoolcode_orglocation", responsejwtall.getString("address"));
                setPref("billingacademicyear", ACADEMICYEAR.getString("ayear"));
                setPref("billingacademicyearid", ACADEMICYEAR.getString("ayearid"));
                setPref("billingmonth", MONTH.getString("monthname"));
                setPref("billingmonthid", MONTH.getString("monthid"));
                try {
                    JSONObject examObject = responsejwtall.getJSONObject("examtype");
                    setPref(SharedValue.TeacherExamName, examObject.getString("examtype"));
                    setPref(SharedValue.TeacherExamId, examObject.getString("examtypeid"));
                } catch (Exception ex) {
                    // exam type is optional
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            splitUserInfo(msg, isOther);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the teacher from the given string, which is the reply's "message" value. It then calls
     * OnTeacherLogin when isOthers is false and onOtherLoginSuccess otherwise, so the flag must
     * match the view this instance holds.
     */
    public void splitUserInfo(String data, Boolean isOthers) {
        AppType.setAppType(activity, "CT");
        AppType.resetAppType(activity);
        UserDetail.saveTeacher(activity, data);
        if (!isOthers)
            lview.OnTeacherLogin();
        else
            oview.onOtherLoginSuccess();
    }

    /**
     * Writes one shared preference through the stored activity, and does nothing when no activity
     * has been set.
     */
    public void setPref(String key, String value) {
        if (activity != null) {
            SharedPreferencesHelper.setSharedPreferences(activity, key, value);
        }
    }


}
