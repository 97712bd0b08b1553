/*
 * Plain data holder for one information post, mapped by Gson from JSON keys with the same names
 * and read by InformationAdapter to draw a row. Every field is a String, including the id and the
 * posting time, and a key missing from the JSON leaves its field null. The adapter treats a null
 * file as no attachment and a null profile image as the default avatar.
 */
package com.soldedor.midasprincipal.informationactivity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InformationObject {

    @SerializedName("sendername")
    @Expose
    private String sendername;
    @SerializedName("organizationname")
    @Expose
    private String organizationname;
    @SerializedName("profileimage")
    @Expose
    private String profileimage;
    @SerializedName("sendertype")
    @Expose
    private String sendertype;
    @SerializedName("schoolinformationid")
    @Expose
    private String schoolinformationid;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * Attachment URL; null means the post has no attachment, and when it is set the adapter also
     * reads mediatype.
     */
    @SerializedName("file")
    @Expose
    private String file;
    /**
     * Compared with 'image', ignoring case, to choose between the image viewer and a download.
     */
    @SerializedName("mediatype")
    @Expose
    private String mediatype;
    /**
     * Shown as-is in the row's date field; nothing here parses it.
     */
    @SerializedName("posteddatetime")
    @Expose
    private String posteddatetime;

    public String getSendername() {
        return sendername;
    }

    public void setSendername(String sendername) {
        this.sendername = sendername;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public void setOrganizationname(String organizationname) {
        this.organizationname = organizationname;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public String getSendertype() {
        return sendertype;
    }

    public void setSendertype(String sendertype) {
        this.sendertype = sendertype;
    }

    public String getSchoolinformationid() {
        return schoolinformationid;
    }

    public void setSchoolinformationid(String schoolinformationid) {
        this.schoolinformationid = schoolinformationid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getPosteddatetime() {
        return posteddatetime;
    }

    public void setPosteddatetime(String posteddatetime) {
        this.posteddatetime = posteddatetime;
    }
}
