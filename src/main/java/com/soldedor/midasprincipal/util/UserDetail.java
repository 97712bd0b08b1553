/*
 * Copies a signed-in account's details into shared preferences under many string keys and reads
 * them back for the rest of the app. saveUser stores a StudentDeatilObject from a login response,
 * and saveTeacher stores a '#*#'-delimited teacher record. getUser rebuilds part of that object
 * from the stored keys, and loggedIn, multiSchool, allowAccess and userType answer questions from
 * the same keys. All of these go through the shared static context and the getPref/setPref
 * helpers, so each public method sets that context before it reads or writes anything.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;
import android.content.Context;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.profile.ChildObject;

public class UserDetail {
    /**
     * Every public entry point stores its context here before any getPref or setPref call, and
     * those helpers always use whatever context was stored last. A new entry point must assign it
     * first, and getPost relies on its caller having done so. Only the application context is kept.
     */
    static Context mActivity;

    /**
     * Writes the account-level fields first, then either the first child's fields (parent
     * accounts) or the student's own fields, and finally the app-type landing override. Later
     * writes to the same key replace earlier ones. The caller must supply a non-null update URL
     * and, for a parent, at least one child, because get(0) throws on an empty list.
     */
    public static void saveUser(Context activity, StudentDeatilObject user) {
        mActivity = activity.getApplicationContext();
        setPref("updateurl", user.getUpdateurl());
        // An update URL longer than five characters empties loginvoucher count; for example, a
        // six-character URL clears it, while one of five characters or fewer leaves the stored
        // count as it was.
        if (user.getUpdateurl().length() > 5) {
            setPref("loginvouchercount", "");
        }
        setPref("showlive", user.getShowlive());
        setPref("Ishigherclass", user.getIshigherclass());
        setPref("appversion", user.getAppversion());
        setPref("bloodGroup", user.getBlood());
        setPref("emailId", user.getEmail());
        setPref("className", user.getClassname());
        setPref("offlinemenu", user.getOfflinemenu());
        setPref("authcode", user.getAuthcode());
        setPref("classCode", user.getClasscode());
        setPref("orgName", user.getOrgname());
        setPref("orgId", user.getOrgid());
        setPref("temporgid", user.getOrgid());
        setPref("dateOfBirth", user.getDob());
        setPref("firstName", user.getFirstname());
        setPref("lastName", user.getLastname());
        // Java string concatenation turns a null first or last name into the text "null" rather
        // than failing.
        setPref("fullName", user.getFirstname()+" "+user.getLastname());
        setPref("gender", user.getGender());
        setPref("userId", user.getUserid());
        setPref("userAnalyticsCode", user.getUsercode());
        setPref("tempuserid", user.getStudentid());
        setPref("classId", user.getClassid());
        setPref("sectionId", user.getSectionid());
        setPref("parentFNAme", user.getParentfirstname());
        setPref("parentLName", user.getParentlastname());
        setPref("parentRelation", user.getGuardianrealtion());
        setPref("isAppUser", user.getIsappuser());
        setPref("username", user.getUsername());
        setPref("districtName", user.getDistrict());
        setPref("districtid", user.getDistrictid());
        setPref("Address", user.getAddress());
        setPref("userImage", user.getImage());
        setPref("eclassId", user.getEclassid());
        setPref("allowusernameedit",user.getAllowusernameedit());
        setPref("allownameedit",user.getAllownameedit());
        setPref("isparent", user.getIsparent());
        setPref("notificationCount", user.getNotificationcount());
        setPref("seeMessengerCount", user.getMsngrcount());
        setPref("updateschool", user.getUpdateschool());
        setPref("KYCMessage", user.getKycmessage());
        // A user rebuilt by getUser (the sign-up steps) has no org details: the stored ones stay.
        if (user.getOrgdetails() != null) {
            setPref(SharedValue.Website, user.getOrgdetails().getWebsite());
            setPref(SharedValue.BUSUSERNAME, user.getOrgdetails().getBususername());
            setPref(SharedValue.BUSPASSWORD, user.getOrgdetails().getBusspassword());
            setPref(SharedValue.Facebook, user.getOrgdetails().getFacebook());
            setPref(SharedValue.CCTV, user.getOrgdetails().getCctv());
            // The top and side filter lists are stored as Gson JSON strings because these
            // preferences hold only strings and booleans.
            setPref(SharedValue.TOPFILTER, AppController.get(mActivity).getGson().toJson(user.getOrgdetails().getTop()));
            setPref(SharedValue.SIDEFILTER, AppController.get(mActivity).getGson().toJson(user.getOrgdetails().getSide()));
        }
        SharedPreferencesHelper.setSharedPreferences(mActivity,"enableRating",user.getEnablerating());
        // The billing academic year is written only while no year id is stored, so once one
        // exists, later logins never replace it; a missing getAyear() matters only in that case.
        if(getPref("billingacademicyearid").isEmpty()) {
            SharedPreferencesHelper.setSharedPreferences(mActivity, "billingacademicyear", user.getAyear().getAyear());
            SharedPreferencesHelper.setSharedPreferences(mActivity, "billingacademicyearid", user.getAyear().getAyearid());
        }


        // For a parent, the child-facing keys and several account keys (district, showlive, org
        // and user ids) are overwritten with the first child's values. Screens reading them
        // therefore see that child until another save changes them.
        if (user.getIsparent()) {
            setPref("haslocationdetails",user.getChildren().get(0).getHaslocationdetails());
            setPref("parentMobile", user.getUsername());
            setPref("childAnalyticsCode", user.getStudentcode());
            setPref("tempchildid", user.getChildren().get(0).getUserid());
            setPref("childname", user.getChildren().get(0).getStudentfirstname() + " " + user.getChildren().get(0).getStudentlastname());
            setPref("childclassname", user.getChildren().get(0).getClassname());
            setPref("childimage", user.getChildren().get(0).getStudentimage());
            setPref("childdob", user.getChildren().get(0).getDob());
            setPref("childgender", user.getChildren().get(0).getGender());
            setPref("childFName", user.getChildren().get(0).getStudentfirstname());
            setPref("childLName", user.getChildren().get(0).getStudentlastname());
            setPref("childclassid", user.getChildren().get(0).getEclassid());
            setPref("childtempclassid", user.getChildren().get(0).getEclassid());
            setPref("childorg", user.getChildren().get(0).getOrgname());
            setPref("studentCode", user.getChildren().get(0).getStudentcode());
            setPref("districtName", user.getChildren().get(0).getDistrict());
            setPref("districtid", user.getChildren().get(0).getDistrictid());
            // Once "My Children" is stored it stays, even if this login has a single child.
            // Otherwise, a stored "My Child" or an empty value becomes "My Children" for two or
            // more children and "My Child" for one.
            if (!getPref("multichild").equals("My Children")) {
                if (user.getChildren().size() > 1) {
                    setPref("multichild", "My Children");
                } else {
                    setPref("multichild", "My Child");
                }
            }
            setPref("showlive", user.getChildren().get(0).getShowlive());

            setPref("tempuserid", user.getChildren().get(0).getStudentid());
            setPref("temporgid", user.getChildren().get(0).getOrgid());
            setPref("orgId", user.getChildren().get(0).getOrgid());
            setPref("schoolclassid", user.getChildren().get(0).getClassid());
            setPref("childclassid", user.getChildren().get(0).getEclassid());
            setPref("childtempclassid", user.getChildren().get(0).getEclassid());
            setPref("temsectionid", user.getChildren().get(0).getSectionid());
            setPref("tempchildid", user.getChildren().get(0).getUserid());
            setPref("childtempclassName", user.getChildren().get(0).getClassname());
            setPref("temporaryclassName", user.getChildren().get(0).getClassname());
            setPref("studentorgName", user.getChildren().get(0).getOrgname());
            setPref("studentLocation", user.getChildren().get(0).getAddress());
            setPref("StudentclassCode", user.getChildren().get(0).getClasscode());
            setPref("creationpermission", user.getChildren().get(0).getCreationpermission());
            setPref("forumpermission", user.getChildren().get(0).getForumpermission());
            setPref("landingcat", user.getChildren().get(0).getClasstype());


            // The full login object is serialized only for multi-child parents, so a single-child
            // parent login leaves any earlier LoginDetail value in place.
            if (user.getChildren().size() > 1) {
                setPref("LoginDetail", AppController.get(mActivity).getGson().toJson(user));
            }


            // Each permission entry of the first child is matched by its lowercased menu name. A
            // match stores its status plus header, message and footer under the same key with H, B
            // and F suffixes. Names matching no case are skipped, and a repeated name keeps the
            // last entry's values.
            for (int i = 0; i < user.getChildren().get(0).getPermission().size(); i++) {
                L.d("type--->" + user.getChildren().get(0).getPermission().get(i).getMenuname());
                L.d("type--->" + user.getChildren().get(0).getPermission().get(i).getStatus());
                switch (user.getChildren().get(0).getPermission().get(i).getMenuname().toLowerCase()) {
                    case "mycreations":
                        setPref("creationPermission", user.getChildren().get(0).getPermission().get(i).getStatus());
                        setPref("creationPermissionH", user.getChildren().get(0).getPermission().get(i).getHeader());
                        setPref("creationPermissionB", user.getChildren().get(0).getPermission().get(i).getMessagetext());
                        setPref("creationPermissionF", user.getChildren().get(0).getPermission().get(i).getFooter());
                        break;
                    case "myschool":
                        setPref("myschoolpermission", user.getChildren().get(0).getPermission().get(i).getStatus());
                        setPref("myschoolpermissionH", user.getChildren().get(0).getPermission().get(i).getHeader());
                        setPref("myschoolpermissionB", user.getChildren().get(0).getPermission().get(i).getMessagetext());
                        setPref("myschoolpermissionF", user.getChildren().get(0).getPermission().get(i).getFooter());
                        break;
                    case "practiceexams":
                        setPref("practiceexampermission", user.getChildren().get(0).getPermission().get(i).getStatus());
                        setPref("practiceexampermissionH", user.getChildren().get(0).getPermission().get(i).getHeader());
                        setPref("practiceexampermissionB", user.getChildren().get(0).getPermission().get(i).getMessagetext());
                        setPref("practiceexampermissionF", user.getChildren().get(0).getPermission().get(i).getFooter());
                        break;
                    case "quizzes":
                        setPref("quizpermission", user.getChildren().get(0).getPermission().get(i).getStatus());
                        setPref("quizpermissionH", user.getChildren().get(0).getPermission().get(i).getHeader());
                        setPref("quizpermissionB", user.getChildren().get(0).getPermission().get(i).getMessagetext());
                        setPref("quizpermissionF", user.getChildren().get(0).getPermission().get(i).getFooter());
                        break;
                    case "tutorials":
                        setPref("tutorialpermission", user.getChildren().get(0).getPermission().get(i).getStatus());
                        setPref("tutorialpermissionH", user.getChildren().get(0).getPermission().get(i).getHeader());
                        setPref("tutorialpermissionB", user.getChildren().get(0).getPermission().get(i).getMessagetext());
                        setPref("tutorialpermissionF", user.getChildren().get(0).getPermission().get(i).getFooter());
                        break;
                    case "homeworkhelp":
                        setPref("homeworkhelppermission", user.getChildren().get(0).getPermission().get(i).getStatus());
                        setPref("homeworkhelppermissionH", user.getChildren().get(0).getPermission().get(i).getHeader());
                        setPref("homeworkhelppermissionB", user.getChildren().get(0).getPermission().get(i).getMessagetext());
                        setPref("homeworkhelppermissionF", user.getChildren().get(0).getPermission().get(i).getFooter());
                        break;
                }

            }

            setPref("notificationCount", user.getNotificationcount());
            setPref("seeMessengerCount", user.getMsngrcount());
        } else {
            // A student account fills the same child-facing keys with its own values, so code that
            // reads those keys works for either account type. Creation and forum permissions are
            // forced to "0".
            setPref("haslocationdetails",user.getHaslocationdetails());
            setPref("landingcat", user.getClasstype());
            setPref("LoginDetail", AppController.get(mActivity).getGson().toJson(user));
            setPref("parentMobile", user.getParentmobile());
            setPref("childAnalyticsCode", user.getUsercode());
            setPref("tempchildid", user.getUserid());
            setPref("childname", user.getFirstname() + " " + user.getLastname());
            setPref("childclassid", user.getEclassid());
            setPref("childtempclassid", user.getEclassid());
            setPref("studentCode", user.getStudentcode());
            setPref("childtempclassName", user.getClassname());
            setPref("temporaryclassName", user.getClassname());
            setPref("tempuserid", user.getStudentid());
            setPref("temporgid", user.getOrgid());
            setPref("orgId", user.getOrgid());
            setPref("schoolclassid", user.getClassid());
            setPref("temsectionid", user.getSectionid());
            setPref("tempchildid", user.getUserid());
            setPref("StudentclassCode", user.getClasscode());
            setPref("creationpermission", "0");
            setPref("forumpermission", "0");
            setPref("notificationCount", user.getNotificationcount());
            setPref("seeMessengerCount", user.getMsngrcount());
        }
        // These checks run after both branches, so for app types C, K and SS they replace whatever
        // landing category the branch stored. Any other type keeps the branch value.
        if (AppType.getType().equals("C")) {
            setPref("landingcat", "CC");
        }
        if (AppType.getType().equals("K")) {
            setPref("landingcat", "K");
        }
        if (AppType.getType().equals("SS")) {
            setPref("landingcat", "SS");
        }


    }


    /**
     * Builds a partial object from stored keys only; fields that are not read here keep the
     * object's defaults. After a parent login, parentMobile and studentCode hold the parent's
     * username and the first child's code, because those are the values saveUser wrote for a
     * parent.
     */
    public static StudentDeatilObject getUser(Context activity) {
        mActivity = activity.getApplicationContext();
        StudentDeatilObject user = new StudentDeatilObject();
        user.setBlood(getPref("bloodGroup"));
        user.setEmail(getPref("emailId"));
        user.setClassname(getPref("className"));
        user.setAuthcode(getPref("authcode"));
        user.setOfflinemenu(getPref("offlinemenu"));
        user.setClasscode(getPref("classCode"));
        user.setOrgname(getPref("orgName"));
        user.setOrgid(getPref("orgId"));
        user.setStudentcode(getPref("studentCode"));
        user.setDob(getPref("dateOfBirth"));
        user.setFirstname(getPref("firstName"));
        user.setLastname(getPref("lastName"));
        user.setGender(getPref("gender"));
        user.setUserid(getPref("userId"));
        user.setClassid(getPref("classId"));
        user.setSectionid(getPref("sectionId"));
        user.setParentfirstname(getPref("parentFNAme"));
        user.setParentlastname(getPref("parentLName"));
        user.setParentmobile(getPref("parentMobile"));
        user.setGuardianrealtion(getPref("parentRelation"));
        user.setIsappuser(getPref("isAppUser"));
        user.setUsername(getPref("username"));
        user.setDistrict(getPref("districtName"));
        user.setDistrictid(getPref("districtid"));
        user.setAddress(getPref("Address"));
        user.setImage(getPref("userImage"));
        user.setEclassid(getPref("eclassId"));
        // Read as a boolean with a false default, so an install that never stored the flag is
        // treated as a non-parent.
        user.setIsparent(getBPref("isparent"));
        user.setAllowusernameedit(getPref("allowusernameedit"));
        user.setNotificationcount(getPref("notificationCount"));
        user.setMsngrcount(getPref("seeMessengerCount"));
        user.setUpdateschool(getPref("updateschool"));
        return user;
    }

    /**
     * Any non-empty stored user id counts as signed in. Both saveUser and saveTeacher write
     * userId, so either login path satisfies this check.
     */
    public static Boolean loggedIn(Activity activity) {
        mActivity = activity.getApplicationContext();
        if (getPref("userId").equals("")) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * The stored user type is trimmed and lowercased before comparison, so " M " matches m. Only
     * m, d, v and w return true. A missing key reads as empty and returns false.
     */
    public static Boolean multiSchool(Activity activity) {
        mActivity = activity.getApplicationContext();
        if (getPref("otherusertype").trim().toLowerCase().equals("m") || getPref("otherusertype").trim().toLowerCase().equals("d") || getPref("otherusertype").trim().toLowerCase().equals("v") || getPref("otherusertype").trim().toLowerCase().equals("w")) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * Uses the same normalization as multiSchool, but only types p and t grant access.
     */
    public static Boolean allowAccess(Activity activity) {
        mActivity = activity.getApplicationContext();
        L.d("aaaaaa:::" + getPref("otherusertype") + "___" + getPref("otherusertype"));
        if (getPref("otherusertype").trim().toLowerCase().equals("p") || getPref("otherusertype").trim().toLowerCase().equals("t")) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * The type label is chosen only when no post is stored. It maps d, v and m to their own
     * strings, and every other value, including w and an empty type, gets the same string as v.
     */
    public static String userType(Activity activity) {
        mActivity = activity.getApplicationContext();
        // A non-empty stored post takes precedence over the type-based labels below.
        if (!getPost().isEmpty()) {
            return getPost();
        }
        if (getPref("otherusertype").trim().toLowerCase().equals("d")) {
            return activity.getString(R.string.districtadmin);
        } else if (getPref("otherusertype").trim().toLowerCase().equals("v")) {
            return activity.getString(R.string.mayor);

        } else if (getPref("otherusertype").trim().toLowerCase().equals("m")) {
            return activity.getString(R.string.schoolcommittee);
        } else {
            return activity.getString(R.string.mayor);
        }

    }

    /**
     * Does not set the shared context itself. When the splash screen's language field equals "np"
     * it reads the postnep key, otherwise posteng; saveTeacher fills both keys.
     */
    private static String getPost() {
        if (SplashActivity.sl.equals("np")) {

            return getPref(SharedValue.postnep);
        } else {
            return getPref(SharedValue.posteng);
        }
    }


    /**
     * Passes an empty default for missing keys, which the equals(""), isEmpty() and trim() checks
     * in this class are written against.
     */
    public static String getPref(String value) {
        return SharedPreferencesHelper.getSharedPreferences(mActivity, value, "");
    }

    /**
     * Boolean counterpart of getPref with false as the default value.
     */
    public static Boolean getBPref(String value) {
        return SharedPreferencesHelper.getisSharedPreferences(mActivity, value, false);
    }

    /**
     * Both setPref overloads write through the same helper with whatever context was stored last,
     * so which preferences file is used depends on the preceding entry point.
     */
    public static void setPref(String tag, String value) {
        SharedPreferencesHelper.setSharedPreferences(mActivity, tag, value);
    }

    public static void setPref(String tag, Boolean value) {
        SharedPreferencesHelper.setSharedPreferences(mActivity, tag, value);
    }

    /**
     * The record is split on the literal sequence '#*#'; the regex escapes are needed because '*'
     * is a quantifier. Fields are read by fixed position, and positions 0, 17, 18 and 22 are never
     * used.
     */
    public static void saveTeacher(Activity activity, String data) {
        mActivity = activity.getApplicationContext();
        // String.split drops trailing empty fields, so a record whose last fields are empty yields
        // a shorter array. Any array with fewer than 25 parts throws
        // ArrayIndexOutOfBoundsException at the first missing position read.
        String[] value = data.split("\\#\\*\\#");
        L.d("ad:::" + value.length);
        String Firstname = value[4];
        String lastname = value[5];
        String midasId = value[3];
        String userId = value[2];
        String contact = value[1];
        String gender = value[7];
        String dob = value[6];
        String email = value[8];
        String blood = value[9];
        String image = value[10];
        String orgid = value[11];
        String orgname = value[12];
        String isManagement = value[13];
        String terms = value[14];
        String authcode = value[15];
        // A single space is the fallback; the trim when storing it turns it into an empty string.
        String secuirtycheck = " ";
        // the security check field may be absent; keep the blank default then
        try
        {
            secuirtycheck = value[16];
        }
        catch (ArrayIndexOutOfBoundsException ex)
        {

        }
        // Index 19 holds the user type that multiSchool, allowAccess and userType later read back.
        String otherusertype = value[19];
        String locationname = value[20];
        String locationnameNep = value[21];
        String posteng = value[23];
        String postnep = value[24];

        // Most values are written twice, once under a teacher-specific key and once under the
        // generic key that getUser and loggedIn read. This lets those generic readers work after a
        // teacher login as well.
        setPref("otherusertype", otherusertype);
        setPref("username", contact);
        setPref("parentMobile", contact);
        setPref(SharedValue.TeacherMobile, contact);
        setPref(SharedValue.TeacherUserId, userId);
        setPref("userId", userId);
        setPref("tempchildid", userId);
        setPref("fullName", Firstname+" "+lastname);
        setPref(SharedValue.TeacherLoginUser, Firstname + " " + lastname);
        setPref(SharedValue.TeacherMidasId, midasId);
        setPref("midasId", midasId);
        setPref(SharedValue.TeacherOrgId, orgid);
        setPref("orgId", orgid);
        setPref(SharedValue.TeacherGender, gender);
        setPref("gender", gender);
        setPref(SharedValue.TeacherDOB, dob);
        setPref("dateOfBirth", dob);
        setPref(SharedValue.TeacherEmail, email);
        setPref("emailId", email);
        setPref(SharedValue.TeacherBlood, blood);
        setPref("bloodGroup", blood);
        setPref(SharedValue.TeacherImage, image);
        setPref("userImage", image);
        setPref(SharedValue.TeacherOrgName, orgname);
        // Only the management flag, terms, auth code and security check are trimmed; names,
        // contact, ids and the location and post fields are stored exactly as split.
        setPref(SharedValue.TeacherIsManagement, isManagement.trim());
        setPref(SharedValue.TeacherTermsAndConditions, terms.trim());
        setPref(SharedValue.TeacherAuthCode, authcode.trim());
        setPref(SharedValue.TeacherSecurityCheck, secuirtycheck.trim());
        setPref(SharedValue.locationname, locationname);
        setPref(SharedValue.locationnamenep, locationnameNep);
        setPref(SharedValue.posteng, posteng);
        setPref(SharedValue.postnep, postnep);
    }

}
