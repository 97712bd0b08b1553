/*
 * Carries one batch of marks for Gson to turn into or out of JSON, and each field's JSON key is
 * the same as its field name. Four lists hold one string per student: id, record number, theory
 * mark and practical mark. Seven single strings hold the values shared by the whole batch: theory
 * full and pass marks, class, section, subject, exam type and full-marks record. Nothing in the
 * class checks that the four lists have the same length or that any value is non-null.
 */
package com.soldedor.midasprincipal.marks.newsimplemarks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MassStudentObject {
    /**
     * Per-student ids as strings; the other three lists are kept beside this one with no link
     * between them, so a consumer that pairs them by index relies on the caller to keep them
     * aligned.
     */
    @Expose
    @SerializedName("studentid")
    List<String> studentid;
    @Expose
    @SerializedName("recno")
    List<String> recno;
    @Expose
    @SerializedName("thmark")
    List<String> thmark;
    @Expose
    @SerializedName("prmark")
    List<String> prmark;
    /**
     * Unlike the student values, the full and pass marks are single strings that apply to every
     * student in the batch.
     */
    @Expose
    @SerializedName("theoryfm")
    String theoryfm;
    @Expose
    @SerializedName("theorypm")
    String theorypm;
    @Expose
    @SerializedName("classid")
    String classid;
    @Expose
    @SerializedName("sectionid")
    String sectionid;
    @Expose
    @SerializedName("subjectid")
    String subjectid;
    @Expose
    @SerializedName("examtypeid")
    String examtypeid;
    /**
     * Identifies the full-marks record the batch belongs to.
     */
    @Expose
    @SerializedName("fullmarksid")
    String fullmarksid;

    /**
     * Leaves every field null; Gson can use a no-argument constructor like this one when building
     * the object from JSON.
     */
    public MassStudentObject() {

    }

    /**
     * Stores the list references exactly as passed and makes no copies, so later changes the
     * caller makes to those lists show up in this object.
     */
    public MassStudentObject(List<String> studentid, List<String> recno, List<String> thmark, List<String> prmark, String theoryfm, String theorypm, String classid, String sectionid, String subjectid, String examtypeid, String fullmarksid) {
        this.studentid=studentid;
        this.recno=recno;
        this.thmark=thmark;
        this.prmark=prmark;
        this.theoryfm=theoryfm;
        this.theorypm=theorypm;
        this.classid=classid;
        this.sectionid=sectionid;
        this.subjectid=subjectid;
        this.examtypeid=examtypeid;
        this.fullmarksid=fullmarksid;

    }

    public String getFullmarksid() {
        return fullmarksid;
    }

    public void setFullmarksid(String fullmarksid) {
        this.fullmarksid = fullmarksid;
    }

    public List<String> getStudentid() {
        return studentid;
    }

    public void setStudentid(List<String> studentid) {
        this.studentid = studentid;
    }

    public List<String> getRecno() {
        return recno;
    }

    public void setRecno(List<String> recno) {
        this.recno = recno;
    }

    public List<String> getThmark() {
        return thmark;
    }

    public void setThmark(List<String> thmark) {
        this.thmark = thmark;
    }

    public List<String> getPrmark() {
        return prmark;
    }

    public void setPrmark(List<String> prmark) {
        this.prmark = prmark;
    }

    public String getTheoryfm() {
        return theoryfm;
    }

    public void setTheoryfm(String theoryfm) {
        this.theoryfm = theoryfm;
    }

    public String getTheorypm() {
        return theorypm;
    }

    public void setTheorypm(String theorypm) {
        this.theorypm = theorypm;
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

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getExamtypeid() {
        return examtypeid;
    }

    public void setExamtypeid(String examtypeid) {
        this.examtypeid = examtypeid;
    }
}
