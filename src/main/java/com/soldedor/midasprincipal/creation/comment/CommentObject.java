/*
 * Holds one comment as Gson reads it from JSON: each annotated field takes the JSON key of the
 * same name, and the getters and setters expose the values. uid is not mapped from JSON. Only the
 * adapter's placeholder rows use it, set through the constructor to "load". CommentAdapter reads
 * the media fields to choose which viewer a tap opens, and it compares commentedbyuserid with the
 * stored user id to decide who may edit.
 */
package com.soldedor.midasprincipal.creation.comment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentObject {

    @SerializedName("commentid")
    @Expose
    private String commentid;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("commenteddatetime")
    @Expose
    private String commenteddatetime;
    @SerializedName("usertype")
    @Expose
    private String usertype;
    /**
     * Shown in place of the media image for video comments.
     */
    @SerializedName("thumburl")
    @Expose
    private String thumburl;
    /**
     * The adapter compares this value, ignoring case, with "video", "image" and "audio"; any other
     * value is shown as text only.
     */
    @SerializedName("mediatype")
    @Expose
    private String mediatype;
    @SerializedName("postimagefile")
    @Expose
    private String postimagefile;
    @SerializedName("postvideofile")
    @Expose
    private String postvideofile;
    @SerializedName("postsoundfile")
    @Expose
    private String postsoundfile;
    /**
     * A value of "youtube", in any case, sends a video to the YouTube player instead of the
     * built-in player.
     */
    @SerializedName("source")
    @Expose
    private String source;
    /**
     * Compared with the stored user id to decide whether the edit and delete menu is offered.
     */
    @SerializedName("commentedbyuserid")
    @Expose
    private String commentedbyuserid;
    @SerializedName("school")
    @Expose
    private String school;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("userimage")
    @Expose
    private String userimage;
    /**
     * A value of "load" makes the adapter draw a spinner row; any other value gives a normal
     * comment row.
     */
    String uid = "";
    /**
     * Passed to the video player as the "vtype" extra for videos that are not from YouTube.
     */
    @SerializedName("vsourcetype")
    @Expose
    private String vsourcetype = "";
    /**
     * Sent back to the server together with the comment id when a comment is edited.
     */
    @SerializedName("forumid")
    @Expose
    private String forumid;

    public String getForumid() {
        return forumid;
    }

    public void setForumid(String fid) {
        forumid = fid;
    }

    public String getVsourcetype() {
        return vsourcetype;
    }

    public void setVsourcetype(String vsourcetype) {
        this.vsourcetype = vsourcetype;
    }
    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    /**
     * This is the class's only constructor, so Gson builds parsed instances without calling it,
     * and field initializers such as uid = "" may then not run. getUid returns "" for a null uid
     * to cover that.
     */
    public CommentObject(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserimage() {
        return userimage;
    }

    public void setUserimage(String userimage) {
        this.userimage = userimage;
    }

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommenteddatetime() {
        return commenteddatetime;
    }

    public void setCommenteddatetime(String commenteddatetime) {
        this.commenteddatetime = commenteddatetime;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getUid() {
        if(uid == null)
            return "";
        return uid;
    }

    public String getThumburl() {
        return thumburl;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getPostimagefile() {
        return postimagefile;
    }

    public void setPostimagefile(String postimagefile) {
        this.postimagefile = postimagefile;
    }

    public String getPostsoundfile() {
        return postsoundfile;
    }

    public void setPostsoundfile(String postsoundfile) {
        this.postsoundfile = postsoundfile;
    }

    public String getPostvideofile() {
        return postvideofile;
    }

    public void setPostvideofile(String postvideofile) {
        this.postvideofile = postvideofile;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }


    public String getCommentedbyuserid() {
        return commentedbyuserid;
    }

    public void setCommentedbyuserid(String commentedbyuserid) {
        this.commentedbyuserid = commentedbyuserid;
    }

}
