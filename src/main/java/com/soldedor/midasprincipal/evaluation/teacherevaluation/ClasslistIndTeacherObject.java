/*
 * Carries the four ids that link a teacher to one class, section and subject within an
 * organisation. Gson fills it by the serialized names through the no-arg constructor, and the
 * five-argument constructor builds the same row by hand.
 */
package com.soldedor.midasprincipal.evaluation.teacherevaluation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class/section/subject taught by a teacher, from getClassListForIndTeacher, stored by
 * ClasslistIndTeacherObjectDao.
 */
public class ClasslistIndTeacherObject {

    @SerializedName("teacherid")
    @Expose
    private String teacherid;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("orgid")
    @Expose
    private String orgid;

    /**
     * Gson uses this constructor, so keys absent from the reply stay null.
     */
    public ClasslistIndTeacherObject() {
    }

    /**
     * Arguments go straight into the fields in the order teacher, class, subject, section,
     * organisation, with no checks; null is kept as null.
     */
    public ClasslistIndTeacherObject(String teacherid, String classid, String subjectid, String sectionid,
                                     String orgid) {
        this.teacherid = teacherid;
        this.classid = classid;
        this.subjectid = subjectid;
        this.sectionid = sectionid;
        this.orgid = orgid;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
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

}
