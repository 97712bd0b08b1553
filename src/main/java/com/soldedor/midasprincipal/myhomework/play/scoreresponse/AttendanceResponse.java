/*
 * Holds one attendance entry as Gson maps it from JSON: the class in two languages, whether
 * attendance is allowed, the selected section and its section list, and counts and percentages
 * kept as the strings received. Gson fills each field through its @SerializedName key, and
 * getClassname picks which class name to show from the app-wide language flag.
 */
package com.soldedor.midasprincipal.myhomework.play.scoreresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.teacherlanding.sections.SectionObject;

import java.util.List;

public class AttendanceResponse {
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("classnamenep")
    @Expose
    private String classnamenep;
    /**
     * This is a boxed Boolean, so it stays null when the key is missing, and unboxing that null
     * would throw.
     */
    @SerializedName("allowattendance")
    @Expose
    private Boolean allowattendance;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    /**
     * Stays null, not empty, when the response has no "sections" key, so callers must check before
     * iterating.
     */
    @SerializedName("sections")
    @Expose
    private List<SectionObject> sections = null;
    @SerializedName("all")
    @Expose
    private String all;
    @SerializedName("present")
    @Expose
    private String present;
    /**
     * The JSON key "absentcount" feeds this field, so getAbsent and setAbsent read and write that
     * key's value.
     */
    @SerializedName("absentcount")
    @Expose
    private String absent;
    /**
     * The JSON key "latecount" feeds this field, the same way "absentcount" feeds absent.
     */
    @SerializedName("latecount")
    @Expose
    private String late;
    @SerializedName("percentage")
    @Expose
    private String percentage;
    @SerializedName("absentpercent")
    @Expose
    private String absentpercent;
    @SerializedName("latepercent")
    @Expose
    private String latepercent;

    public String getClassnamenep() {
        return classnamenep;
    }

    public void setClassnamenep(String classnamenep) {
        this.classnamenep = classnamenep;
    }

    public Boolean getAllowattendance() {
        return allowattendance;
    }

    public void setAllowattendance(Boolean allowattendance) {
        this.allowattendance = allowattendance;
    }

    public String getLatepercent() {
        return latepercent;
    }

    public void setLatepercent(String latepercent) {
        this.latepercent = latepercent;
    }

    public String getAbsentpercent() {
        return absentpercent;
    }

    public void setAbsentpercent(String absentpercent) {
        this.absentpercent = absentpercent;
    }

    public List<SectionObject> getSections() {
        return sections;
    }

    public void setSections(List<SectionObject> sections) {
        this.sections = sections;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    /**
     * Returns the Nepali name when SplashActivity.sl equals "np" and the default name otherwise,
     * so the flag must be non-null. setClassname sets only the default name, so a value set there
     * is hidden under "np".
     */
    public String getClassname() {
        if (SplashActivity.sl.equals("np")) {
            return classnamenep;
        }
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getAbsent() {
        return absent;
    }

    public void setAbsent(String absent) {
        this.absent = absent;
    }

    public String getLate() {
        return late;
    }

    public void setLate(String late) {
        this.late = late;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }
}
