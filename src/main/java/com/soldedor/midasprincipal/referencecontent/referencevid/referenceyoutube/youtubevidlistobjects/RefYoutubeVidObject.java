package com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube.youtubevidlistobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one page of the channel's video list: its items and the token of the next page.
 */
public class RefYoutubeVidObject {

    @SerializedName("nextPageToken")
    @Expose
    private String nextPageToken;
    @SerializedName("items")
    @Expose
    private List<YTItemObject> items = null;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<YTItemObject> getItems() {
        return items;
    }
}
