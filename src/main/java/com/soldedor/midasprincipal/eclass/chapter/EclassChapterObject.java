/*
 * Holds one chapter as read from JSON. Each annotated field maps from the JSON key of the same
 * name, and the accessors feed the adapter's row binding and tap handling. The uid field has no
 * annotation; it is set through the constructor or setter and lets the adapter tell loading
 * placeholders from chapters.
 */
package com.soldedor.midasprincipal.eclass.chapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EclassChapterObject{

    /**
     * Defaults to empty, so only an explicit "load" id turns an object into a placeholder row.
     */
    String uid = "";

    public String getHaschildchapters() {
        return haschildchapters;
    }

    public void setHaschildchapters(String haschildchapters) {
        this.haschildchapters = haschildchapters;
    }

    public String getSubjectcode() {
        return subjectcode;
    }

    public void setSubjectcode(String subjectcode) {
        this.subjectcode = subjectcode;
    }

    public String getChaptertopicarr() {
        return chaptertopicarr;
    }

    public void setChaptertopicarr(String chaptertopicarr) {
        this.chaptertopicarr = chaptertopicarr;
    }

    public int getVideocount() {
        return videocount;
    }

    public void setVideocount(int videocount) {
        this.videocount = videocount;
    }

    public String getChaptertext() {
        return chaptertext;
    }

    public void setChaptertext(String chaptertext) {
        this.chaptertext = chaptertext;
    }

    public String getGotoquiz() {
        return gotoquiz;
    }

    public void setGotoquiz(String gotoquiz) {
        this.gotoquiz = gotoquiz;
    }

    public EclassChapterObject(String id)
    {
        this.uid=id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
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

    /**
     * Compared to "Y" after trimming and upper-casing; a match opens a child chapter list.
     */
    @Expose
    @SerializedName("haschildchapters")
    private String haschildchapters;

    @Expose
    @SerializedName("subjectcode")
    private String subjectcode;

    /**
     * Comma-separated topic names, each naming a download folder under the subject whose files are
     * counted.
     */
    @Expose
    @SerializedName("chaptertopicarr")
    private String chaptertopicarr;

    @Expose
    @SerializedName("messagetext")
    private String messagetext;

    /**
     * Denominator of the download percentage; zero makes the adapter show 0.
     */
    @Expose
    @SerializedName("videocount")
    private int videocount;

    /**
     * Shown in parentheses under the chapter name when tempSel is "LC" and the text is longer than
     * two characters.
     */
    @Expose
    @SerializedName("chaptertext")
    private String chaptertext;

    /**
     * Lower-cased and matched against tf, qa, mcq, fitb and t; anything else opens the general
     * quiz screen.
     */
    @Expose
    @SerializedName("gotoquiz")
    private String gotoquiz;

    @Expose
    @SerializedName("subjectid")
    private String subjectid;

    @Expose
    @SerializedName("chapterid")
    private String chapterid;

    @Expose
    @SerializedName("chaptername")
    private String chaptername;

    @Expose
    @SerializedName("chapterno")
    private String chapterno;

    /**
     * Shown as text with a % sign and as the bar's whole-number primary progress.
     */
    @Expose
    @SerializedName("progress")
    private float progress;

    /**
     * "2" marks a locked chapter, which shows the lock and, on tap, the purchase dialog.
     */
    @Expose
    @SerializedName("chaptertype")
    private String chaptertype;

    @Expose
    @SerializedName("hiddenin")
    private String[] hiddenin;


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

    public String[] getHiddenin() {
        return hiddenin;
    }

    public void setHiddenin(String[] hiddenin) {
        this.hiddenin = hiddenin;
    }

    public String getMessagetext() {
        return messagetext;
    }

    public void setMessagetext(String messagetext) {
        this.messagetext = messagetext;
    }
}
