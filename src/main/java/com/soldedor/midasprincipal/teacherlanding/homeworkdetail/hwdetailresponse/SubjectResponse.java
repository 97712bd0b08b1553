/*
 * Carries one subject's homework status as read from JSON by Gson. Each field is filled from the
 * JSON key named in its SerializedName, and a missing key leaves the field null. Counts such as
 * submitted, passed and all are kept as strings. getSubjectname checks the shared language setting
 * SplashActivity.sl on every call, so the same object can show either the Nepali or the default
 * name.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.SplashActivity;

public class SubjectResponse {
    /**
     * SerializedName maps the JSON key onto the field. Expose only matters if the Gson instance is
     * built to skip fields without it, and every field here carries it.
     */
    @SerializedName("subjectid")
    @Expose
    String subjectid;

    @SerializedName("subjectname")
    @Expose
    String subjectname;
    @SerializedName("subjectnamenep")
    @Expose
    String subjectnamenep;
    @SerializedName("isassigned")
    @Expose
    String isassigned;
    @SerializedName("ismanual")
    @Expose
    String ismanual;
    @SerializedName("hwmasterid")
    @Expose
    private String hwmasterid;
    @SerializedName("submitted")
    @Expose
    String submitted;
    @SerializedName("notsubmitted")
    @Expose
    String notsubmitted;
    @SerializedName("homeworkdate")
    @Expose
    String homeworkdate;
    @SerializedName("passed")
    @Expose
    String passed;

    @SerializedName("failed")
    @Expose
    String failed;


    /**
     * The JSON key is all, but the field is mAll. getAll and getMAll both read this field, and
     * setAll and setMAll both write it.
     */
    @SerializedName("all")
    @Expose
    String mAll;
    @SerializedName("classid")
    @Expose
    String classid;
    @SerializedName("sectionid")
    @Expose
    String sectionid;
    @SerializedName("examtypeid")
    @Expose
    String examtypeid;

    @SerializedName("unqid")
    @Expose
    String unqid;
    @SerializedName("funqid")
    @Expose
    String funqid;
    /**
     * This is a Boolean, so an absent allowhw key leaves null rather than false. Callers that
     * unbox it must handle null.
     */
    @SerializedName("allowhw")
    @Expose
    Boolean allowhw;

    /**
     * The arguments are stored in the order given: subjectname_np goes into subjectnamenep, and
     * mAll holds the value for the all key.
     */
    public SubjectResponse(String subjectid, String subjectname, String subjectname_np, String isassigned, String ismanual, String hwmasterid, String submitted, String notsubmitted, String homeworkdate, String passed, String failed, String mAll, String classid, String sectionid, String examtypeid, String unqid, String funqid, Boolean allowhw) {

        this.subjectid = subjectid;
        this.subjectname = subjectname;
        this.subjectnamenep = subjectname_np;
        this.isassigned = isassigned;
        this.ismanual = ismanual;
        this.hwmasterid = hwmasterid;
        this.submitted = submitted;
        this.notsubmitted = notsubmitted;
        this.homeworkdate = homeworkdate;
        this.passed = passed;
        this.failed = failed;
        this.mAll = mAll;
        this.classid = classid;
        this.sectionid = sectionid;
        this.examtypeid = examtypeid;
        this.unqid = unqid;
        this.funqid = funqid;
        this.allowhw = allowhw;

    }

    /**
     * Gson can build the object through this no-argument constructor and then set fields from the
     * JSON.
     */
    public SubjectResponse() {

    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getSubjectname() {
        // Only the exact value "np" selects the Nepali name, which may be null if the JSON had no
        // subjectnamenep. Any other value returns subjectname.
        if (SplashActivity.sl.equals("np")) {
            return subjectnamenep;
        } else {
            return subjectname;
        }
    }

    /**
     * This sets only the default-language name. While the language is "np", getSubjectname still
     * returns subjectnamenep.
     */
    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getIsassigned() {
        return isassigned;
    }

    public void setIsassigned(String isassigned) {
        this.isassigned = isassigned;
    }

    public String getIsmanual() {
        return ismanual;
    }

    public void setIsmanual(String ismanual) {
        this.ismanual = ismanual;
    }

    public String getHwmasterid() {
        return hwmasterid;
    }

    public void setHwmasterid(String hwmasterid) {
        this.hwmasterid = hwmasterid;
    }

    public String getSubmitted() {
        return submitted;
    }

    public void setSubmitted(String submitted) {
        this.submitted = submitted;
    }

    public String getNotsubmitted() {
        return notsubmitted;
    }

    public void setNotsubmitted(String notsubmitted) {
        this.notsubmitted = notsubmitted;
    }

    public String getPassed() {
        return passed;
    }

    public void setPassed(String passed) {
        this.passed = passed;
    }

    public String getFailed() {
        return failed;
    }

    public void setFailed(String failed) {
        this.failed = failed;
    }

    public String getAll() {
        return mAll;
    }

    public void setAll(String mAll) {
        this.mAll = mAll;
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

    public String getExamtypeid() {
        return examtypeid;
    }

    public void setExamtypeid(String examtypeid) {
        this.examtypeid = examtypeid;
    }

    public String getUnqid() {
        return unqid;
    }

    public void setUnqid(String unqid) {
        this.unqid = unqid;
    }

    public String getFunqid() {
        return funqid;
    }

    public void setFunqid(String funqid) {
        this.funqid = funqid;
    }

    public Boolean getAllowhw() {
        return allowhw;
    }

    public void setAllowhw(Boolean allowhw) {
        this.allowhw = allowhw;
    }

    public String getSubjectnamenep() {
        return subjectnamenep;
    }

    public void setSubjectnamenep(String subjectnamenep) {
        this.subjectnamenep = subjectnamenep;
    }

    public String getHomeworkdate() {
        return homeworkdate;
    }

    /**
     * The parameter getAll is stored into homeworkdate.
     */
    public void setHomeworkdate(String getAll) {
        this.homeworkdate = getAll;
    }
    
    /**
     * This reads the same field as getAll.
     */
    public String getMAll() {
        return mAll;
    }

    public void setMAll(String mAll) {
        this.mAll = mAll;
    }

}
