/*
 * Holds a student's rating summary read from JSON by Gson, which maps each key named in
 * @SerializedName to its field; SingleCreationActivity gets one from its reply's getChildposition.
 */
package com.soldedor.midasprincipal.creation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentRatingObject {

    @SerializedName("averagerating")
    @Expose
    private String averagerating;
    @SerializedName("totalrating")
    @Expose
    private String totalrating;
    @SerializedName("classposition")
    @Expose
    private String classposition;
    @SerializedName("schoolposition")
    @Expose
    private String schoolposition;
    @SerializedName("allposition")
    @Expose
    private String allposition;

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

    public String getClassposition() {
        return classposition;
    }

    public void setClassposition(String classposition) {
        this.classposition = classposition;
    }

    public String getSchoolposition() {
        return schoolposition;
    }

    public void setSchoolposition(String schoolposition) {
        this.schoolposition = schoolposition;
    }

    public String getAllposition() {
        return allposition;
    }

    public void setAllposition(String allposition) {
        this.allposition = allposition;
    }

}
