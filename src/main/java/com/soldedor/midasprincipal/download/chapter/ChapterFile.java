/*
 * Holds one chapter file entry as a plain Gson model, each field bound to the JSON key named in
 * its SerializedName annotation. It has no logic: getters and setters only read and write the
 * fields. Ids, codes, the URL, the active flag and the posting time are kept as raw strings, and
 * only the size is numeric.
 */
package com.soldedor.midasprincipal.download.chapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All fields default to null, and filesize to 0, when their key is missing from the parsed JSON.
 */
public class ChapterFile {

    @SerializedName("recordid")
    @Expose
    private String recordid;

    @SerializedName("subjectcode")
    @Expose
    private String subjectcode;

    @SerializedName("chaptertopiccode")
    @Expose
    private String chaptertopiccode;

    /**
     * A float holds whole numbers exactly only up to 16,777,216 (2^24). A larger byte count such
     * as 16,777,217 is stored as 16,777,216, so callers comparing it with an exact length must
     * allow for this.
     */
    @SerializedName("filesize")
    @Expose
    private float filesize;

    @SerializedName("filename")
    @Expose
    private String filename;

    @SerializedName("flashid")
    @Expose
    private String flashid;

    @SerializedName("subjectid")
    @Expose
    private String subjectid;

    @SerializedName("chapterid")
    @Expose
    private String chapterid;

    @SerializedName("chaptertopicid")
    @Expose
    private String chaptertopicid;

    /**
     * Kept as the text received; nothing here checks or parses it as a URL.
     */
    @SerializedName("fileurl")
    @Expose
    private String fileurl;

    /**
     * Kept as the raw text value rather than a boolean, so callers decide which strings mean
     * active.
     */
    @SerializedName("isactive")
    @Expose
    private String isactive;

    /**
     * Stays an unparsed string; any date handling is left to the reader.
     */
    @SerializedName("dataposteddatetime")
    @Expose
    private String dataposteddatetime;

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public String getSubjectcode() {
        return subjectcode;
    }

    public void setSubjectcode(String subjectcode) {
        this.subjectcode = subjectcode;
    }

    public String getChaptertopiccode() {
        return chaptertopiccode;
    }

    public void setChaptertopiccode(String chaptertopiccode) {
        this.chaptertopiccode = chaptertopiccode;
    }

    public float getFilesize() {
        return filesize;
    }

    public void setFilesize(float filesize) {
        this.filesize = filesize;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFlashid() {
        return flashid;
    }

    public void setFlashid(String flashid) {
        this.flashid = flashid;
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

    public String getChaptertopicid() {
        return chaptertopicid;
    }

    public void setChaptertopicid(String chaptertopicid) {
        this.chaptertopicid = chaptertopicid;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getIsactive() {
        return isactive;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public String getDataposteddatetime() {
        return dataposteddatetime;
    }

    public void setDataposteddatetime(String dataposteddatetime) {
        this.dataposteddatetime = dataposteddatetime;
    }

}
