/*
 * Holds string constants together with a few device values and one mutable int. Where the shown
 * code uses these strings, it passes them as keys into the SharedPreferencesHelper file, such as
 * apptype in clearAll and the two chat-offline keys in SmsSyncService. Two fields with the same
 * value address the same stored entry. Keys that differ only in case or spelling address separate
 * entries.
 */
package com.soldedor.midasprincipal.util;

import android.os.Build;

public class SharedValue {

    /**
     * Build values are read once, when the class is first loaded.
     */
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String model = Build.MODEL;
    /**
     * Joined with no separator, so a manufacturer "Acme" and a model "X1" give "AcmeX1".
     */
    public static final String mob_name = manufacturer + model;

    /**
     * The keys from here through postnep are not final, so assigning one at runtime changes the
     * entry that every later read and write through it addresses.
     */
    public static String TeacherMobile ="teacher_mobile_number";
    public static String TeacherUserId ="teacher_userId";
    public static String TeacherLoginUser ="teacher_Login_User";
    public static String TeacherMidasId ="teacher_midas_id";
    public static String TeacherOrgId ="teacher_org_id";
    public static String TeacherGender ="teacher_gender";
    public static String TeacherDOB ="teacher_dob";
    public static String TeacherEmail ="teacher_email";
    public static String TeacherBlood ="teacher_blood";
    public static String TeacherImage ="teacher_image";
    public static String TeacherOrgName ="teacher_orgname";
    public static String TeacherIsManagement ="is_management";
    public static String TeacherTermsAndConditions ="termsandcondition";
    /**
     * Holds the same string as authcode, so both fields read and write one stored entry.
     */
    public static String TeacherAuthCode ="authcode";
    public static String TeacherSecurityCheck ="securitycheck";
    public static String TeccherLogoutLogin ="logoutLogin";
    /**
     * "gcm_id" is a separate entry from gcmid's "gcmId".
     */
    public static String TeacherGcmId ="gcm_id";
    public static String TeacherSchoolProfile ="myschoolprofile";
    public static String TeacherMessageCount ="message_count";
    public static String TeacherEventCount ="event_count";
    public static String TeacherRoutineCount ="routine_count";
    public static String TeacherOfferCount ="offer_count";
    public static String TeacherProfileSelection ="profile_selection_page";
    /**
     * "class_id" is a separate entry from classid's "classId", and the same split applies to the
     * section and subject ids below.
     */
    public static String TeacherClassId ="class_id";
    public static String TeacherSubjectId ="subject_id";
    public static String TeacherExamId ="exam_id";
    public static String TeacherAppSlection ="appselection_page";
    public static String TeacherVersion ="version";
    /**
     * "proiority" is a separate entry from priority's "priority".
     */
    public static String TeacherPriority ="proiority";
    /**
     * SmsSyncService sets this key to "empty" after every sync attempt, whether or not it
     * succeeds.
     */
    public static String TeacherChatOfflinePending ="chat_offline_pending";
    public static String TeacherClass ="class";
    public static String TeacherSection ="section";
    public static String TeacherSubject ="subject";
    public static String TeacherSectionID ="section_id";
    public static String TeacherEventDateUpdate ="event_date_update";
    public static String TeacherClassList ="teacher_class_list";
    public static String TeacherClassUpdateDate ="class_update_date";
    public static String TeacherExamName ="exam_name";
    public static String TeacherTerminalList ="teacher_terminal_list";
    /**
     * SmsSyncService uploads this value and overwrites it with "uptodate" after a successful
     * response.
     */
    public static String TeacherChatOfflineData ="chat_offline_data";
    public static String TeacherParentClassList ="parent_class_list";
    public static String TeacherStudentClassList ="student_class_list";
    public static String TeacherOptionTeacherList ="option_teacher_list";
    public static String TeacherCurrentEditPhoto ="current_edit_photo";
    public static String TeacherImageTime ="image_time";
    public static String TeacherAppHelp ="app_help_teacher";
    public static String Website ="school_website";
    public static String Facebook ="school_facebook";
    public static String CCTV ="school_cctv_status";

    /**
     * TOPFILTER and SIDEFILTER hold their own names as values.
     */
    public static String TOPFILTER="TOPFILTER";
    public static  String SIDEFILTER="SIDEFILTER";

