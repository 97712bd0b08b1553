/*
 * Holds one teacher's profile as Gson reads it from JSON. Each exposed field is bound to a JSON
 * key that in two cases differs from the field name, and an attendance record can be attached
 * after parsing. The full constructor sets every exposed field and the no-argument one sets none;
 * the attendance link is only ever set through setAtts. getSubjectclass chooses between the two
 * subject-class strings based on SplashActivity.sl.
 */
package com.soldedor.midasprincipal.offlinemode.table;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.SplashActivity;

public class TeacherTable {


    @Expose
    @SerializedName("firstname")
    String firstname;
    @Expose
    @SerializedName("lastname")
    String lastname;
    @Expose
    @SerializedName("userid")
    Long userid;
    @Expose
    @SerializedName("mobileno")
    String mobileno;
    /**
     * The JSON key is image, not profileimage, so renaming this field does not change what Gson
     * reads or writes.
     */
    @Expose
    @SerializedName("image")
    String profileimage;
    @Expose
    @SerializedName("orgid")
    String orgid;
    /**
     * Filled from the JSON key teacherid; the field and its accessors use the name staffid.
     */
    @Expose
    @SerializedName("teacherid")
    Long staffid;
    @Expose
    @SerializedName("subjectclass")
    String subjectclass;

    /**
     * The alternative subject-class text that getSubjectclass returns when SplashActivity.sl is
     * np.
     */
    @Expose
    @SerializedName("subjectclassnep")
    String subjectclassnep;

    @Expose
    @SerializedName("gender")
    String gender;
    @Expose
    @SerializedName("serialno")
    String serialno;

    @Expose
    @SerializedName("active")
    String active;

    /**
     * The only Boolean flag, so a missing key leaves it null. The other flags, active and
     * iscomanagement, are Strings.
     */
    @Expose
    @SerializedName("isadmin")
    Boolean isadmin;

    @Expose
    @SerializedName("iscomanagement")
    String iscomanagement;
    @Expose
    @SerializedName("comgmttillvalid")
    String comgmttillvalid;

    private TeacherAttendanceTable att;


    /**
     * Takes the fields in declaration order, and profileimage and staffid are the values that come
     * from the image and teacherid keys. The attendance link is not part of this constructor.
     */
    public TeacherTable(String firstname, String lastname, Long userid,
            String mobileno, String profileimage, String orgid, Long staffid,
            String subjectclass, String subjectclassnep, String gender,
            String serialno, String active, Boolean isadmin,
            String iscomanagement, String comgmttillvalid) {
        this.firstname = firstname;
        this.lastname = lastname;
        this.userid = userid;
        this.mobileno = mobileno;
        this.profileimage = profileimage;
        this.orgid = orgid;
        this.staffid = staffid;
        this.subjectclass = subjectclass;
        this.subjectclassnep = subjectclassnep;
        this.gender = gender;
        this.serialno = serialno;
        this.active = active;
        this.isadmin = isadmin;
        this.iscomanagement = iscomanagement;
        this.comgmttillvalid = comgmttillvalid;
    }

    /**
     * Lets Gson create an instance and then fill the annotated fields directly.
     */
    public TeacherTable() {
    }


    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    /**
     * The accessor names end in Atts while the field is att.
     */
    public TeacherAttendanceTable getAtts() {
        return att;
    }

    public void setAtts(TeacherAttendanceTable att) {
        this.att = att;
    }

    public Long getStaffid() {
        return staffid;
    }

    public void setStaffid(Long staffid) {
        this.staffid = staffid;
    }

    public String getSubjectclass() {
        // SplashActivity.sl must be non-null here, since equals is called on it. For example, with
        // sl equal to np this returns subjectclassnep; with any other value it returns
        // subjectclass.
        if(SplashActivity.sl.equals("np")){
            return this.subjectclassnep;
        }
        else
            return subjectclass;
    }

    /**
     * Writes only subjectclass, so while SplashActivity.sl is np, getSubjectclass keeps returning
     * subjectclassnep and does not show this value.
     */
    public void setSubjectclass(String subjectclass) {
        this.subjectclass = subjectclass;
    }

    public String getSubjectclassnep() {
        return subjectclassnep;
    }

    public void setSubjectclassnep(String subjectclassnep) {
        this.subjectclassnep = subjectclassnep;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public Boolean getIsadmin() {
        return isadmin;
    }

    public void setIsadmin(Boolean isadmin) {
        this.isadmin = isadmin;
    }

    public String getIscomanagement() {
        return iscomanagement;
    }

    public void setIscomanagement(String iscomanagement) {
        this.iscomanagement = iscomanagement;
    }

    public String getComgmttillvalid() {
        return comgmttillvalid;
    }

    public void setComgmttillvalid(String comgmttillvalid) {
        this.comgmttillvalid = comgmttillvalid;
    }


}
