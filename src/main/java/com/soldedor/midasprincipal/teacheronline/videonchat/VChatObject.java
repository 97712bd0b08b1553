/*
 * Gson model for one chat message; each annotated field maps to the JSON key named in its
 * @SerializedName. ChatFragment fills instances from chat-list and send responses and also builds
 * local rows for just-sent or uploading messages. The unannotated uid field is local display state
 * that VChatAdapter reads to pick the row layout, and dataposteddatetime is the paging cursor.
 * Gson uses the no-argument constructor, so uid starts empty on parsed objects.
 */
package com.soldedor.midasprincipal.teacheronline.videonchat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VChatObject {


    /**
     * Row kind for VChatAdapter: "me" for own rows, "u" for others, "detail", or any other value
     * for a spinner row. Defaults to "" so switching on it never meets null.
     */
    String uid = "";

    /**
     * Gson calls this constructor, which lets the uid default survive parsing.
     */
    public VChatObject() {

    }

    /**
     * Creates a row whose only data is its kind.
     */
    public VChatObject(String uid) {
        this.uid = uid;
    }

    /**
     * Display time shown on the row; local rows use "Just Now".
     */
    @SerializedName("postedtime")
    @Expose
    private String postedtime;

    public String getPostedtime() {
        return postedtime;
    }

    public void setPostedtime(String postedtime) {
        this.postedtime = postedtime;
    }

    /**
     * Sender picture passed to VChatother.setImage for other users' rows.
     */
    @SerializedName("displayimage")
    @Expose
    private String displayimage;

    public String getDisplayimage() {
        return displayimage;
    }

    public void setDisplayimage(String displayimage) {
        this.displayimage = displayimage;
    }

    @SerializedName("chatid")
    @Expose
    private String chatid;
    @SerializedName("eclassid")
    @Expose
    private String eclassid;
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("chapterid")
    @Expose
    private String chapterid;
    @SerializedName("channelid")
    @Expose
    private String channelid;
    @SerializedName("displayname")
    @Expose
    private String displayname;
    /**
     * "text", "image" or "loading" on rows ChatFragment builds; VChatAdapter compares it
     * case-insensitively and expects it to be non-null on "me" rows.
     */
    @SerializedName("messagetype")
    @Expose
    private String messagetype;
    /**
     * Text for text rows, and for image rows the value given to setMSgImage; image sends post a
     * single space here.
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Compared with the logged-in user's id to mark a row "me" or "u".
     */
    @SerializedName("senderuserid")
    @Expose
    private String senderuserid;
    /**
     * Passed to VChatother.setUserType for other users' rows.
     */
    @SerializedName("sendertype")
    @Expose
    private String sendertype;
    @SerializedName("studentid")
    @Expose
    private String studentid;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("orgname")
    @Expose
    private String orgname;
    @SerializedName("sclassid")
    @Expose
    private String sclassid;
    @SerializedName("sclassname")
    @Expose
    private String sclassname;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives, such as a string, number, map
     * or null.
     */
    @SerializedName("status")
    @Expose
    private Object status;
    @SerializedName("approveddatettime")
    @Expose
    private Object approveddatettime;
    /**
     * Cursor for loading older pages: the oldest row's value becomes lastdate for the next fetch.
     */
    @SerializedName("dataposteddatetime")
    @Expose
    private String dataposteddatetime;

    /**
     * Set by ChatFragment after parsing and read by VChatAdapter.getItemViewType.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getChatid() {
        return chatid;
    }

    public void setChatid(String chatid) {
        this.chatid = chatid;
    }

    public String getEclassid() {
        return eclassid;
    }

    public void setEclassid(String eclassid) {
        this.eclassid = eclassid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getDisplayname() {
        return displayname;
    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSenderuserid() {
        return senderuserid;
    }

    public void setSenderuserid(String senderuserid) {
        this.senderuserid = senderuserid;
    }

    public String getSendertype() {
        return sendertype;
    }

    public void setSendertype(String sendertype) {
        this.sendertype = sendertype;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getSclassid() {
        return sclassid;
    }

    public void setSclassid(String sclassid) {
        this.sclassid = sclassid;
    }

    public String getSclassname() {
        return sclassname;
    }

    public void setSclassname(String sclassname) {
        this.sclassname = sclassname;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getApproveddatettime() {
        return approveddatettime;
    }

    public void setApproveddatettime(Object approveddatettime) {
        this.approveddatettime = approveddatettime;
    }

    public String getDataposteddatetime() {
        return dataposteddatetime;
    }

    public void setDataposteddatetime(String dataposteddatetime) {
        this.dataposteddatetime = dataposteddatetime;
    }

}
