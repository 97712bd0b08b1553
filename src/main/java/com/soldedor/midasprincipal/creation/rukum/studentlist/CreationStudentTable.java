/*
 * Holds one record that pairs a user id with a posted date-time, both kept as text. Gson maps the
 * JSON keys userid and posteddatetime onto the two fields. The empty constructor creates a blank
 * record that the setters can fill.
 */
package com.soldedor.midasprincipal.creation.rukum.studentlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreationStudentTable {

    @SerializedName("userid")
    @Expose
    private String userid;

    /**
     * The JSON key posteddatetime maps onto the field posteddate, so the field can be renamed
     * without changing the wire name as long as this annotation stays.
     */
    @SerializedName("posteddatetime")
    @Expose
    private String posteddate;

    public CreationStudentTable(String userid, String posteddate) {
        this.userid = userid;
        this.posteddate = posteddate;
    }

    public CreationStudentTable() {
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPosteddate() {
        return posteddate;
    }

    public void setPosteddate(String posteddate) {
        this.posteddate = posteddate;
    }
}
