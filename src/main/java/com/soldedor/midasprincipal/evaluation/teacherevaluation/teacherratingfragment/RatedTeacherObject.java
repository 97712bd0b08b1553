/*
 * Builds one rating row through setters only, for conversion to JSON; it has no getters because
 * Gson reads the private fields directly.
 */
package com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherratingfragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One rating given to a teacher, sent to setTeacherRatings inside the "jsondata" JSON array.
 */
public class RatedTeacherObject {

    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("teacherid")
    @Expose
    private String teacherid;
    @SerializedName("studentid")
    @Expose
    private String studentid;
    /**
     * The rating is sent as a string, not a number, under the key rating.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    /**
     * A field whose setter is never called stays null, and a default Gson leaves it out of the
     * JSON object instead of writing null.
     */
    @SerializedName("categoryid")
    @Expose
    private String categoryid;

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

}
