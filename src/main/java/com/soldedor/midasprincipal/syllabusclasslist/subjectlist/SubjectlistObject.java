/*
 * Holds one subject row read from JSON by Gson; each field maps to the JSON key of the same name
 * and is marked as exposed. The adapter shows the name and image, passes the subject id to book
 * and document lists, and uses the pdf link to decide the download and view buttons.
 */
package com.soldedor.midasprincipal.syllabusclasslist.subjectlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjectlistObject {

    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("syllabusid")
    @Expose
    private String syllabusid;
    /**
     * May be null; the adapter then hides both buttons and shows "Syllabus not available." on tap.
     */
    @SerializedName("pdflink")
    @Expose
    private String pdflink;

    public String getSubjectname() {
        return subjectname;
    }
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getSyllabusid() {
        return syllabusid;
    }

    public void setSyllabusid(String syllabusid) {
        this.syllabusid = syllabusid;
    }

    public String getPdflink() {
        return pdflink;
    }

    public void setPdflink(String pdflink) {
        this.pdflink = pdflink;
    }
}
