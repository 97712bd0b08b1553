/*
 * Gson model for a server reply that carries status and message strings, a generic list in
 * response, paging and date values, and extras such as a forum question and user statistics. Each
 * field is filled from the JSON key in its @SerializedName, so Java names may differ from keys,
 * and keys absent from the reply leave fields null. Gson only knows the element type T when the
 * caller supplies the full generic type; otherwise list elements come back as maps rather than T.
 */
package com.soldedor.midasprincipal.util.Retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.forum.ForumObject;
import com.soldedor.midasprincipal.teacherlanding.userstat.PtsObject;

import java.util.List;

public class ResponseArray<T> {

    @SerializedName("errorcode")
    @Expose
    private String errorcode;

    @SerializedName("sqisavailable")
    @Expose
    private String sqisavailable;

    @SerializedName("subjectstatus")
    @Expose
    private String subjectstatus;

    @SerializedName("psubsmessage")
    @Expose
    private String psubsmessage;

    @SerializedName("postkey")
    @Expose
    private String postkey;

    @SerializedName("allpsubs")
    @Expose
    private String allpsubs;

    @SerializedName("subjectmessage")
    @Expose
    private String subjectmessage;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null, not empty, when the reply has no response key, so callers must check before
     * iterating.
     */
    @SerializedName("response")
    @Expose
    private List<T> response = null;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Filled from the nextpage key even though the field and getter are named page.
     */
    @SerializedName("nextpage")
    @Expose
    private String page;

    @SerializedName("requestdate")
    @Expose
    private String requestdate;

    @SerializedName("question")
    @Expose
    private ForumObject question;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("activeflag")
    @Expose
    private String activeflag;

    @SerializedName("allstat")
    @Expose
    private List<PtsObject> allstat = null;

    /**
     * Filled from the sampleimage key.
     */
    @SerializedName("sampleimage")
    @Expose
    private String image;


    public String getPostkey() {
        return postkey;
    }

    public void setPostkey(String postkey) {
        this.postkey = postkey;
    }

    public String getPsubsmessage() {
        return psubsmessage;
    }

    public void setPsubsmessage(String psubsmessage) {
        this.psubsmessage = psubsmessage;
    }

    public String getAllpsubs() {
        return allpsubs;
    }

    public void setAllpsubs(String allpsubs) {
        this.allpsubs = allpsubs;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public String getSqisavailable() {
        return sqisavailable;
    }

    public void setSqisavailable(String sqisavailable) {
        this.sqisavailable = sqisavailable;
    }

    public String getSubjectstatus() {
        return subjectstatus;
    }

    public void setSubjectstatus(String subjectstatus) {
        this.subjectstatus = subjectstatus;
    }

    public String getSubjectmessage() {
        return subjectmessage;
    }

    public void setSubjectmessage(String subjectmessage) {
        this.subjectmessage = subjectmessage;
    }

    public String getActiveflag() {
        return activeflag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setActiveflag(String activeflag) {
        this.activeflag = activeflag;
    }

    public String getType() {
        return type;
    }



    public String getMessage() {
        return message;
    }



    /**
     * Returns the list Gson built, not a copy, so changes made through it change this object.
     */
    public List<T> getResponse() {
        return response;
    }


    public String getDate() {
        return date;
    }

    public String getPage() {
        return page;
    }


    public String getRequestdate() {
        return requestdate;
    }

    public void setRequestdate(String requestdate) {
        this.requestdate = requestdate;
    }

    public ForumObject getQuestion() {
        return question;
    }

    public void setQuestion(ForumObject question) {
        this.question = question;
    }

    public List<PtsObject> getAllstat() {
        return allstat;
    }
}
