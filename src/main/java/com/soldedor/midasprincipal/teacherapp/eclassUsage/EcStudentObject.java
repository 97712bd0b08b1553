/*
 * Holds one student's usage record as parsed by Gson from server JSON. Every value, counts and
 * total included, is kept as a String and shown without conversion. EcUsageDetailActivity rebuilds
 * one from a JSON intent extra using this same mapping, so whatever produces that extra must use
 * these key names too.
 */
package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EcStudentObject {
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("studentname")
    @Expose
    private String studentname;
    @SerializedName("gclassid")
    @Expose
    private String gclassid;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("studentimage")
    @Expose
    private String studentimage;
    /**
     * The keys from here to "mc" are short codes that differ from the field names. The pairing
     * between each code and its field is set only by these annotations, so swapping two of them
     * silently swaps the values shown on screen.
     */
    @SerializedName("hh")
    @Expose
    private String homework;
    @SerializedName("qe")
    @Expose
    private String qanda;
    @SerializedName("pe")
    @Expose
    private String practice;
    @SerializedName("t")
    @Expose
    private String videolesson;
    @SerializedName("lc")
    @Expose
    private String tutorial;
    @SerializedName("mc")
    @Expose
    private String creation;
    /**
     * Kept as a String like the counts, so any arithmetic on it needs parsing first; the detail
     * screen does not display it.
     */
    @SerializedName("total")
    @Expose
    private String total;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getHomework() {
        return homework;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }

    public String getQanda() {
        return qanda;
    }

    public void setQanda(String qanda) {
        this.qanda = qanda;
    }

    public String getPractice() {
        return practice;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public String getVideolesson() {
        return videolesson;
    }

    public void setVideolesson(String videolesson) {
        this.videolesson = videolesson;
    }

    public String getTutorial() {
        return tutorial;
    }

    public void setTutorial(String tutorial) {
        this.tutorial = tutorial;
    }

    public String getCreation() {
        return creation;
    }

    public void setCreation(String creation) {
        this.creation = creation;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getGclassid() {
        return gclassid;
    }

    public void setGclassid(String gclassid) {
        this.gclassid = gclassid;
    }

    public String getStudentimage() {
        return studentimage;
    }

    public void setStudentimage(String studentimage) {
        this.studentimage = studentimage;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
