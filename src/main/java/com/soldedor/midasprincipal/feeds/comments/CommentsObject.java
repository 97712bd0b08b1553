/*
 * Holds one comment as read from the server's JSON, with each field mapped by its @SerializedName
 * key, so renaming a Java field does not affect parsing but changing a key does. Every value is
 * kept as a string, including the ids and the date-time, and the adapter shows them as given.
 */
package com.soldedor.midasprincipal.feeds.comments;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CommentsObject {

    /**
     * Id of this comment; the adapter sends it to edit or delete the comment on the server.
     */
    @SerializedName("forumcommentid")
    private String mforumcommentid;

    @SerializedName("comment")
    private String mComment;

    /**
     * The adapter compares this with getPref(a, "userId") to decide whether the edit and delete
     * menu is shown.
     */
    @SerializedName("commentedbyuserid")
    private String mCommentedbyuserid;

    @SerializedName("commenteddatetime")
    private String mCommenteddatetime;

    @SerializedName("firstname")
    private String mFirstname;

    @SerializedName("lastname")
    private String mLastname;

    /**
     * May be null, in which case the adapter shows a default picture.
     */
    @SerializedName("profileimage")
    private String mProfileimage;

    public String getComment() {
        return mComment;
    }

    public void setComment(String Comment) {
        mComment = Comment;
    }

    public String getCommentedbyuserid() {
        return mCommentedbyuserid;
    }

    public void setCommentedbyuserid(String mCommentedbyuserid) {
        this.mCommentedbyuserid = mCommentedbyuserid;
    }

    public String getCommenteddatetime() {
        return mCommenteddatetime;
    }

    public void setCommenteddatetime(String mCommenteddatetime) {
        this.mCommenteddatetime = mCommenteddatetime;
    }

    public String getFirstname() {
        return mFirstname;
    }

    public void setFirstname(String mFirstname) {
        this.mFirstname = mFirstname;
    }

    public String getLastname() {
        return mLastname;
    }

    public void setLastname(String mLastname) {
        this.mLastname = mLastname;
    }

    public String getProfileimage() {
        return mProfileimage;
    }

    public void setProfileimage(String mProfileimage) {
        this.mProfileimage = mProfileimage;
    }

    public String getMforumcommentid() {
        return mforumcommentid;
    }

    public void setMforumcommentid(String id) {
        mforumcommentid = id;
    }

}
