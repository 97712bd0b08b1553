/*
 * Holds one class-and-section record that Gson fills from JSON keys through the annotated fields
 * and that MClassTableDao stores in SQLite through the full constructor and the accessors. Besides
 * plain accessors, it picks a display name from the app's language flag. It also finds the class's
 * subjects, either through SyncDb or by counting SubjectTable rows that match its classid and
 * sectionid.
 */
package com.soldedor.midasprincipal.offlinemode.table;

import android.app.Activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.offlinemode.SyncDb;

import java.util.List;

public class MClassTable {

    @SerializedName("classid")
    @Expose
    String classid;

    @SerializedName("classname")
    @Expose
    String classname;

    @SerializedName("classnamenep")
    @Expose
    String classnamenep;

    @SerializedName("section")
    @Expose
    String section;


    /**
     * Numeric, unlike classid; MClassTableDao uses it as the row's primary key, so its value also
     * identifies the stored row.
     */
    @SerializedName("sectionid")
    @Expose
    Long sectionid;

    @SerializedName("classcode")
    @Expose
    String classcode;

    @SerializedName("sorting")
    @Expose
    Integer sorting;

    @SerializedName("orgid")
    @Expose
    String orgid;

    @SerializedName("hideclass")
    @Expose
    String hideclass;

    /**
     * Argument order matches the column order that MClassTableDao.readEntity reads, and all nine
     * values are stored as given, nulls included.
     */
    public MClassTable(String classid, String classname, String classnamenep, String section, Long sectionid, String classcode, Integer sorting, String orgid, String hideclass) {
        this.classid = classid;
        this.classname = classname;
        this.classnamenep = classnamenep;
        this.section = section;
        this.sectionid = sectionid;
        this.classcode = classcode;
        this.sorting = sorting;
        this.orgid = orgid;
        this.hideclass = hideclass;
    }

    /**
     * Lets Gson create an instance before it sets the fields from JSON.
     */
    public MClassTable() {
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        // Returns classnamenep when SplashActivity.sl equals "np" and classname otherwise, so sl
        // must be non-null when this is called.
        return SplashActivity.sl.equals("np") ? classnamenep : classname;
    }

    public List<SubjectTable> getSubjects(Activity context) {
        // Joins sectionid with an empty string to pass it as text, together with this class's
        // classid, to SyncDb.getSubjects.
        return new SyncDb().getSubjects(context, classid, sectionid + "");
    }

    public Long getSubjectsCount(Activity context) {
        // Returns 0 without querying when context is null; the context is only tested, never
        // passed on. Otherwise it counts SubjectTable rows whose Classid equals the trimmed
        // classid and whose Sectionid equals the trimmed text of sectionid, so both fields must be
        // non-null here.
        return context != null ? AppController.getQuery(SubjectTable.class).where(SubjectTableDao.Properties.Classid.eq(classid.trim()),
                SubjectTableDao.Properties.Sectionid.eq(sectionid.toString().trim())).
                orderAsc(SubjectTableDao.Properties.Subjectname).count() : 0L;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public Long getSectionid() {
        return sectionid;
    }

    public void setSectionid(Long sectionid) {
        this.sectionid = sectionid;
    }

    public String getClasscode() {
        return classcode;
    }

    public void setClasscode(String classcode) {
        this.classcode = classcode;
    }

    public Integer getSorting() {
        return sorting;
    }

    public void setSorting(Integer sorting) {
        this.sorting = sorting;
    }

    public String getClassnamenep() {
        return classnamenep;
    }

    public void setClassnamenep(String classnamenep) {
        this.classnamenep = classnamenep;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getHideclass() {
        return hideclass;
    }

    public void setHideclass(String hideclass) {
        this.hideclass = hideclass;
    }

}
