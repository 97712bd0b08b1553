package com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube.youtubevidlistobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "high" thumbnail of a video: the image address.
 */
public class YTHighObject {

    @SerializedName("url")
    @Expose
    private String url;
}
