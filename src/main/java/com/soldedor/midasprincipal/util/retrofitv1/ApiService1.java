/*
 * Declares the Retrofit endpoint contract the app uses to reach its backend: each abstract method
 * pairs an HTTP verb and a relative path with the request keys it sends, and Retrofit generates
 * the implementation at runtime from these annotations. Most methods post an
 * application/x-www-form-urlencoded body built from @Field values or a multipart body built from
 * @Part values. Each returns a Call whose body is parsed either into a raw Gson JsonObject or into
 * the typed ResponseObject wrapper. No state lives here: a returned Call does nothing until the
 * caller runs execute or enqueue, and it can run only once, so a retry needs clone. Relative paths
 * resolve against the base URL the Retrofit instance is built with, while the absolute-URL and
 * @Url methods bypass it, and several routes are reached by more than one method with the same or
 * different key sets.
 */
package com.soldedor.midasprincipal.util.retrofitv1;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService1 {
    /**
     * Parameterless GET, so nothing in this declaration names a user or a child; the reply is an
     * untyped JsonObject that callers must navigate by key themselves.
     */
    @GET("setup/setup/student_api/getChildlist")
    Call<JsonObject> getchild();

    @FormUrlEncoded
    @POST("setup/setup/student_api/getChildProfile")
    Call<ResponseObject<StudentDeatilObject>> getchildProfile(@Field("Studentcode") String studentcode,
                                                              @Field("Userid") String userId);

    /**
     * Sends one Orgid field, capitalised exactly as written here; classList and others send a
     * lowercase orgid instead, and the key text is what the server receives. A null orgId drops
     * the field and leaves an empty form body.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_register/getClassList")
    Call<JsonObject> getClassList(@Field("Orgid") String orgId);

    /**
     * Shares the getOrganisation path with getSchoolList, which sends the same Keyword, Page and
     * Districtid keys but no vdcid. Page is a string, so page three is written as Page=3, and a
     * null keyword simply removes Keyword from the body instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_register/getOrganisation")
    Call<JsonObject> getSchoolListings(@Field("Keyword") String Keyword, @Field("Page") String page, @Field("Districtid") String districtId, @Field("vdcid") String vdcid1);

    /**
     * Username and Password travel in a url-encoded form body where reserved characters are
     * percent-encoded: a password a&b=c is sent as a%26b%3Dc, so it cannot split into extra
     * fields. The reply is parsed into the same typed wrapper that createUser, verifyStudent and
     * updateProfile return.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/login")
    Call<ResponseObject<StudentDeatilObject>> loginUser(@Field("Username") String username, @Field("Password") String password);

    /**
     * Pass values in key order.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/setKycDetails")
    Call<JsonObject> setKycDetails(@Field("studentfirstname") String studentfirstname,
                                   @Field("studentlastname") String studentlastname,
                                   @Field("gender") String gender,
                                   @Field("dob") String dob,
                                   @Field("email") String email,
                                   @Field("firstname") String firstname,
                                   @Field("lastname") String lastname,
                                   @Field("studentdob") String studentdob,
                                   @Field("studentgender") String studentgender,
                                   @Field("mobileno") String mobileno,
                                   @Field("districtid") String districtid,
                                   @Field("wardno") String wardno,
                                   @Field("vdcid") String vdcid);

    /**
     * GET on getDistrict with no parameters; getDistricts posts to this same path with a regionid
     * field, so the two calls differ only in verb and body.
     */
    @GET("setup/setup/student_register/getDistrict")
    Call<JsonObject> getDistrict();

    /**
     * Parameterless GET on commonApp/getClassWithSection; classList posts to the same path with
     * orgid and source, so that method is the one to use when those values must be sent.
     */
    @GET("school/commonApp/getClassWithSection")
    Call<JsonObject> getClassListForTeacher();

    /**
     * Parameterless GET under classroutine_api, the group that getClassRoutines,
     * updateClassRoutine and getRoutineSubjects also post to; the JsonObject reply is parsed by
     * the caller.
     */
    @GET("school/classroutine/classroutine_api/classlist")
    Call<JsonObject> getClasses();

    /**
     * Posts four lowercase keys to the elearning teacherApi group. The date strings pass through
     * untouched, so their format is set entirely by the caller, and a null date drops its key
     * rather than sending an empty one.
     */
    @FormUrlEncoded
    @POST("elearning/myhomework/teacherApi/assignHomework")
    Call<JsonObject> assignHomework(@Field("startdate") String startdate,
                                    @Field("enddate") String enddate,
                                    @Field("homeworkmasterid") String homeworkmasterid, @Field("userid") String userid);

    /**
     * Ten form keys in parameter order; the first key is spelled reportype and carries the
     * argument named type. Any filter passed as null is omitted, so a caller can send only the
     * date fields it uses. getPrincipalReport reaches this same path by GET with no filters at
     * all.
     */
    @FormUrlEncoded
    @POST("school/dashboard/teacher_api/report")
    Call<JsonObject> getReports(@Field("reportype") String type,
                                @Field("duration") String duration,
                                @Field("startdate") String startDate,
                                @Field("examtypeid") String examId,
                                @Field("ayear") String ayearId,
                                @Field("month") String month,
                                @Field("enddate") String endDate,
                                @Field("year") String year,
                                @Field("datetype") String datetype,
                                @Field("organizationid") String organizationId);

    /**
     * GET on the same report path getReports posts to; no filters travel, so the reply reflects
     * whatever the route returns without them.
     */
    @GET("school/dashboard/teacher_api/report")
    Call<JsonObject> getPrincipalReport();

    /**
     * Parameterless GET under billing guardian_api; getAcademicyear calls a separate getAyear
     * route under rukumdashboard, so the two methods hit different URLs.
     */
    @GET("school/billing/guardian_api/getAyear")
    Call<JsonObject> getAyear();

    /**
     * Sends userid and ayearid; getBills posts the same pair of keys to getBills in the same
     * billing group, so one pair of values can feed both calls.
     */
    @FormUrlEncoded
    @POST("school/billing/guardian_api/getReceipts")
    Call<JsonObject> getReceipts(@Field("userid") String userId,
                                 @Field("ayearid") String ayearId);

    /**
     * Parameterless billing GET; the reply shape is left entirely to the caller to interpret from
     * the JsonObject.
     */
    @GET("school/billing/guardian_api/getPaymentDetails")
    Call<JsonObject> getPaymentDetails();

    /**
     * Five form fields: Orgid and Studentid are capitalised while year, month and type are
     * lowercase, each sent exactly as written. Null arguments are dropped, so leaving type null
     * sends only four keys.
     */
    @FormUrlEncoded
    @POST("school/attendance/guardian_api/report")
    Call<JsonObject> getAttendance(@Field("Orgid") String orgid,
                                   @Field("Studentid") String studentid,
                                   @Field("year") String year,
                                   @Field("month") String month,
                                   @Field("type") String type);

    /**
     * Guardian homework report with three capitalised keys; Homeworkdate carries whatever date
     * string the caller formats, with no conversion here.
     */
    @FormUrlEncoded
    @POST("school/homework/guardian_api/report")
    Call<JsonObject> getHomework(@Field("Orgid") String orgId, @Field("Studentid") String studentId, @Field("Homeworkdate") String homeworkDate);

    /**
     * Guardian exam routine report with four capitalised keys; getExamSubjectList reaches a
     * teacher_api routine path with Classid, Examtypeid and Sectionid instead.
     */
    @FormUrlEncoded
    @POST("school/exam_routine/guardian_api/report")
    Call<JsonObject> getExamSubject(@Field("Classid") String classId, @Field("Examtypeid") String examId, @Field("Orgid") String orgId, @Field("Studentid") String studentId);

    /**
     * Guardian exam result report; compared with getExamSubject it adds Sectionid as the third
     * key, and the fields appear in the body in this parameter order.
     */
    @FormUrlEncoded
    @POST("school/exam_result/guardian_api/report")
    Call<JsonObject> getExamMarks(@Field("Classid") String classid, @Field("Examtypeid") String examId, @Field("Sectionid") String sectionId, @Field("Orgid") String orgid, @Field("Studentid") String studentid);

    /**
     * Four lowercase keys; the parameter named orgID is bound to the key orgid because only the
     * annotation text is sent.
     */
    @FormUrlEncoded
    @POST("school/commonApp/getChildTeacher")
    Call<JsonObject> chatchildTeacherList(@Field("studentid") String studentid, @Field("orgid") String orgID, @Field("classid") String classid, @Field("sectionid") String sectionid);

    /**
     * Same path and same three keys as getChannelTeacherList, so for equal arguments the two
     * methods build identical requests. The argument named serverdate is sent under
     * datapostdatetime.
     */
    @FormUrlEncoded
    @POST("setup/messenger/channelList")
    Call<JsonObject> getChannelList(@Field("datapostdatetime") String serverdate, @Field("orgid") String orgID, @Field("page") String page);

    /**
     * Builds exactly the request getChannelList builds; the two declarations are independent, so
     * editing a key in one leaves the other unchanged.
     */
    @FormUrlEncoded
    @POST("setup/messenger/channelList")
    Call<JsonObject> getChannelTeacherList(@Field("datapostdatetime") String serverdate, @Field("orgid") String orgId, @Field("page") String page);

    /**
     * Same request as getMessage.
     */
    @FormUrlEncoded
    @POST("setup/messenger/messageList")
    Call<JsonObject> getTeacherMessage(@Field("channelid") String channelid, @Field("page") String page);

    /**
     * Paging is a string field, so page two is written as page=2, and a null page removes the key
     * entirely while channelid still travels.
     */
    @FormUrlEncoded
    @POST("setup/messenger/messageList")
    Call<JsonObject> getMessage(@Field("channelid") String channelID, @Field("page") String page);

    /**
     * Sends page before messageid; both are strings, and a null messageId leaves only the page key
     * in the body.
     */
    @FormUrlEncoded
    @POST("setup/messenger/getMessageStatus")
    Call<JsonObject> getSeenList(@Field("page") String page, @Field("messageid") String messageId);

    @Multipart
    @POST("school/homework/file_api/upload")
    Call<JsonObject> uploadhw(@Part("Fileurl") String fileurl, @Part MultipartBody.Part file);

    /**
     * The whole attendance payload travels as one form field keyed Attendacesave, spelled as
     * written, so the caller must serialise every record into this single string before calling.
     */
    @FormUrlEncoded
    @POST("school/attendance/teacher_api/save")
    Call<JsonObject> saveAttendance(@Field("Attendacesave") String data);

    /**
     * Six-key overload that adds order; the five-key overload below posts the same path without
     * it, and Java picks between them by argument count.
     */
    @FormUrlEncoded
    @POST("school/attendance/teacher_api/getStudentAttendance")
    Call<JsonObject> getAttendanceStudentList(@Field("Attendancedate") String date, @Field("Classid") String classId, @Field("Sectionid") String sectionId, @Field("Subjectid") String subjectId, @Field("Page") String page, @Field("order") String order);

    /**
     * Five-key form of getAttendanceStudentList; no order key is sent, so any ordering of the
     * reply comes from the route itself.
     */
    @FormUrlEncoded
    @POST("school/attendance/teacher_api/getStudentAttendance")
    Call<JsonObject> getAttendanceStudentList(@Field("Attendancedate") String date, @Field("Classid") String classId, @Field("Sectionid") String sectionId, @Field("Subjectid") String subjectId, @Field("Page") String page);

    /**
     * Three capitalised keys on attendance teacher_api; storeOfflineStudentAttendance sends data
     * back to the same group as a single jsondata string.
     */
    @FormUrlEncoded
    @POST("school/attendance/teacher_api/getOfflineStudentAttendance")
    Call<JsonObject> getOfflineStudentAttendance(@Field("Attendancedate") String date, @Field("Classid") String classId, @Field("Sectionid") String sectionId);

    /**
     * Everything goes in one jsondata field, so braces, quotes and commas in the JSON are
     * percent-encoded inside the form body: a { becomes %7B, a " becomes %22 and a comma becomes
     * %2C, making the encoded body noticeably longer than the JSON text.
     */
    @FormUrlEncoded
    @POST("school/attendance/teacher_api/storeOfflineStudentAttendance")
    Call<JsonObject> storeOfflineStudentAttendance(@Field("jsondata") String jsondata);

    /**
     * Parameterless GET under events school_api; sendNotice posts to saveNotice in the same group.
     */
    @GET("school/events/school_api/getNotice")
    Call<JsonObject> getNotice();

    /**
     * Posts a single newsid to news_api view; newsPost and deletenewspost send the same newsid key
     * to the same group.
     */
    @FormUrlEncoded
    @POST("school/newsletter/news_api/view")
    Call<JsonObject> getFeedDetail(@Field("newsid") String newsid);

    /**
     * Parameterless GET on news_api lists; the JsonObject reply is parsed by the caller.
     */
    @GET("school/newsletter/news_api/lists")
    Call<JsonObject> getFeed();

    /**
     * Two lowercase fields, title and description; postFeedback sends the same pair of keys to
     * commonApp/storeFeedback instead.
     */
    @FormUrlEncoded
    @POST("school/events/school_api/saveNotice")
    Call<JsonObject> sendNotice(@Field("title") String title, @Field("description") String description);

    /**
     * Multipart request with eight named text parts followed by one media part, written into the
     * body in parameter order. Retrofit skips any null text argument and a null propImage, so the
     * request can carry text alone.
     */
    @Multipart
    @POST("school/newsletter/news_api/storeNews")
    Call<JsonObject> newsPost(@Part("url") String url,
                              @Part("newsid") String newsid,
                              @Part("type") String type,
                              @Part("title") String title,
                              @Part("deletemedia") String deletemedia,
                              @Part("description") String description,
                              @Part("mediatype") String mediatype,
                              @Part("filter") String filter,
                              @Part MultipartBody.Part propImage);

    /**
     * Sends only newsid, the same key newsPost and getFeedDetail use.
     */
    @FormUrlEncoded
    @POST("school/newsletter/news_api/deleteNews")
    Call<JsonObject> deletenewspost(@Field("newsid") String newsid);

    /**
     * The one-argument getHomeworkList overload goes to a different endpoint under the elearning
     * path.
     */
    @FormUrlEncoded
    @POST("school/homework/teacher_api/report")
    Call<JsonObject> getHomeworkList(@Field("Homeworkdate") String issueDate, @Field("Studentid") String studentid);

    /**
     * Two-key overload; the six-key overload further down posts the same getClass path with
     * datetype, startdate, enddate and initialload added, and getDummyClassList reaches it by GET
     * with no body.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getClass")
    Call<JsonObject> getSyllabusClassList(@Field("Orgid") String orgid, @Field("Source") String source);

    /**
     * Two-key overload on tms getSubjectList; the one-argument getSubjectList posts to
     * commonApp/getSubject instead, so these overloads do not share a route.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getSubjectList")
    Call<JsonObject> getSubjectList(@Field("source") String source, @Field("Classid") String classid);

    /**
     * Two-key overload; the four-key version adds orgid and initialload on the same getChapters
     * path.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getChapters")
    Call<JsonObject> getSubjectChapters(@Field("source") String source, @Field("subjectid") String subjectid);

    /**
     * A primitive int is always sent and cannot be left out; 1 goes out as "1".
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/setChapterStatus")
    Call<JsonObject> setChapterStatus(@Field("chapterid") String chapterid, @Field("status") int status);

    /**
     * Posts source and classid to getLessonPlanSubjects; the keys are lowercase, unlike the
     * Classid the tms getSubjectList overload sends.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getLessonPlanSubjects")
    Call<JsonObject> getTeacherSubjectsDlp(@Field("source") String source, @Field("classid") String classid);


    /**
     * Same source and classid key pair as getTeacherSubjectsDlp, sent to getAllSyllabus instead;
     * the parameter classId fills classid.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getAllSyllabus")
    Call<JsonObject> getAllSyllabus(@Field("source") String source, @Field("classid") String classId);

    /**
     * Five capitalised keys; the parameters v_count and wt_count go out as Vcount and Wtcount. A
     * null argument, such as an unset Skip, removes that key from the body.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/checkUpdates")
    Call<JsonObject> checkUpdates(@Field("Vcount") String v_count, @Field("Wtcount") String wt_count, @Field("Username") String username, @Field("Studentcode") String studentcode, @Field("Skip") String skip);

    /**
     * Nine form keys with mixed capitalisation, for example Studentfirstname beside classid, each
     * sent exactly as written; a null districtid or countryId leaves that key out.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/addChild")
    Call<JsonObject> addChild(@Field("studentid") String studentid,
                              @Field("Studentfirstname") String studentFirstname,
                              @Field("Studentlastname") String studentLastname,
                              @Field("classid") String classid,
                              @Field("schoolid") String schoolid,
                              @Field("address") String address,
                              @Field("districtid") String districtid,
                              @Field("orgname") String orgName,
                              @Field("countryid") String countryId);

    /**
     * The reply is parsed into the ResponseObject<StudentDeatilObject> wrapper.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/updateProfile")
    Call<ResponseObject<StudentDeatilObject>> updateProfile(@Field("childuserid") String childuserid,
                                                            @Field("studentcode") String studentId,
                                                            @Field("fname") String name,
                                                            @Field("lname") String lname,
                                                            @Field("username") String username,
                                                            @Field("orgname") String organisation,
                                                            @Field("districtid") String districtid,
                                                            @Field("address") String address,
                                                            @Field("classid") String classid,
                                                            @Field("countrycode") String countrycode,
                                                            @Field("mobileno") String mobileno,
                                                            @Field("dob") String dob,
                                                            @Field("gender") String gender,
                                                            @Field("email") String email,
                                                            @Field("bloodgroup") String bloodgrp,
                                                            @Field("orgid") String orgid);

    /**
     * The username and password are sent as Username and Password. Both travel in the form body,
     * not the URL.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_register/createStudentUser")
    Call<ResponseObject<StudentDeatilObject>> createStudentUser(@Field("districtid") String districtId,
                                                                @Field("support") String supportId,
                                                                @Field("countrycode") String countrycode,
                                                                @Field("mobileno") String mobileno,
                                                                @Field("firstname") String firstName,
                                                                @Field("lastname") String lastname,
                                                                @Field("studentfirstname") String studentFirstName,
                                                                @Field("studentlastname") String studentLastName,
                                                                @Field("classid") String classid,
                                                                @Field("Username") String username,
                                                                @Field("Password") String password,
                                                                @Field("sellercode") String sellerCode
                                                              );


    /**
     * Sends lowercase studentcode, whereas getchildProfile, verifyStudent and updateClassCode use
     * Studentcode; the key text here is what the server receives.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/removeChild")
    Call<JsonObject> deleteChild(@Field("studentcode") String studentcode);

    /**
     * lastdate and Subjectid are sent as given; with lastdate null the field is dropped and only
     * Subjectid travels.
     */
    @FormUrlEncoded
    @POST("elearning/chat/studentApi/getMessages")
    Call<JsonObject> getChatMessage(@Field("lastdate") String lastDate, @Field("Subjectid") String subjectid);

    /**
     * Multipart chat message: five named text parts then an optional file part. A null file is
     * skipped, so a text-only message needs no attachment.
     */
    @Multipart
    @POST("elearning/chat/studentApi/sendMessage")
    Call<JsonObject> sendMessage(@Part("Classid") String classid,
                                 @Part("Subjectid") String subjectid,
                                 @Part("Chapterid") String chapterid,
                                 @Part("Messagetype") String messagetype,
                                 @Part("Messagetext") String messagetext,
                                 @Part MultipartBody.Part file);

    /**
     * Page and Source, both capitalised, posted to message teacher_api; a null Source leaves Page
     * alone.
     */
    @FormUrlEncoded
    @POST("school/message/teacher_api/getTeacherListTotal")
    Call<JsonObject> getChatTeacherList(@Field("Page") String page, @Field("Source") String source);

    /**
     * Parameterless GET on the same message teacher_api group as getChatTeacherList.
     */
    @GET("school/message/teacher_api/getClassSectionWithStudentCount")
    Call<JsonObject> getChatClassList();


    /**
     * Three capitalised keys posted to student_api getChapterProgress; Days is a string, so seven
     * is written as Days=7.
     */
    @FormUrlEncoded
    @POST("school/student/student_api/getChapterProgress")
    Call<JsonObject> eclassTopic(@Field("Subjectid") String subjectid, @Field("Chapterid") String chapterid, @Field("Days") String days);

    /**
     * Parentchapterid, Source and Subjectid posted to studentApp getChapter, the group
     * eclassTopics and eclassSubject also use.
     */
    @FormUrlEncoded
    @POST("school/studentApp/getChapter")
    Call<JsonObject> eclassChapter(@Field("Parentchapterid") String parentchapterid, @Field("Source") String source, @Field("Subjectid") String subjectid);

    /**
     * Two keys, Source then Chapterid; a null Source sends Chapterid alone.
     */
    @FormUrlEncoded
    @POST("school/studentApp/getTopics")
    Call<JsonObject> eclassTopics(@Field("Source") String source, @Field("Chapterid") String chapterid);

    /**
     * Source, Type and Classid posted to studentApp getSubject; commonApp getSubject is a
     * different route used by getSubject and getSubjectList.
     */
    @FormUrlEncoded
    @POST("school/studentApp/getSubject")
    Call<JsonObject> eclassSubject(@Field("Source") String source, @Field("Type") String type, @Field("Classid") String classid);


    /**
     * Four keys: lowercase classid, startdate and enddate, then capitalised Page, which the
     * parameter currentPage fills.
     */
    @FormUrlEncoded
    @POST("school/report/teacher_api/GetusesDetail")
    Call<JsonObject> eclassUsageStudentList(@Field("classid") String classid, @Field("startdate") String startdate, @Field("enddate") String enddate, @Field("Page") String currentPage);

    /**
     * Date-range pair only; eclassUsageStudentList adds classid and Page for the same report
     * group.
     */
    @FormUrlEncoded
    @POST("school/report/teacher_api/getClassList")
    Call<JsonObject> eclassUsageClassList(@Field("startdate") String startdate, @Field("enddate") String enddate);

    /**
     * subjects is one string field, so several subjects must already be joined into that string;
     * assignSubjectToTeacher instead sends a list as repeated subjects[] keys.
     */
    @FormUrlEncoded
    @POST("elearning/eclassorder/studentApi/getEclassPackages")
    Call<JsonObject> costlist(@Field("subjects") String subjects);

    /**
     * Shares the saveQuiz route with createMCQ. This call sends Iscorrect where createMCQ sends
     * Option.
     */
    @Multipart
    @POST("elearning/myhomework/teacherApi/saveQuiz")
    Call<JsonObject> createTrueFalse(@Part("Quiztype") String type,
                                     @Part("Question") String question,
                                     @Part("Iscorrect") String isCorrect,
                                     @Part("Reason") String reason,
                                     @Part("Classid") String classid,
                                     @Part("Chapterid") String chapterid,
                                     @Part("Subjectid") String subjectid,
                                     @Part MultipartBody.Part file);

    /**
     * Posts homeworkmasterid to studentApi; getHomeworkView sends the same key to the teacherApi
     * group.
     */
    @FormUrlEncoded
    @POST("elearning/myhomework/studentApi/getStudentAnswers")
    Call<JsonObject> getStudentAnswers(@Field("homeworkmasterid") String homeworkId);

    /**
     * Same single homeworkmasterid key as getStudentAnswers, under teacherApi; the parameter
     * homeworkId fills it.
     */
    @FormUrlEncoded
    @POST("elearning/myhomework/teacherApi/getHomeworkView")
    Call<JsonObject> getHomeworkView(@Field("homeworkmasterid") String homeworkId);

    /**
     * Sends homeworkmasterid and qcategory; a null qcategory leaves only the id in the body.
     */
    @FormUrlEncoded
    @POST("elearning/myhomework/studentApi/getQuestions")
    Call<JsonObject> getQuestionstest(@Field("homeworkmasterid") String homeworkId, @Field("qcategory") String qcategory);

    /**
     * Two-key overload on elearning teacherApi getStudentList; the four-key getStudentList
     * overload targets commonApp/getStudent, a different route.
     */
    @FormUrlEncoded
    @POST("elearning/myhomework/teacherApi/getStudentList")
    Call<JsonObject> getStudentList(@Field("next") String next,
                                    @Field("homeworkmasterid") String homeworkmasterid);

    /**
     * next is passed through untouched alongside three ids; any null one is dropped, so the body
     * can shrink to just next.
     */
    @FormUrlEncoded
    @POST("elearning/myhomework/teacherApi/getNewHomework")
    Call<JsonObject> getNewHomework(@Field("next") String next, @Field("classid") String classId, @Field("subjectid") String subjectId, @Field("chapterid") String chapterId);

    /**
     * The question key carries all selected question ids in one string argument, so the caller
     * joins them before calling; title and the three ids follow in the body.
     */
    @FormUrlEncoded
    @POST("elearning/myhomework/teacherApi/createHomework")
    Call<JsonObject> createHomework(@Field("question") String questionIds,
                                    @Field("title") String title,
                                    @Field("classid") String classId,
                                    @Field("subjectid") String subjectId,
                                    @Field("chapterid") String chapterId
    );

    /**
     * answers carries the full answer set as one string, next to homeworkmasterid and
     * studenthomeworkmasterid.
     */
    @FormUrlEncoded
    @POST("elearning/myhomework/studentApi/submitHomework")
    Call<JsonObject> submitHomework(@Field("answers") String answers,
                                    @Field("homeworkmasterid") String homeworkmasterid,
                                    @Field("studenthomeworkmasterid") String studenthomeworkmasterid);

    /**
     * Multipart on the same saveQuiz route as createTrueFalse; the optional file is the last part
     * and Retrofit skips it when null.
     */
    @Multipart
    @POST("elearning/myhomework/teacherApi/saveQuiz")
    Call<JsonObject> createMCQ(@Part("Quiztype") String type,
                               @Part("Question") String question,
                               @Part("Option") String option,
                               @Part("Reason") String reason,
                               @Part("Classid") String classid,
                               @Part("Chapterid") String chapterid,
                               @Part("Subjectid") String subjectid,
                               @Part MultipartBody.Part file);

    /**
     * studentApi list taking only next; the one-argument getHomeworkList sends the same key to
     * teacherApi.
     */
    @FormUrlEncoded
    @POST("elearning/myhomework/studentApi/getHomeworkList")
    Call<JsonObject> getsHomeworkList(@Field("next") String next);

    /**
     * One-argument getHomeworkList on elearning teacherApi; Java selects it over the two-argument
     * overload by arity.
     */
    @FormUrlEncoded
    @POST("elearning/myhomework/teacherApi/getHomeworkList")
    Call<JsonObject> getHomeworkList(@Field("next") String next);

    /**
     * next plus studenthomeworkmasterid, the latter filled from the parameter named id.
     */
    @FormUrlEncoded
    @POST("elearning/myhomework/teacherApi/getViewReport")
    Call<JsonObject> getViewReport(@Field("next") String next, @Field("studenthomeworkmasterid") String id);

    /**
     * Posts studentuserid and homeworkmasterid; the parameter homeworkId fills homeworkmasterid.
     */
    @FormUrlEncoded
    @POST("elearning/myhomework/teacherApi/reassignHomework")
    Call<JsonObject> reassignHomework(@Field("studentuserid") String studentUserId, @Field("homeworkmasterid") String homeworkId);

    /**
     * The path starts at messenger/ rather than the setup/messenger/ prefix of the other messenger
     * calls, so it resolves to a different route under the base URL. All data travels in the
     * single data field, filled from the parameter ids.
     */
    @FormUrlEncoded
    @POST("messenger/storeSms")
    Call<JsonObject> syncOffline(@Field("data") String ids);

    // YouTube Data API search
    @GET("search")
    Call<JsonObject> getyoutubevidlist(@Query("key") String apiKey,
                                       @Query("channelId") String channelId,
                                       @Query("part") String part,
                                       @Query("order") String order,
                                       @Query("maxResults") String maxvalue,
                                       @Query("pageToken") String nextPageToken);

    /**
     * Parameterless GET whose reply is parsed into ResponseObject<String>; Retrofit hands the full
     * generic type to the converter, so the wrapper's payload is read as a plain string.
     */
    @GET("setup/setup/parent_register/resendVoucher")
    Call<ResponseObject<String>> resendVoucher();

    /**
     * GET under rukumdashboard teacher_api; this is not the billing getAyear route that getAyear
     * uses.
     */
    @GET("school/rukumdashboard/teacher_api/getAyear")
    Call<JsonObject> getAcademicyear();

    /**
     * Parameterless GET; getTeacherClassList issues the identical request on the same path.
     */
    @GET("school/rukumdashboard/teacher_api/classlist")
    Call<JsonObject> getIndividualClasslist();

    /**
     * Seven keys; getIndividualDashboardData posts the same path with the first six and no
     * initialload, so the two differ only by that key.
     */
    @FormUrlEncoded
    @POST("school/rukumdashboard/teacher_api/dashboard")
    Call<JsonObject> getMainDashboardData(@Field("duration") String duration,
                                          @Field("startdate") String startDate,
                                          @Field("month") String month,
                                          @Field("enddate") String endDate,
                                          @Field("year") String year,
                                          @Field("datetype") String datetype,
                                          @Field("initialload") String initialload);

    /**
     * Six-key form of the dashboard request; without initialload the server receives no such key
     * at all, not an empty one.
     */
    @FormUrlEncoded
    @POST("school/rukumdashboard/teacher_api/dashboard")
    Call<JsonObject> getIndividualDashboardData(@Field("duration") String duration,
                                                @Field("startdate") String startDate,
                                                @Field("month") String month,
                                                @Field("enddate") String endDate,
                                                @Field("year") String year,
                                                @Field("datetype") String datetype);


    /**
     * Parameterless GET on references_api information; saveNewInfo posts to saveInformation in the
     * same group.
     */
    @GET("school/tms/references_api/information")
    Call<JsonObject> getInformation();

    /**
     * Parameterless GET under school/retailer; shopList posts to getShopList in the same group.
     */
    @GET("school/retailer/getBankPartners")
    Call<JsonObject> getBankList();

    /**
     * Nine keys shared exactly with getOrgEclassUses, which differs only in path; unused filters
     * can be passed as null and are dropped from the body.
     */
    @FormUrlEncoded
    @POST("school/rukumdashboard/teacher_api/getOrgCreationClasses")
    Call<JsonObject> getCreationClasslist(@Field("type") String type,
                                          @Field("startdate") String startDate,
                                          @Field("enddate") String endDate,
                                          @Field("duration") String duration,
                                          @Field("month") String month,
                                          @Field("year") String year,
                                          @Field("datetype") String datetype,
                                          @Field("orgid") String orgid,
                                          @Field("initialload") String initialload);

    /**
     * Same key set and order as getCreationClasslist, aimed at getOrgEclassUses.
     */
    @FormUrlEncoded
    @POST("school/rukumdashboard/teacher_api/getOrgEclassUses")
    Call<JsonObject> getOrgEclassUses(@Field("type") String type,
                                          @Field("startdate") String startDate,
                                          @Field("enddate") String endDate,
                                          @Field("duration") String duration,
                                          @Field("month") String month,
                                          @Field("year") String year,
                                          @Field("datetype") String datetype,
                                          @Field("orgid") String orgid,
                                        @Field("initialload") String initialload);


    /**
     * classid and orgid only, posted beside getCreationClasslist under rukumdashboard.
     */
    @FormUrlEncoded
    @POST("school/rukumdashboard/teacher_api/getOrgCreationStudents")
    Call<JsonObject> getCreationStudentlist(@Field("classid") String classid,
                                            @Field("orgid") String orgid);

    /**
     * By position the arguments go out as ayear, classid and month.
     */
    @FormUrlEncoded
    @POST("school/dashboard/teacher_api/getBillDetail")
    Call<JsonObject> getBillDetail(@Field("ayear") String ayear,
                                   @Field("classid") String classid,
                                   @Field("month") String month);

    /**
     * By position, the arguments go out as startdate, enddate, orgid, duration, month, year,
     * datetype and type.
     */
    @FormUrlEncoded
    @POST("school/rukumdashboard/teacher_api/getOrgTasks")
    Call<JsonObject> getPrincipalTask(@Field("startdate") String startdate,
                                      @Field("enddate") String enddate,
                                      @Field("orgid") String orgid,
                                      @Field("duration") String duration,
                                      @Field("month") String month,
                                      @Field("year") String year,
                                      @Field("datetype") String datetype,
                                      @Field("type") String type);


    /**
     * One classid posted to classSec; getIndividualSubjectlist sends the same key to subjects.
     */
    @FormUrlEncoded
    @POST("school/rukumdashboard/teacher_api/classSec")
    Call<JsonObject> getIndividualSection(@Field("classid") String classid);

    /**
     * Same single classid key as getIndividualSection, under the subjects route.
     */
    @FormUrlEncoded
    @POST("school/rukumdashboard/teacher_api/subjects")
    Call<JsonObject> getIndividualSubjectlist(@Field("classid") String classid);

    /**
     * Nine keys led by vdcid and reportype; getDashSchoolData adds wardno and posts to
     * dashboardDetail.
     */
    @FormUrlEncoded
    @POST("school/rukumdashboard/teacher_api/singleDashboardStat")
    Call<JsonObject> singleDashboardStat(@Field("vdcid") String vdcid,
                                         @Field("reportype") String reportype,
                                         @Field("duration") String duration,
                                         @Field("startdate") String startDate,
                                         @Field("month") String month,
                                         @Field("enddate") String endDate,
                                         @Field("year") String year,
                                         @Field("datetype") String datetype,
                                         @Field("initialload") String initialload);

    /**
     * Ten keys; compared with singleDashboardStat it inserts wardno after vdcid.
     */
    @FormUrlEncoded
    @POST("school/rukumdashboard/teacher_api/dashboardDetail")
    Call<JsonObject> getDashSchoolData(@Field("vdcid") String vdcid,
                                  @Field("wardno") String wardno,
                                  @Field("reportype") String reportype,
                                  @Field("duration") String duration,
                                  @Field("startdate") String startDate,
                                  @Field("month") String month,
                                  @Field("enddate") String endDate,
                                  @Field("year") String year,
                                  @Field("datetype") String datetype,
                                  @Field("initialload") String initialload);

    /**
     * Eight keys ending in organizationid, the same trailing key getReports and
     * getAttendanceDetail use.
     */
    @FormUrlEncoded
    @POST("school/rukumdashboard/teacher_api/teacherAttendance")
    Call<JsonObject> getDashTeacher(@Field("reportype") String reportype,
                                        @Field("duration") String duration,
                                        @Field("startdate") String startDate,
                                        @Field("month") String month,
                                        @Field("enddate") String endDate,
                                        @Field("year") String year,
                                        @Field("datetype") String datetype,
                                        @Field("organizationid") String organizationid);



    /**
     * Asparent is a boxed Boolean converted with toString, so the body holds Asparent=true or
     * Asparent=false, and passing null omits it. The argument named recordType is sent as
     * Displayto.
     */
    @FormUrlEncoded
    @POST("school/creations/studentApi/getCreations")
    Call<JsonObject> getposts(@Field("Asparent") Boolean asparent,
                              @Field("Firstdate") String firstDate,
                              @Field("Lastdate") String LastDate,
                              @Field("Displayto") String recordType,
                              @Field("creationcategory") String creationcategory,
                              @Field("creationid") String creationid);

    /**
     * Classid and Sectionid, both capitalised, posted to creations studentApi.
     */
    @FormUrlEncoded
    @POST("school/creations/studentApi/getStudentCreations")
    Call<JsonObject> getStudentCreations(@Field("Classid") String classId,
                                         @Field("Sectionid") String sectionId);

    /**
     * Multipart save with eight text parts and an optional image; deleteimage and mycreationsid
     * travel as plain text parts, and a null propImage leaves text only.
     */
    @Multipart
    @POST("school/creations/studentApi/saveCreation")
    Call<JsonObject> postCreation(@Part("suserid") String suserId,
                                  @Part("creationcategory") String creationcategory,
                                  @Part("imageurl") String imageurl,
                                  @Part("deleteimage") String deleteImage,
                                  @Part("mycreationsid") String myCreationId,
                                  @Part("mediatype") String mediatype,
                                  @Part("Posttext") String posttext,
                                  @Part("Displayto") String displayto,
                                  @Part MultipartBody.Part propImage);

    /**
     * Posts Forumid to tmsforum likes, the same key ratepost and likedList use.
     */
    @FormUrlEncoded
    @POST("school/tmsforum/teacher_api/likes")
    Call<JsonObject> likepost(@Field("Forumid") String forumId);

    /**
     * Mycreationsid and Next; a null Next drops that key and leaves only the id.
     */
    @FormUrlEncoded
    @POST("school/creations/studentApi/getComments")
    Call<JsonObject> getCommentList(@Field("Mycreationsid") String mycreationsid,
                                    @Field("Next") String next);

    /**
     * Single Mycreationsid key, the same one getCommentList and postComment send.
     */
    @FormUrlEncoded
    @POST("school/creations/studentApi/deleteCreation")
    Call<JsonObject> deletepost(@Field("Mycreationsid") String mycreationsid);

    /**
     * Asparent follows the same Boolean rule as getposts: true or false via toString, or absent
     * when null.
     */
    @FormUrlEncoded
    @POST("school/creations/studentApi/comments")
    Call<JsonObject> postComment(@Field("Asparent") Boolean asparent,
                                 @Field("Mycreationsid") String creationsId,
                                 @Field("Comment") String comment);

    /**
     * Lowercase commentid, while the other creations calls use capitalised keys.
     */
    @FormUrlEncoded
    @POST("school/creations/studentApi/deleteComment")
    Call<JsonObject> deleteCreationComment(@Field("commentid") String commentId);

    /**
     * Single menutype key posted to getForumGroup.
     */
    @FormUrlEncoded
    @POST("school/tmsforum/teacher_api/getForumGroup")
    Call<JsonObject> getForumGroup(@Field("menutype") String menutype);

    /**
     * recordtype, forumcategory and next; the argument named tag fills forumcategory.
     */
    @FormUrlEncoded
    @POST("school/tmsforum/teacher_api/getForum")
    Call<JsonObject> getForum(@Field("recordtype") String recordType,
                              @Field("forumcategory") String tag,
                              @Field("next") String next);

    /**
     * A null image posts text only.
     */
    @Multipart
    @POST("school/tmsforum/teacher_api/saveForum")
    Call<JsonObject> saveForum(@Part("recordtype") String recordType,
                               @Part("forumid") String forumId,
                               @Part("posttext") String posttext,
                               @Part("deletemedia") String deletemedia,
                               @Part("forumcategory") String forumcategory,
                               @Part("mediatype") String mediatype,
                               @Part MultipartBody.Part propImage);

    /**
     * Single forumid key, the same one saveForum, comments and getComments use.
     */
    @FormUrlEncoded
    @POST("school/tmsforum/teacher_api/deleteForum")
    Call<JsonObject> deleteforumpost(@Field("forumid") String forumid);

    /**
     * Four keys; the argument postcomment is sent as comment. A null commentid omits that key,
     * leaving three.
     */
    @FormUrlEncoded
    @POST("school/tmsforum/teacher_api/comments")
    Call<JsonObject> comments(@Field("forumid") String forumid, @Field("comment") String postcomment, @Field("mediatype") String mediatype, @Field("commentid") String commentid);

    /**
     * forumid only; comments posts to a sibling route with the same key.
     */
    @FormUrlEncoded
    @POST("school/tmsforum/teacher_api/getComments")
    Call<JsonObject> getComments(@Field("forumid") String forumid);

    /**
     * Lowercase commentid under tmsforum; deleteCreationComment sends the same key to the
     * creations group.
     */
    @FormUrlEncoded
    @POST("school/tmsforum/teacher_api/deleteComment")
    Call<JsonObject> deleteComment(@Field("commentid") String commentid);

    /**
     * The argument named homeworkId is sent as Forumid.
     */
    @FormUrlEncoded
    @POST("school/tmsforum/teacher_api/getLikedBy")
    Call<JsonObject> likedList(@Field("Forumid") String homeworkId,
                               @Field("Next") String next);

    /**
     * Rating is a string, so three stars is written as Rating=3; Forumid comes first.
     */
    @FormUrlEncoded
    @POST("school/tmsforum/teacher_api/setRating")
    Call<JsonObject> ratepost(@Field("Forumid") String forumId,
                              @Field("Rating") String rateStarCount);

    /**
     * Nine keys; Durationtype is capitalised while duration is lowercase, and both travel in one
     * request as separate fields.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getTaskCount")
    Call<JsonObject> getTaskInfo(@Field("level") String level,
                                 @Field("usertype") String userType,
                                 @Field("Durationtype") String durationType,
                                 @Field("startdate") String startDate,
                                 @Field("enddate") String endDate, @Field("month") String month,
                                 @Field("year") String year,
                                 @Field("datetype") String datetype,
                                 @Field("duration") String duration);

    /**
     * level, Chapterid, Durationtype and Durationtitle in that order.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getTaskId")
    Call<JsonObject> getTaskIds(@Field("level") String level,
                                @Field("Chapterid") String chapterid,
                                @Field("Durationtype") String durationtype,
                                @Field("Durationtitle") String durationtitle);

    /**
     * Single taskid key; the reply is an untyped JsonObject.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getTaskDetails")
    Call<JsonObject> getTaskDetails(@Field("taskid") String taskId);

    /**
     * Multipart with eight text parts then an optional file part, which Retrofit skips when null.
     */
    @Multipart
    @POST("school/tms/teacher_api/submitTaskOutCome")
    Call<JsonObject> submitTaskOutCome(@Part("taskmasterid") String taskmasterid,
                                       @Part("commenttext") String commenttext,
                                       @Part("mediatype") String mediatype,
                                       @Part("usertype") String usertype,
                                       @Part("taskdetailid") String taskdetailid,
                                       @Part("chaptertopicid") String chaptertopicid,
                                       @Part("chapterid") String chapterid,
                                       @Part("level") String level,
                                       @Part MultipartBody.Part file);

    /**
     * Coordinates travel as strings, so the text the caller formats is exactly what is sent; a
     * latitude written as 27.7 arrives as 27.7.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/setOrgLocation")
    Call<JsonObject> setOrgLocation(@Field("orgid") String orgid,
                                    @Field("latitude") String latitude,
                                    @Field("longitude") String longitude,
                                    @Field("teacherid") String teacherid);

    /**
     * Six-key overload of getSyllabusClassList on the same getClass path; Java chooses it by
     * argument count.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getClass")
    Call<JsonObject> getSyllabusClassList(@Field("Orgid") String orgid,
                                          @Field("Source") String source,
                                          @Field("datetype") String datetype,
                                          @Field("startdate") String startdate,
                                          @Field("enddate") String enddate,
                                          @Field("initialload") String initialload);

    /**
     * Six-key getTeacherSubjects; the two-key overload sends only classid and orgid to the same
     * path.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getTeacherSubject")
    Call<JsonObject> getTeacherSubjects(@Field("classid") String classId,
                                        @Field("orgid") String orgid,
                                        @Field("datetype") String datetype,
                                        @Field("startdate") String startdate,
                                        @Field("enddate") String enddate,
                                        @Field("initialload") String initialload);

    /**
     * Four-key getSubjectChapters, adding orgid and initialload to the two-key form.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getChapters")
    Call<JsonObject> getSubjectChapters(@Field("source") String source,
                                        @Field("subjectid") String subjectid,
                                        @Field("orgid") String orgid,
                                        @Field("initialload") String initialload);

    /**
     * chapterid only; setChapterStatus posts chapterid with a status to a sibling tms route.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/setChapterTaskStatus")
    Call<JsonObject> setChapterTaskStatus(@Field("chapterid") String chapterid);

    /**
     * chapterid, useddate, usedfromtime and usedtotime, all strings passed through as the caller
     * formats them.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/updateEclassuseStatus")
    Call<JsonObject> updateEclassuseStatus(@Field("chapterid") String chapterid, @Field("useddate") String useddate, @Field("usedfromtime") String usedfromtime, @Field("usedtotime") String usedtotime);

    /**
     * Multipart with three text parts and an optional image part that is skipped when null.
     */
    @Multipart
    @POST("school/tms/references_api/saveInformation")
    Call<JsonObject> saveNewInfo(@Part("subject") String subject,
                                 @Part("filter") String filter,
                                 @Part("mediatype") String mediatype,
                                 @Part MultipartBody.Part propImage);

    /**
     * Multipart; the parameter date fills the attendancedate part, and the file part is skipped
     * when null.
     */
    @Multipart
    @POST("school/staffattendance/teacher_api/save")
    Call<JsonObject> saveStaffAttendance(@Part("staffid") String staffid,
                                         @Part("attendancedate") String date,
                                         @Part("type") String type,
                                         @Part MultipartBody.Part file);

    // Absolute URL, bypasses the configured base URL
    @FormUrlEncoded
    @POST("https://www.school-app.example/api/school/tms/references_api/getReferenceList")
    Call<JsonObject> getReferenceList(@Field("Type") String type, @Field("categoryid") String categoryId);

    /**
     * By position the keys are chapterid, Page, Classid and Sectionid.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getEvaluationStudents")
    Call<JsonObject> getEvaluationStudents(@Field("chapterid") String chapterId, @Field("Page") String page, @Field("Classid") String classId, @Field("Sectionid") String sectionId);

    /**
     * By position the keys are source, orgid and Classid.
     */
    @FormUrlEncoded
    @POST("school/commonApp/getSubject")
    Call<JsonObject> getSubject(@Field("source") String source, @Field("orgid") String orgid, @Field("Classid") String classid);

    /**
     * One-argument getSubjectList on commonApp getSubject, the route getSubject also posts to with
     * source and orgid.
     */
    @FormUrlEncoded
    @POST("school/commonApp/getSubject")
    Call<JsonObject> getSubjectList(@Field("Classid") String classid);

    /**
     * Single chapterid key posted to getEclassChapterSummary.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getEclassChapterSummary")
    Call<JsonObject> getEclassChapterSummary(@Field("chapterid") String chapterid);

    /**
     * Five keys; currentPage fills Page and organizationid comes last.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getCommitteeOrg")
    Call<JsonObject> getCommitteeOrg(@Field("Keyword") String keyword, @Field("Page") String currentPage,
                                     @Field("Districtid") String districtId, @Field("Source") String source, @Field("organizationid") String organizationid);

    /**
     * Paged by Page only, filled from currentPage.
     */
    @FormUrlEncoded
    @POST("school/profile/school_api/getTeacher")
    Call<JsonObject> getTeacherList(@Field("Page") String currentPage);

    /**
     * studentid, orgid and lastdate; a null lastdate drops that key.
     */
    @FormUrlEncoded
    @POST("school/commonApp/getNotifications")
    Call<JsonObject> offerlist(@Field("studentid") String studentid, @Field("orgid") String orgid,
                               @Field("lastdate") String lastdate);

    /**
     * Parameterless GET on getwalkthrough; the JsonObject is parsed by the caller.
     */
    @GET("setup/setup/student_api/getwalkthrough")
    Call<JsonObject> getSlider();

    /**
     * Chapterid and Type; the argument videoType fills Type.
     */
    @FormUrlEncoded
    @POST("elearning/tutorialvideo/studentApi/getVideoTutorial")
    Call<JsonObject> getVideoList(@Field("Chapterid") String chapterId, @Field("Type") String videoType);

    /**
     * One lowercase classid; getAnalysis posts classid plus Viewtype to getOverallPerformance.
     */
    @FormUrlEncoded
    @POST("elearning/progress/getOverallProgress")
    Call<JsonObject> getPerformance(@Field("classid") String classId);

    /**
     * Three capitalised keys; currentChapterId fills Chapterid.
     */
    @FormUrlEncoded
    @POST("elearning/keypoint/studentApi/getKeyPoint")
    Call<JsonObject> getKeyPoint(@Field("Keypointid") String keyPointId, @Field("Chapterid") String currentChapterId, @Field("Subjectid") String subjectId);

    /**
     * The image travels as text inside a url-encoded form, so characters such as +, / and = in the
     * string are percent-encoded and the body grows beyond the string's own length.
     */
    @FormUrlEncoded
    @POST("setup/setup/user/uploadImage")
    Call<JsonObject> parentProfilePhotoSave(@Field("image") String bitmapString);

    /**
     * districtid only, posted to getVdc.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_register/getVdc")
    Call<JsonObject> getVdc(@Field("districtid") String districtId);

    /**
     * Posts regionid to the getDistrict path that getDistrict reaches by plain GET.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_register/getDistrict")
    Call<JsonObject> getDistricts(@Field("regionid") String regionid);

    /**
     * Thirteen lowercase keys posted to user/updateProfile, a different route from the
     * student_api/updateProfile used by updateProfile.
     */
    @FormUrlEncoded
    @POST("setup/setup/user/updateProfile")
    Call<JsonObject> parentProfileSave(@Field("fname") String name,
                                       @Field("lname") String lname,
                                       @Field("username") String username,
                                       @Field("orgname") String orgname,
                                       @Field("districtid") String districtid,
                                       @Field("address") String address,
                                       @Field("classid") String classid,
                                       @Field("countrycode") String countrycode,
                                       @Field("mobileno") String mobileno,
                                       @Field("dob") String dob,
                                       @Field("gender") String gender,
                                       @Field("email") String email,
                                       @Field("bloodgroup") String bloodgroup);

    /**
     * countrycode, mobileno, oldpassword and password in one form body; both password values are
     * percent-encoded like any other field.
     */
    @FormUrlEncoded
    @POST("setup/setup/user/changePassword")
    Call<JsonObject> changeParentPassword(@Field("countrycode") String countrycode,
                                          @Field("mobileno") String mobileno,
                                          @Field("oldpassword") String oldpassword,
                                          @Field("password") String password);

    /**
     * Five keys; supportId fills support.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_register/checkParentStatus")
    Call<JsonObject> checkparent(@Field("support") String supportId, @Field("countrycode") String countrycode,
                                 @Field("mobileno") String mobileNo, @Field("firstname") String firstname, @Field("lastname") String lastname);

    /**
     * Three-key sibling of getSchoolListings on the same getOrganisation path; query fills
     * Keyword.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_register/getOrganisation")
    Call<JsonObject> getSchoolList(@Field("Keyword") String query, @Field("Page") String page, @Field("Districtid") String districtId);

    /**
     * Twelve-argument newsignup for teacher_register; the eighteen-argument overload posts to
     * parent_register instead, and Java picks by argument count. No countrycode key is sent here.
     */
    @FormUrlEncoded
    @POST("setup/setup/teacher_register/createUser")
    Call<JsonObject> newsignup(@Field("support") String id, @Field("password") String pass,
                               @Field("type") String type, @Field("gender") String gender, @Field("email") String email,
                               @Field("mobileno") String mobileNo, @Field("orgid") String orgId, @Field("Orgname") String orgName, @Field("Districtid") String distId, @Field("Address") String address,
                               @Field("firstname") String firstname, @Field("lastname") String lastname);

    /**
     * Eighteen-argument newsignup on parent_register createUser; newsingup_scode posts the same
     * path with username and sellercode added.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/createUser")
    Call<JsonObject> newsignup(@Field("studentid") String id_number, @Field("Studentfirstname") String studentfirstname,
                               @Field("Studentlastname") String studentlastname, @Field("Classid") String classid,
                               @Field("support") String supportId, @Field("password") String password, @Field("type") String type,
                               @Field("gender") String gender, @Field("email") String email, @Field("countrycode") String countrycode,
                               @Field("mobileno") String mobileNo, @Field("orgid") String orgId, @Field("Orgname") String orgName,
                               @Field("Districtid") String distId, @Field("Address") String address, @Field("firstname") String firstname,
                               @Field("lastname") String lastname, @Field("countryid") String countryid);

    /**
     * Same path and keys as the eighteen-argument newsignup plus username after email and
     * sellercode at the end, twenty keys in all.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/createUser")
    Call<JsonObject> newsingup_scode(@Field("studentid") String id_number, @Field("Studentfirstname") String studentfirstname,
                                     @Field("Studentlastname") String studentlastname, @Field("Classid") String classid,
                                     @Field("support") String supportId, @Field("password") String password, @Field("type") String type,
                                     @Field("gender") String gender, @Field("email") String email, @Field("username") String username, @Field("countrycode") String countrycode,
                                     @Field("mobileno") String mobileNo, @Field("orgid") String orgId, @Field("Orgname") String orgName,
                                     @Field("Districtid") String distId, @Field("Address") String address, @Field("firstname") String firstname,
                                     @Field("lastname") String lastname, @Field("countryid") String countryid, @Field("sellercode") String sellercode);

    /**
     * Single studentcode; the reply is parsed into the typed wrapper, like loginUser's.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_register/veryifyStudentCode")
    Call<ResponseObject<StudentDeatilObject>> verifyStudentCode(@Field("studentcode") String studentcode);

    /**
     * Two string fields posted to assignVoucher; a null argument drops its field.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/assignVoucher")
    Call<JsonObject> validateVoucher(@Field("subjectid") String vouchercode, @Field("vouchercode") String supportid);

    /**
     * Four keys; the argument supportid is sent under userid.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/getVoucher")
    Call<JsonObject> getvoucher(@Field("classid") String classid, @Field("userid") String supportid, @Field("countrycode") String countrycode,
                                @Field("mobileno") String mobileno);

    /**
     * Countryid is capitalised here, while other registration calls use countryid.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/storeSchoolToLog")
    Call<JsonObject> trackorg(@Field("support") String supportid, @Field("password") String password, @Field("type") String type,
                              @Field("gender") String gender, @Field("email") String email, @Field("mobileno") String mobileNo,
                              @Field("orgid") String orgid, @Field("Orgname") String orgname, @Field("Districtid") String districtid, @Field("Countryid") String countryid, @Field("Address") String schooladdress, @Field("firstname") String firstname, @Field("lastname") String lastname);

    /**
     * classid, countrycode and mobileno posted to parent_register verifyMobile.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/verifyMobile")
    Call<JsonObject> verifymobile(@Field("classid") String classid, @Field("countrycode") String countrycode, @Field("mobileno") String mobileno);

    /**
     * Thirteen keys; compared with trackorg it sends countrycode and no Countryid, and posts to
     * storeNameToLog.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/storeNameToLog")
    Call<JsonObject> storeNameToLog(@Field("support") String supportid, @Field("password") String password, @Field("type") String type,
                                    @Field("gender") String gender, @Field("email") String email, @Field("countrycode") String countrycode,
                                    @Field("mobileno") String mobileNo, @Field("orgid") String orgId, @Field("Orgname") String orgName,
                                    @Field("Districtid") String distId, @Field("Address") String address, @Field("firstname") String firstname,
                                    @Field("lastname") String lastname);

    /**
     * Ten form keys, written in parameter order from voucherno through schoolemail.
     */
    @FormUrlEncoded
    @POST("school/activation/school_api/requestPassword")
    Call<JsonObject> requestPassword(@Field("voucherno") String voucherno, @Field("a") String a, @Field("b") String b,
                                     @Field("c") String c, @Field("d") String d, @Field("schoolname") String schoolname,
                                     @Field("contactfirstname") String contactfirstname, @Field("contactlastname") String contactlastname,
                                     @Field("schooladdress") String schooladdress, @Field("schoolemail") String schoolemail);

    /**
     * code, countrycode and mobileno posted to verifyCode.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/verifyCode")
    Call<JsonObject> verifycode(@Field("code") String code, @Field("countrycode") String countrycode, @Field("mobileno") String mobileno);

    /**
     * password with countrycode and mobileno; unlike changeParentPassword, no oldpassword key is
     * sent.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/changePassword")
    Call<JsonObject> changenewpassword(@Field("password") String password, @Field("countrycode") String countrycode, @Field("mobileno") String mobileno);


    /**
     * mobileno only, from the parameter phone; verifymobile is the parent_register counterpart and
     * also sends classid and countrycode.
     */
    @FormUrlEncoded
    @POST("setup/setup/teacher_register/verifyMobile")
    Call<JsonObject> verifyteachermobile(@Field("mobileno") String phone);

    /**
     * teacher_register counterpart of storeNameToLog with the same keys minus countrycode, twelve
     * in all.
     */
    @FormUrlEncoded
    @POST("setup/setup/teacher_register/storeNameToLog")
    Call<JsonObject> storeTeacherNameToLog(@Field("support") String supportid, @Field("password") String password, @Field("type") String type,
                                    @Field("gender") String gender, @Field("email") String email,
                                    @Field("mobileno") String mobileNo, @Field("orgid") String orgId, @Field("Orgname") String orgName,
                                    @Field("Districtid") String distId, @Field("Address") String address, @Field("firstname") String firstname,
                                    @Field("lastname") String lastname);

    /**
     * teacher_register counterpart of trackorg without Countryid, twelve keys.
     */
    @FormUrlEncoded
    @POST("setup/setup/teacher_register/storeSchoolToLog")
    Call<JsonObject> teachertrackorg(@Field("support") String supportid, @Field("password") String password, @Field("type") String type,
                              @Field("gender") String gender, @Field("email") String email, @Field("mobileno") String mobileNo,
                              @Field("orgid") String orgid, @Field("Orgname") String orgname, @Field("Districtid") String districtid, @Field("Address") String schooladdress, @Field("firstname") String firstname, @Field("lastname") String lastname);


    /**
     * The whole homework check payload travels in one Homeworksave field.
     */
    @FormUrlEncoded
    @POST("school/homework/teacher_api/saveCheckHomework")
    Call<JsonObject> saveHomeworkSubmit(@Field("Homeworksave") String homeworksave);

    /**
     * Six keys including order; Homeworkdate is filled from date.
     */
    @FormUrlEncoded
    @POST("school/homework/teacher_api/getHomeworkCheck")
    Call<JsonObject> getHomeworkStudentList(@Field("Page") String page, @Field("Classid") String classid,
                                            @Field("Sectionid") String sectionid, @Field("Homeworkdate") String date,
                                            @Field("Subjectid") String subjectid, @Field("order") String order);

    /**
     * Posts five keys including ismanual to saveHomework; saveHomework sends a different ten-key
     * set to the same path.
     */
    @FormUrlEncoded
    @POST("school/homework/teacher_api/saveHomework")
    Call<JsonObject> saveHomeworkAssigned(@Field("Classid") String classid, @Field("Sectionid") String sectionid,
                                          @Field("Subjectid") String subjectid, @Field("Homeworkdate") String homeworkdate,
                                          @Field("ismanual") String ismanual);


    /**
     * Examtypeid only, filled from examId.
     */
    @FormUrlEncoded
    @POST("school/exam_routine/teacher_api/getAllExamRoutine")
    Call<JsonObject> getAllExamRoutine(@Field("Examtypeid") String examId);


    /**
     * Five capitalised keys ending in Page.
     */
    @FormUrlEncoded
    @POST("school/exam_result/teacher_api/record")
    Call<JsonObject> getMarksList(@Field("Classid") String classId, @Field("Sectionid") String sectionId,
                                  @Field("Subjectid") String subjectId, @Field("Examtypeid") String examId,
                                  @Field("Page") String page);

    /**
     * Three capitalised keys; the guardian getExamSubject adds Orgid and Studentid on a different
     * route.
     */
    @FormUrlEncoded
    @POST("school/exam_routine/teacher_api/getExamRoutine")
    Call<JsonObject> getExamSubjectList(@Field("Classid") String classId, @Field("Examtypeid") String examId, @Field("Sectionid") String sectionId);

    /**
     * Five keys: examdate takes from_ad_date, examdatebs takes nepaliDate and examtime takes
     * from_am, so two date strings travel side by side.
     */
    @FormUrlEncoded
    @POST("school/exam_routine/teacher_api/updateExamRoutine")
    Call<JsonObject> updateExamRoutine(@Field("subjectid") String subjectid, @Field("examroutineid") String examroutineid, @Field("examdate") String from_ad_date, @Field("examdatebs") String nepaliDate, @Field("examtime") String from_am);

    /**
     * Nine keys; the four mark values and Ispractical are strings, so a full mark of 100 is
     * written as Theoryfm=100.
     */
    @FormUrlEncoded
    @POST("school/exam_result/teacher_api/setFullPassMarkSubjectWise")
    Call<JsonObject> saveFullMark(@Field("Classid") String classId, @Field("Sectionid") String sectionId,
                                  @Field("Subjectid") String subjectId, @Field("Examtypeid") String examId,
                                  @Field("Practicalfm") String practicalfm,
                                  @Field("Practicalpm") String practicalpm, @Field("Theoryfm") String theoryfm,
                                  @Field("Theorypm") String theorypm, @Field("Ispractical")String ispractical);

    /**
     * Four capitalised keys posted to homework teacher_api record.
     */
    @FormUrlEncoded
    @POST("school/homework/teacher_api/record")
    Call<JsonObject> editHomework(@Field("Homeworkdate") String date, @Field("Subjectid") String subjectid,
                                  @Field("Classid") String classid, @Field("Sectionid") String sectionid);


    /**
     * All marks travel in one data field built by the caller.
     */
    @FormUrlEncoded
    @POST("school/exam_result/teacher_api/saveMassStudentMarks")
    Call<JsonObject> saveMassStudentMarks(@Field("data") String masterData);

    /**
     * Eight keys with Markid last; a null markId omits it.
     */
    @FormUrlEncoded
    @POST("school/exam_result/teacher_api/setStudentMarkSubjectWise")
    Call<JsonObject> setStudentMark(@Field("Sectionid") String sectionId, @Field("Classid") String classId,
                                    @Field("Subjectid") String subjectId, @Field("Examtypeid") String examId,
                                    @Field("Studentid") String studentId, @Field("Theorymark") String theorymark,
                                    @Field("Practicalmark") String practicalmark, @Field("Markid") String markId);


    /**
     * The same first five keys setStudentMark sends, without any marks.
     */
    @FormUrlEncoded
    @POST("school/exam_result/teacher_api/getStudentMarkSubjectWise")
    Call<JsonObject> getStudentMark(@Field("Sectionid") String sectionId, @Field("Classid") String classId,
                                    @Field("Subjectid") String subjectId, @Field("Examtypeid") String examId,
                                    @Field("Studentid") String studentId);

    /**
     * Ten keys mixing Sectionid with lowercase classid; organizationid comes last.
     */
    @FormUrlEncoded
    @POST("school/dashboard/teacher_api/getAttendanceDetail")
    Call<JsonObject> getAttendanceDetail(@Field("Sectionid") String sectionId, @Field("startdate") String startdate,
                                               @Field("enddate") String enddate, @Field("duration") String duration,
                                               @Field("year") String year, @Field("month") String month,
                                               @Field("classid") String classid, @Field("order") String order,
                                               @Field("datetype") String datetype, @Field("organizationid") String organizationid);

    /**
     * Three lowercase keys with dayid in the middle.
     */
    @FormUrlEncoded
    @POST("school/classroutine/classroutine_api/listclassroutine")
    Call<JsonObject> getClassRoutines(@Field("classid") String classId,@Field("dayid") String dayId,@Field("sectionid") String sectionId);

    /**
     * Seven keys; subject, starttime, endtime, otherSubName and teacher fill subjectid, fromtime,
     * totime, title and teacherid.
     */
    @FormUrlEncoded
    @POST("school/classroutine/classroutine_api/updateClassRoutine")
    Call<JsonObject> updateClassRoutine(@Field("subjectid") String subject, @Field("fromtime") String starttime, @Field("totime") String endtime,
                                          @Field("title") String otherSubName, @Field("isbreak") String isbreak,
                                          @Field("teacherid") String teacher, @Field("classroutinedetailid") String routineDetailId);

    /**
     * Capitalised Classid posted to getRoutineSubjects.
     */
    @FormUrlEncoded
    @POST("school/classroutine/classroutine_api/getRoutineSubjects")
    Call<JsonObject> getRoutineSubjects(@Field("Classid") String classId);

    /**
     * Four-key getStudentList on commonApp getStudent; the two-key overload goes to elearning
     * teacherApi.
     */
    @FormUrlEncoded
    @POST("school/commonApp/getStudent")
    Call<JsonObject> getStudentList(@Field("Source") String source,@Field("Page") String page,@Field("Classid") String classId,@Field("Sectionid") String sectionId);

    /**
     * Parameterless GET under teacherevaluation_api.
     */
    @GET("school/tms/teacherevaluation_api/getTeacherClassSection")
    Call<JsonObject> getClassListForIndTeacher();

    /**
     * Parameterless GET; getCatList posts to schoolevaluation_api getCategory, a different route.
     */
    @GET("school/tms/teacherevaluation_api/getCategory")
    Call<JsonObject> getCategory();

    /**
     * By position the keys are teacherid, categoryid, classid and orgid.
     */
    @FormUrlEncoded
    @POST("school/tms/teacherevaluation_api/getTeacherRatings")
    Call<JsonObject> getTeacherRatings(@Field("teacherid") String teacherid, @Field("categoryid") String categoryid,
                                       @Field("classid") String classid, @Field("orgid") String orgid);

    /**
     * Same path and key as getExamList, so both build the same request.
     */
    @FormUrlEncoded
    @POST("school/commonApp/getExamType")
    Call<JsonObject> getExamTerminal(@Field("Orgid") String orgid);

    /**
     * teacherid only, posted under rukumdashboard.
     */
    @FormUrlEncoded
    @POST("school/rukumdashboard/teacher_api/getTeacherSubjects")
    Call<JsonObject> getAssignedSubjects(@Field("teacherid") String teacherid);

    /**
     * subjects as one joined string; assignSubjectToTeacher instead sends a list as repeated
     * subjects[] fields.
     */
    @FormUrlEncoded
    @POST("school/teacher_account/teacher_api/saveSubjects")
    Call<JsonObject> addsubjectstoteacher(@Field("subjects") String subjects, @Field("classid") String classid,
                                          @Field("sectionid") String sectionid, @Field("orgid") String orgid);

    /**
     * One jsondata field carrying all ratings.
     */
    @FormUrlEncoded
    @POST("school/tms/teacherevaluation_api/setTeacherRatings")
    Call<JsonObject> setTeacherRatings(@Field("jsondata") String jsondata);

    /**
     * Same deleteSubjects path as deleteAssignedSubject, which also sends teacherid.
     */
    @FormUrlEncoded
    @POST("school/teacher_account/teacher_api/deleteSubjects")
    Call<JsonObject> subjectdelete(@Field("teacherteachesid") String teacherteachesid);

    /**
     * messageid and status posted to setup/messenger approveMessage.
     */
    @FormUrlEncoded
    @POST("setup/messenger/approveMessage")
    Call<JsonObject> approveChat(@Field("messageid") String messageid, @Field("status") String status);

    /**
     * Eleven keys; ad_date fills dob, and the guardian name keys are guardianfname and
     * guardianlname.
     */
    @FormUrlEncoded
    @POST("school/commonApp/updateStudentInfo")
    Call<JsonObject> updateStudentProfile(@Field("studentid") String currentStudentId,@Field("classid") String classid,
                                          @Field("sectionid") String sectionId,@Field("firstname") String studentFirstName,
                                          @Field("lastname") String studentLastName,
                                          @Field("rollno") String rollno,@Field("dob") String ad_date,@Field("gender") String gender,
                                          @Field("guardianfname") String firstName, @Field("guardianlname")String lastName,
                                          @Field("guardianmobile") String mobileNumber);

    /**
     * Eleven-field addStudentProfile; its guardian name keys are guardianfirstname and
     * guardianlastname, not the pair updateStudentProfile sends.
     */
    @FormUrlEncoded
    @POST("school/commonApp/addStudentInfo")
    Call<JsonObject> addStudentProfile(@Field("firstname") String studentFirstName,
                                       @Field("lastname") String studentLastName,@Field("rollno") String rollno,
                                       @Field("dob") String ad_date,@Field("gender") String gender,
                                       @Field("classid") String classid,@Field("sectionid") String sectionId,
                                       @Field("guardianfirstname") String gFirstname, @Field("guardianlastname")String gLastname,
                                       @Field("relation") String relation, @Field("guardianmobile") String gMobileNumber);

    /**
     * One-field overload on the same addStudentInfo path that packs everything into jsondata.
     */
    @FormUrlEncoded
    @POST("school/commonApp/addStudentInfo")
    Call<JsonObject> addStudentProfile(@Field("jsondata") String jsondata);

    /**
     * classid, sectionid and interval.
     */
    @FormUrlEncoded
    @POST("school/commonApp/addClassCode")
    Call<JsonObject> addClassCode(@Field("classid") String classid,@Field("sectionid") String sectionid,
                                  @Field("interval") String interval);

    /**
     * Four keys posted to schoolevaluation_api getQuestionList.
     */
    @FormUrlEncoded
    @POST("school/tms/schoolevaluation_api/getQuestionList")
    Call<JsonObject> getQuestionList(@Field("Orgid") String orgid, @Field("Source") String source,
                                    @Field("Categoryid") String categoryid, @Field("initialload") String initialload);

    /**
     * Orgid, scevaluationid, evaluationperformerid and evaluationdate.
     */
    @FormUrlEncoded
    @POST("school/tms/schoolevaluation_api/getQuestionRatings")
    Call<JsonObject> getQuestionRatings(@Field("Orgid") String orgid, @Field("scevaluationid") String scevaluationid,
                                        @Field("evaluationperformerid") String evaluationperformerid, @Field("evaluationdate") String evaluationdate);

    /**
     * Multipart; deleted is a boxed Boolean part. Retrofit skips a null value for it, for any text
     * part, or for the image.
     */
    @Multipart
    @POST("school/tms/schoolevaluation_api/setQuestionRatings")
    Call<JsonObject> setQuestionRatings(@Part("Orgid") String orgid,
                                        @Part("scevaluationid") String scevaluationid,
                                        @Part("deleted") Boolean deleted,
                                        @Part("rating") String rating,
                                        @Part("staffid") String staffid,
                                        @Part("performeddate") String performeddate,
                                        @Part("remarks") String remarks,
                                        @Part MultipartBody.Part propImage);

    /**
     * Five keys; numberofdays is a string.
     */
    @FormUrlEncoded
    @POST("school/staffattendance/teacher_api/staffLeaveRequestSave")
    Call<JsonObject> staffLeaveRequestSave(@Field("ishalfday") String ishalfday,
                                        @Field("reason") String reason,
                                        @Field("fromdate") String fromdate,
                                        @Field("academicyear") String academicyear,
                                        @Field("numberofdays") String numberofdays);

    /**
     * Parameterless GET under staffattendance teacher_api.
     */
    @GET("school/staffattendance/teacher_api/staffLeaveRequestList")
    Call<JsonObject> getstaffLeaveRequestList();


    /**
     * leaverequestid, remark and status.
     */
    @FormUrlEncoded
    @POST("school/staffattendance/teacher_api/leaveRequestStatus")
    Call<JsonObject> leaveRequestStatus(@Field("leaverequestid") String leaverequestid,
                                           @Field("remark") String remark,
                                           @Field("status") String status);

    /**
     * jsondata only.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/updateChapterOfflineStatus")
    Call<JsonObject> updateChapterOfflineStatus(@Field("jsondata") String jsondata);

    /**
     * studentid with status filled from acceptstatus.
     */
    @FormUrlEncoded
    @POST("school/commonApp/updateStudentStatus")
    Call<JsonObject> updateStudentStatus(@Field("studentid") String currentStudentId,@Field("status") String acceptstatus);

    /**
     * Studentid capitalised here, unlike the studentid updateStudentStatus sends.
     */
    @FormUrlEncoded
    @POST("school/commonApp/getStudentProfile")
    Call<JsonObject> getStudentDetail(@Field("Studentid") String currentStudentId);


    /**
     * Four keys; the date strings pass through as given.
     */
    @FormUrlEncoded
    @POST("school/attendance/teacher_api/getStudentWiseAttendance")
    Call<JsonObject> getStudentAttendance(@Field("Studentid") String currentStudentId, @Field("startdate") String startDate,
                                          @Field("enddate") String endDate, @Field("datetype") String datetype);

    /**
     * Parameterless GET on commonApp getAppHelp.
     */
    @GET("school/commonApp/getAppHelp")
    Call<JsonObject> getHelpList();

    /**
     * remark only; getSupportRequestLists reads the same schoolsupport_api group.
     */
    @FormUrlEncoded
    @POST("school/schoolsupport/schoolsupport_api/save")
    Call<JsonObject> saveRequestSupport(@Field("remark") String remark);

    /**
     * Parameterless GET in the schoolsupport_api group.
     */
    @GET("school/schoolsupport/schoolsupport_api/lists")
    Call<JsonObject> getSupportRequestLists();

    /**
     * GET on getCountryList; getCountry hits getCountry in the same group.
     */
    @GET("setup/setup/student_register/getCountryList")
    Call<JsonObject> countryCode();

    /**
     * Same endpoint as getOfflineStaffAttendance2, but the two key sets do not overlap.
     */
    @FormUrlEncoded
    @POST("school/staffattendance/teacher_api/getOfflineStaffAttendance")
    Call<JsonObject> getOfflineStaffAttendance(@Field("attendancedate") String attendancedate, @Field("filter") String filter);

    /**
     * Parameterless GET under staffattendance teacher_api.
     */
    @GET("school/staffattendance/teacher_api/getOfflineTeachers")
    Call<JsonObject> getOfflineTeachers();

    /**
     * Multipart with ten text parts and two image parts; intimestamp and outtimestamp are boxed
     * Long values, and Retrofit skips any null part, so an unset out time or a missing out image
     * simply leaves those parts out.
     */
    @Multipart
    @POST("school/staffattendance/teacher_api/saveOfflineAttendance")
    Call<JsonObject> saveOfflineAttendance(@Part("staffid") String staffid,
                                           @Part("attendancedate") String attendancedate,
                                           @Part("intimestamp") Long intimestamp,
                                           @Part("inlatitude") String inlatitude,
                                           @Part("inlongitude") String inlongitude,
                                           @Part("outtimestamp") Long outtimestamp,
                                           @Part("outlatitude") String outlatitude,
                                           @Part("outlongitude") String outlongitude,
                                           @Part("incancel") String incancel,
                                           @Part("outcancel") String outcancel,
                                           @Part MultipartBody.Part inImage,
                                           @Part MultipartBody.Part outImage);

    /**
     * isadmin is a boxed Boolean sent as true or false via toString, and dropped when null; date
     * fills validtill.
     */
    @FormUrlEncoded
    @POST("school/teacher_account/teacher_api/updateTeacherGroup")
    Call<JsonObject> updateTeacherGroup(@Field("teacherid") String teacherid,@Field("isadmin") Boolean isadmin, @Field("validtill") String date);

    /**
     * teacherid and status.
     */
    @FormUrlEncoded
    @POST("school/staffattendance/teacher_api/updateTeacherStatus")
    Call<JsonObject> updateTeacherStatus(@Field("teacherid") String teacherid, @Field("status") String status);

    /**
     * Eight keys; isadmin follows the same Boolean rule as updateTeacherGroup.
     */
    @FormUrlEncoded
    @POST("school/teacher_account/teacher_api/updateTeacherInfo")
    Call<JsonObject> updateTeacherProfileInfo(@Field("teacherid") String teacherid, @Field("firstname") String firstname,
                                          @Field("lastname") String lastname,@Field("serialno") String serialno,
                                          @Field("gender") String gender,
                                          @Field("mobileno") String mobileno, @Field("active") String active,
                                              @Field("isadmin") Boolean isadmin);

    /**
     * Multipart with teacherid and an image part that is skipped when null.
     */
    @Multipart
    @POST("school/teacher_account/teacher_api/updateTeacherProfile")
    Call<JsonObject> updateTeacherProfile(@Part("teacherid") String teacherId, @Part MultipartBody.Part propImage);

    /**
     * attendancedate only.
     */
    @FormUrlEncoded
    @POST("school/attendance/teacher_api/getAllOfflineAttendance")
    Call<JsonObject> getAllOfflineAttendance(@Field("attendancedate") String attendancedate);

    /**
     * homeworkmasterid to deleteHomework; canceHomework sends the same key to cancelHomework.
     */
    @FormUrlEncoded
    @POST("school/homework/teacher_api/deleteHomework")
    Call<JsonObject> deleteHomework(@Field("homeworkmasterid") String homeworkmasterid);

    /**
     * Same homeworkmasterid key as deleteHomework, under cancelHomework.
     */
    @FormUrlEncoded
    @POST("school/homework/teacher_api/cancelHomework")
    Call<JsonObject> canceHomework(@Field("homeworkmasterid") String homeworkmasterid);

    /**
     * staffId fills insertstaffid and orgId fills orgid.
     */
    @FormUrlEncoded
    @POST("school/staffattendance/teacher_api/getOfflineStaffAttendance")
    Call<JsonObject> getOfflineStaffAttendance2(@Field("insertstaffid") String staffId,
                                                @Field("startdate") String startdate,
                                                @Field("enddate") String enddate,
                                                @Field("orgid") String orgId);

    /**
     * POST counterpart of getClassListForTeacher on the same path.
     */
    @FormUrlEncoded
    @POST("school/commonApp/getClassWithSection")
    Call<JsonObject> classList(@Field("orgid") String orgid,
                                @Field("source") String source);
    /**
     * iscod is a boxed Boolean sent as true or false; the coordinates are strings passed through
     * as formatted.
     */
    @FormUrlEncoded
    @POST("school/retailer/getShopList")
    Call<JsonObject> shopList(@Field("iscod") Boolean iscod,
                               @Field("districtid") String districtId,
                              @Field("latitude") String latitude,
                              @Field("longitude") String longitude);

    /**
     * Six keys; noofdays is a string.
     */
    @FormUrlEncoded
    @POST("elearning/packages/confirmSubscription")
    Call<JsonObject> confirmSubscription(@Field("subjects") String subjects,
                                         @Field("env") String env,
                                         @Field("type") String type,
                                        @Field("studentuserid") String studentuserid,
                                         @Field("packageid") String packageid,
                                         @Field("noofdays") String noofdays);

    /**
     * LocationAccess is a boxed Boolean, followed by CoDid and id.
     */
    @FormUrlEncoded
    @POST("school/codnotify/storeStudentRequest")
    Call<JsonObject> sendCoDReq(@Field("LocationAccess") Boolean locationAccess,
                                  @Field("CoDid") String CoDid,
                                  @Field("id") String id);
    /**
     * countrycode and mobileno.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/logMobile")
    Call<JsonObject> logintrack(@Field("countrycode") String countrycode,
                                  @Field("mobileno") String mobileno);

    /**
     * newpassword precedes oldpassword in the body.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/changePassword")
    Call<JsonObject> changePassowrd(@Field("newpassword") String newpassword,
                                @Field("oldpassword") String oldpassword);

    /**
     * tempemail is filled from the parameter tempemailplaces.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/setTempUserEmail")
    Call<JsonObject> setTempUserEmail(@Field("tempemail") String tempemailplaces);

    /**
     * Nine keys; unlike sendTeacherData it sends no messagepostdate.
     */
    @FormUrlEncoded
    @POST("setup/messenger/sendmessage")
    Call<JsonObject> sendData(@Field("messagetype") String messagetype,
                              @Field("senderimage") String senderimage,
                              @Field("sendername") String sendername,
                              @Field("displayname") String displayname,
                              @Field("channel") String channel,
                              @Field("orgid") String orgid,
                              @Field("senderid") String senderid,
                              @Field("socketid") String socketid,
                              @Field("message") String message
                                );

    /**
     * Multipart twin of sendTeacherData, with the same key-to-parameter binding. The message type
     * itself is the first argument, named type. A null propImage sends the text parts alone.
     */
    @Multipart
    @POST("setup/messenger/sendmessage")
    Call<JsonObject> sendImageData(@Part("messagetype") String type,
                              @Part("messagepostdate") String messagepostdate,
                              @Part("senderimage") String senderimage,
                              @Part("sendername") String sendername,
                              @Part("displayname") String displayname,
                              @Part("channel") String channel,
                              @Part("orgid") String orgid,
                              @Part("senderid") String senderid,
                              @Part("socketid") String socketid,
                              @Part("message") String message,
                              @Part MultipartBody.Part propImage);


    /**
     * Ten url-encoded fields; sendImageData and sendTeacherImageData post the same keys as
     * multipart parts.
     */
    @FormUrlEncoded
    @POST("setup/messenger/sendmessage")
    Call<JsonObject> sendTeacherData(@Field("messagetype") String type,
                                     @Field("messagepostdate") String messagepostdate,
                                     @Field("senderimage") String senderimage,
                                     @Field("sendername") String sendername,
                                     @Field("displayname") String displayname,
                                     @Field("channel") String channel,
                                     @Field("orgid") String orgid,
                                     @Field("senderid") String senderid,
                                     @Field("socketid") String socketid,
                                     @Field("message") String message
    );

    /**
     * Same ten text parts as sendImageData plus an optional image, so the two build identical
     * multipart requests.
     */
    @Multipart
    @POST("setup/messenger/sendmessage")
    Call<JsonObject> sendTeacherImageData(@Part("messagetype") String type,
                                   @Part("messagepostdate") String messagepostdate,
                                   @Part("senderimage") String senderimage,
                                   @Part("sendername") String sendername,
                                   @Part("displayname") String displayname,
                                   @Part("channel") String channel,
                                   @Part("orgid") String orgid,
                                   @Part("senderid") String senderid,
                                   @Part("socketid") String socketid,
                                   @Part("message") String message,
                                   @Part MultipartBody.Part propImage);

    /**
     * Relative path accept_tc, resolved directly against the base URL.
     */
    @GET("accept_tc")
    Call<JsonObject> termsCondition();

    /**
     * The literal true is part of the path, so this GET always requests checkUpdates/true; no part
     * of the URL varies.
     */
    @GET("setup/setup/midas/checkUpdates/true")
    Call<JsonObject> checkTeacherUpdates();

    /**
     * Parameterless GET; verifySecurityCode posts a code to a sibling route.
     */
    @GET("setup/setup/midas/requestSecurityCode")
    Call<JsonObject> requestSecurityCode();

    // Full URL supplied by the caller
    @GET
    Call<JsonObject> updateURL(@Url String urls);

    /**
     * Five capitalised keys; schoolName fills Orgname.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_register/addTempOrg")
    Call<JsonObject> addSchool(@Field("Orgname") String schoolName,@Field("Districtid") String districtid,
                               @Field("Address") String schoolAddress,@Field("Classid") String classid,
                               @Field("Section") String section);

    /**
     * staffid only.
     */
    @FormUrlEncoded
    @POST("school/midasstaff/getAttendance")
    Call<JsonObject> getMidasStaffAttendance(@Field("staffid") String staffid);

    /**
     * staffcode filled from code.
     */
    @FormUrlEncoded
    @POST("school/midasstaff/validateCode")
    Call<JsonObject> validateCode(@Field("staffcode") String code);

    /**
     * Multipart with eight text parts and an optional image.
     */
    @Multipart
    @POST("school/midasstaff/storeAttendance")
    Call<JsonObject> storeMidasStaffAttendance(@Part("staffid") String staffid, @Part("staffcode") String staffcode,
                                          @Part("remarks") String remarks,@Part("attendancedate") String attendancedate,
                                          @Part("attendancetime") String attendancetime,
                                          @Part("orgid") String orgid, @Part("latitude") String latitude,
                                          @Part("longitude") String longitude,
                                          @Part MultipartBody.Part propImage);

    /**
     * teacherid and mobileno.
     */
    @FormUrlEncoded
    @POST("school/teacher_account/teacher_api/updateTeacherMobileno")
    Call<JsonObject> updateTeacherMobileno(@Field("teacherid") String teacherid, @Field("mobileno") String mobileno);

    /**
     * isparent is a boxed Boolean, sent as true or false, or absent when null.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/addAnswer")
    Call<JsonObject> addAnswer(@Field("answerstoquestionsid") String answerId, @Field("questionsofstudentsid") String questionId,
                               @Field("answertext") String answerText, @Field("isparent") Boolean isParent);

    /**
     * Multipart; seven text parts plus an optional file.
     */
    @Multipart
    @POST("school/events/school_api/addEvent")
    Call<JsonObject> addCalenderEvents(@Part("type") String type, @Part("isactive") String isactive, @Part("eventid") String eventid,
                                       @Part("eventdatead") String eventdatead, @Part("eventtitle") String eventtitle,
                                       @Part("eventdescription") String eventdescription, @Part("removefile") String removefile,
                                       @Part MultipartBody.Part file);

    /**
     * Eleven text parts then the file; sendScreenshot posts the same path with videourl and
     * videoduration after the file.
     */
    @Multipart
    @POST("elearning/forum/studentApi/addQuestion")
    Call<JsonObject> addQuestion(@Part("getsimilar") String getsimilar, @Part("questionimage") String questionimage,
                                 @Part("sectionid") String sectionid, @Part("chapterid") String chapterid,
                                 @Part("subjectid") String subjectid, @Part("classid") String classid,
                                 @Part("eclassid") String eclassid, @Part("deleteimage") String deleteimage,
                                 @Part("questionsofstudentsid") String questionsofstudentsid, @Part("mediatype") String mediatype,
                                 @Part("questiontext") String questiontext, @Part MultipartBody.Part file);

    /**
     * Eleven lowercase keys posted to addTeacherInfo.
     */
    @FormUrlEncoded
    @POST("school/teacher_account/teacher_api/addTeacherInfo")
    Call<JsonObject> addTeacherProfile(@Field("firstname") String firstname, @Field("lastname") String lastname,
                                       @Field("email") String email, @Field("gender") String gender,
                                       @Field("serialno") String serialno, @Field("dob") String dob,
                                       @Field("usergroup") String usergroup, @Field("mobileno") String mobileno,
                                       @Field("district") String district, @Field("vdc") String vdc,
                                       @Field("address") String address);

    /**
     * questionsofstudentsid only.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/getAskedBy")
    Call<JsonObject> askedby(@Field("questionsofstudentsid") String questionId);

    /**
     * subjects[] is bound to an ArrayList, and Retrofit writes one field per element, so a list of
     * 12 and 15 becomes subjects%5B%5D=12&subjects%5B%5D=15 in the body; null elements are skipped
     * and an empty list sends no subjects[] key.
     */
    @FormUrlEncoded
    @POST("school/teacher_account/teacher_api/assignSubjects")
    Call<JsonObject> assignSubjectToTeacher(@Field("teacherid") String teacherid, @Field("userid") String userid,
                                            @Field("classid") String classid, @Field("sectionid") String sectionid,
                                            @Field("subjects[]") ArrayList<String> subjects, @Field("orgid") String orgid);

    /**
     * Subjectid and Chapterid.
     */
    @FormUrlEncoded
    @POST("elearning/flash/studentApi/getChapterVideoLesson")
    Call<JsonObject> chapterVideos(@Field("Subjectid") String subjectid, @Field("Chapterid") String chapterid);

    /**
     * Four keys; txncode and tresponse are strings.
     */
    @FormUrlEncoded
    @POST("elearning/packages/confirmPurchase")
    Call<JsonObject> confirmPurchase(@Field("subjects") String subjects, @Field("env") String env,
                                     @Field("txncode") String txncode, @Field("tresponse") String tresponse);

    /**
     * Retrofit adds each element of the MultipartBody.Part array as its own part after the two
     * text parts, so three files yield five parts; null elements are skipped.
     */
    @Multipart
    @POST("school/gallery/gallery_api/uploadgallery")
    Call<JsonObject> createAlbum(@Part("gallerymasterid") String gallerymasterid, @Part("gallerytitle") String gallerytitle,
                                 @Part MultipartBody.Part[] files);

    /**
     * Fourteen keys; newRegister posts to a path with an extra api/ prefix instead of this one.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/createUser")
    Call<ResponseObject<StudentDeatilObject>> createUser(@Field("Guardianfirstname") String guardianFirstname,
                                                         @Field("Guardianlastname") String guardianLastname,
                                                         @Field("Guardianmobileno") String guardianMobileno,
                                                         @Field("Guardianrelation") String guardianRelation,
                                                         @Field("fname") String fname,
                                                         @Field("lname") String lname,
                                                         @Field("dob") String dob,
                                                         @Field("gender") String gender,
                                                         @Field("Studentcode") String studentcode,
                                                         @Field("Classcode") String classcode,
                                                         @Field("Orgid") String orgid,
                                                         @Field("Orgname") String orgname,
                                                         @Field("Username") String username,
                                                         @Field("Password") String password);

    /**
     * Same deleteSubjects path as subjectdelete, plus teacherid.
     */
    @FormUrlEncoded
    @POST("school/teacher_account/teacher_api/deleteSubjects")
    Call<JsonObject> deleteAssignedSubject(@Field("teacherteachesid") String teacherteachesid, @Field("teacherid") String teacherid);

    /**
     * type and ids; ids is a single string.
     */
    @FormUrlEncoded
    @POST("school/gallery/gallery_api/deletegallery")
    Call<JsonObject> deleteGallery(@Field("type") String type, @Field("ids") String ids);

    /**
     * questionsofstudentsid only.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/deleteQuestion")
    Call<JsonObject> deleteQuestion(@Field("questionsofstudentsid") String questionId);

    /**
     * answerstoquestionsid and questionsofstudentsid.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/deleteAnswer")
    Call<JsonObject> deleteans(@Field("answerstoquestionsid") String answerId, @Field("questionsofstudentsid") String questionId);

    /**
     * Four capitalised keys.
     */
    @FormUrlEncoded
    @POST("elearning/quiz/studentApi/getAllQuestionAnswer")
    Call<JsonObject> downloadquestions(@Field("Chapterid") String chapterid, @Field("Quiztype") String quiztype,
                                       @Field("Subjectid") String subjectid, @Field("Questionid") String questionid);

    /**
     * One-argument overload; the two-argument one adds quiztype on the same path.
     */
    @FormUrlEncoded
    @POST("elearning/commonApp/getAppFiles")
    Call<JsonObject> downloadquizoffline(@Field("Chapterid") String chapterid);

    /**
     * Adds quiztype before Chapterid.
     */
    @FormUrlEncoded
    @POST("elearning/commonApp/getAppFiles")
    Call<JsonObject> downloadquizoffline(@Field("quiztype") String quiztype, @Field("Chapterid") String chapterid);

    /**
     * Type and Chapterid.
     */
    @FormUrlEncoded
    @POST("elearning/commonApp/getProgress")
    Call<JsonObject> eclassQuizList(@Field("Type") String type, @Field("Chapterid") String chapterid);

    /**
     * isparent is a string here, unlike the Boolean isparent in addAnswer and likeQuestion.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/forgotPassword")
    Call<JsonObject> fotgotpword(@Field("countrycode") String countrycode, @Field("mobileno") String mobileno,
                                 @Field("userid") String userid, @Field("isparent") String isparent);

    /**
     * Parameterless GET under events school_api.
     */
    @GET("school/events/school_api/getAllOrgUsers")
    Call<JsonObject> getAllOrgUsers();

    /**
     * classid plus Viewtype.
     */
    @FormUrlEncoded
    @POST("elearning/progress/getOverallPerformance")
    Call<JsonObject> getAnalysis(@Field("classid") String classId, @Field("Viewtype") String viewtype);

    /**
     * lastdate, questionsofstudentsid and duration.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/getAnswers")
    Call<JsonObject> getAnswer(@Field("lastdate") String lastdate, @Field("questionsofstudentsid") String questionId,
                               @Field("duration") String duration);

    /**
     * practiceexammasterid only.
     */
    @FormUrlEncoded
    @POST("elearning/practice_exam/studentApi/getAnswersheet")
    Call<JsonObject> getAnswerSheet(@Field("practiceexammasterid") String practiceexammasterid);

    /**
     * Mirrors the userid and ayearid pair that getReceipts sends.
     */
    @FormUrlEncoded
    @POST("school/billing/guardian_api/getBills")
    Call<JsonObject> getBills(@Field("userid") String userId, @Field("ayearid") String ayearId);

    /**
     * requestdate only.
     */
    @FormUrlEncoded
    @POST("school/events/school_api/getEvents")
    Call<JsonObject> getCalenderEvents(@Field("requestdate") String requestdate);

    /**
     * Three keys.
     */
    @FormUrlEncoded
    @POST("school/tms/schoolevaluation_api/getCategory")
    Call<JsonObject> getCatList(@Field("Orgid") String orgid, @Field("Source") String source, @Field("initialload") String initialload);

    /**
     * Chapterid only.
     */
    @FormUrlEncoded
    @POST("elearning/summary/studentApi/getSummary")
    Call<JsonObject> getChapterSummary(@Field("Chapterid") String chapterid);

    /**
     * Parameterless GET under elearning progress.
     */
    @GET("elearning/progress/getChildActiveClasses")
    Call<JsonObject> getChildActiveClasses();

    /**
     * Parameterless GET on getCountry.
     */
    @GET("setup/setup/student_register/getCountry")
    Call<JsonObject> getCountry();

    /**
     * Six keys posted to getGraphData, the same six getIndividualDashboardData sends.
     */
    @FormUrlEncoded
    @POST("school/dashboard/teacher_api/getGraphData")
    Call<JsonObject> getDashboardData(@Field("duration") String duration,
                                      @Field("startdate") String startDate,
                                      @Field("month") String month,
                                      @Field("enddate") String endDate,
                                      @Field("year") String year,
                                      @Field("datetype") String datetype);

    /**
     * POST with Report to getAdDateToBsDate; getDatesList reaches that path by GET.
     */
    @FormUrlEncoded
    @POST("school/commonApp/getAdDateToBsDate")
    Call<JsonObject> getDateList(@Field("Report") String report);

    /**
     * GET with no body on the path getDateList posts to.
     */
    @GET("school/commonApp/getAdDateToBsDate")
    Call<JsonObject> getDatesList();

    /**
     * GET with no body on the getClass path the getSyllabusClassList overloads post to.
     */
    @GET("school/tms/teacher_api/getClass")
    Call<JsonObject> getDummyClassList();

    /**
     * Same path and key as getExamTerminal.
     */
    @FormUrlEncoded
    @POST("school/commonApp/getExamType")
    Call<JsonObject> getExamList(@Field("Orgid") String orgid);

    /**
     * Chapterid and Quiztype.
     */
    @FormUrlEncoded
    @POST("elearning/quiz/studentApi/getQuestionKey")
    Call<JsonObject> getFillInTheBlankList(@Field("Chapterid") String chapterid, @Field("Quiztype") String quiztype);

    /**
     * Five keys.
     */
    @FormUrlEncoded
    @POST("elearning/quiz/studentApi/getQuestionAnswer")
    Call<JsonObject> getFillInTheBlankQuestion(@Field("Questionid") String questionid, @Field("Track") String track,
                                               @Field("Quiztype") String quiztype, @Field("Chapterid") String chapterid,
                                               @Field("Subjectid") String subjectid);

    /**
     * Chapterid only.
     */
    @FormUrlEncoded
    @POST("elearning/keypoint/studentApi/getKeyPointKey")
    Call<JsonObject> getKeyPointsIds(@Field("Chapterid") String chapterid);

    /**
     * packageid only.
     */
    @FormUrlEncoded
    @POST("elearning/packages/getPackageRates")
    Call<JsonObject> getPackageRate(@Field("packageid") String packageid);

    /**
     * Classid only.
     */
    @FormUrlEncoded
    @POST("elearning/packages/getPackageSubjects")
    Call<JsonObject> getPackageSubjects(@Field("Classid") String classid);

    /**
     * Five keys ending in Marks.
     */
    @FormUrlEncoded
    @POST("elearning/practice_exam/studentApi/getPracticeExams")
    Call<JsonObject> getPracticeExam(@Field("practiceexammasterid") String practiceexammasterid, @Field("Classid") String classid,
                                     @Field("Subjectid") String subjectid, @Field("Chapterid") String chapterid,
                                     @Field("Marks") String marks);

    /**
     * Five-key getQuestion; the eight-key overload adds source, duration and time.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/getQuestion")
    Call<JsonObject> getQuestion(@Field("lastdate") String lastdate, @Field("filter") String filter,
                                 @Field("subjectid") String subjectid, @Field("chapterid") String chapterid,
                                 @Field("searchquery") String searchquery);

    /**
     * Eight-key getQuestion on the same path.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/getQuestion")
    Call<JsonObject> getQuestion(@Field("source") String source, @Field("duration") String duration, @Field("time") String time,
                                 @Field("lastdate") String lastdate, @Field("filter") String filter,
                                 @Field("subjectid") String subjectid, @Field("chapterid") String chapterid,
                                 @Field("searchquery") String searchquery);

    /**
     * Chapterid only.
     */
    @FormUrlEncoded
    @POST("elearning/questionanswer/studentApi/getQuestionKey")
    Call<JsonObject> getQuestionAnsList(@Field("Chapterid") String chapterid);

    /**
     * Same path as getQuestion, sending shorttype where the eight-key getQuestion sends source.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/getQuestion")
    Call<JsonObject> getQuestions(@Field("shorttype") String shorttype, @Field("duration") String duration, @Field("time") String time,
                                  @Field("lastdate") String lastdate, @Field("filter") String filter,
                                  @Field("subjectid") String subjectid, @Field("chapterid") String chapterid,
                                  @Field("searchquery") String searchquery);

    /**
     * Five lowercase keys; sendRating adds evaluationid, rating and comment.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getEvaluation")
    Call<JsonObject> getRating(@Field("classid") String classid, @Field("subjectid") String subjectid,
                               @Field("chapterid") String chapterid, @Field("chaptertopicid") String chaptertopicid,
                               @Field("studentid") String studentid);

    /**
     * Chapterid, Track and Subjectid.
     */
    @FormUrlEncoded
    @POST("elearning/references/studentApi/getReference")
    Call<JsonObject> getRefernceList(@Field("Chapterid") String chapterid, @Field("Track") String track,
                                     @Field("Subjectid") String subjectid);

    /**
     * Parameterless GET on getRegion.
     */
    @GET("setup/setup/student_register/getRegion")
    Call<JsonObject> getRegions();

    /**
     * type only.
     */
    @FormUrlEncoded
    @POST("school/dashboard/teacher_api/getReportFilter")
    Call<JsonObject> getReportFilter(@Field("type") String type);

    /**
     * type only.
     */
    @FormUrlEncoded
    @POST("school/dashboard/teacher_api/schooldashboard")
    Call<JsonObject> getSchoolDashboard(@Field("type") String type);

    /**
     * Duration is a primitive long, so it always travels: 90 is written as Duration=90 and the key
     * cannot be dropped.
     */
    @FormUrlEncoded
    @POST("elearning/questionanswer/studentApi/getQuestionAnswer")
    Call<JsonObject> getSingleQuestion(@Field("Time") String time, @Field("Duration") long duration,
                                       @Field("Questionid") String questionid, @Field("Track") String track,
                                       @Field("Chapterid") String chapterid, @Field("Subjectid") String subjectid);

    /**
     * Two-key overload.
     */
    @FormUrlEncoded
    @POST("school/staffattendance/teacher_api/getStaffAttendance")
    Call<JsonObject> getStaffAttendance(@Field("attendancedate") String attendancedate, @Field("filter") String filter);

    /**
     * Four-key overload on the same path.
     */
    @FormUrlEncoded
    @POST("school/staffattendance/teacher_api/getStaffAttendance")
    Call<JsonObject> getStaffAttendance(@Field("year") String year, @Field("month") String month,
                                        @Field("filter") String filter, @Field("type") String type);

    /**
     * classid only.
     */
    @FormUrlEncoded
    @POST("elearning/packages/getPackages")
    Call<JsonObject> getSubjectPackage(@Field("classid") String classid);

    /**
     * Classid only.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getSyllabusList")
    Call<JsonObject> getSyllabusSubjectList(@Field("Classid") String classid);

    /**
     * Identical request to getIndividualClasslist.
     */
    @GET("school/rukumdashboard/teacher_api/classlist")
    Call<JsonObject> getTeacherClassList();

    /**
     * Six keys; forType fills For.
     */
    @FormUrlEncoded
    @POST("elearning/teacheronline/studentApi/getTeacherOnline")
    Call<JsonObject> getTeacherOnline(@Field("For") String forType, @Field("Type") String type, @Field("Keyword") String keyword,
                                      @Field("Next") String next, @Field("subjectid") String subjectid,
                                      @Field("chapterid") String chapterid);

    /**
     * answerbyid only.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/getTeacherProfile")
    Call<JsonObject> getTeacherProfile(@Field("answerbyid") String answerbyid);

    /**
     * Two-key getTeacherSubjects.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/getTeacherSubject")
    Call<JsonObject> getTeacherSubjects(@Field("classid") String classId, @Field("orgid") String orgid);

    /**
     * Parameterless GET.
     */
    @GET("elearning/studentApp/getEClass")
    Call<JsonObject> geteClassList();

    /**
     * Parameterless GET under teacher_account teacher_api.
     */
    @GET("school/teacher_account/teacher_api/getTeacherSubjects")
    Call<JsonObject> getteachersubject();

    /**
     * eventfrom and event.
     */
    @FormUrlEncoded
    @POST("school/studentApp/trackleads")
    Call<JsonObject> keepTrack(@Field("eventfrom") String eventfrom, @Field("event") String event);

    /**
     * event, videoid and videotitle.
     */
    @FormUrlEncoded
    @POST("school/studentApp/trackliveclass")
    Call<JsonObject> keepVideoTrack(@Field("event") String event, @Field("videoid") String videoid,
                                    @Field("videotitle") String videotitle);

    /**
     * answerstoquestionsid only.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/likes/answer")
    Call<JsonObject> likeAnswer(@Field("answerstoquestionsid") String answerId);

    /**
     * isparent is a boxed Boolean, sent as true or false, or absent when null.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/likes")
    Call<JsonObject> likeQuestion(@Field("questionsofstudentsid") String questionId, @Field("isparent") Boolean isParent);

    /**
     * Parameterless GET on listgallery.
     */
    @GET("school/gallery/gallery_api/listgallery")
    Call<JsonObject> listGallery();

    /**
     * Seven keys on the login path.
     */
    @FormUrlEncoded
    @POST("setup/setup/midas/login")
    Call<JsonObject> login(@Field("device") String device, @Field("mobileno") String mobileno, @Field("password") String password,
                           @Field("app") String app, @Field("agent") String agent, @Field("outlogin") String outlogin,
                           @Field("patientid") String patientid);

    /**
     * Same path as login, adding source in front.
     */
    @FormUrlEncoded
    @POST("setup/setup/midas/login")
    Call<JsonObject> loginTeacherUser(@Field("source") String source, @Field("device") String device,
                                      @Field("mobileno") String mobileno, @Field("password") String password,
                                      @Field("app") String app, @Field("agent") String agent,
                                      @Field("outlogin") String outlogin, @Field("patientid") String patientid);

    /**
     * Six keys.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/tagQuestion")
    Call<JsonObject> mergeQuestion(@Field("mergetoqid") String mergetoqid, @Field("sectionid") String sectionid,
                                   @Field("chapterid") String chapterid, @Field("subjectid") String subjectid,
                                   @Field("classid") String classid, @Field("eclassid") String eclassid);

    /**
     * The path begins with api/, so it resolves one segment deeper under the base URL than
     * createUser's path.
     */
    @FormUrlEncoded
    @POST("api/setup/setup/student_api/createUser")
    Call<ResponseObject<StudentDeatilObject>> newRegister(@Field("Type") String type, @Field("Username") String username,
                                                          @Field("Guardianfirstname") String guardianFirstname,
                                                          @Field("Guardianmobileno") String guardianMobileno,
                                                          @Field("Sname") String sname, @Field("Classid") String classid,
                                                          @Field("Password") String password);

    /**
     * mdn, busicode and txncode.
     */
    @FormUrlEncoded
    @POST("elearning/packages/sendntcotp")
    Call<JsonObject> ntcrequestotp(@Field("mdn") String mdn, @Field("busicode") String busicode, @Field("txncode") String txncode);

    /**
     * Five keys.
     */
    @FormUrlEncoded
    @POST("elearning/packages/verifyotp")
    Call<JsonObject> ntcverify(@Field("mdn") String mdn, @Field("busicode") String busicode, @Field("otp") String otp,
                               @Field("trid") String trid, @Field("txncode") String txncode);

    /**
     * Subjectid only.
     */
    @FormUrlEncoded
    @POST("elearning/teacheronline/studentApi/getChapterList")
    Call<JsonObject> onlinechapter(@Field("Subjectid") String subjectid);

    /**
     * Same title and description keys as sendNotice.
     */
    @FormUrlEncoded
    @POST("school/commonApp/storeFeedback")
    Call<JsonObject> postFeedback(@Field("title") String title, @Field("description") String description);

    /**
     * Time, Duration and Subjectid.
     */
    @FormUrlEncoded
    @POST("elearning/practice_exam/studentApi/getPracticeList")
    Call<JsonObject> practiceExamList(@Field("Time") String time, @Field("Duration") String duration,
                                      @Field("Subjectid") String subjectid);

    /**
     * questionsofstudentsid and Rating.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/setRating")
    Call<JsonObject> rateAnswer(@Field("questionsofstudentsid") String questionId, @Field("Rating") String rating);

    /**
     * Ten keys on the saveHomework path saveHomeworkAssigned also posts to.
     */
    @FormUrlEncoded
    @POST("school/homework/teacher_api/saveHomework")
    Call<JsonObject> saveHomework(@Field("Chapter") String chapter, @Field("Page") String page, @Field("Homework") String homework,
                                  @Field("Classid") String classid, @Field("Sectionid") String sectionid,
                                  @Field("Subjectid") String subjectid, @Field("Homeworkdate") String homeworkdate,
                                  @Field("Homeworksubmitdate") String homeworksubmitdate,
                                  @Field("Homeworkfile") String homeworkfile, @Field("Masterid") String masterid);

    /**
     * Multipart with five text parts and an optional file.
     */
    @Multipart
    @POST("elearning/studentqueries/studentApi/saveQuery")
    Call<JsonObject> saveQuestion(@Part("usertype") String usertype, @Part("textquery") String textquery,
                                  @Part("classid") String classid, @Part("subjectid") String subjectid,
                                  @Part("chapterid") String chapterid, @Part MultipartBody.Part file);

    /**
     * schoolcode only.
     */
    @FormUrlEncoded
    @POST("school/teacher_account/teacher_api/schoolcode")
    Call<JsonObject> schoolcode(@Field("schoolcode") String schoolcode);

    /**
     * rating is a primitive float converted with toString, so 4.5f is written as rating=4.5 and 4f
     * as rating=4.0.
     */
    @FormUrlEncoded
    @POST("school/tms/teacher_api/saveEvaluation")
    Call<JsonObject> sendRating(@Field("evaluationid") String evaluationid, @Field("classid") String classid,
                                @Field("subjectid") String subjectid, @Field("chapterid") String chapterid,
                                @Field("chaptertopicid") String chaptertopicid, @Field("studentid") String studentid,
                                @Field("rating") float rating, @Field("comment") String comment);

    /**
     * Parts appear in parameter order, so videourl and videoduration follow the file part in the
     * body.
     */
    @Multipart
    @POST("elearning/forum/studentApi/addQuestion")
    Call<JsonObject> sendScreenshot(@Part("getsimilar") String getsimilar, @Part("questionimage") String questionimage,
                                    @Part("sectionid") String sectionid, @Part("chapterid") String chapterid,
                                    @Part("subjectid") String subjectid, @Part("classid") String classid,
                                    @Part("eclassid") String eclassid, @Part("deleteimage") String deleteimage,
                                    @Part("questionsofstudentsid") String questionsofstudentsid, @Part("mediatype") String mediatype,
                                    @Part("questiontext") String questiontext, @Part MultipartBody.Part file,
                                    @Part("videourl") String videourl, @Part("videoduration") String videoduration);

    /**
     * Nine keys.
     */
    @FormUrlEncoded
    @POST("elearning/packages/setStudentVdc")
    Call<JsonObject> setStudentVdc(@Field("districtid") String districtid, @Field("studentuserid") String studentuserid,
                                   @Field("wardno") String wardno, @Field("vdcid") String vdcid,
                                   @Field("devcommittee") String devcommittee, @Field("pkgcode") String pkgcode,
                                   @Field("packageid") String packageid, @Field("subjects") String subjects,
                                   @Field("locationdetails") String locationdetails);

    /**
     * Five keys.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/storeChildToLog")
    Call<JsonObject> storeChildToLog(@Field("studentid") String studentid, @Field("support") String supportId,
                                     @Field("Studentfirstname") String studentfirstname, @Field("Studentlastname") String studentlastname,
                                     @Field("Classid") String classid);

    /**
     * Nine keys.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_register/storeStudentInfoToLog")
    Call<JsonObject> storeStudentInfoToLog(@Field("districtid") String districtId, @Field("support") String supportId,
                                           @Field("countrycode") String countrycode, @Field("mobileno") String mobileno,
                                           @Field("firstname") String firstName, @Field("lastname") String lastname,
                                           @Field("studentfirstname") String studentFirstName,
                                           @Field("studentlastname") String studentLastName, @Field("classid") String classid);

    /**
     * studentcode only.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/studentCodeDetail")
    Call<JsonObject> studentCodeDetail(@Field("studentcode") String studentcode);

    /**
     * topicid only.
     */
    @FormUrlEncoded
    @POST("elearning/flash/studentApi/getVideoLessons")
    Call<JsonObject> topicVideos(@Field("topicid") String topicid);

    /**
     * downloaded and track.
     */
    @FormUrlEncoded
    @POST("elearning/flash/studentApi/trackFlash")
    Call<JsonObject> trackFlash(@Field("downloaded") String downloaded, @Field("track") String track);

    /**
     * Five keys.
     */
    @FormUrlEncoded
    @POST("elearning/progress/trackProgress")
    Call<JsonObject> trackProgress(@Field("chapterid") String chapterid, @Field("subjectid") String subjectid,
                                   @Field("duration") String duration, @Field("actiontype") String actiontype,
                                   @Field("event") String event);

    /**
     * Four keys.
     */
    @FormUrlEncoded
    @POST("elearning/tutorialvideo/studentApi/trackviewedvideo")
    Call<JsonObject> trackVideoDuration(@Field("videoid") String videoid, @Field("type") String type,
                                        @Field("viewlength") String viewlength, @Field("videolength") String videolength);

    /**
     * Studentcode and classcode.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/updateClassCode")
    Call<JsonObject> updateClassCode(@Field("Studentcode") String studentcode, @Field("classcode") String classcode);

    /**
     * Multipart with studentid and an optional file.
     */
    @Multipart
    @POST("school/commonApp/updateStudentImageFile")
    Call<JsonObject> updateStudentImageFile(@Part("studentid") String studentid, @Part MultipartBody.Part file);

    /**
     * Three keys; the image string is percent-encoded in the form body.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/updateImage")
    Call<JsonObject> uploadImage(@Field("childuserid") String childuserid, @Field("orgid") String orgid, @Field("image") String image);

    /**
     * studentid and image.
     */
    @FormUrlEncoded
    @POST("school/commonApp/updateStudentImage")
    Call<JsonObject> uploadStudentPhoto(@Field("studentid") String studentid, @Field("image") String image);

    /**
     * code only.
     */
    @FormUrlEncoded
    @POST("setup/setup/midas/verifySecurityCode")
    Call<JsonObject> verifySecurityCode(@Field("code") String code);

    /**
     * Studentcode and Classcode; the reply is parsed into the typed wrapper.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/verifyStudent")
    Call<ResponseObject<StudentDeatilObject>> verifyStudent(@Field("Studentcode") String studentcode,
                                                            @Field("Classcode") String classcode);
}
