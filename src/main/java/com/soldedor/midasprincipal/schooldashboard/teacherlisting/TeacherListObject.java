/*
 * Holds one teacher row as Gson reads it from the teacher list response, with each field mapped to
 * the JSON key named in its SerializedName. It has only getters and setters, and the adapter reads
 * them when binding a row.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherListObject {
    @SerializedName("present")
    @Expose
    private float present;

    @SerializedName("firstname")
    @Expose
    private String firstname;

    @SerializedName("presentlabel")
    @Expose
    private String presentlabel;

    @SerializedName("profileimage")
    @Expose
    private String profileimage;

    @SerializedName("staffid")
    @Expose
    private String staffid;

    @SerializedName("latetime")
    @Expose
    private String latetime;

    public float getPresent() {
        return present;
    }

    public void setPresent(float present) {
        this.present = present;
    }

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

    /**
     * Declared after its accessors; field order affects neither Java access nor Gson's key
     * mapping.
     */
    @SerializedName("lastname")
    @Expose
    private String lastname;





    public String getPresentlabel() {
        return presentlabel;
    }

    public void setPresentlabel(String presentlabel) {
        this.presentlabel = presentlabel;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getLatetime() {
        return latetime;
    }

    public void setLatetime(String latetime) {
        this.latetime = latetime;
    }
}
