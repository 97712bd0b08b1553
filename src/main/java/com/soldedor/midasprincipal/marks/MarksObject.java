/*
 * Holds one subject's marks as Gson reads them from the server's JSON, plus a uid used to flag
 * placeholder rows. Each annotated field maps the JSON key of the same name; the adapter reads
 * subject name, theory and practical mark and both full marks. Values stay strings, so marks are
 * shown exactly as sent.
 */
package com.soldedor.midasprincipal.marks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarksObject {


    /**
     * uid is the field the adapter tests for "load"; the one-argument constructor sets it.
     */
    String subject,tmarks,pmarks,uid;

    @Expose
    @SerializedName("subjectname")
    private String subjectname;
    @Expose
    @SerializedName("theorymark")
    private String theorymark;
    @Expose
    @SerializedName("practicalmark")
    private String practicalmark;
    @Expose
    @SerializedName("theoryfm")
    private String theoryfm;
    @Expose
    @SerializedName("practicalfm")
    private String practicalfm;

    /**
     * No-argument constructor that Gson uses when building rows from JSON.
     */
    public MarksObject(){}

    /**
     * Builds a placeholder row: passing "load" makes the adapter draw a progress row for this
     * entry.
     */
    public MarksObject(String sentinelString) {
        this.uid = sentinelString;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTmarks() {
        return tmarks;
    }

    public void setTmarks(String tmarks) {
        this.tmarks = tmarks;
    }

    public String getPmarks() {
        return pmarks;
    }

    public void setPmarks(String pmarks) {
        this.pmarks = pmarks;
    }

    public String getTheoryfm() {
        return theoryfm;
    }

    public void setTheoryfm(String theoryfm) {
        this.theoryfm = theoryfm;
    }

    public String getPracticalfm() {
        return practicalfm;
    }

    public void setPracticalfm(String practicalfm) {
        this.practicalfm = practicalfm;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getTheorymark() {
        return theorymark;
    }

    public void setTheorymark(String theorymark) {
        this.theorymark = theorymark;
    }

    public String getPracticalmark() {
        return practicalmark;
    }

    public void setPracticalmark(String practicalmark) {
        this.practicalmark = practicalmark;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
