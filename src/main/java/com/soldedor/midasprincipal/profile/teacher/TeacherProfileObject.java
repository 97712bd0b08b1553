/*
 * Holds one teacher profile as Gson reads it. Each field is mapped by @SerializedName to a JSON
 * key and has a getter and setter. Every key matches its field name except
 * numberofyearsofteaching, which is read from "experience". A key missing from the JSON leaves its
 * field null, and the activity's blank checks then hide that row.
 */
package com.soldedor.midasprincipal.profile.teacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherProfileObject {

    @SerializedName("currentschool")
    @Expose
    private String currentschool;

    @SerializedName("teachingsubjects")
    @Expose
    private String teachingsubjects;

    public String getCurrentschool() {
        return currentschool;
    }

    public void setCurrentschool(String currentschool) {
        this.currentschool = currentschool;
    }

    public String getPastschoolid1() {
        return pastschoolid1;
    }

    public void setPastschoolid1(String pastschoolid1) {
        this.pastschoolid1 = pastschoolid1;
    }

    public String getPastschoolid2() {
        return pastschoolid2;
    }

    public void setPastschoolid2(String pastschoolid2) {
        this.pastschoolid2 = pastschoolid2;
    }

    /**
     * Declaration order does not matter to Gson, so these fields, declared after their accessors,
     * are mapped the same way as the rest.
     */
    @SerializedName("pastschoolid1")
    @Expose
    private String pastschoolid1;

    @SerializedName("pastschoolid2")
    @Expose
    private String pastschoolid2;

    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("education")
    @Expose
    private String education;
    /**
     * Parsing follows the annotation, not the field name: renaming this field keeps it reading
     * "experience", while editing the key changes what is read.
     */
    @SerializedName("experience")
    @Expose
    private String numberofyearsofteaching;
    @SerializedName("profileimage")
    @Expose
    private String profileimage;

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

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getNumberofyearsofteaching() {
        return numberofyearsofteaching;
    }

    public void setNumberofyearsofteaching(String numberofyearsofteaching) {
        this.numberofyearsofteaching = numberofyearsofteaching;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public String getTeachingsubjects() {
        return teachingsubjects;
    }

    public void setTeachingsubjects(String teachingsubjects) {
        this.teachingsubjects = teachingsubjects;
    }
}
