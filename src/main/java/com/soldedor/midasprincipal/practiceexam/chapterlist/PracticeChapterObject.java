/*
 * Holds one chapter as read from the server JSON, plus two client-only fields. select is the tick
 * state set from the list, and uid lets the adapter tell loading rows apart. Serialized fields map
 * from the JSON names given in @SerializedName, while select and uid carry no annotations.
 */
package com.soldedor.midasprincipal.practiceexam.chapterlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PracticeChapterObject {

    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("chaptername")
    @Expose
    private String chaptername;
    @SerializedName("chapterno")
    @Expose
    private String chapterno;
    @SerializedName("chapterid")
    @Expose
    private String chapterid;
    @SerializedName("progress")
    @Expose
    private float progress;
    @SerializedName("chaptertype")
    @Expose
    private String chaptertype;
    /**
     * Boxed so it can stay null until the list sets it; callers that unbox it catch the
     * NullPointerException.
     */
    Boolean select;
    String uid=" ";
    /**
     * The chapter is kept out of the list when any of these values equals the user's tempSel
     * preference.
     */
    @SerializedName("hiddenin")
    @Expose
    private String[] hiddenin;


    /**
     * Sets uid, for example to the "load" marker that makes the adapter show a loading row.
     */
    public PracticeChapterObject(String uid) {
        this.uid = uid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setProgress(float progress) {
        this.progress = progress;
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

    public String getChapterno() {
        return chapterno;
    }

    public void setChapterno(String chapterno) {
        this.chapterno = chapterno;
    }

    public float getProgress() {
        return progress;
    }

    public String getChaptertype() {
        return chaptertype;
    }

    public void setChaptertype(String chaptertype) {
        this.chaptertype = chaptertype;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String[] getHiddenin() { return hiddenin; }

    public void setHiddenin(String[] hiddenin) { this.hiddenin = hiddenin; }

}
