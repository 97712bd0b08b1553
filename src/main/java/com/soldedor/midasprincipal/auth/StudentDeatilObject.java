/*
 * Holds one student or parent account record as Gson maps it from server JSON. Each field is bound
 * to a JSON key by @SerializedName and reached through plain getters and setters that do no
 * checking or conversion. The registration screen reads this type back from UserDetail to fill the
 * createUser request, and the server's reply carries the same type, which is then saved through
 * UserDetail. Most flags and counts arrive as Strings, isparent and enablerating are Booleans, and
 * ayear, orgdetails and children hold nested types.
 */
package com.soldedor.midasprincipal.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.billing.academicyear.AYearObject;
import com.soldedor.midasprincipal.profile.ChildObject;
import com.soldedor.midasprincipal.util.OrgDetail;

import java.util.List;

/**
 * This model represents the data of a student retrieved from the server
 */
public class StudentDeatilObject {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("blood")
    @Expose
    private String blood;
    /**
     * Starts as a single space rather than null. Gson creates this class through its implicit
     * no-argument constructor, so when the key is missing from the JSON this space survives, and
     * callers such as the createUser request get a non-null value.
     */
    @SerializedName("guardianrealtion")
    @Expose
    private String guardianrealtion = " ";
    /**
     * Also defaults to a single space, as does districtid below, for the same missing-key reason
     * as guardianrealtion.
     */
    @SerializedName("district")
    @Expose
    private String district = " ";
    @SerializedName("districtid")
    @Expose
    private String districtid = " ";
    /**
     * Kept as a String, so any caller testing this flag compares text, not a boolean.
     */
    @SerializedName("isappuser")
    @Expose
    private String isappuser;
    /**
     * The Java name differs from the JSON key: guardianfirstname in JSON is read and written as
     * parentfirstname. The next two fields map the same way, guardianlastname to parentlastname
     * and guardianmobileno to parentmobile, so searching for the key will not find the getter.
     */
    @SerializedName("guardianfirstname")
    @Expose
    private String parentfirstname;
    @SerializedName("guardianlastname")
    @Expose
    private String parentlastname;
    @SerializedName("guardianmobileno")
    @Expose
    private String parentmobile;
    /**
     * Single-space default, so a missing key yields " " instead of null.
     */
    @SerializedName("allowusernameedit")
    @Expose
    private String allowusernameedit = " ";
    /**
     * Single-space default, so a missing key yields " " instead of null.
     */
    @SerializedName("address")
    @Expose
    private String address = " ";
    @SerializedName("classname")
    @Expose
    private String classname;

    @SerializedName("classtype")
    @Expose
    private String classtype;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("authcode")
    @Expose
    private String authcode;
    @SerializedName("usercode")
    @Expose
    private String usercode;
    @SerializedName("studentcode")
    @Expose
    private String studentcode;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("classcode")
    @Expose
    private String classcode;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * A Boolean wrapper, not a primitive, so it stays null when the key is absent. Unboxing it
     * into a boolean without a null check would throw NullPointerException.
     */
    @SerializedName("isparent")
    @Expose
    private Boolean isparent;

    @SerializedName("eclassid")
    @Expose
    private String eclassid;
    /**
     * Single-space default like allowusernameedit, kept when the JSON omits the key.
     */
    @SerializedName("allownameedit")
    @Expose
    private String allownameedit = " ";

    /**
     * Single-space default, so callers never receive null for a missing key, only " ".
     */
    @SerializedName("updateurl")
    @Expose
    private String updateurl = " ";
    @SerializedName("appversion")
    @Expose
    private String appversion;

    /**
     * Boolean wrapper with the same null-when-absent behaviour as isparent.
     */
    @SerializedName("enablerating")
    @Expose
    private Boolean enablerating;
    /**
     * Explicitly null until Gson fills it from a JSON array, so a reply without a children key
     * leaves it null rather than empty.
     */
    @SerializedName("children")
    @Expose
    private List<ChildObject> children = null;

    @SerializedName("ishigherclass")
    @Expose
    private String ishigherclass;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("studentid")
    @Expose
    private String studentid;
    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * Counts arrive as Strings, as does notificationcount, so callers must parse them before doing
     * arithmetic.
     */
    @SerializedName("msngrcount")
    @Expose
    private String msngrcount;
    @SerializedName("notificationcount")
    @Expose
    private String notificationcount;
    @SerializedName("updateschool")
    @Expose
    private String updateschool;
    @SerializedName("kycmessage")
    @Expose
    private String kycmessage;
    @SerializedName("haslocationdetails")
    @Expose
    private String haslocationdetails;

    @SerializedName("showlive")
    @Expose
    private String showlive;

    /**
     * Nested objects: Gson builds AYearObject and OrgDetail from the embedded JSON objects using
     * those classes' own field mappings. Each stays null when its key is missing.
     */
    @SerializedName("ayear")
    @Expose
    private AYearObject ayear;

    @SerializedName("orgdetails")
    @Expose
    private OrgDetail orgdetails;

    @SerializedName("offlinemenu")
    @Expose
    private String offlinemenu;

    public String getMsngrcount() {
        return msngrcount;
    }

    public void setMsngrcount(String msngrcount) {
        this.msngrcount = msngrcount;
    }

    public OrgDetail getOrgdetails() {
        return orgdetails;
    }

    public void setOrgdetails(OrgDetail orgdetails) {
        this.orgdetails = orgdetails;
    }

    public String getHaslocationdetails() {
        return haslocationdetails;
    }

    public void setHaslocationdetails(String haslocationdetails) {
        this.haslocationdetails = haslocationdetails;
    }

