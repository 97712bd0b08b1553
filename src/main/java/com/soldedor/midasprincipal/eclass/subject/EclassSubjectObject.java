/*
 * Holds one subject entry of a class listing as Gson maps it from JSON, with each field bound to
 * the JSON key named in its @SerializedName. The fields carry progress, paid and expiry state,
 * live flags, display text and images, plus a list of SubjectPermission subscriptions. Callers
 * read and write them through plain getters and setters that do no checks or conversion. Two
 * fields, select and uid, have no JSON annotations and are set only from code, uid through the
 * sole constructor.
 */
package com.soldedor.midasprincipal.eclass.subject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.util.SubjectPermission;

import java.util.List;

public class EclassSubjectObject {
    @Expose
    @SerializedName("classid")
    private String classid;
    @Expose
    @SerializedName("classname")
    private String classname;
    /**
     * Stored as a float so fractional percentages survive; two setters feed it, one taking float
     * and one taking Integer.
     */
    @Expose
    @SerializedName("progress")
    private float progress;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Defaults to a single space rather than null, so reading it before any set gives a non-null
     * value; the initializer runs only for objects made through the constructor, since Gson skips
     * field initializers for a class with no no-argument constructor.
     */
    @Expose
    @SerializedName("iscurrentlylive")
    private String iscurrentlylive = " ";
    @Expose
    @SerializedName("paidsubject")
    private String paidsubject;
    @Expose
    @SerializedName("fullpaid")
    private String fullpaid;
    /**
     * Held as a long here, while SubjectActivateObject maps the same expirydate key to a String; a
     * JSON value that is not a number makes Gson fail to parse this field.
     */
    @Expose
    @SerializedName("expirydate")
    private long expirydate;
    @Expose
    @SerializedName("nearexpirydate")
    private long nearexpirydate;
    @Expose
    @SerializedName("expirydatemsg")
    private String expirydatemsg;
    @Expose
    @SerializedName("nearexpirydatemsg")
    private String nearexpirydatemsg;
    @Expose
    @SerializedName("minpechapters")
    private int minpechapters;
    @Expose
    @SerializedName("subjecttype")
    private String subjecttype;
    @Expose
    @SerializedName("linksource")
    private String linksource;
    @Expose
    @SerializedName("link")
    private String link;
    /**
     * Same single-space default as iscurrentlylive, with the same dependence on building the
     * object through the constructor.
     */
    @Expose
    @SerializedName("islive")
    private String islive = " ";
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("chaptercount")
    @Expose
    private String chaptercount;
    @SerializedName("subjectcode")
    @Expose
    private String subjectcode;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("qaprogress")
    @Expose
    private String qaprogress;


    @SerializedName("showsession")
    @Expose
    private String showsession;

    /**
     * Array read straight from the JSON hiddenin list; stays null when the key is absent.
     */
    @Expose
    @SerializedName("hiddenin")
    private String[] hiddenin;

    /**
     * Returns the boxed Boolean as parsed, so it is null when the JSON lacks ispaiduser; unboxing
     * it in a condition would then throw NullPointerException.
     */
    public Boolean getIspaiduser() {
        return ispaiduser;
    }

    public void setIspaiduser(Boolean ispaiduser) {
        this.ispaiduser = ispaiduser;
    }

    @Expose
    @SerializedName("ispaiduser")
    private Boolean ispaiduser;

    public String getFullpaid() {
        return fullpaid;
    }

    public void setFullpaid(String fullpaid) {
        this.fullpaid = fullpaid;
    }

    public String getIslive() {
        return islive;
    }

    public void setIslive(String islive) {
        this.islive = islive;
    }

    public String getShowsession() {
        return showsession;
    }

    public void setShowsession(String showsession) {
        this.showsession = showsession;
    }

    public String getQaprogress() {
        return qaprogress;
    }

    public void setQaprogress(String qaprogress) {
        this.qaprogress = qaprogress;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    Boolean select;

    public String getIscurrentlylive() {
        return iscurrentlylive;
    }

    public void setIscurrentlylive(String iscurrentlylive) {
        this.iscurrentlylive = iscurrentlylive;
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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }


    /**
     * Initialised to null, and it stays null rather than empty when the JSON has no subscription
     * key, so callers that iterate it need a null check.
     */
    @Expose
    @SerializedName("subscription")
    private List<SubjectPermission> subscription = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Overload taking a primitive float; a call such as setProgress(40) resolves here, because
     * Java prefers widening int to float over boxing to Integer.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getSubjecttype() {
        return subjecttype;
    }

    public void setSubjecttype(String subjecttype) {
        this.subjecttype = subjecttype;
    }

    /**
     * Not bound to any JSON key; the constructor overwrites this initial value with the passed
     * uid, which may be null.
     */
    String uid   = "";

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The only constructor, so Gson has no no-argument constructor to call and allocates instances
     * without running it; objects built that way have a null uid.
     */
    public EclassSubjectObject(String uid) {
        this.uid = uid;
    }



    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }



    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getSubjectcode() {
        return subjectcode;
    }

    public void setSubjectcode(String subjectcode) {
        this.subjectcode = subjectcode;
    }


    public float getProgress() {
        return progress;
    }

    /**
     * Chosen only for arguments whose static type is Integer; the value is unboxed and widened to
     * float, so passing null throws NullPointerException. Example: Integer 75 stores 75.0f.
     */
    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public String getChaptercount() {
        return chaptercount;
    }

    public void setChaptercount(String chaptercount) {
        this.chaptercount = chaptercount;
    }

    public long getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(long expirydate) {
        this.expirydate = expirydate;
    }

    public long getNearexpirydate() {
        return nearexpirydate;
    }

    public void setNearexpirydate(long nearexpirydate) {
        this.nearexpirydate = nearexpirydate;
    }

    public String getExpirydatemsg() {
        return expirydatemsg;
    }

    public void setExpirydatemsg(String expirydatemsg) {
        this.expirydatemsg = expirydatemsg;
    }

    public String getNearexpirydatemsg() {
        return nearexpirydatemsg;
    }

    public void setNearexpirydatemsg(String nearexpirydatemsg) {
        this.nearexpirydatemsg = nearexpirydatemsg;
    }

    public List<SubjectPermission> getSubscription() {
        return subscription;
    }

    public void setSubscription(List<SubjectPermission> subscription) {
        this.subscription = subscription;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this object
     * too.
     */
    public String[] getHiddenin() {
        return hiddenin;
    }

    public void setHiddenin(String[] hiddenin) {
        this.hiddenin = hiddenin;
    }

    public int getMinpechapters() {
        return minpechapters;
    }

    public void setMinpechapters(int minpechapters) {
        this.minpechapters = minpechapters;
    }

    public String getPaidsubject() {
        return paidsubject;
    }

    public void setPaidsubject(String paidsubject) {
        this.paidsubject = paidsubject;
    }


    @Expose
    @SerializedName("subjectmessage")
    private String subjectmessage;

    public String getSubjectmessage() {
        return subjectmessage;
    }

    public void setSubjectmessage(String subjectmessage) {
        this.subjectmessage = subjectmessage;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }
}
