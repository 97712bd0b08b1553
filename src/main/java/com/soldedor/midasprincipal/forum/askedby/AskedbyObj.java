/*
 * Gson model for one askedby entry. Six string fields are read from JSON keys that have the same
 * names, and each has a plain getter and setter. uid has no annotations. The adapter uses it only
 * to choose the row type, and it starts as " " when the constructor runs.
 */
package com.soldedor.midasprincipal.forum.askedby;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AskedbyObj {
    @Expose
    @SerializedName("studentuserid")
    private String studentuserid;
    @Expose
    @SerializedName("studentname")
    private String studentname;
    @Expose
    @SerializedName("studentimage")
    private String studentimage;
    @Expose
    @SerializedName("organizationname")
    private String organizationname;
    @Expose
    @SerializedName("classname")
    private String classname;
    @Expose
    @SerializedName("dataposteddatetime")
    private String dataposteddatetime;

    /**
     * Initialized to " " so items built with the constructor never count as loading rows unless
     * they are given "load".
     */
    String uid=" ";

    /**
     * Gson has no no-argument constructor to call here. With its default creation, parsed items
     * skip this constructor and the " " initializer, so their uid stays null unless the JSON has a
     * "uid" key.
     */
    public AskedbyObj(String uid) {
        this.uid = uid;
    }

    public String getStudentuserid() {
        return studentuserid;
    }

    public void setStudentuserid(String studentuserid) {
        this.studentuserid = studentuserid;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getStudentimage() {
        return studentimage;
    }

    public void setStudentimage(String studentimage) {
        this.studentimage = studentimage;
    }

    public String getOrganizationname() {
        return organizationname;
    }

    public void setOrganizationname(String organizationname) {
        this.organizationname = organizationname;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getDataposteddatetime() {
        return dataposteddatetime;
    }

    public void setDataposteddatetime(String dataposteddatetime) {
        this.dataposteddatetime = dataposteddatetime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
