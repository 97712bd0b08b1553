/*
 * Holds one academic year as Gson parses it from the keys ayearid and ayear, with both kept as
 * strings.
 */
package com.soldedor.midasprincipal.schooldashboard.academicyear;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcademicYearObject {



    /**
     * Expose matters only when the Gson instance is built to exclude fields that lack it.
     */
    @SerializedName("ayearid")
    @Expose
    private String ayearid;
    @SerializedName("ayear")
    @Expose
    private String ayear;

    public String getAyearid() {
        return ayearid;
    }

    public void setAyearid(String ayearid) {
        this.ayearid = ayearid;
    }

    public String getAyear() {
        return ayear;
    }

    public void setAyear(String ayear) {
        this.ayear = ayear;
    }



}
