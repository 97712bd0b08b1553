/*
 * Holds one student's row in the homework report, parsed by Gson from the server's JSON using the
 * serialized names below. The same class also represents the list's loading placeholder: that
 * instance is built with uid "load" and has no other data. Dates are kept as strings, and
 * StudentHwView treats a null date as not submitted.
 */
package com.soldedor.midasprincipal.myhomework.teacher.homeworkreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class REportObj {
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("studentid")
    @Expose
    private String studentid;
    @SerializedName("studentname")
    @Expose
    private String studentname;
    @SerializedName("studentimage")
    @Expose
    private String studentimage;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("subsubmitteddate")
    @Expose
    private String subsubmitteddate;
    @SerializedName("objsubmitteddate")
    @Expose
    private String objsubmitteddate;

    /**
     * Local marker only, not mapped from JSON. Without a no-argument constructor, Gson can create
     * instances without running this initializer, so parsed rows may hold null here.
     */
    String uid = " ";

    /**
     * Read by the adapter's reassign request to identify the student to send the homework back to.
     */
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @SerializedName("userid")
    @Expose
    private String userid;

    /**
     * Used with "load" to make the placeholder row; every other field then stays null.
     */
    public REportObj(String uid) {
        this.uid = uid;
    }

    /**
     * Returns " " for null, so callers can compare against "load" without a null check.
     */
    public String getUid() {
        if (uid == null)
            return " ";
        return uid;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getStudentimage() {
        return studentimage;
    }

    public void setStudentimage(String studentimage) {
        this.studentimage = studentimage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubsubmitteddate() {
        return subsubmitteddate;
    }

    public void setSubsubmitteddate(String subsubmitteddate) {
        this.subsubmitteddate = subsubmitteddate;
    }

    public String getObjsubmitteddate() {
        return objsubmitteddate;
    }

    public void setObjsubmitteddate(String objsubmitteddate) {
        this.objsubmitteddate = objsubmitteddate;
    }
}
