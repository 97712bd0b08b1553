/*
 * Gson model for one exam subject row: subject name, exam time, exam date and the date in
 * examdatebs form, each mapped from its JSON name. uid has no JSON mapping annotations and
 * defaults to an empty string. The adapter treats an item whose uid is "load" as a loading row.
 */
package com.soldedor.midasprincipal.exam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamSubjectObject {
    public ExamSubjectObject() {
    }

    @SerializedName("examdatebs")
    @Expose
    private String examdatebs;

    /**
     * Builds a row that carries only a uid, such as the "load" marker the adapter draws as a
     * progress row.
     */
    public ExamSubjectObject(String uid) {
        this.uid = uid;
    }

    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("examtime")
    @Expose
    private String examtime;
    @SerializedName("examdate")
    @Expose
    private String examdate;
    String uid = "";

    public String getExamdatebs() {
        return examdatebs;
    }

    public void setExamdatebs(String examdatebs) {
        this.examdatebs = examdatebs;
    }

    public String getSubjectname() {
        return subjectname;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
