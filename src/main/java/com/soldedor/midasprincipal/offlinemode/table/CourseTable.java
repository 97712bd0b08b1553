/*
 * Holds one chapter's progress record. Gson fills it from JSON, with the SerializedName
 * annotations mapping lowercase keys onto the capitalised fields. CourseTableDao fills it from a
 * database row through the fifteen-argument constructor or the setters. Every field except eval
 * has a matching column in the DAO; eval holds an EclassUsagesTable that the DAO neither writes
 * nor reads. Values are stored as given with no checks, so any field may be null.
 */
package com.soldedor.midasprincipal.offlinemode.table;

import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.midaseclassuses.meuchaplist.EclassUsagesTable;

public class CourseTable {
    /**
     * Has no SerializedName, so Gson matches it by the key eval; no constructor sets it, so it
     * stays null until setEval runs or Gson fills it.
     */
    private EclassUsagesTable eval;
    /**
     * Also serves as the database key: CourseTableDao maps it to the _id column and overwrites it
     * with the row id after an insert.
     */
    @SerializedName("chapterid")
    private Long Chapterid;
    @SerializedName("chaptername")
    private String Chaptername;
    @SerializedName("chapterno")
    private String Chapterno;
    @SerializedName("chapterstatus")
    private Integer Chapterstatus;
    @SerializedName("completed")
    private String Completed;
    @SerializedName("completeddate")
    private String Completeddate;
    @SerializedName("iscomplete")
    private String Iscomplete;
    /**
     * Progress and Total are strings both in JSON and in their TEXT columns, so any arithmetic on
     * them means the caller must parse them first.
     */
    @SerializedName("progress")
    private String Progress;
    @SerializedName("ratedstudents")
    private Integer Ratedstudents;
    @SerializedName("statusdate")
    private String Statusdate;
    @SerializedName("subjectid")
    private String Subjectid;
    @SerializedName("total")
    private String Total;
    @SerializedName("orgid")
    private String Orgid;
    /**
     * Boxed so that null stays distinct from false; the DAO writes true as 1 and false as 0 and
     * leaves null unbound.
     */
    @SerializedName("uploadstatus")
    private Boolean uploadstatus;
    @SerializedName("totalstudents")
    private Integer Totalstudents;

    public EclassUsagesTable getEval() {
        return eval;
    }

    public void setEval(EclassUsagesTable eval) {
        this.eval = eval;
    }

    public String getOrgid() {
        return Orgid;
    }

    public void setOrgid(String orgid) {
        this.Orgid = orgid;
    }

    public Long getChapterid() {
        return Chapterid;
    }

    public void setChapterid(Long chapterid) {
        this.Chapterid = chapterid;
    }

    public String getChaptername() {
        return Chaptername;
    }

    public void setChaptername(String chaptername) {
        this.Chaptername = chaptername;
    }

    public String getChapterno() {
        return Chapterno;
    }

    public void setChapterno(String chapterno) {
        this.Chapterno = chapterno;
    }

    public Integer getChapterstatus() {
        return Chapterstatus;
    }

    public void setChapterstatus(Integer chapterstatus) {
        this.Chapterstatus = chapterstatus;
    }

    public String getCompleted() {
        return Completed;
    }

    public void setCompleted(String completed) {
        this.Completed = completed;
    }

    public String getCompleteddate() {
        return Completeddate;
    }

    public void setCompleteddate(String completeddate) {
        this.Completeddate = completeddate;
    }

    public String getIscomplete() {
        return Iscomplete;
    }

    public void setIscomplete(String iscomplete) {
        this.Iscomplete = iscomplete;
    }

    public Integer getRatedstudents() {
        return Ratedstudents;
    }

    public void setRatedstudents(Integer ratedstudents) {
        this.Ratedstudents = ratedstudents;
    }

    public String getStatusdate() {
        return Statusdate;
    }

    public void setStatusdate(String statusdate) {
        this.Statusdate = statusdate;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        this.Total = total;
    }

    public Integer getTotalstudents() {
        return Totalstudents;
    }

    public void setTotalstudents(Integer totalstudents) {
        this.Totalstudents = totalstudents;
    }

    /**
     * Parameter order must match the column order that CourseTableDao.readEntity passes, offsets 0
     * through 14. Swapping two parameters of the same type, such as completed and completeddate,
     * would silently put values in the wrong fields.
     */
    public CourseTable(Long chapterid, String chaptername, String chapterno, Integer chapterstatus, String completed, String completeddate, String iscomplete, String progress, Integer ratedstudents, String statusdate, String subjectid, String total, String orgid, Boolean uploadstatus, Integer totalstudents) {
        Chapterid = chapterid;
        Chaptername = chaptername;
        Chapterno = chapterno;
        Chapterstatus = chapterstatus;
        Completed = completed;
        Completeddate = completeddate;
        Iscomplete = iscomplete;
        Progress = progress;
        Ratedstudents = ratedstudents;
        Statusdate = statusdate;
        Subjectid = subjectid;
        Total = total;
        Orgid = orgid;
        this.uploadstatus = uploadstatus;
        Totalstudents = totalstudents;
    }

    /**
     * Creates an empty instance to be filled through setters; Gson can also use it to create
     * objects while parsing.
     */
    public CourseTable() {
    }


    public String getProgress() {
        return Progress;
    }

    public void setProgress(String progress) {
        this.Progress = progress;
    }

    public String getSubjectid() {
        return Subjectid;
    }

    public void setSubjectid(String  subjectid) {
        this.Subjectid = subjectid;
    }


    public Boolean getUploadstatus() {
        return uploadstatus;
    }

    public void setUploadstatus(Boolean uploadstatus) {
        this.uploadstatus = uploadstatus;
    }
}
