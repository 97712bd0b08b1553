package com.soldedor.midasprincipal.referencecontent.referencevid.referenceyoutube.youtubevidlistobjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "snippet" block of a listed video: title, description, the publish time
 * (ISO 8601) and the thumbnails.
 */
public class YTSnippetObject {

    @SerializedName("publishedAt")
    @Expose
    private String publishedAt;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("thumbnails")
    @Expose
    private YTThumbnailsObject youtubeThumbnailsObject;

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public YTThumbnailsObject getYoutubeThumbnailsObject() {
        return youtubeThumbnailsObject;
    }
}
