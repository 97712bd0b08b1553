/*
 * Holds one academic year as two strings, an id and a display value. Gson fills them from the JSON
 * keys ayearid and ayear, and the DAO maps them to a table row.
 */
package com.soldedor.midasprincipal.billing.academicyear;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AYearObject {

    @Expose
    @SerializedName("ayearid")
    private String ayearid;
    @Expose
    @SerializedName("ayear")
    private String ayear;

    public AYearObject(String ayearid, String ayear) {
        this.ayearid = ayearid;
        this.ayear = ayear;
    }

    /**
     * Empty constructor for code that creates the object first and fills it through the setters.
     */
    public AYearObject() {
    }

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
