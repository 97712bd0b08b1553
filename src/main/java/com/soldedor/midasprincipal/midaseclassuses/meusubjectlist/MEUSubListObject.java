/*
 * Holds one subject or chapter progress record read from JSON by Gson. Each field is filled from
 * the key named in its @SerializedName, and @Expose keeps it in when Gson is set to use only
 * exposed fields. Counts and percentages are mostly kept as strings, so callers must parse them.
 * The getters and setters only read and write the fields and do no checking.
 */
package com.soldedor.midasprincipal.midaseclassuses.meusubjectlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payload that leaves out a key leaves that field at its Java default: null for the String and
 * Long fields, and 0 for the int fields.
 */
public class MEUSubListObject {
    /**
     * The first eleven fields have no access modifier, so code in this package can read them
     * directly without the getters. The fields from title onward are private.
     */
    @SerializedName("classid")
    @Expose
    String classid;

    /**
     * This is a boxed Long rather than a long, so a missing or JSON null subjectid stays null.
     */
    @SerializedName("subjectid")
    @Expose
    Long subjectid;

    @SerializedName("subjectname")
    @Expose
    String subjectname;

    /**
     * completed, progress and total hold counts as strings and must be parsed before any
     * arithmetic. Example: "3" and "4" parse to 3 and 4, which gives 75%.
     */
    @SerializedName("completed")
    @Expose
    String completed;

    @SerializedName("iscomplete")
    @Expose
    String iscomplete;

    @SerializedName("progress")
    @Expose
    String progress;

    @SerializedName("total")
    @Expose
    String total;

    /**
     * The JSON key is icon, but the field and its accessors are named image. Renaming the field
     * does not change which key is read; only editing the annotation does.
     */
    @SerializedName("icon")
    @Expose
    String image;
    @SerializedName("chaptername")
    @Expose
    String chaptername;

    @SerializedName("chapterid")
    @Expose
    String chapterid;

    @SerializedName("chapterno")
    @Expose
    String chapterno;
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("completedtaskcount")
    @Expose
    private String completedtaskcount;

    @SerializedName("completeddate")
    @Expose
    private String completeddate;

    @SerializedName("totaltaskcount")
    @Expose
    private String totaltaskcount;

    @SerializedName("durationtype")
    @Expose
    private String durationtype;

    @SerializedName("completedpercentage")
    @Expose
    private String completedpercentage;

    @SerializedName("durationtitle")
    @Expose
    private String durationtitle;

    /**
     * chapterstatus, totalstudents and ratedstudents are primitive ints, so a missing key reads
     * back as 0 and looks the same as a real 0. A non-numeric JSON value here makes Gson's whole
     * parse fail.
     */
    @SerializedName("chapterstatus")
    @Expose
    private int chapterstatus;

    @SerializedName("statusdate")
    @Expose
    private String statusdate;

    @SerializedName("totalstudents")
    @Expose
    private int totalstudents;

    @SerializedName("ratedstudents")
    @Expose
    private int ratedstudents;

    /**
     * This can return null, as the field can hold null. Calling toString on the result then
     * throws.
     */
    public Long getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(Long subjectid) {
        this.subjectid = subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    /**
     * Returns the value read from the icon key.
     */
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

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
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
}
