/*
 * Holds one subject row tied to a class and section. Gson fills it from the JSON keys in the
 * SerializedName annotations, and SubjectTableDao fills it from the SUBJECT_TABLE columns. The
 * English and Nepali names are stored in separate fields, and only getSubjectname chooses between
 * them, using SplashActivity.sl. getSubjectHw passes three ids to a new SyncDb and returns its
 * homework result.
 */
package com.soldedor.midasprincipal.offlinemode.table;

import android.app.Activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.teacherlanding.homeworkdetail.hwdetailresponse.SubjectResponse;

public class SubjectTable {

    @Expose
    @SerializedName("subjectid")
    String subjectid;

    @Expose
    @SerializedName("subjectname")
    String subjectname;

    @Expose
    @SerializedName("subjectnamenep")
    String subjectnamenep;

    @Expose
    @SerializedName("classid")
    String classid;

    @Expose
    @SerializedName("sectionid")
    String sectionid;

    /**
     * Argument order matches the column order that SubjectTableDao.readEntity passes in, so
     * reordering these parameters would swap values read from the database.
     */
    public SubjectTable(String subjectid, String subjectname, String subjectnamenep,
            String classid, String sectionid) {
        this.subjectid = subjectid;
        this.subjectname = subjectname;
        this.subjectnamenep = subjectnamenep;
        this.classid = classid;
        this.sectionid = sectionid;
    }

    public SubjectTable() {
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    /**
     * SplashActivity.sl must be non-null before this is called, since equals is invoked on it.
     * When it is "np" and no Nepali name was stored, this returns null instead of the English
     * name.
     */
    public String getSubjectname() {

        // Nepali name when the app language is Nepali
        if (SplashActivity.sl.equals("np")){
            return subjectnamenep;
        }else {
            return subjectname;
        }
    }

    public void setSubjectname(String subjecvtname) {
        this.subjectname = subjecvtname;
    }

    public String getSubjectnamenep() {
        return subjectnamenep;
    }

    public void setSubjectnamenep(String subjecvtnamenep) {
        this.subjectnamenep = subjecvtnamenep;
    }



    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    private SubjectResponse rep;
    /**
     * Uses only its arguments, not this object's own ids, and builds a fresh SyncDb on each call.
     */
    public SubjectResponse getSubjectHw(Activity activity, String classId, String sectionId, String subdid){
        SyncDb db=new SyncDb();
        return db.getSubjectsHw(activity, classId,sectionId, subdid);
    }
}
