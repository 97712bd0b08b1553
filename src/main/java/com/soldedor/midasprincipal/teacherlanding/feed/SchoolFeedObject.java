/*
 * Gson model of one school feed item; each field is filled from the JSON key named in its
 * annotation. Only the id, type, title, description, image and url have setters, so those can be
 * built or changed in code. The posting date, posting time and audience come only from parsing.
 */
package com.soldedor.midasprincipal.teacherlanding.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One school news item. type picks the row: announcement, website (url) or detail (image and
 * full text on its own page); forusertype is the audience it was posted for.
 */
public class SchoolFeedObject {
    /**
     * Kept as the server's text; nothing here parses it as a number.
     */
    @SerializedName("newsid")
    @Expose
    private String newsid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("posteddate")
    @Expose
    private String posteddate;
    /**
     * A separate key from posteddate; both are plain strings and neither is parsed or checked
     * here.
     */
    @SerializedName("dataposteddatetime")
    @Expose
    private String dataposteddatetime;
    /**
     * Read-only, so the audience can only come from the JSON.
     */
    @SerializedName("forusertype")
    @Expose
    private String forusertype;

    public String getNewsid() {
        return newsid;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPosteddate() {
        return posteddate;
    }

    public String getDataposteddatetime() {
        return dataposteddatetime;
    }

    public String getForusertype() {
        return forusertype;
    }
}
