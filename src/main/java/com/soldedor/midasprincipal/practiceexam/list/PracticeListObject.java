/*
 * Gson model of one practice exam entry. Five string fields are read from JSON keys of the same
 * names through @SerializedName and @Expose. uid is a plain field that the adapter checks for
 * "load" to tell placeholder entries from real ones.
 */
package com.soldedor.midasprincipal.practiceexam.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PracticeListObject {
    @SerializedName("practiceexammasterid")
    @Expose
    private String practiceexammasterid;
    @SerializedName("numberofchapters")
    @Expose
    private String numberofchapters;
    @SerializedName("fullmark")
    @Expose
    private String fullmark;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    String uid;

    public String getPracticeexammasterid() {
        return practiceexammasterid;
    }

    public void setPracticeexammasterid(String practiceexammasterid) {
        this.practiceexammasterid = practiceexammasterid;
    }

    public String getNumberofchapters() {
        return numberofchapters;
    }

    public void setNumberofchapters(String numberofchapters) {
        this.numberofchapters = numberofchapters;
    }

    public String getFullmark() {
        return fullmark;
    }

    public void setFullmark(String fullmark) {
        this.fullmark = fullmark;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
