/*
 * Holds one child record as Gson maps it to and from JSON. Each annotated field takes the value
 * under its @SerializedName key, and the class adds plain getters and setters with no checks or
 * conversions. Every value is a String, whether it is an id, a date or a flag; the only exception
 * is the menupermissions list of Permission. Several fields have two accessor pairs over the same
 * storage. uid carries no key annotation and starts as a single space.
 */
package com.soldedor.midasprincipal.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.util.Permission;

import java.util.List;

public class ChildObject {
    @SerializedName("orgid")
    private String orgid;
    @SerializedName("orgname")
    private String orgname;
    @SerializedName("studentid")
    private String mStudentid;
    @SerializedName("studentcode")
    private String mStudentcode;
    @SerializedName("dob")
    private String dob;
    @SerializedName("gender")
    private String gender;
    @SerializedName("eclassid")
    private String eclassid;

    @SerializedName("sectionid")
    private String sectionid;

    @SerializedName("classid")
    private String classid;

    @SerializedName("districtid")
    private String districtid;

    @SerializedName("address")
    private String address;

    @SerializedName("district")
    private String district;

    @Expose
    @SerializedName("activeclasses")
    private String activeclasses;

    @SerializedName("classcode")
    private String classcode;

    @SerializedName("classtype")
    private String classtype;

    @SerializedName("classname")
    private String classname;

    @SerializedName("studentrollno")
    private String studentrollno;

    @SerializedName("studentfirstname")
    private String studentfirstname;

    @SerializedName("studentlastname")
    private String studentlastname;

    @SerializedName("creationpermission")
    private String creationpermission;

    @SerializedName("forumpermission")
    private String forumpermission;

    /**
     * The null start stays when "menupermissions" is absent, so callers of getPermission must
     * handle null as well as an empty list.
     */
    @Expose
    @SerializedName("menupermissions")
    private List<Permission> permission = null;

    String uid = " ";

    /**
     * getmStudentcode and getStudentcode, with their setters, read and write the same mStudentcode
     * field, so a value set through one pair is seen through the other. The studentid,
     * studentimage and userid pairs work the same way.
     */
    public String getmStudentcode() {
        return mStudentcode;
    }

    public void setmStudentcode(String mStudentcode) {
        this.mStudentcode = mStudentcode;
    }

    public String getmStudentid() {
        return mStudentid;
    }

    public void setmStudentid(String mStudentid) {
        this.mStudentid = mStudentid;
    }

    public String getmStudentimage() {
        return mStudentimage;
    }

    public void setmStudentimage(String mStudentimage) {
        this.mStudentimage = mStudentimage;
    }

    public String getStudentrollno() {
        return studentrollno;
    }

    public void setStudentrollno(String studentrollno) {
        this.studentrollno = studentrollno;
    }

    /**
     * Declared below the accessors that use it. Java allows fields anywhere in the class body, and
     * Gson maps this one by its key like the fields above.
     */
    @SerializedName("studentimage")
    private String mStudentimage;

    @SerializedName("userid")
    private String mUserid;

    public String getmUserid() {
        return mUserid;
    }

    public void setmUserid(String mUserid) {
        this.mUserid = mUserid;
    }

    /**
     * haslocationdetails and showlive are kept as raw strings exactly as received. No accessor
     * parses them, so callers make any comparison themselves.
     */
    @SerializedName("haslocationdetails")
    @Expose
    private String haslocationdetails;
    @SerializedName("showlive")
    @Expose
    private String showlive;

    public String getHaslocationdetails() {
        return haslocationdetails;
    }

    public void setHaslocationdetails(String haslocationdetails) {
        this.haslocationdetails = haslocationdetails;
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

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getEclassid() {
        return eclassid;
    }

    public void setEclassid(String eclassid) {
        this.eclassid = eclassid;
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

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    /**
     * For an instance built by the constructor that never got a uid, this returns " " rather than
     * null. setUid(null) does store null.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStudentcode() {
        return mStudentcode;
    }

    public void setStudentcode(String studentcode) {
        this.mStudentcode = studentcode;
    }

    public String getStudentid() {
        return mStudentid;
    }

    public void setStudentid(String studentid) {
        this.mStudentid = studentid;
    }

    public String getStudentimage() {
        return mStudentimage;
    }

    public void setStudentimage(String studentimage) {
        this.mStudentimage = studentimage;
    }

    public String getUserid() {
        return mUserid;
    }

    public void setUserid(String userid) {
        this.mUserid = userid;
    }

    public String getStudentfirstname() {
        return studentfirstname;
    }

    public void setStudentfirstname(String studentfirstname) {
        this.studentfirstname = studentfirstname;
    }

    public String getStudentlastname() {
        return studentlastname;
    }

    public void setStudentlastname(String studentlastname) {
        this.studentlastname = studentlastname;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getClasscode() {
        return classcode;
    }

    public void setClasscode(String classcode) {
        this.classcode = classcode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCreationpermission() {
        return creationpermission;
    }

    public void setCreationpermission(String creationpermission) {
        this.creationpermission = creationpermission;
    }

    public String getForumpermission() {
        return forumpermission;
    }

    public void setForumpermission(String forumpermission) {
        this.forumpermission = forumpermission;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this object.
     */
    public List<Permission> getPermission() {
        return permission;
    }

    public void setPermission(List<Permission> permission) {
        this.permission = permission;
    }
   @SerializedName("childcode")
   @Expose
    private String childcode;

    public String getChildcode() {
        return childcode;
    }

    public void setChildcode(String childcode) {
        this.childcode = childcode;
    }

    public String getActiveclasses() {
        return activeclasses;
    }

    public void setActiveclasses(String activeclasses) {
        this.activeclasses = activeclasses;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * dob is a plain string; no date parsing or format check happens here.
     */
    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

}
