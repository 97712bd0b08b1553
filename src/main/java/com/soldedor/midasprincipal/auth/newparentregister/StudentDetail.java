/*
 * Gson model of the student a student code belongs to: the student's id and names, a class id, the
 * school's id, name and address, and the district's id and name. Every field is a string read from
 * the JSON key with the same name and exposed only through a getter. There are no setters and no
 * explicit constructor, so instances get their values only by deserialization.
 */
package com.soldedor.midasprincipal.auth.newparentregister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student a student code belongs to, with the school, district and class, as the
 * parent registration's studentCodeDetail call returns it.
 */
public class StudentDetail {

    /**
     * Ids arrive as strings and are handed on as text; nothing in this class parses them as
     * numbers.
     */
    @SerializedName("studentid")
    @Expose
    private String studentid;

    @SerializedName("studentfirstname")
    @Expose
    private String studentfirstname;

    @SerializedName("studentlastname")
    @Expose
    private String studentlastname;

    @SerializedName("gclassid")
    @Expose
    private String gclassid;

    @SerializedName("orgid")
    @Expose
    private String orgid;

    @SerializedName("orgname")
    @Expose
    private String orgname;

    /**
     * Used with orgname as the school's address.
     */
    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("districtid")
    @Expose
    private String districtid;

    @SerializedName("districtname")
    @Expose
    private String districtname;

    public String getStudentid() {
        return studentid;
    }

    public String getStudentfirstname() {
        return studentfirstname;
    }

    public String getStudentlastname() {
        return studentlastname;
    }

    public String getGclassid() {
        return gclassid;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrictid() {
        return districtid;
    }

    public String getDistrictname() {
        return districtname;
    }
}