    public String getOfflinemenu() {
        return offlinemenu;
    }

    public void setOfflinemenu(String offlinemenu) {
        this.offlinemenu = offlinemenu;
    }


    public String getDistrictid() {
        return districtid;
    }

    public void setDistrictid(String districtid) {
        this.districtid = districtid;
    }

    public String getShowlive() {
        return showlive;
    }

    public void setShowlive(String showlive) {
        this.showlive = showlive;
    }

    public String getClasstype() {
        return classtype;
    }

    public void setClasstype(String classtype) {
        this.classtype = classtype;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
    public String getAppversion() {
        return appversion;
    }
    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }
    /**
     * Returns the stored list reference itself, so a caller that changes the list also changes
     * this object's state. Returns null if no children array was received.
     */
    public List<ChildObject> getChildren() {
        return children;
    }

    public void setChildren(List<ChildObject> children) {
        this.children = children;
    }

    public String getEclassid() {
        return eclassid;
    }

    public void setEclassid(String eclassid) {
        this.eclassid = eclassid;
    }

    /**
     * May return null, as described for the field, so check it before unboxing.
     */
    public Boolean getIsparent() {
        return isparent;
    }

    public void setIsparent(Boolean isparent) {
        this.isparent = isparent;
    }

    /**
     * @return The image
     */
    public String getImage() {
        return image;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @param image The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * @return The classname
     */
    public String getClassname() {
        return classname;
    }

    /**
     * @return The classcode
     */
    public String getClasscode() {
        return classcode;
    }

    /**
     * @return The orgname
     */
    public String getOrgname() {
        return orgname;
    }

    /**
     * @return The orgid
     */
    public String getOrgid() {
        return orgid;
    }

    /**
     * @return The studentcode
     */
    public String getStudentcode() {
        return studentcode;
    }

    /**
     * @return The dob
     */
    public String getDob() {
        return dob;
    }

    /**
     * @return The firstname
     */
    public String getFirstname() {
        return firstname;
    }

    /**
     * @param firstname The firstname
     */
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * @return The lastname
     */
    public String getLastname() {
        return lastname;
    }

    /**
     * @param lastname The lastname
     */
    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * @return The userid
     */
    public String getUserid() {
        return userid;
    }

    /**
     * @param userid The userid
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * @return The gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * @param classname The classname
     */
    public void setClassname(String classname) {
        this.classname = classname;
    }

    /**
     * @param classcode The classcode
     */
    public void setClasscode(String classcode) {
        this.classcode = classcode;
    }

    /**
     * @param orgname The orgname
     */
    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    /**
     * @param orgid The orgid
     */
    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    /**
     * @param studentcode The studentcode
     */
    public void setStudentcode(String studentcode) {
        this.studentcode = studentcode;
    }

    /**
     * @param dob The dob
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * @param gender The gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    /**
     * Returns the value Gson read from the guardianfirstname key.
     */
    public String getParentfirstname() {
        return parentfirstname;
    }

    public void setParentfirstname(String parentfirstname) {
        this.parentfirstname = parentfirstname;
    }

    public String getParentlastname() {
        return parentlastname;
    }

    public void setParentlastname(String parentlastname) {
        this.parentlastname = parentlastname;
    }

    public String getParentmobile() {
        return parentmobile;
    }

    public void setParentmobile(String parentmobile) {
        this.parentmobile = parentmobile;
    }

    /**
     * Returns the single-space default, not null, when the JSON had no guardianrealtion key.
     */
    public String getGuardianrealtion() {
        return guardianrealtion;
    }

    public void setGuardianrealtion(String guardianrealtion) {
        this.guardianrealtion = guardianrealtion;
    }

    public String getIsappuser() {
        return isappuser;
    }

    public void setIsappuser(String isappuser) {
        this.isappuser = isappuser;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * No parsing happens here, so callers decide which text counts as allowed. The field defaults
     * to " " when absent.
     */
    public String getAllowusernameedit() {
        return allowusernameedit;
    }

    public void setAllowusernameedit(String allowusernameedit) {
        this.allowusernameedit = allowusernameedit;
    }

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public String getBlood() {
        return blood;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    /**
     * Returns " " rather than null when the reply did not include updateurl.
     */
    public String getUpdateurl() {
        return updateurl;
    }

    public void setUpdateurl(String updateurl) {
        this.updateurl = updateurl;
    }

    public String getAllownameedit() {
        return allownameedit;
    }

    public void setAllownameedit(String allownameedit) {
        this.allownameedit = allownameedit;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    /**
     * May return null when the reply lacked enablerating.
     */
    public Boolean getEnablerating() {
        return enablerating;
    }

    public void setEnablerating(Boolean enablerating) {
        this.enablerating = enablerating;
    }

    public String getIshigherclass() {
        return ishigherclass;
    }

    public void setIshigherclass(String ishigherclass) {
        this.ishigherclass = ishigherclass;
    }

    public String getNotificationcount() {
        return notificationcount;
    }

    public void setNotificationcount(String notificationcount) {
        this.notificationcount = notificationcount;
    }

    public String getUpdateschool() {
        return updateschool;
    }

    public void setUpdateschool(String updateschool) {
        this.updateschool = updateschool;
    }

    public String getKycmessage() {
        return kycmessage;
    }

    public void setKycmessage(String kycmessage) {
        this.kycmessage = kycmessage;
    }

    /**
     * Null when the response carried no ayear object.
     */
    public AYearObject getAyear() {
        return ayear;
    }

    public void setAyear(AYearObject ayear) {
        this.ayear = ayear;
    }
}