    public static String BUSUSERNAME="Bus-user-name";
    public static String BUSPASSWORD="Bus-Password";

    public static String organizationnamenep="organizationnamenep";
    public static String addressnep="addressnep";

    public static String locationname="locationname";
    public static String locationnamenep="locationnamenep";

    public static String posteng="posteng";
    public static String postnep="postnep";

    /**
     * From here on the keys are final and cannot be reassigned.
     */
    public static final String midasid="midasId";
    public static final String username="username";
    public static final String userid="userId";
    public static final String firstname="firstName";
    public static final String lastname="lastName";
    public static final String fullname="fullName";
    public static final String blood="bloodGroup";
    public static final String dob="dateOfBirth";
    public static final String mobile="mobileNo";
    public static final String orgName="orgName";
    public static final String orgid="orgId";
    public static final String classid="classId";
    public static final String className="className";
    public static final String classCode="classCode";
    public static final String sectionid="sectionId";
    public static final String eclassid="eclassId";
    public static final String email="emailId";
    public static final String gender="gender";
    public static final String image="userImage";
    public static final String selschool="selschool";
    public static final String updateschool="updateschool";
    public static final String gcmid="gcmId";
    public static final String priority="priority";
    /**
     * The field creationPost stores under "creationPostEnable", not under its own name.
     */
    public static final String creationPost="creationPostEnable";
    /**
     * "creationpermission" differs in case from creationPermission's "creationPermission", so the
     * two are separate entries.
     */
    public static final String creationpermission="creationpermission";
    public static final String enableRating="enableRating";
    /**
     * clearAll reads and rewrites this key so that it survives the wipe of the preference file.
     */
    public static final String apptype="apptype";
    public static final String authcode="authcode";
    public static final String autoemail="autoemail";
    public static final String updateurl="updateurl";
    public static final String updateurlcndn="updateurlcndn";
    /**
     * The value is a single space, which is distinct from every other key here.
     */
    public static final String SliderFlag=" ";
    public static final String appversion="appversion";
    public static final String OtherUserType="otherusertype";
    public static final String allownameedit="allownameedit";
    public static final String allowusernameedit="allowusernameedit";

    public static final String quizpermission="quizpermission";
    public static final String practiceexampermission="practiceexampermission";
    public static final String tutorialpermission="tutorialpermission";
    public static final String homeworkhelppermission="homeworkhelppermission";
    public static final String myschoolpermission="myschoolpermission";
    public static final String forumpermission="forumpermission";

    /**
     * The F, B and H groups repeat the five permission keys with a suffix letter, so each gets its
     * own stored entry.
     */
    public static final String quizpermissionF="quizpermissionF";
    public static final String practiceexampermissionF="practiceexampermissionF";
    public static final String tutorialpermissionF="tutorialpermissionF";
    public static final String homeworkhelppermissionF="homeworkhelppermissionF";
    public static final String myschoolpermissionF="myschoolpermissionF";

    public static final String quizpermissionB="quizpermissionB";
    public static final String practiceexampermissionB="practiceexampermissionB";
    public static final String tutorialpermissionB="tutorialpermissionB";
    public static final String homeworkhelppermissionB="homeworkhelppermissionB";
    public static final String myschoolpermissionB="myschoolpermissionB";

    /**
     * The H group has the same five keys, each with the suffix H.
     */
    public static final String quizpermissionH="quizpermissionH";
    public static final String practiceexampermissionH="practiceexampermissionH";
    public static final String tutorialpermissionH="tutorialpermissionH";
    public static final String homeworkhelppermissionH="homeworkhelppermissionH";
    public static final String myschoolpermissionH="myschoolpermissionH";

    public static final String substatus="substatus";
    public static final String submsg="submsg";
    public static final String haslocationdetails="haslocationdetails";

    public static final String enableofflinemode="enableofflinemode";
    public static final String sdcardofflinemode="sdcardofflinemode";

    public static final String fileLocation="fileLocation";
    /**
     * The temp-prefixed keys are separate from their counterparts, for example "tempuserid" versus
     * userid's "userId".
     */
    public static final String tempUsername="tempusername";
    public static final String tempuserid="tempuserid";
    public static final String tempSubject="tempSubject";
    public static final String tempChapter="tempChapter";
    public static final String tempCountryCode="tempCountryCode";
    public static final String tempSel="tempSel";
    public static final String temporgid="temporgid";

