/*
 * Holds one forum group as parsed from the server's JSON by Gson, with each field tied to its JSON
 * key by SerializedName. The adapter reads only the group id, as the selection key, and the title,
 * as the row label.
 */
package com.soldedor.midasprincipal.feeds.filter;

import com.google.gson.annotations.SerializedName;

public class GroupObject {


    /**
     * The only field without the m prefix; its JSON key is still mapped explicitly.
     */
    @SerializedName("channelid")
    private String channelid;
    /**
     * Compared by equals against the selected id strings, so its exact text must match what the
     * caller passes in "selected_users".
     */
    @SerializedName("forumgroupid")
    private String mForumgroupid;
    @SerializedName("posteddatetime")
    private String mPosteddatetime;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("subjectid")
    private String mSubjectid;
    @SerializedName("subjectname")
    private String mSubjectname;
    /**
     * Shown as the row label and copied into the result's "grouptitle" when one group is picked.
     */
    @SerializedName("title")
    private String mTitle;
    @SerializedName("type")
    private String mType;

    public String getForumgroupid() {
        return mForumgroupid;
    }

    public void setForumgroupid(String forumgroupid) {
        mForumgroupid = forumgroupid;
    }

    public String getPosteddatetime() {
        return mPosteddatetime;
    }

    public void setPosteddatetime(String posteddatetime) {
        mPosteddatetime = posteddatetime;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getSubjectid() {
        return mSubjectid;
    }

    public void setSubjectid(String subjectid) {
        mSubjectid = subjectid;
    }

    public String getSubjectname() {
        return mSubjectname;
    }

    public void setSubjectname(String subjectname) {
        mSubjectname = subjectname;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }
}
