package com.soldedor.midasprincipal.evaluation.teacherevaluation.teacherevaluationfragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one student's rating row from getTeacherRatings; rating is the "1" to "5" the
 * student gave, or null when not yet rated.
 */
public class TeacherRatingObject {

    @SerializedName("studentid")
    @Expose
    private String studentid;
    @SerializedName("studentfirstname")
    @Expose
    private String studentfirstname;
    @SerializedName("rating")
    @Expose
    private String rating;

    public String getStudentid() {
        return studentid;
    }

    public String getStudentfirstname() {
        return studentfirstname;
    }

    public String getRating() {
        return rating;
    }

}
