/*
 * Holds one chapter entry as Gson parses it from JSON: id, name and number, a status code,
 * completion text and date, an organisation id, progress and total as text, rated and total
 * student counts, a status date, a subject id and an upload flag. Every field is a boxed or String
 * type, so a key missing from the JSON leaves the field null rather than 0 or false. Callers must
 * null-check before unboxing. There is no @Expose here, unlike EclassUsagesTable, so a Gson
 * instance that only includes @Expose fields would leave every field of this class unset.
 */
package com.soldedor.midasprincipal.midaseclassuses.meuchaplist;

import com.google.gson.annotations.SerializedName;

/**
 * There are no constructors, so instances come from the implicit no-argument constructor, then
 * Gson or the setters fill them.
 */
public class MEUChapListObject {

    @SerializedName("chapterid")
    private Long Chapterid;
    @SerializedName("chaptername")
    private String Chaptername;
    @SerializedName("chapterno")
    private String Chapterno;
    /**
     * An Integer, so an absent status stays null, and auto-unboxing it would throw
     * NullPointerException.
     */
    @SerializedName("chapterstatus")
    private Integer Chapterstatus;
    @SerializedName("completed")
    private String Completed;
    @SerializedName("completeddate")
    private String Completeddate;
    @SerializedName("iscomplete")
    private String Iscomplete;
    @SerializedName("orgid")
    private String Orgid;
    /**
     * Progress and Total are kept as raw strings. Any arithmetic on them needs parsing by the
     * caller.
     */
    @SerializedName("progress")
    private String Progress;
    /**
     * A missing JSON key leaves this null, not zero.
     */
    @SerializedName("ratedstudents")
    private Integer Ratedstudents;
    @SerializedName("statusdate")
    private String Statusdate;
    @SerializedName("subjectid")
    private String Subjectid;
    @SerializedName("total")
    private String Total;
    @SerializedName("totalstudents")
    private Integer Totalstudents;
    @SerializedName("uploadstatus")
    private Boolean uploadstatus;

    public Long getChapterid() {
        return Chapterid;
    }

    public void setChapterid(Long chapterid) {
        Chapterid = chapterid;
    }

    public String getChaptername() {
        return Chaptername;
    }

    public void setChaptername(String chaptername) {
        Chaptername = chaptername;
    }

    public String getChapterno() {
        return Chapterno;
    }

    public void setChapterno(String chapterno) {
        Chapterno = chapterno;
    }

    public Integer getChapterstatus() {
        return Chapterstatus;
    }

    public void setChapterstatus(Integer chapterstatus) {
        Chapterstatus = chapterstatus;
    }

    public String getCompleted() {
        return Completed;
    }

    public void setCompleted(String completed) {
        Completed = completed;
    }

    public String getCompleteddate() {
        return Completeddate;
    }

    public void setCompleteddate(String completeddate) {
        Completeddate = completeddate;
    }

    public String getIscomplete() {
        return Iscomplete;
    }

    public void setIscomplete(String iscomplete) {
        Iscomplete = iscomplete;
    }

    public String getProgress() {
        return Progress;
    }

    public void setProgress(String progress) {
        Progress = progress;
    }

    public Integer getRatedstudents() {
        return Ratedstudents;
    }

    public void setRatedstudents(Integer ratedstudents) {
        Ratedstudents = ratedstudents;
    }

    public String getStatusdate() {
        return Statusdate;
    }

    public void setStatusdate(String statusdate) {
        Statusdate = statusdate;
    }

    public String getSubjectid() {
        return Subjectid;
    }

    public void setSubjectid(String subjectid) {
        Subjectid = subjectid;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getOrgid() {
        return Orgid;
    }

    public void setOrgid(String orgid) {
        Orgid = orgid;
    }

    public Boolean getUploadstatus() {
        return uploadstatus;
    }

    public void setUploadstatus(Boolean uploadstatus) {
        // The parameter has the same name as the field, so "this." is required here. Without it
        // the assignment would only change the parameter.
        this.uploadstatus = uploadstatus;
    }

    public Integer getTotalstudents() {
        return Totalstudents;
    }

    public void setTotalstudents(Integer totalstudents) {
        Totalstudents = totalstudents;
    }
}
