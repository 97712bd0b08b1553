/*
 * A Gson model for one discussion forum group. It maps the JSON keys title, filtertext, image and
 * forumgroupid to private fields with plain getters and setters. Any key absent from the response
 * leaves its field null.
 */
package com.soldedor.midasprincipal.creation.menus.discussiontype;

import com.google.gson.annotations.SerializedName;

public class DiscussionSubjectObject {

    @SerializedName("title")
    private String title;

    @SerializedName("filtertext")
    private String filtertext;

    /**
     * The JSON key "image" is stored under the name mImage, which is why its accessors are
     * getmImage and setmImage.
     */
    @SerializedName("image")
    private String mImage;

    @SerializedName("forumgroupid")
    private String forumgroupid;

    public String getForumgroupid() {
        return forumgroupid;
    }

    public void setForumgroupid(String forumgroupid) {
        this.forumgroupid = forumgroupid;
    }

    public String getmImage() {
        return mImage;
    }

    public void setmImage(String mImage) {
        this.mImage = mImage;
    }

    public String getFiltertext() {
        return filtertext;
    }

    public void setFiltertext(String filtertext) {
        this.filtertext = filtertext;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
