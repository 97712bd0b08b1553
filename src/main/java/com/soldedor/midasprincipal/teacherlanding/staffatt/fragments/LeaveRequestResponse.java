/*
 * Gson fills the private fields from the JSON keys named in @SerializedName. @Expose only matters
 * if the Gson instance excludes fields without it. There are only getters, with no setters or
 * constructor arguments, so values come only from deserialization. Every value is a String, the id
 * and the dates included, and a key missing from the JSON leaves its field null.
 */
package com.soldedor.midasprincipal.teacherlanding.staffatt.fragments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One staff leave request awaiting a decision: who asked, for which dates, why, and its status.
 */
public class LeaveRequestResponse {
    /**
     * The request's id stays a String, exactly as the server sent it.
     */
    @SerializedName("leaverequestid")
    @Expose
    private String leaverequestid;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("profileimage")
    @Expose
    private String profileimage;
    @SerializedName("fromdate")
    @Expose
    private String fromdate;
    @SerializedName("todate")
    @Expose
    private String todate;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * Kept as raw text; this class does not check or map status values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getLeaverequestid() {
        return leaverequestid;
    }

    public String getFullname() {
        return fullname;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public String getFromdate() {
        return fromdate;
    }

    public String getTodate() {
        return todate;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }
}
