/*
 * Gson model of one chapter summary from the server, mapping each JSON key through @SerializedName
 * to a private field with a plain getter and setter. Every field carries @Expose, so none is
 * dropped when a Gson that excludes fields without that annotation is used. Identifiers, status
 * and priority are kept as strings. Fields typed Object accept whatever JSON shape arrives, which
 * Gson turns into a String, Double, list or map.
 */
package com.soldedor.midasprincipal.eclass.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummaryObject {
    @SerializedName("summaryid")
    @Expose
    private String summaryid;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("chapterid")
    @Expose
    private String chapterid;
    /**
     * Typed Object, so a JSON null, number or string all deserialize without error.
     */
    @SerializedName("chaptertopicid")
    @Expose
    private Object chaptertopicid;
    /**
     * HTML markup that SummeryActivity.setData wraps in a page for its WebView; it must be
     * non-null there, since setData trims it.
     */
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("isactive")
    @Expose
    private String isactive;
    @SerializedName("updatestatus")
    @Expose
    private Object updatestatus;
    @SerializedName("uploadstatus")
    @Expose
    private Object uploadstatus;
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("datapostedby")
    @Expose
    private Object datapostedby;
    @SerializedName("dataposteddatetime")
    @Expose
    private Object dataposteddatetime;

    public String getSummaryid() {
        return summaryid;
    }

    public void setSummaryid(String summaryid) {
        this.summaryid = summaryid;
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

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    /**
     * Callers get an untyped value and must check its runtime type before casting.
     */
    public Object getChaptertopicid() {
        return chaptertopicid;
    }

    public void setChaptertopicid(Object chaptertopicid) {
        this.chaptertopicid = chaptertopicid;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIsactive() {
        return isactive;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public Object getUpdatestatus() {
        return updatestatus;
    }

    public void setUpdatestatus(Object updatestatus) {
        this.updatestatus = updatestatus;
    }

    public Object getUploadstatus() {
        return uploadstatus;
    }

    public void setUploadstatus(Object uploadstatus) {
        this.uploadstatus = uploadstatus;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public Object getDatapostedby() {
        return datapostedby;
    }

    public void setDatapostedby(Object datapostedby) {
        this.datapostedby = datapostedby;
    }

    public Object getDataposteddatetime() {
        return dataposteddatetime;
    }

    public void setDataposteddatetime(Object dataposteddatetime) {
        this.dataposteddatetime = dataposteddatetime;
    }
}
