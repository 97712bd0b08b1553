/*
 * Gson model holding three string ids: user, chapter topic and flash. @SerializedName maps each
 * field to the JSON key of the same name, and @Expose includes it when Gson is built to require
 * exposure. It is plain getters and setters with no validation.
 */
package com.soldedor.midasprincipal.download.downloader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadTrack {
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("chaptertopicid")
    @Expose
    private String chaptertopicid;
    @SerializedName("flashid")
    @Expose
    private String flashid;

    public String getChaptertopicid() {
        return chaptertopicid;
    }

    public void setChaptertopicid(String chaptertopicid) {
        this.chaptertopicid = chaptertopicid;
    }

    public String getFlashid() {
        return flashid;
    }

    public void setFlashid(String flashid) {
        this.flashid = flashid;
    }



    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }


}
