/*
 * Gson data model for one teacher-online video record; each annotated field is filled from the
 * JSON key named in its @SerializedName. The adapter reads heading, description,
 * dataposteddatetime and thumbnail to draw a row. It reads linksource, link, vsourcetype and
 * studentqueriesid to choose and fill the player launch. The uid field carries no @SerializedName
 * or @Expose, so a Gson set to require @Expose leaves it at its default, and it marks a row as
 * either an ordinary item or the loading placeholder.
 */
package com.soldedor.midasprincipal.teacheronline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video {

    @SerializedName("teachersonlineid")
    @Expose
    private String teachersonlineid;
    /**
     * Typed Object so Gson accepts whatever JSON type arrives here, whether null, number, string
     * or nested object, without failing the parse. Readers must check the runtime type before
     * using the value.
     */
    @SerializedName("classid")
    @Expose
    private Object classid;
    @SerializedName("chapterid")
    @Expose
    private Object chapterid;
    @SerializedName("chaptertopicid")
    @Expose
    private Object chaptertopicid;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * Forwarded to the video player as the vtype extra.
     */
    @SerializedName("vsourcetype")
    @Expose
    private String vsourcetype;
    /**
     * The adapter compares this with "youtube", ignoring case, to choose between YoutubeActivity
     * and VideoPlayerActivity.
     */
    @SerializedName("linksource")
    @Expose
    private String linksource;

    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("isthumburl")
    @Expose
    private String isthumburl;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;



    /**
     * Sent to the video player under the key id.
     */
    @SerializedName("studentqueriesid")
    @Expose
    private String studentqueriesid;



    /**
     * Typed Object for the same reason as classid, so any JSON type here parses.
     */
    @SerializedName("datapostedby")
    @Expose
    private Object datapostedby;
    @SerializedName("isactive")
    @Expose
    private String isactive;

    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("dataposteddatetime")
    @Expose
    private String dataposteddatetime;

    /**
     * The default of a single space keeps getUid non-null, so the adapter treats the entry as a
     * normal item unless setUid marks it as the loading placeholder.
     */
    String uid=" ";

    public String getVsourcetype() {
        return vsourcetype;
    }

    public void setVsourcetype(String vsourcetype) {
        this.vsourcetype = vsourcetype;
    }

    public String getIsthumburl() {
        return isthumburl;
    }

    public void setIsthumburl(String isthumburl) {
        this.isthumburl = isthumburl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTeachersonlineid() {
        return teachersonlineid;
    }

    public void setTeachersonlineid(String teachersonlineid) {
        this.teachersonlineid = teachersonlineid;
    }

    public Object getClassid() {
        return classid;
    }

    public void setClassid(Object classid) {
        this.classid = classid;
    }

    public Object getChapterid() {
        return chapterid;
    }

    public void setChapterid(Object chapterid) {
        this.chapterid = chapterid;
    }

    public Object getChaptertopicid() {
        return chaptertopicid;
    }

    public void setChaptertopicid(Object chaptertopicid) {
        this.chaptertopicid = chaptertopicid;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinksource() {
        return linksource;
    }

    public void setLinksource(String linksource) {
        this.linksource = linksource;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStudentqueriesid() {
        return studentqueriesid;
    }

    public void setStudentqueriesid(String studentqueriesid) {
        this.studentqueriesid = studentqueriesid;
    }

    public Object getDatapostedby() {
        return datapostedby;
    }

    public void setDatapostedby(Object datapostedby) {
        this.datapostedby = datapostedby;
    }

    public String getIsactive() {
        return isactive;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDataposteddatetime() {
        return dataposteddatetime;
    }

    public void setDataposteddatetime(String dataposteddatetime) {
        this.dataposteddatetime = dataposteddatetime;
    }

}
