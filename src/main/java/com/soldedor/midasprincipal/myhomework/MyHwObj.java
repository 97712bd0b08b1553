/*
 * Holds one homework entry parsed from the list response, plus a uid that the list screen uses to
 * mark the loading row. Each @SerializedName field takes the JSON key of the same spelling. The
 * activity and adapter read these fields through the getters to fill a row and to build intents.
 */
package com.soldedor.midasprincipal.myhomework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyHwObj {
    /**
     * Not tied to a JSON key; the activity constructs a MyHwObj("load") as the bottom loading
     * marker.
     */
    String uid;

    /**
     * Used to build the loading marker row.
     */
    public MyHwObj(String uid) {
        this.uid = uid;
    }

    /**
     * A null uid comes back as a single space, so the equals("load") checks in the activity never
     * run on null and ordinary rows never count as the marker.
     */
    public String getUid() {
        if(uid==null){
            return " ";
        }
        return uid;
    }


    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Passed as extra "id" to PlayHomework and as "homeworkmasterid" to SubmittedHomeworkActivity.
     */
    @SerializedName("homeworkmasterid")
    @Expose
    private String homeworkmasterid;
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    /**
     * Sent to PlayHomework as the "chapterid" extra, just as subjectid is sent as "subjectid".
     */
    @SerializedName("chapterid")
    @Expose
    private String chapterid;
    @SerializedName("teacherid")
    @Expose
    private String teacherid;
    @SerializedName("totalrecs")
    @Expose
    private String totalrecs;
    @SerializedName("startdate")
    @Expose
    private String startdate;
    /**
     * Shown after the "Submit date :" label.
     */
    @SerializedName("enddate")
    @Expose
    private String enddate;
    @SerializedName("subsubmitteddate")
    @Expose
    private String subsubmitteddate;
    /**
     * The adapter routes on this field: null opens the player, and any value opens the submitted
     * view.
     */
    @SerializedName("objsubmitteddate")
    @Expose
    private String objsubmitteddate;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This is a primitive, so a missing key leaves 0, which the adapter shows as 0 days remaining
     * rather than not submitted.
     */
    @SerializedName("remainingdays")
    @Expose
    private int remainingdays;
    @SerializedName("teachername")
    @Expose
    private String teachername;
    /**
     * Loaded by the view holder as the teacher's circular image.
     */
    @SerializedName("profileimage")
    @Expose
    private String profileimage;

    public String getHomeworkmasterid() {
        return homeworkmasterid;
    }

    public void setHomeworkmasterid(String homeworkmasterid) {
        this.homeworkmasterid = homeworkmasterid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTotalrecs() {
        return totalrecs;
    }

    public void setTotalrecs(String totalrecs) {
        this.totalrecs = totalrecs;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getRemainingdays() {
        return remainingdays;
    }

    public void setRemainingdays(int remainingdays) {
        this.remainingdays = remainingdays;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }


    /**
     * Passed to PlayHomework as the "studenthomeworkmasterid" extra.
     */
    @SerializedName("studenthomeworkmasterid")
    @Expose
    private String studenthomeworkmasterid;

    public String getStudenthomeworkmasterid() {
        return studenthomeworkmasterid;
    }

    public void setStudenthomeworkmasterid(String studenthomeworkmasterid) {
        this.studenthomeworkmasterid = studenthomeworkmasterid;
    }


}
