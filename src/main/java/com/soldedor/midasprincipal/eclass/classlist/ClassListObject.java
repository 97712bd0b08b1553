/*
 * Gson model for one course entry in the class list response. The same class is also used for the
 * header rows that ClassListActivity inserts. Fields annotated with SerializedName map the JSON
 * keys directly. changer is a local display flag that defaults to "false", so parsed entries show
 * as course cells. The two-argument constructor builds the header entries.
 */
package com.soldedor.midasprincipal.eclass.classlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassListObject {
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("userclasstype")
    @Expose
    public String userclasstype;
    @SerializedName("classcategory")
    @Expose
    private String classcategory;
    /**
     * Values for which this course is hidden; ClassListActivity skips the course when the
     * "tempSel" preference appears in this array.
     */
    @SerializedName("hiddenin")
    @Expose
    private String[] hiddenin;

    @SerializedName("islive")
    @Expose
    public String islive;

    public String getClasscategory() {
        return classcategory;
    }

    public String getIslive() {
        return islive;
    }

    public void setIslive(String islive) {
        this.islive = islive;
    }

    public void setClasscategory(String classcategory) {
        this.classcategory = classcategory;
    }

    @SerializedName("signuptype")
    @Expose
    public String signuptype;

    public String getSignuptype() {
        return signuptype;
    }

    public void setSignuptype(String signuptype) {
        this.signuptype = signuptype;
    }

    public String getUserclasstype() {
        return userclasstype;
    }

    public void setUserclasstype(String userclasstype) {
        this.userclasstype = userclasstype;
    }

    public String getChanger() {
        return changer;
    }

    public void setChanger(String changer) {
        this.changer = changer;
    }

    /**
     * "true" marks a header row; ClassListAdapter.getItemViewType compares it ignoring case.
     */
    public String changer = "false";

    @SerializedName("nonschool")
    @Expose
    public String nonschool;


    @SerializedName("orgclassid")
    @Expose
    public String orgclassid;


    public String getNonschool() {
        return nonschool;
    }

    public void setNonschool(String nonschoool) {
        this.nonschool = nonschoool;
    }

    public String getOrgclassid() {
        return orgclassid;
    }

    public void setOrgclassid(String orgclassid) {
        this.orgclassid = orgclassid;
    }

    @SerializedName("image")
    @Expose
    public String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String[] getHiddenin() {
        return hiddenin;
    }

    public void setHiddenin(String[] hiddenin) {
        this.hiddenin = hiddenin;
    }

    /**
     * Gson can use this no-argument constructor, which lets the field initializer set changer to
     * "false" for parsed entries.
     */
    public ClassListObject(){

    }

    /**
     * Builds a header row: the first argument becomes changer and the second becomes the class
     * type shown as the header text. All other fields stay null.
     */
    public ClassListObject(String childer, String usertype){
        this.changer=childer;
        this.userclasstype=usertype;

    }
}
