package com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube.youtubevidlistobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "id" block of a listed video.
 */
public class YTIdObject {

    @SerializedName("videoId")
    @Expose
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
