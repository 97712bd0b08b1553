/*
 * Holds one exam type: an id, two name variants, a posted timestamp, an orgid and a sorting value.
 * Gson fills the fields from the JSON keys named in @SerializedName. ExamObjectDao stores them in
 * a table keyed by examtypeid. getExamtypeSelected picks between the two names using the code in
 * SplashActivity.sl.
 */
package com.soldedor.midasprincipal.marks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.SplashActivity;

public class ExamObject {
    /**
     * A Long so it can be null before the first insert; ExamObjectDao writes the new row id back
     * here after inserting.
     */
    @SerializedName("examtypeid")
    @Expose
    Long examtypeid;

    @SerializedName("examtype")
    @Expose
    private String examtype;

    @SerializedName("examtypenep")
    @Expose
    private String examtypenep;

    @SerializedName("posteddatetime")
    @Expose
    private String posteddatetime;

    @SerializedName("orgid")
    @Expose
    private String orgid;

    @SerializedName("sorting")
    @Expose
    private String sorting;

    /**
     * The argument order matches the column order ExamObjectDao.readEntity passes in.
     */
    public ExamObject(Long examtypeid, String examtype, String examtypenep, String posteddatetime, String orgid, String sorting) {
        this.examtypeid = examtypeid;
        this.examtype = examtype;
        this.examtypenep = examtypenep;
        this.posteddatetime = posteddatetime;
        this.orgid = orgid;
        this.sorting = sorting;
    }

    /**
     * Lets Gson create an empty instance before filling its fields.
     */
    public ExamObject() {
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getSorting() {
        return sorting;
    }

    public String getExamtypenep() {
        return examtypenep;
    }

    public void setExamtypenep(String examtypenep) {
        this.examtypenep = examtypenep;
    }

    public String getExamtype() {
        return examtype;
    }

    /**
     * Returns examtypenep only when sl equals "np"; any other code returns examtype. A null sl
     * throws.
     */
    public String getExamtypeSelected() {
        if(SplashActivity.sl.equals("np")){
            return examtypenep;
        } else {
            return examtype;
        }
    }

    public void setExamtype(String examtype) {
        this.examtype = examtype;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public String getPosteddatetime() {
        return posteddatetime;
    }

    public void setPosteddatetime(String posteddatetime) {
        this.posteddatetime = posteddatetime;
    }

    public Long getExamtypeid() {
        return examtypeid;
    }

    public void setExamtypeid(Long examtypeid) {
        this.examtypeid = examtypeid;
    }
}
