/*
 * Models one row of the answers list: Gson fills the mapped fields from the reply that filldata
 * parses, and the class adds two client-only fields, uid and speakings. The same class also serves
 * as the list's header and footer markers, which are built through the single-argument constructor
 * with only uid set. Each @SerializedName gives the JSON key, and @Expose takes effect only when
 * Gson is built with excludeFieldsWithoutExposeAnnotation, which the builder in filldata does not
 * set. Because there is no no-argument constructor, Gson creates instances without running the
 * constructor or any field initialiser. On parsed objects, therefore, uid and speakings start as
 * null rather than " " and false until filldata sets them.
 */
package com.soldedor.midasprincipal.forum.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForumDetailObject {
    @SerializedName("questionsofstudentsid")
    @Expose
    private String questionsofstudentsid;
    @SerializedName("answerstoquestionsid")
    @Expose
    private String answerstoquestionsid;
    @SerializedName("answerbytype")
    @Expose
    private String answerbytype;
    @SerializedName("answerbyid")
    @Expose
    private String answerbyid;
    @SerializedName("dataposteddatetime")
    @Expose
    private String dataposteddatetime;
    @SerializedName("answertext")
    @Expose
    private String answertext;
    @SerializedName("answerimage")
    @Expose
    private String answerimage;
    @SerializedName("answervideolink")
    @Expose
    private String answervideolink;
    @SerializedName("answeraudio")
    @Expose
    private String answeraudio;
    @SerializedName("videotype")
    @Expose
    private String videotype;
    @SerializedName("thumburl")
    @Expose
    private String thumburl;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("organizationname")
    @Expose
    private String organizationname;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("qplaintext")
    @Expose
    private String qplaintext;
    @SerializedName("lastdate")
    @Expose
    private String lastdate;
    @SerializedName("topicname")
    @Expose
    private String topicname;
    @SerializedName("topicpattern")
    @Expose
    private String topicpattern;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A primitive, so a missing or null "likes" key leaves 0.
     */
    @SerializedName("likes")
    @Expose
    private int likes;
    @SerializedName("mediatype")
    @Expose
    private String mediatype;
    @SerializedName("postliked")
    @Expose
    private String postliked;
    @SerializedName("userimage")
    @Expose
    private String userimage;
    @SerializedName("isnepali")
    @Expose
    private String isnepali;

    /**
     * Row kind: "hdetail" or "bdetail" for the markers, and "u" or "me" for answers, set by
     * filldata from answerbytype.
     */
    String uid=" ";
    /**
     * Whether this row is currently speaking. filldata resets it to false for each answer, and
     * refreshicons clears it on stop.
     */
    private Boolean speakings=false;
    @SerializedName("vsourcetype")
    @Expose
    private String vsourcetype;


    @SerializedName("averagerating")
    @Expose
    private String averagerating;
    @SerializedName("totalrating")
    @Expose
    private String totalrating;


    /**
     * Used by the activity to build marker rows that carry only a uid; every other field stays
     * null, and likes stays 0.
     */
    public ForumDetailObject(String uid) {
        this.uid = uid;
    }
    public String getVsourcetype() {
        return vsourcetype;
    }
    public void setVsourcetype(String vsourcetype) {
        this.vsourcetype = vsourcetype;
    }

    /**
     * Returns the boxed flag. Callers that unbox it, such as refreshicons, rely on it having been
     * set, because parsed objects start with null.
     */
    public Boolean getSpeaking() {
        return speakings;
    }

    /**
     * Passing null here would make a later unboxing in refreshicons throw.
     */
    public void setSpeaking(Boolean speakings) {
        this.speakings = speakings;
    }

    public String getAnswerstoquestionsid() {
        return answerstoquestionsid;
    }

    public void setAnswerstoquestionsid(String answerstoquestionsid) {
        this.answerstoquestionsid = answerstoquestionsid;
    }

    public String getQplaintext() {
        return qplaintext;
    }

    public void setQplaintext(String qplaintext) {
        this.qplaintext = qplaintext;
    }

    public String getUserimage() {
        return userimage;
    }

    public void setUserimage(String userimage) {
        this.userimage = userimage;
    }

    public String getQuestionsofstudentsid() {
        return questionsofstudentsid;
    }

    public void setQuestionsofstudentsid(String questionsofstudentsid) {
        this.questionsofstudentsid = questionsofstudentsid;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getAnswertext() {
        return answertext;
    }

    public void setAnswertext(String answertext) {
        this.answertext = answertext;
    }

    public String getAnswerimage() {
        return answerimage;
    }

    public void setAnswerimage(String answerimage) {
        this.answerimage = answerimage;
    }

    public String getAnswervideolink() {
        return answervideolink;
    }

    public void setAnswervideolink(String answervideolink) {
        this.answervideolink = answervideolink;
    }

    public String getAnswerbytype() {
        return answerbytype;
    }

    public void setAnswerbytype(String answerbytype) {
        this.answerbytype = answerbytype;
    }

    public String getAnswerbyid() {
        return answerbyid;
    }

    public void setAnswerbyid(String answerbyid) {
        this.answerbyid = answerbyid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public void setOrganizationname(String organizationname) {
        this.organizationname = organizationname;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getDataposteddatetime() {
        return dataposteddatetime;
    }

    public void setDataposteddatetime(String dataposteddatetime) {
        this.dataposteddatetime = dataposteddatetime;
    }

    public String getLastdate() {
        return lastdate;
    }

    public void setLastdate(String lastdate) {
        this.lastdate = lastdate;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getPostliked() {
        return postliked;
    }

    public void setPostliked(String postliked) {
        this.postliked = postliked;
    }

    /**
     * For answers this holds the value written by filldata, not anything read from the reply.
     */
    public String getUid() {
        return uid;
    }

    /**
     * filldata calls this on every parsed answer, replacing the null that Gson leaves.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVideotype() {
        return videotype;
    }

    public void setVideotype(String videotype) {
        this.videotype = videotype;
    }

    public String getThumburl() {
        return thumburl;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }

    public String getAnsweraudio() {
        return answeraudio;
    }

    public void setAnsweraudio(String answeraudio) {
        this.answeraudio = answeraudio;
    }


    public String getTopicname() {
        return topicname;
    }

    public void setTopicname(String topicname) {
        this.topicname = topicname;
    }

    public String getTopicpattern() {
        return topicpattern;
    }

    public void setTopicpattern(String topicpattern) {
        this.topicpattern = topicpattern;
    }



    public String getAveragerating() {
        return averagerating;
    }

    public void setAveragerating(String averagerating) {
        this.averagerating = averagerating;
    }

    public String getTotalrating() {
        return totalrating;
    }

    public void setTotalrating(String totalrating) {
        this.totalrating = totalrating;
    }



    /**
     * The only field with a getter and no setter, so it can change only through parsing.
     */
    public String getIsnepali() {
        return isnepali;
    }

}
