/*
 * Holds one task or chapter progress record as Gson maps it from JSON, with each field tied to a
 * key by @SerializedName. Every field is marked @Expose, so it is still read and written when Gson
 * is set to skip fields without that annotation. Gson can build an instance through the empty
 * constructor and fill fields by reflection, while the full constructor sets every field at once
 * in declaration order. Most values, including counts and percentages, are kept as strings, so
 * callers parse them; the chapter status and the two student counts are ints.
 */
package com.soldedor.midasprincipal.mytask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyTaskModel {

    /**
     * A boxed Long, so a record without a "subjectid" key leaves it null rather than zero, and a
     * caller that unboxes it then gets a NullPointerException.
     */
    @Expose
    @SerializedName("subjectid")
    Long subjectid;

    @Expose
    @SerializedName("subjectname")
    String subjectname;

    /**
     * The JSON key is "icon" while the field, getter and setter use image, so searching for one
     * name will not find the other.
     */
    @Expose
    @SerializedName("icon")
    String image;

    /**
     * Counts arrive as text, so "12" stays the string "12" and must be parsed before arithmetic;
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    @Expose
    @SerializedName("total")
    String total;

    @Expose
    @SerializedName("classid")
    String classid;

    @Expose
    @SerializedName("chapterid")
    String chapterid;

    @Expose
    @SerializedName("chaptername")
    String chaptername;

    @Expose
    @SerializedName("progress")
    String progress;

    @Expose
    @SerializedName("chapterno")
    String chapterno;

    /**
     * completed and iscomplete are both plain strings that this class never interprets or keeps in
     * agreement with each other.
     */
    @Expose
    @SerializedName("completed")
    String completed;

    @Expose
    @SerializedName("iscomplete")
    String iscomplete;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * The completed count, total count and completedpercentage are stored separately, and none is
     * computed from the others here, so they agree only as far as the JSON does.
     */
    @Expose
    @SerializedName("completedtaskcount")
    private String completedtaskcount;

    @Expose
    @SerializedName("completeddate")
    private String completeddate;

    @Expose
    @SerializedName("totaltaskcount")
    private String totaltaskcount;

    @Expose
    @SerializedName("durationtype")
    private String durationtype;

    @Expose
    @SerializedName("completedpercentage")
    private String completedpercentage;

    @Expose
    @SerializedName("durationtitle")
    private String durationtitle;

    /**
     * chapterstatus, totalstudents and ratedstudents are primitives, so when their keys are
     * missing they stay at 0 and look the same as a real zero.
     */
    @Expose
    @SerializedName("chapterstatus")
    private int chapterstatus;

    @Expose
    @SerializedName("statusdate")
    private String statusdate;

    @Expose
    @SerializedName("totalstudents")
    private int totalstudents;

    @Expose
    @SerializedName("ratedstudents")
    private int ratedstudents;

    /**
     * Takes all 22 values by position in field order, with image third for the "icon" key; because
     * most parameters are Strings, swapping two adjacent arguments still compiles and silently
     * puts values in the wrong fields.
     */
    public MyTaskModel(Long subjectid, String subjectname, String image, String total, String classid, String chapterid, String chaptername, String progress, String chapterno, String completed, String iscomplete, String title, String completedtaskcount, String completeddate, String totaltaskcount, String durationtype, String completedpercentage, String durationtitle, int chapterstatus, String statusdate, int totalstudents, int ratedstudents) {
        this.subjectid = subjectid;
        this.subjectname = subjectname;
        this.image = image;
        this.total = total;
        this.classid = classid;
        this.chapterid = chapterid;
        this.chaptername = chaptername;
        this.progress = progress;
        this.chapterno = chapterno;
        this.completed = completed;
        this.iscomplete = iscomplete;
        this.title = title;
        this.completedtaskcount = completedtaskcount;
        this.completeddate = completeddate;
        this.totaltaskcount = totaltaskcount;
        this.durationtype = durationtype;
        this.completedpercentage = completedpercentage;
        this.durationtitle = durationtitle;
        this.chapterstatus = chapterstatus;
        this.statusdate = statusdate;
        this.totalstudents = totalstudents;
        this.ratedstudents = ratedstudents;
    }

    /**
     * Leaves every reference field null and every int at 0; it is needed because declaring the
     * full constructor removes Java's implicit no-argument one, which Gson uses before filling
     * fields.
     */
    public MyTaskModel() {
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public String getChaptername() {
        return chaptername;
    }

    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getChapterno() {
        return chapterno;
    }

    public void setChapterno(String chapterno) {
        this.chapterno = chapterno;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getIscomplete() {
        return iscomplete;
    }

    public void setIscomplete(String iscomplete) {
        this.iscomplete = iscomplete;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompletedtaskcount() {
        return completedtaskcount;
    }

    public void setCompletedtaskcount(String completedtaskcount) {
        this.completedtaskcount = completedtaskcount;
    }

    public String getCompleteddate() {
        return completeddate;
    }

    public void setCompleteddate(String completeddate) {
        this.completeddate = completeddate;
    }

    public String getTotaltaskcount() {
        return totaltaskcount;
    }

    public void setTotaltaskcount(String totaltaskcount) {
        this.totaltaskcount = totaltaskcount;
    }

    public String getDurationtype() {
        return durationtype;
    }

    public void setDurationtype(String durationtype) {
        this.durationtype = durationtype;
    }

    public String getCompletedpercentage() {
        return completedpercentage;
    }

    public void setCompletedpercentage(String completedpercentage) {
        this.completedpercentage = completedpercentage;
    }

    public String getDurationtitle() {
        return durationtitle;
    }

    public void setDurationtitle(String durationtitle) {
        this.durationtitle = durationtitle;
    }

    public int getChapterstatus() {
        return chapterstatus;
    }

    public void setChapterstatus(int chapterstatus) {
        this.chapterstatus = chapterstatus;
    }

    public String getStatusdate() {
        return statusdate;
    }

    public void setStatusdate(String statusdate) {
        this.statusdate = statusdate;
    }

    public int getTotalstudents() {
        return totalstudents;
    }

    public void setTotalstudents(int totalstudents) {
        this.totalstudents = totalstudents;
    }

    public int getRatedstudents() {
        return ratedstudents;
    }

    public void setRatedstudents(int ratedstudents) {
        this.ratedstudents = ratedstudents;
    }

    /**
     * subjectid's getter and setter pass the boxed value through unchanged, null included.
     */
    public Long getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(Long subjectid) {
        this.subjectid = subjectid;
    }

    /**
     * classid is a String while subjectid is a Long, so ids of the two kinds must be converted
     * before they can be compared.
     */
    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }
}
