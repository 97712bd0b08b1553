/*
 * Declares Retrofit calls for push-token registration, vouchers, sign-up, teacher profiles,
 * e-class subjects, the retailer shop list and bus positions. Each relative path resolves against
 * the base URL of the Retrofit instance that creates the service, so the same interface serves
 * both hosts. Form posts send their arguments as URL-encoded fields. Replies arrive as raw Gson
 * trees or as ResponseObject and ResponseArray wrappers.
 */
package com.soldedor.midasprincipal.util.Retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.eclass.unlock.RetailerObj;
import com.soldedor.midasprincipal.profile.teacher.TeacherProfileObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The older Retrofit interface. AppController creates it on URLs.host beside ApiService1, and
 * SchoolBusActivity creates its own on URLs.gpshost for getgps. Several calls reach the same
 * routes as their ApiService1 namesakes but are parsed into typed wrappers.
 */
public interface ApiService {

    /**
     * Registers the phone's push token for the user.
     */
    @FormUrlEncoded
    @POST("setup/setup/student_api/storeGcm")
    Call<JsonObject> sendGcm(@Field("Gcmid") String gcmid, @Field("Mobilename") String mobilename,
                             @Field("Userid") String userid, @Field("Midasid") String midasid);

    /**
     * Plain GET with no parameters; the envelope's response is read as a single String.
     */
    @GET("setup/setup/parent_register/resendVoucher")
    Call<ResponseObject<String>> resendVoucher();

    /**
     * Returns the raw JsonObject, so the caller reads the keys itself. Retrofit leaves a null
     * argument out of the form body rather than sending it as empty.
     */
    @FormUrlEncoded
    @POST("setup/setup/parent_register/getVoucher")
    Call<JsonObject> getvoucher(@Field("classid") String classid, @Field("childid") String childid,
                                @Field("mobileno") String mobileno);

    /**
     * Sends fourteen fields whose capitalised names must match what the server reads, and parses
     * the envelope's response into StudentDeatilObject. Because the base URL ends in "/", the path
     * resolves to host plus setup/setup/student_api/createUser.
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
     * The leading api/ segment makes this a different path from createUser. It sends seven fields,
     * among them Type and Sname, yet parses the same StudentDeatilObject envelope.
     */
    @FormUrlEncoded
    @POST("api/setup/setup/student_api/createUser")
    Call<ResponseObject<StudentDeatilObject>> newRegister(@Field("Type") String type, @Field("Username") String username,
                                                          @Field("Guardianfirstname") String guardianFirstname,
                                                          @Field("Guardianmobileno") String guardianMobileno,
                                                          @Field("Sname") String sname, @Field("Classid") String classid,
                                                          @Field("Password") String password);

    /**
     * answerbyid names the teacher whose profile is fetched; the response part is parsed into
     * TeacherProfileObject.
     */
    @FormUrlEncoded
    @POST("elearning/forum/studentApi/getTeacherProfile")
    Call<ResponseObject<TeacherProfileObject>> getTeacherProfile(@Field("answerbyid") String answerbyid);

    /**
     * Source, Type and Classid go out as form fields; the subject list comes back as a raw
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("school/studentApp/getSubject")
    Call<JsonObject> eclassSubject(@Field("Source") String source, @Field("Type") String type, @Field("Classid") String classid);

    /**
     * iscod goes out as "true" or "false".
     */
    @FormUrlEncoded
    @POST("school/retailer/getShopList")
    Call<ResponseArray<RetailerObj>> shopList(@Field("iscod") Boolean iscod,
                                              @Field("districtid") String districtId,
                                              @Field("latitude") String latitude,
                                              @Field("longitude") String longitude);

    /**
     * Positions of the school bus, on URLs.gpshost, for the bus's own login.
     */
    @FormUrlEncoded
    @POST("getgps")
    Call<JsonArray> getgps(@Field("username") String username, @Field("password") String password);
}
