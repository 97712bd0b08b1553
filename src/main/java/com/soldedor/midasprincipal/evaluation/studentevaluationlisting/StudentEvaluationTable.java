/*
 * Holds one evaluation row as a mutable bean. Gson fills it by the serialized names, and code that
 * builds rows by hand uses one of two constructors. The short constructor sets only the four ids,
 * rating and orgid, and leaves every other field null, including uploadstatus and the names shown
 * on screen. Getters and setters do no checks or copying, so null, empty or duplicate values pass
 * through as given.
 */
package com.soldedor.midasprincipal.evaluation.studentevaluationlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student's evaluation for one chapter, stored by StudentEvaluationTableDao (no primary key;
 * the unique index on studentid, chapterid, classid and sectionid decides replacement) and read
 * from the getEvaluationStudents answer under the same names.
 */
public class StudentEvaluationTable {

    @SerializedName("studentid")
    @Expose
    private String studentid;
    @SerializedName("chapterid")
    @Expose
    private String chapterid;
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("studentname")
    @Expose
    private String studentname;
    @SerializedName("rollno")
    @Expose
    private String rollno;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("sectionname")
    @Expose
    private String sectionname;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    /**
     * false while the rating is saved only on this device.
     */
    @SerializedName("uploadstatus")
    @Expose
    private Boolean uploadstatus;
    /**
     * Free text; null unless the JSON holds it or setComment is called.
     */
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("evaluationid")
    @Expose
    private String evaluationid;
    @SerializedName("orgid")
    @Expose
    private String orgid;
    /**
     * Boxed Float: null when the JSON has no rating or the row came from the no-arg constructor,
     * so code that unboxes it must check for null first.
     */
    @SerializedName("rating")
    @Expose
    private Float rating;

    /**
     * Gson calls this no-arg constructor, so any key missing from the JSON leaves its field null.
     */
    public StudentEvaluationTable() {
    }

    /**
     * A not yet stored evaluation of a student for a chapter.
     */
    public StudentEvaluationTable(String studentid, String chapterid, String classid, String sectionid,
                                  Float rating, String orgid) {
        // Only these six fields are set; subjectid, the names, image, uploadstatus, comment and
        // evaluationid stay null until a setter fills them.
        this.studentid = studentid;
        this.chapterid = chapterid;
        this.classid = classid;
        this.sectionid = sectionid;
        this.rating = rating;
        this.orgid = orgid;
    }

    /**
     * All columns, in the DAO's column order.
     */
    public StudentEvaluationTable(String studentid, String chapterid, String subjectid, String studentname,
                                  String rollno, String image, String classname, String classid,
                                  String sectionname, String sectionid, Boolean uploadstatus, String comment,
                                  String evaluationid, String orgid, Float rating) {
        // Arguments are stored in order with no checks; swapping two of the many String parameters
        // still compiles, so a new column must keep this order in step with the parameter list.
        this.studentid = studentid;
        this.chapterid = chapterid;
        this.subjectid = subjectid;
        this.studentname = studentname;
        this.rollno = rollno;
        this.image = image;
        this.classname = classname;
        this.classid = classid;
        this.sectionname = sectionname;
        this.sectionid = sectionid;
        this.uploadstatus = uploadstatus;
        this.comment = comment;
        this.evaluationid = evaluationid;
        this.orgid = orgid;
        this.rating = rating;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    /**
     * Returns the boxed value, which is null, not false, on rows from the short or no-arg
     * constructor; using it directly as an if condition would throw NullPointerException there.
     */
    public Boolean getUploadstatus() {
        return uploadstatus;
    }

    public void setUploadstatus(Boolean uploadstatus) {
        this.uploadstatus = uploadstatus;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getEvaluationid() {
        return evaluationid;
    }

    public void setEvaluationid(String evaluationid) {
        this.evaluationid = evaluationid;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

}
