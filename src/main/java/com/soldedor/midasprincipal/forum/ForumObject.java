/*
 * Holds one forum question post, either filled from JSON by Gson (each @SerializedName key fills
 * the field under it) or rebuilt from an Android Parcel. writeToParcel flattens 30 values into one
 * string array in a fixed order, and the Parcel constructor reads them back by index, so the two
 * lists must stay in step. The fields uid, speaking, checked and lastdate are not in that array,
 * so a copy unpacked from a Parcel gets their defaults. ForumSearch uses a uid of "load" to mark
 * its loading row and the speaking flag to track rows being read aloud.
 */
package com.soldedor.midasprincipal.forum;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForumObject implements Parcelable {


    /**
     * Android finds this static field by reflection to rebuild objects from a Parcel;
     * createFromParcel passes the parcel to the Parcel constructor, and newArray only allocates an
     * empty typed array.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public ForumObject createFromParcel(Parcel in) {
            return new ForumObject(in);
        }

        public ForumObject[] newArray(int size) {
            return new ForumObject[size];
        }
    };


    /**
     * Filled from JSON but not written to the parcel, so a copy unpacked from a Parcel has
     * lastdate null.
     */
    @SerializedName("lastdate")
    @Expose
    private String lastdate;
    /**
     * Neither mapped from JSON nor parcelled; it starts as a single space and is set to "load" by
     * the String constructor for the placeholder row that ForumSearch appends while a page loads.
     */
    String uid = " ";
    /**
     * The no-args and String constructors keep "Y"; the Parcel constructor replaces it with slot
     * 27, which is null if null was written.
     */
    private String showteacher = "Y";
    /**
     * Screen state, not parcelled, so both are false again after unparcelling; ForumSearch clears
     * speaking on every flagged row once the spoken position leaves view.
     */
    private Boolean speaking = false, checked = false;
    @SerializedName("questionsofstudentsid")
    @Expose
    private String questionsofstudentsid;
    @SerializedName("studentname")
    @Expose
    private String studentname;
    @SerializedName("studentimage")
    @Expose
    private String studentimage;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("questiontext")
    @Expose
    private String questiontext;
    /**
     * The JSON key differs from the field name; the field can be renamed, but the key must stay
     * "organizationname" to keep matching the server data.
     */
    @SerializedName("organizationname")
    @Expose
    private String orgname;
    @SerializedName("dataposteddatetime")
    @Expose
    private String dataposteddatetime;
    /**
     * Counts arrive as JSON numbers into int fields, stay 0 when the key is absent, and are
     * parcelled as decimal text.
     */
    @SerializedName("likescount")
    @Expose
    private int likescount;
    @SerializedName("comments")
    @Expose
    private int comments;
    @SerializedName("mediatype")
    @Expose
    private String mediatype;
    @SerializedName("questionimage")
    @Expose
    private String questionimage;
    @SerializedName("questionvideo")
    @Expose
    private String questionvideo;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("postedbyuserid")
    @Expose
    private String postedbyuserid;
    @SerializedName("queueno")
    @Expose
    private String queueno;
    @SerializedName("hasanswer")
    @Expose
    private String hasanswer;
    @SerializedName("views")
    @Expose
    private int views;
    @SerializedName("timer")
    @Expose
    private String timer;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("averagerating")
    @Expose
    private String averagerating;
    @SerializedName("totalrating")
    @Expose
    private String totalrating;
    @SerializedName("postliked")
    @Expose
    private String postliked;
    @SerializedName("hasteacheranswer")
    @Expose
    private String hasteacheranswer;
    @SerializedName("messagetostudent")
    @Expose
    private String messagetostudent;
    /**
     * The capitalised field is reached through getIsviewed and setIsviewed, and its JSON key is
     * the lowercase "isviewed".
     */
    @SerializedName("isviewed")
    @Expose
    private String Isviewed;
    @SerializedName("isnepali")
    @Expose
    private String isnepali;
    @SerializedName("liveanstime")
    @Expose
    private String liveanstime;

    @SerializedName("vsourcetype")
    @Expose
    private String vsourcetype;

    @SerializedName("islocked")
    @Expose
    private String islocked;

    public String getIslocked() {
        return islocked;
    }

    public void setIslocked(String islocked) {
        this.islocked = islocked;
    }

    public String getVsourcetype() {
        return vsourcetype;
    }

    public void setVsourcetype(String vsourcetype) {
        this.vsourcetype = vsourcetype;
    }

    public String getShowteacher() {
        return showteacher;
    }

    public void setShowteacher(String showteacher) {
        this.showteacher = showteacher;
    }

    /**
     * No args constructor for use in serialization
     */
    public ForumObject() {
    }

    /**
     * Reads the whole string array in one call and copies each slot by fixed index. The array
     * length must equal the count written, so a new field means growing this array and adding the
     * value at the same index in writeToParcel.
     */
    public ForumObject(Parcel in) {
        String[] data = new String[30];

        in.readStringArray(data);
        this.questionsofstudentsid = data[0];
        this.studentname = data[1];
        this.studentimage = data[2];
        this.classname = data[3];
        this.questiontext = data[4];
        this.orgname = data[5];
        this.dataposteddatetime = data[6];
        // Slots 7, 8 and 16 were written as "" + int, so they always hold decimal text such as
        // "12" or "-1" and parse back to the same int.
        this.likescount = Integer.parseInt(data[7]);
        this.comments = Integer.parseInt(data[8]);
        this.mediatype = data[9];
        this.questionimage = data[10];
        this.questionvideo = data[11];
        this.status = data[12];
        this.postedbyuserid = data[13];
        this.queueno = data[14];
        this.hasanswer = data[15];
        this.views = Integer.parseInt(data[16]);
        // Slots 17 to 26 were written directly. A null in any of them therefore arrives as null.
        this.timer = data[17];
        this.rating = data[18];
        this.averagerating = data[19];
        this.totalrating = data[20];
        this.postliked = data[21];
        this.hasteacheranswer = data[22];
        this.messagetostudent = data[23];
        this.Isviewed = data[24];
        this.isnepali = data[25];
        this.liveanstime = data[26];
        // New fields belong after slot 29 in both this list and writeToParcel, keeping existing
        // indices unchanged.
        this.showteacher = data[27];
        this.vsourcetype = data[28];
        this.islocked = data[29];

    }

    /**
     * Builds a marker whose only set field is uid; ForumSearch passes "load" to make the loading
     * row that showloading adds and hideloading removes, with every JSON field left null or 0.
     */
    public ForumObject(String s) {
        uid = s;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here sets the slot indices the Parcel constructor reads. String concatenation
        // turns ints into text, e.g. likescount 5 becomes "5" in slot 7, while string fields are
        // stored as they are, null included.
        dest.writeStringArray(new String[]{this.questionsofstudentsid,
                this.studentname,
                this.studentimage,
                this.classname,
                this.questiontext,
                this.orgname,
                this.dataposteddatetime,
                "" + this.likescount,
                "" + this.comments,
                this.mediatype,
                this.questionimage,
                this.questionvideo,
                this.status,
                this.postedbyuserid,
                this.queueno,
                this.hasanswer,
                "" + this.views,
                this.timer,
                this.rating,
                this.averagerating,
                this.totalrating,
                this.postliked,
                this.hasteacheranswer,
                this.messagetostudent,
                this.Isviewed,
                this.isnepali,
                this.liveanstime,
                this.showteacher,
                this.vsourcetype,
                this.islocked
        });
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }


    public String getIsviewed() {
        return Isviewed;
    }

    public void setIsviewed(String isviewed) {
        Isviewed = isviewed;
    }

    public String getPostedbyuserid() {
        return postedbyuserid;
    }

    public void setPostedbyuserid(String postedbyuserid) {
        this.postedbyuserid = postedbyuserid;
    }

    public String getQueueno() {
        return queueno;
    }

    public void setQueueno(String queueno) {
        this.queueno = queueno;
    }


    public String getHasanswer() {
        return hasanswer;
    }

    public void setHasanswer(String hasanswer) {
        this.hasanswer = hasanswer;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getQuestionimage() {
        return questionimage;
    }

    public void setQuestionimage(String questionimage) {
        this.questionimage = questionimage;
    }

    public String getQuestionvideo() {
        return questionvideo;
    }

    public void setQuestionvideo(String questionvideo) {
        this.questionvideo = questionvideo;
    }


    public String getQuestionsofstudentsid() {
        return questionsofstudentsid;
    }

    public void setQuestionsofstudentsid(String questionsofstudentsid) {
        this.questionsofstudentsid = questionsofstudentsid;
    }

    public String getPostliked() {
        return postliked;
    }

    public void setPostliked(String postliked) {
        this.postliked = postliked;
    }

    public String getLastdate() {
        return lastdate;
    }

    public void setLastdate(String lastdate) {
        this.lastdate = lastdate;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getStudentimage() {
        return studentimage;
    }

    public void setStudentimage(String studentimage) {
        this.studentimage = studentimage;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getQuestiontext() {
        return questiontext;
    }

    public void setQuestiontext(String questiontext) {
        this.questiontext = questiontext;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getDataposteddatetime() {
        return dataposteddatetime;
    }

    public void setDataposteddatetime(String dataposteddatetime) {
        this.dataposteddatetime = dataposteddatetime;
    }

    public int getLikescount() {
        return likescount;
    }

    public void setLikescount(int likescount) {
        this.likescount = likescount;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    /**
     * ForumSearch compares this with "load" to tell the loading row from real posts.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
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


    public String getHasteacheranswer() {
        return hasteacheranswer;
    }

    public void setHasteacheranswer(String hasteacheranswer) {
        this.hasteacheranswer = hasteacheranswer;
    }

    public String getMessagetostudent() {
        return messagetostudent;
    }

    public void setMessagetostudent(String messagetostudent) {
        this.messagetostudent = messagetostudent;
    }

    /**
     * ForumSearch tests this in its scroll listener to find rows to reset when the spoken position
     * leaves view.
     */
    public Boolean getSpeaking() {
        return speaking;
    }

    public void setSpeaking(Boolean speaking) {
        this.speaking = speaking;
    }

    /**
     * The value comes only from the JSON key "isnepali" or parcel slot 25.
     */
    public String getIsnepali() {
        return isnepali;
    }

    public String getLiveanstime() {
        return liveanstime;
    }

    public void setLiveanstime(String liveanstime) {
        this.liveanstime = liveanstime;
    }
}
