/*
 * Holds one item of a chapter's quiz list, filled by Gson from the JSON keys named in its
 * SerializedName annotations. QuizesAdapter reads the title, type, progress numbers and offline
 * fields to label, style and route each row. uid is set through the constructor, and the value
 * "load" makes the adapter show a spinner instead of a row.
 */
package com.soldedor.midasprincipal.eclass.quizes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizesObject {

    //Loading View Id
    String uid;

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * total and completed are floats; the Integer setter overloads store the unboxed value,
     * widened to float.
     */
    @SerializedName("total")
    @Expose
    private float total;
    @SerializedName("completed")
    @Expose
    private float completed;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("chapterid")
    @Expose
    private String chapterid;
    /**
     * Filled from the JSON key "image" and loaded into the row for the image-style types.
     */
    @SerializedName("image")
    @Expose
    private String setImage;
    /**
     * The adapter compares this with "y" ignoring case to decide whether the row offers offline
     * use.
     */
    @SerializedName("isoffline")
    @Expose
    private String isoffline;
    @SerializedName("chaptercode")
    @Expose
    private String chaptercode;
    /**
     * Expected number of files in the item's offline folder; fileexist treats the download as
     * present only on an exact match.
     */
    @SerializedName("filecount")
    @Expose
    private int filecount;

    public int getFilecount() {
        return filecount;
    }

    public void setFilecount(int filecount) {
        this.filecount = filecount;
    }

    public String getChaptercode() {
        return chaptercode;
    }

    public void setChaptercode(String chaptercode) {
        this.chaptercode = chaptercode;
    }


    public String getIsoffline() {
        return isoffline;
    }

    public void setIsoffline(String isoffline) {
        this.isoffline = isoffline;
    }



    public String getSetImage() {
        return setImage;
    }

    public void setSetImage(String setImage) {
        this.setImage = setImage;
    }


    /**
     * The only constructor, so every item starts with a uid, null unless one is passed.
     */
    public QuizesObject(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public float getCompleted() {
        return completed;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setCompleted(float completed) {
        this.completed = completed;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;

    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }
}