    public static final String referenceTrack="referenceTrack";
    public static final String mcqTrack="mcqTrack";
    public static final String questionAnswerTrack="questionAnswerTrack";
    public static final String fillinblankTrack="fillinblankTrack";
    public static final String truefalseTrack="truefalseTrack";
    public static final String landingcat="landingcat";
    public static final String notificationCount="notificationCount";
    public static final String seeMessengerCount="seeMessengerCount";
    public static final String userConfirm="userConfirmation";
    public static final String showlive="showlive";
    public static final String childimage="childimage";
    public static final String childgender="childgender";
    public static final String childdob="childdob";
    public static final String childorg="childorg";
    public static final String childFName="childFName";
    public static final String childLName="childLName";
    public static final String studentid="studentid";
    public static final String studentorgName="studentorgName";
    public static final String tempchildid="tempchildid";
    public static final String childname="childname";
    public static final String multichild="multichild";
    public final static String SelectedLanguage="selectedlanguage";
    public final static String studentCode="studentCode";
    public final static String studentLocation="studentLocation";
    public final static String childAnalyticsCode="childAnalyticsCode";
    public final static String userAnalyticsCode="userAnalyticsCode";
    /**
     * OrgAddress stores under "Schoolcode_orglocation", not under its field name.
     */
    public final static String OrgAddress="Schoolcode_orglocation";
    public final static String temporaryclassName="temporaryclassName";
    public final static String coursetempclassid="coursetempclassid";
    public final static String coursetempclassName="coursetempclassName";
    public final static String childclassid="childclassid";
    public final static String childclassname="childclassname";
    public final static String coursetempclassImage="coursetempclassImage";
    public final static String childtempclassid="childtempclassid";
    public final static String childtempclassName="childtempclassName";
    /**
     * "tempClassId" is spelled with a capital I, unlike the other temp keys.
     */
    public final static String tempclassid="tempclassId";
    public final static String temsectionid="temsectionid";
    public final static String tempsupportid="tempsupportid";
    public final static String parentFNAme="parentFNAme";
    public final static String parentLName="parentLName";
    public final static String parentMobile="parentMobile";
    public final static String chatchapterid="chatchapterid";
    public final static String chatchaptername="chatchaptername";
    public final static String parentRelation="parentRelation";
    public final static String schoolclassid="schoolclassid";
    public final static String activeflag="activeflag";
    public final static String offlinemenu="offlinemenu";

    public final static String districtName="districtName";
    public final static String districtid="districtid";
    public final static String clat="clat";
    public final static String clong="clong";

    public final static String teacheronlinetype="teacheronlinetype";

    public static final String LoginDetail = "LoginDetail";
    public final static String Address="Address";
    public final static String StudentclassCode="StudentclassCode";
    public final static String billingAcademicYearID="billingacademicyearid";
    public final static String billingAcademicYear="billingacademicyear";
    public final static String billingMonthId="billingmonthid";
    public final static String billingMonth="billingmonth";

    public final static String walkthorughcount="walkthorughcount";
    public final static String loginvouchercount="loginvouchercount";

    public static final String isVibrate="isVibrate";
    /**
     * The value is written exactly as "isSOund", and lookups must match that case.
     */
    public static final String isSOund="isSOund";
    public static final String isSdCard="isSdCard";

    public static final String isNotification="isNotification";
    public static final String KYCMessage="KYCMessage";

    public static final String  isAppUser="isAppUser";

    public final static String isparent="isparent";
    public final static String Ishigherclass="Ishigherclass";
    public final static String isPaidUser="isPaidUser";
    public final static String isfullPaidUser="isfullPaidUser";
    /**
     * The creationPermission F, B and H keys follow the same suffix pattern as the subject
     * permission groups.
     */
    public final static String creationPermission="creationPermission";
    public final static String creationPermissionF="creationPermissionF";
    public final static String creationPermissionB="creationPermissionB";
    public final static String creationPermissionH="creationPermissionH";
    /**
     * A static int rather than a key; it starts at 0 and is shared across the whole process.
     */
    public static int Currentstate;

}
