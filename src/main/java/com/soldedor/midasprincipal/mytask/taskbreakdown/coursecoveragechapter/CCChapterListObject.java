/*
 * Holds one chapter's coverage summary as Gson maps it from JSON keys of the same names, with
 * plain getters and setters.
 */
package com.soldedor.midasprincipal.mytask.taskbreakdown.coursecoveragechapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CCChapterListObject {

    @SerializedName("chapterid")
    @Expose
    private String chapterid;

    @SerializedName("total")
    @Expose
    private String total;

    @SerializedName("completed")
    @Expose
    private String completed;

    /**
     * The completion flag arrives as a string, not a boolean.
     */
    @SerializedName("iscomplete")
    @Expose
    private String iscomplete;

    @SerializedName("chaptername")
    @Expose
    private String chaptername;

    @SerializedName("chapterno")
    @Expose
    private String chapterno;

    /**
     * Progress is the only numeric field, and Gson leaves it null when the key is absent from the
     * JSON.
     */
    @SerializedName("progress")
    @Expose
    private Integer progress;

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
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

    public String getChaptername() {
        return chaptername;
    }

    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }

    public String getChapterno() {
        return chapterno;
    }

    public void setChapterno(String chapterno) {
        this.chapterno = chapterno;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }
}
