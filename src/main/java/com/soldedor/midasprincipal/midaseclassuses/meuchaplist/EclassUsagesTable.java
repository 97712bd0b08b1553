/*
 * Holds one chapter-usage record: chapter id and name, a used flag, subject id, the date and
 * from/to times of use, and an upload status. Gson maps each field to its lower-case JSON key
 * through @SerializedName. @Expose marks every field for Gson instances that require that
 * annotation. EclassUsagesTableDao stores the same fields as columns, with a unique index over
 * chapter id, date and from-time.
 */
package com.soldedor.midasprincipal.midaseclassuses.meuchaplist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EclassUsagesTable {
    @Expose
    @SerializedName("chapterid")
    private Long Chapterid;
    @Expose
    @SerializedName("chaptername")
    private String Chaptername;
    /**
     * MEUChaplistActivity sets this to "n" for the placeholder it builds when a chapter has no
     * stored usage row.
     */
    @Expose
    @SerializedName("isused")
    private String Isused;
    @Expose
    @SerializedName("subjectid")
    private String Subjectid;
    @Expose
    @SerializedName("useddate")
    private String Useddate;
    @Expose
    @SerializedName("usedfromtime")
    private String Usedfromtime;
    @Expose
    @SerializedName("usedtotime")
    private String Usedtotime;
    /**
     * The DAO stores this as 1 or 0. A null value is written as SQL NULL and read back as null.
     */
    @Expose
    @SerializedName("uploadstatus")
    private Boolean Uploadstatus;

    /**
     * Leaves Uploadstatus null. MEUChaplistActivity.fillEclass uses this form for placeholders,
     * passing null for the date and both times.
     */
    public EclassUsagesTable(Long chapterid, String chaptername, String isused, String subjectid, String useddate, String usedfromtime, String usedtotime) {
        Chapterid = chapterid;
        Chaptername = chaptername;
        Isused = isused;
        Subjectid = subjectid;
        Useddate = useddate;
        Usedfromtime = usedfromtime;
        Usedtotime = usedtotime;
    }

    /**
     * EclassUsagesTableDao.readEntity uses this form, with arguments in column order.
     */
    public EclassUsagesTable(Long chapterid, String chaptername, String isused, String subjectid, String useddate, String usedfromtime, String usedtotime, Boolean uploadstatus) {
        Chapterid = chapterid;
        Chaptername = chaptername;
        Isused = isused;
        Subjectid = subjectid;
        Useddate = useddate;
        Usedfromtime = usedfromtime;
        Usedtotime = usedtotime;
        Uploadstatus = uploadstatus;
    }

    /**
     * Lets Gson and the DAO create an empty instance and then fill it field by field or through
     * the setters.
     */
    public EclassUsagesTable() {
    }

    public Long getChapterid() {
        return this.Chapterid;
    }

    public void setChapterid(Long Chapterid) {
        this.Chapterid = Chapterid;
    }

    public String getChaptername() {
        return this.Chaptername;
    }

    public void setChaptername(String Chaptername) {
        this.Chaptername = Chaptername;
    }

    public String getIsused() {
        return this.Isused;
    }

    public void setIsused(String Isused) {
        this.Isused = Isused;
    }

    public String getSubjectid() {
        return this.Subjectid;
    }

    public void setSubjectid(String Subjectid) {
        this.Subjectid = Subjectid;
    }

    public String getUseddate() {
        return this.Useddate;
    }

    public void setUseddate(String Useddate) {
        this.Useddate = Useddate;
    }

    public String getUsedfromtime() {
        return this.Usedfromtime;
    }

    public void setUsedfromtime(String Usedfromtime) {
        this.Usedfromtime = Usedfromtime;
    }

    public String getUsedtotime() {
        return this.Usedtotime;
    }

    public void setUsedtotime(String Usedtotime) {
        this.Usedtotime = Usedtotime;
    }

    public Boolean getUploadstatus() {
        return this.Uploadstatus;
    }

    public void setUploadstatus(Boolean Uploadstatus) {
        this.Uploadstatus = Uploadstatus;
    }
}
