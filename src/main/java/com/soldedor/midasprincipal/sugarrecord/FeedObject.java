/*
 * Carries one feed post as Gson parses it from JSON, covering author, school, forum, media, rating
 * and posting-time data. Unlike the other classes in this package it does not extend SugarRecord,
 * so it lives only in memory and is not a stored row. Every field except uid is mapped to a JSON
 * key. Several fields have two accessor pairs whose names differ only in capitalisation, and both
 * pairs read and write the same field. Counts, ratings and flags are mostly Strings, while image
 * size and likes are boxed Integers.
 */
package com.soldedor.midasprincipal.sugarrecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedObject
{


    @Expose
    @SerializedName("userid")
    private String userid;



    @Expose
    @SerializedName("studentid")
    private String studentid;

    @Expose
    @SerializedName("forumid")
    private String forumid;




    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("mediatype")
    private String mediatype;

    /**
     * Boxed Integer, so a missing imgwidth or imgheight key leaves null, and unboxing that into an
     * int throws NullPointerException.
     */
    @Expose
    @SerializedName("imgwidth")
    private Integer imgwidth;

    @Expose
    @SerializedName("imgheight")
    private Integer imgheight;

    @Expose
    @SerializedName("approved")
    private String approved;


    @Expose
    @SerializedName("forumoptions")
    private String forumoptions;

    /**
     * totalrating, averagerating and rating stay Strings exactly as the JSON sends them, so
     * arithmetic needs a parse first, and that parse fails on null or non-numeric text.
     */
    @Expose
    @SerializedName("totalrating")
    private String totalrating;

    @Expose
    @SerializedName("averagerating")
    private String averagerating;

    @Expose
    @SerializedName("rating")
    private String rating;



    public String getForumoptions() {
        return forumoptions;
    }

    public void setForumoptions(String forumoptions) {
        this.forumoptions = forumoptions;
    }

    public String getTotalrating() {
        return totalrating;
    }

    public void setTotalrating(String totalrating) {
        this.totalrating = totalrating;
    }

    public String getAveragerating() {
        return averagerating;
    }

    public void setAveragerating(String averagerating) {
        this.averagerating = averagerating;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getApproved() {
        return approved;
    }

    public void setApproved(String approved) {
        this.approved = approved;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns userid, which is separate from studentid and from the unannotated uid.
     */
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setStatus(String status) {
        this.status = status;
    }



    /**
     * Mapped from dataposteddatetime, a separate key from posteddatetime further down; both are
     * kept, and neither is derived from the other.
     */
    @Expose
    @SerializedName("dataposteddatetime")
    private String dataposteddatetime;

    public String getDataposteddatetime() {
        return dataposteddatetime;
    }

    public void setDataposteddatetime(String dataposteddatetime) {
        this.dataposteddatetime = dataposteddatetime;
    }

    @Expose
    @SerializedName("username")
    private String username;

    /**
     * getusername and getUsername both return the same username field. The lower-case pairs for
     * forumid, orgname, orgdistrict and forumcategory below work the same way, so either spelling
     * sees the other's writes.
     */
    public String getusername() {
        return username;
    }

    /**
     * A String count, whereas the like total is kept in the Integer likes field.
     */
    @Expose
    @SerializedName("commentcount")
    private String commentcount;

    public String getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(String commentcount) {
        this.commentcount = commentcount;
    }

    public String getPostliked() {
        return postliked;
    }

    public void setPostliked(String postliked) {
        this.postliked = postliked;
    }

    /**
     * Declared after its accessors; field order in the source does not affect how Gson maps keys.
     */
    @Expose
    @SerializedName("postliked")
    private String postliked;

    public void setusername(String username) {
        this.username = username;
    }

    public String getforumid() {
        return forumid;
    }

    public void setforumid(String forumid) {
        this.forumid = forumid;
    }

    public String getGradeandsection() {
        return gradeandsection;
    }

    public void setGradeandsection(String gradeandsection) {
        this.gradeandsection = gradeandsection;
    }

    public String getorgname() {
        return orgname;
    }

    public void setorgname(String orgname) {
        this.orgname = orgname;
    }

    public String getorgdistrict() {
        return orgdistrict;
    }

    public void setorgdistrict(String orgdistrict) {
        this.orgdistrict = orgdistrict;
    }

    public String getPosttext() {
        return posttext;
    }

    public void setPosttext(String posttext) {
        this.posttext = posttext;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public String getPostimagefile() {
        return postimagefile;
    }

    public String getPostsoundfile() {
        return postsoundfile;
    }

    public String getPostvideofile() {
        return postvideofile;
    }

    /**
     * Returns null, not 0, when the JSON had no likes key.
     */
    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setPostimagefile(String postimagefile) {
        this.postimagefile = postimagefile;
    }

    public void setPostsoundfile(String postsoundfile) {
        this.postsoundfile = postsoundfile;
    }

    public void setPostvideofile(String postvideofile) {
        this.postvideofile = postvideofile;
    }

    public String getDisplayto() {
        return displayto;
    }

    public void setDisplayto(String displayto) {
        this.displayto = displayto;
    }

    public String getPosteddatetime() {
        return posteddatetime;
    }

    public void setPosteddatetime(String posteddatetime) {
        this.posteddatetime = posteddatetime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * uid is never filled from JSON by a Gson that maps only exposed fields; the one- and
     * two-argument constructors set it, or this setter does.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getforumcategory() {
        return forumcategory;
    }

    public void setforumcategory(String forumcategory) {
        this.forumcategory = forumcategory;
    }

    public String getThumburl() {
        return thumburl;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getMycreationsid() {
        return mycreationsid;
    }

    public void setMycreationsid(String mycreationsid) {
        this.mycreationsid = mycreationsid;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public String getSchooldistrict() {
        return schooldistrict;
    }

    public void setSchooldistrict(String schooldistrict) {
        this.schooldistrict = schooldistrict;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getCreationcategory() {
        return creationcategory;
    }

    public void setCreationcategory(String creationcategory) {
        this.creationcategory = creationcategory;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getOrgdistrict() {
        return orgdistrict;
    }

    public void setOrgdistrict(String orgdistrict) {
        this.orgdistrict = orgdistrict;
    }

    public String getForumid() {
        return forumid;
    }

    public void setForumid(String forumid) {
        this.forumid = forumid;
    }

    public String getForumcategory() {
        return forumcategory;
    }

    public void setForumcategory(String forumcategory) {
        this.forumcategory = forumcategory;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public Integer getImgwidth() {
        return imgwidth;
    }

    public void setImgwidth(Integer imgwidth) {
        this.imgwidth = imgwidth;
    }

    public Integer getImgheight() {
        return imgheight;
    }

    public void setImgheight(Integer imgheight) {
        this.imgheight = imgheight;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    /**
     * orgdistrict and orgname are distinct from schooldistrict and schoolname; the JSON carries
     * both sets of keys, and each maps to its own field.
     */
    @Expose
    @SerializedName("orgdistrict")
    private String orgdistrict;

    @Expose
    @SerializedName("schoolname")
    private String schoolname;

    @Expose
    @SerializedName("schooldistrict")
    private String schooldistrict;

    @Expose
    @SerializedName("orgname")
    private String orgname;

    @Expose
    @SerializedName("mycreationsid")
    private String mycreationsid;

    @Expose
    @SerializedName("forumcategory")
    private String forumcategory;

    @Expose
    @SerializedName("creationcategory")
    private String creationcategory;

    @Expose
    @SerializedName("studentname")
    private String studentname;

    @Expose
    @SerializedName("thumburl")
    private String thumburl;

    @Expose
    @SerializedName("source")
    private String source;


    /**
     * Besides uid, this is the only field a constructor sets, through the two-argument form.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("usertype")
    private String usertype;

    @Expose
    @SerializedName("posttext")
    private String posttext;


    /**
     * vsourcetype is separate from source and mediatype; all three are plain Strings, and nothing
     * here checks their values.
     */
    @Expose
    @SerializedName("vsourcetype")
    private String vsourcetype;

    @Expose
    @SerializedName("categoryid")
    private String categoryid;


    @Expose
    @SerializedName("posteddatetime")
    private String posteddatetime;

    @Expose
    @SerializedName("displayto")
    private String displayto;

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype){
        this.usertype = usertype;
    }

    public String getPostimagethumb() {
        return postimagethumb;
    }

    public void setPostimagethumb(String postimagethumb) {
        this.postimagethumb = postimagethumb;
    }

    public String getVsourcetype() {
        return vsourcetype;
    }

    public void setVsourcetype(String vsourcetype) {
        this.vsourcetype = vsourcetype;
    }

    /**
     * The field name drops the file suffix: it reads the JSON key postimagethumbfile and is
     * exposed through getPostimagethumb.
     */
    @Expose
    @SerializedName("postimagethumbfile")
    private String postimagethumb;


    /**
     * postimagefile, postsoundfile and postvideofile each hold one media reference as a String,
     * and nothing here ties them to mediatype.
     */
    @Expose
    @SerializedName("postimagefile")
    private String postimagefile;



    @Expose
    @SerializedName("postsoundfile")
    private String postsoundfile;

    @Expose
    @SerializedName("postvideofile")
    private String postvideofile;

    @Expose
    @SerializedName("profileimage")
    private String profileimage;

    @Expose
    @SerializedName("gradeandsection")
    private String gradeandsection;

    /**
     * Boxed like imgwidth, so null means the key was absent.
     */
    @Expose
    @SerializedName("likes")
    private Integer likes;

    String uid = "";
    /**
     * Gson uses this no-argument constructor when one exists, so field initialisers such as uid's
     * empty string run before JSON values are applied.
     */
    public FeedObject() {

    }
    public FeedObject(String uid) {
        this.uid = uid;
    }
    /**
     * Sets type, the only exposed field that any constructor touches.
     */
    public FeedObject(String uid,String type) {
        this.uid = uid;
        this.type = type;
    }
}
