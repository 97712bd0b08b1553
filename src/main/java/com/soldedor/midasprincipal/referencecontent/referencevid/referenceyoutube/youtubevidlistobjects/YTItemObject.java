package com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube.youtubevidlistobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one entry of the video list. uid is not in the reply: "load" marks the loading
 * row the list adds while paging, and parsed entries keep "".
 */
public class YTItemObject {

    private String uid = "";

    @SerializedName("id")
    @Expose
    private YTIdObject id;
    @SerializedName("snippet")
    @Expose
    private YTSnippetObject snippet;

    public YTItemObject() {
    }

    public YTItemObject(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public YTIdObject getId() {
        return id;
    }

    public YTSnippetObject getSnippet() {
        return snippet;
    }
}
