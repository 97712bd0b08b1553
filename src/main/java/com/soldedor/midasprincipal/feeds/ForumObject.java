/*
 * Carries one forum post as parsed by Gson, with author, organisation, post content, media file
 * and comment details. Every field is a String with an @SerializedName key, so Gson matches JSON
 * keys to fields by that key rather than by the Java name. The getters and setters just read and
 * write the fields.
 */
package com.soldedor.midasprincipal.feeds;

import com.google.gson.annotations.SerializedName;

public class ForumObject {

    /**
     * Gson does not run this constructor when parsing, because the class has no no-argument one.
     * It is for building an entry in code, which then has only the media type set and every other
     * field null.
     */
    public ForumObject(String mMediatype) {
        this.mMediatype= mMediatype;
    }

    /**
     * Renaming a Java field is harmless, but changing a key string stops that field from being
     * filled; keys missing from the JSON leave their fields null.
     */
    @SerializedName("forumid")
    private String forumid;
    @SerializedName("cprofileimage")
    private String cprofileimage;
    @SerializedName("comment")
    private String mComment;
    @SerializedName("commentedby")
    private String mCommentedby;
    /**
     * Dates such as commenteddatetime and posteddatetime stay as raw text, and a JSON number under
     * any key is still read into its String field.
     */
    @SerializedName("commenteddatetime")
    private String mCommenteddatetime;
    @SerializedName("firstname")
    private String mFirstname;
    @SerializedName("lastname")
    private String mLastname;
    /**
     * mediatype is the only field the constructor sets; for parsed posts it comes from the JSON
     * like the rest.
     */
    @SerializedName("mediatype")
    private String mMediatype;
    @SerializedName("orgdistrict")
    private String mOrgdistrict;
    @SerializedName("orgname")
    private String mOrgname;
    @SerializedName("posteddatetime")
    private String mPosteddatetime;
    /**
     * The image, live video, video and audio file keys are separate fields, and nothing here
     * checks that only one of them is set.
     */
    @SerializedName("postimagefile")
    private String mPostimagefile;
    @SerializedName("postlivevideofile")
    private String mPostlivevideofile;
    @SerializedName("posttext")
    private String mPosttext;
    @SerializedName("postvideofile")
    private String mPostvideofile;
    @SerializedName("userid")
    private String mUserid;
    @SerializedName("usertype")
    private String mUsertype;


    @SerializedName("postaudiofile")
    private String mPostaudiofile;
    @SerializedName("profileimage")
    private String profileimage;
    @SerializedName("forumcategory")
    private String forumcategory;
    @SerializedName("categoryid")
    private String categoryid;

    /**
     * Category name and id come as two independent keys; setting one leaves the other as it is.
     */
    public String getForumcategory() {
        return forumcategory;
    }

    public void setForumcategory(String forumcategory) {
        this.forumcategory = forumcategory;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    /**
     * Named with the m prefix, unlike the other getters, so callers use getmPostaudiofile.
     */
    public String getmPostaudiofile() {
        return mPostaudiofile;
    }

    public void setmPostaudiofile(String mPostaudiofile) {
        this.mPostaudiofile = mPostaudiofile;
    }

    public String getComment() {
        return mComment;
    }

    public String getForumid() {
        return forumid;
    }

    public void setForumid(String forumid) {
        this.forumid = forumid;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public String getCommentedby() {
        return mCommentedby;
    }

    public void setCommentedby(String commentedby) {
        mCommentedby = commentedby;
    }

    public String getCommenteddatetime() {
        return mCommenteddatetime;
    }

    public void setCommenteddatetime(String commenteddatetime) {
        mCommenteddatetime = commenteddatetime;
    }

    public String getFirstname() {
        return mFirstname;
    }

    public void setFirstname(String firstname) {
        mFirstname = firstname;
    }

    public String getLastname() {
        return mLastname;
    }

    public void setLastname(String lastname) {
        mLastname = lastname;
    }

    /**
     * Returns the media type as given, or null when neither the JSON nor the constructor supplied
     * one.
     */
    public String getMediatype() {
        return mMediatype;
    }

    public void setMediatype(String mediatype) {
        mMediatype = mediatype;
    }

    public String getOrgdistrict() {
        return mOrgdistrict;
    }

    public void setOrgdistrict(String orgdistrict) {
        mOrgdistrict = orgdistrict;
    }

    public String getOrgname() {
        return mOrgname;
    }

    public void setOrgname(String orgname) {
        mOrgname = orgname;
    }

    public String getPosteddatetime() {
        return mPosteddatetime;
    }

    public void setPosteddatetime(String posteddatetime) {
        mPosteddatetime = posteddatetime;
    }

    public String getPostimagefile() {
        return mPostimagefile;
    }

    public void setPostimagefile(String postimagefile) {
        mPostimagefile = postimagefile;
    }

    public String getPostlivevideofile() {
        return mPostlivevideofile;
    }

    public void setPostlivevideofile(String postlivevideofile) {
        mPostlivevideofile = postlivevideofile;
    }

    public String getPosttext() {
        return mPosttext;
    }

    public void setPosttext(String posttext) {
        mPosttext = posttext;
    }

    public String getPostvideofile() {
        return mPostvideofile;
    }

    public void setPostvideofile(String postvideofile) {
        mPostvideofile = postvideofile;
    }

    public String getUserid() {
        return mUserid;
    }

    public void setUserid(String userid) {
        mUserid = userid;
    }

    public String getUsertype() {
        return mUsertype;
    }

    public void setUsertype(String usertype) {
        mUsertype = usertype;
    }

    public String getCprofileimage() {
        return cprofileimage;
    }

    public void setCprofileimage(String cprofileimage) {
        this.cprofileimage = cprofileimage;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

}
