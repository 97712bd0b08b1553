/*
 * Represents one evaluation question, or a category header row when built with the four-argument
 * constructor. Gson fills the annotated fields from the server response. Evaluation then sets uid
 * and pos to mark each row as "head" or "item" and to index into the header-free list. The object
 * moves between screens as a Parcelable: writeToParcel packs all twelve fields into a String array
 * in fixed order, and the Parcel constructor reads them back by index. Both must keep the same
 * order.
 */
package com.soldedor.midasprincipal.midasstaff.evaluation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvaluationObject implements Parcelable{


    @Expose
    @SerializedName("scevaluationid")
    private  String  scevaluationid;

    @Expose
    @SerializedName("engquestion")
    private  String  engquestion;

    @Expose
    @SerializedName("nepquestion")
    private  String  nepquestion;

    /**
     * Number of stars given to the rating bar, also sent to other screens as maxstar.
     */
    @Expose
    @SerializedName("maxoutput")
    private  Integer maxoutput;

    /**
     * Shown as stars or as plain text, depending on iscountq.
     */
    @Expose
    @SerializedName("rating")
    private Float  rating;

    @Expose
    @SerializedName("ratingdate")
    private  String ratingdate;

    /**
     * Header constructor: only title, category id, uid and pos are set, and the question fields
     * stay null.
     */
    public EvaluationObject(String categorytitle, String categoryid, String uid, int pos) {
        this.categorytitle = categorytitle;
        this.categoryid = categoryid;
        this.uid = uid;
        this.pos = pos;
    }

    /**
     * Shown in brackets after the review-link label.
     */
    @Expose
    @SerializedName("totalratings")
    private  String totalratings;


    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    @Expose
    @SerializedName("categoryid")
    private String categoryid;


    @Expose
    @SerializedName("categorytitle")
    private String categorytitle;

    public String getCategorytitle() {
        return categorytitle;
    }

    public void setCategorytitle(String categorytitle) {
        this.categorytitle = categorytitle;
    }


    public String getTotalratings() {
        return totalratings;
    }

    public void setTotalratings(String totalratings) {
        this.totalratings = totalratings;
    }

    public String getScevaluationid() {
        return scevaluationid;
    }

    public void setScevaluationid(String scevaluationid) {
        this.scevaluationid = scevaluationid;
    }

    public String getEngquestion() {
        return engquestion;
    }

    public void setEngquestion(String engquestion) {
        this.engquestion = engquestion;
    }

    public String getNepquestion() {
        return nepquestion;
    }

    public void setNepquestion(String nepquestion) {
        this.nepquestion = nepquestion;
    }

    public Integer getMaxoutput() {
        return maxoutput;
    }

    public void setMaxoutput(Integer maxoutput) {
        this.maxoutput = maxoutput;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public String getRatingdate() {
        return ratingdate;
    }

    public void setRatingdate(String ratingdate) {
        this.ratingdate = ratingdate;
    }

    public Integer getPos() {
        return pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    /**
     * For a question, its index in the raw list. For a header, the index of the first question
     * under it.
     */
    @Expose
    @SerializedName("pos")
    private Integer pos;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Either "head" or "item". The adapter picks the row layout from it.
     */
    @Expose
    @SerializedName("uid")
    private String uid;

    /**
     * "n" in any case shows the rating as stars. Any other value shows the number as text.
     */
    @Expose
    @SerializedName("iscountq")
    private String iscountq;

    public String getIscountq() {
        return iscountq;
    }
    
    public void setIscountq(String iscountq) {
        this.iscountq = iscountq;
    }

    public EvaluationObject(Parcel in){
        // The twelve slots match the twelve values writeToParcel writes.
        String data[]= new String[12];

        in.readStringArray(data);
        this.scevaluationid=data[0];
        this.engquestion=data[1];
        this.nepquestion=data[2];
        // Numbers travel as strings, e.g. maxoutput 5 is written as "5" and parsed back here.
        this.maxoutput=Integer.parseInt(data[3]);
        // A rating of 3.5 is written as "3.5" and restored with Float.parseFloat.
        this.rating=Float.parseFloat(data[4]);
        this.ratingdate=data[5];
        this.totalratings=data[6];
        this.categorytitle=data[7];
        this.categoryid=data[8];
        this.uid=data[9];
        this.pos=Integer.parseInt(data[10]);
        this.iscountq=data[11];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the indices the Parcel constructor reads.
        parcel.writeStringArray(new String[]{  this.scevaluationid,
                this.engquestion,
                this.nepquestion,
                this.maxoutput+"",
                this.rating+"",
                this.ratingdate,
                this.totalratings,
                this.categorytitle,
                this.categoryid,
                this.uid,
                this.pos+"",
                iscountq});
    }

    /**
     * Lets intents rebuild the list sent as "evaluationlist".
     */
    public static final Creator CREATOR= new Creator() {
        @Override
        public EvaluationObject createFromParcel(Parcel in) {
            return new EvaluationObject(in);
        }

        @Override
        public EvaluationObject[] newArray(int size) {
            return new EvaluationObject[size];
        }
    };


}
