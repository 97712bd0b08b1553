/*
 * Holds one exam-routine entry that serves two roles. Gson fills it from JSON keys via
 * @SerializedName and @Expose, and ExamDao stores the same object in the EXAM table. When ExamDao
 * reads a row, it builds the object with the thirteen-argument constructor, and it uses the
 * setters to refresh an existing instance or to store an assigned key. The boxed examroutineid is
 * the row key, and null means no key yet. getSubjectnameSelected picks which of the two stored
 * subject names to show, based on the shared static SplashActivity.sl.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.SplashActivity;

public class Exam  {
    @SerializedName("unqid")
    @Expose
    private String unqid;
    @SerializedName("funiqid")
    @Expose
    private String funiqid;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("examtypeid")
    @Expose
    private String examtypeid;
    @SerializedName("classid")
    @Expose
    private String classid;
    /**
     * Boxed Long rather than long, so null can mean "no key yet"; ExamDao maps this field to the
     * "_id" INTEGER PRIMARY KEY column and its hasKey tests it for null.
     */
    @SerializedName("examroutineid")
    @Expose
    private Long examroutineid;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("subjectnamenep")
    @Expose
    private String subjectnamenep;
    @SerializedName("examtime")
    @Expose
    private String examtime;
    @SerializedName("examdate")
    @Expose
    private String examdate;
    @SerializedName("examdatebs")
    @Expose
    private String examdatebs;

    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("subjectid")
    @Expose
    private String subjectid;

    /**
     * Parameter order matches column ordinals 0 to 12 in ExamDao.Properties, and
     * ExamDao.readEntity passes values positionally, so reordering parameters would silently swap
     * stored values between fields.
     */
    public Exam(String unqid, String funiqid, String sectionid, String examtypeid, String classid, Long examroutineid, String subjectname, String subjectnamenep, String examtime, String examdate, String examdatebs, String orgid, String subjectid) {
        this.unqid = unqid;
        this.funiqid = funiqid;
        this.sectionid = sectionid;
        this.examtypeid = examtypeid;
        this.classid = classid;
        this.examroutineid = examroutineid;
        this.subjectname = subjectname;
        this.subjectnamenep = subjectnamenep;
        this.examtime = examtime;
        this.examdate = examdate;
        this.examdatebs = examdatebs;
        this.orgid = orgid;
        this.subjectid = subjectid;
    }

    /**
     * An empty instance for code that fills fields afterwards, such as ExamDao's refreshing
     * readEntity or Gson.
     */
    public Exam() {
    }

    public String getExamtypeid() {
        return examtypeid;
    }

    public void setExamtypeid(String examtypeid) {
        this.examtypeid = examtypeid;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getUnqid() {
        return unqid;
    }

    public void setUnqid(String unqid) {
        this.unqid = unqid;
    }

    public String getFuniqid() {
        return funiqid;
    }

    public void setFuniqid(String funiqid) {
        this.funiqid = funiqid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public Long getExamroutineid() {
        return examroutineid;
    }

    public void setExamroutineid(Long examroutineid) {
        this.examroutineid = examroutineid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    /**
     * SplashActivity.sl must be non-null, because equals is called on it; exactly "np" returns
     * subjectnamenep, even when that is null, and any other value returns subjectname.
     */
    public String getSubjectnameSelected() {
        if (SplashActivity.sl.equals("np"))
            return subjectnamenep;
        else return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getExamtime() {
        return examtime;
    }

    public void setExamtime(String examtime) {
        this.examtime = examtime;
    }

    public String getExamdate() {
        return examdate;
    }

    public void setExamdate(String examdate) {
        this.examdate = examdate;
    }

    public String getExamdatebs() {
        return examdatebs;
    }

    public void setExamdatebs(String examdatebs) {
        this.examdatebs = examdatebs;
    }

    /**
     * Converts the key with toString, so it throws NullPointerException while examroutineid is
     * null, for example on an entity not yet inserted or not given an id.
     */
    public String getExamroutineids() {
        return examroutineid.toString();
    }

    public String getSubjectnamenep() {
        return subjectnamenep;
    }

    public void setSubjectnamenep(String subjectnamenep) {
        this.subjectnamenep = subjectnamenep;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }
}
