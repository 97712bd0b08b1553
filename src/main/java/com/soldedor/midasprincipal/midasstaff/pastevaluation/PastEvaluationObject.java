/*
 * Holds one rating row as Gson reads it from JSON, with each field mapped to the same-named key
 * through SerializedName. All fields are boxed types or strings, so a key missing from the
 * response leaves its field null.
 */
package com.soldedor.midasprincipal.midasstaff.pastevaluation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PastEvaluationObject {

    @SerializedName("totalratings")
    @Expose
    private String totalratings;
    public String getTotalratings() {
        return totalratings;
    }

    public void setTotalratings(String totalratings) {
        this.totalratings = totalratings;
    }

    /**
     * Integer count used as the number of stars in the row's rating bar.
     */
    @SerializedName("maxoutput")
    @Expose
    private Integer maxoutput;

    public Integer getMaxoutput() {
        return maxoutput;
    }

    public void setMaxoutput(Integer maxoutput) {
        this.maxoutput = maxoutput;
    }

    /**
     * The adapter joins these two names with a space to form the name shown.
     */
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * Loaded by Glide as a circular avatar.
     */
    @SerializedName("profileimage")
    @Expose
    private String profileimage;
    @SerializedName("performeddate")
    @Expose
    private String performeddate;
    /**
     * A Float so a rating can be fractional, for example 3.5 of 5 stars filled.
     */
    @SerializedName("receivedoutput")
    @Expose
    private Float receivedoutput;
    /**
     * URL of the proof image; when it is null, empty or a single space, the row hides its image.
     */
    @SerializedName("performerproof")
    @Expose
    private String performerproof;
    /**
     * Text shown as the row's description.
     */
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public String getPerformeddate() {
        return performeddate;
    }

    public void setPerformeddate(String performeddate) {
        this.performeddate = performeddate;
    }
    public Float getReceivedoutput() {
        return receivedoutput;
    }

    public void setReceivedoutput(Float maxoutput) {
        this.receivedoutput = maxoutput;
    }


    public String getPerformerproof() {
        return performerproof;
    }

    public void setPerformerproof(String performerproof) {
        this.performerproof = performerproof;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
