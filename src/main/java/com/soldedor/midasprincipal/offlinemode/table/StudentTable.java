/*
 * Holds one student record (guardian details, class and section, several user-id fields, an active
 * flag, a timestamp and an upload flag) in a shape that serves two uses. Gson maps the JSON keys
 * named in each @SerializedName onto the fields, and StudentTableDao writes and reads the same 25
 * fields as columns of STUDENT_TABLE. The DAO builds an instance with the 25-argument constructor
 * or fills one through the setters, and it reads values back through the getters. The getter
 * names, the constructor's argument order and the DAO's column order therefore have to stay in
 * step. Three more fields hold related evaluation, attendance and creation objects, but they are
 * neither exposed to Gson nor stored as columns.
 */
package com.soldedor.midasprincipal.offlinemode.table;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.creation.rukum.studentlist.CreationStudentTable;
import com.soldedor.midasprincipal.evaluation.studentevaluationlisting.StudentEvaluationTable;

public class StudentTable {
    /**
     * Serialized as studentid, and used by StudentTableDao as the TEXT primary key. It must be
     * non-null before an insert: the DAO leaves a null key unbound, and the NOT NULL column then
     * rejects the row.
     */
    @SerializedName("studentid")
    @Expose
    private String studentid;

    @SerializedName("orgid")
    @Expose
    private String orgid;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("guardianfirstname")
    @Expose
    private String guardianfirstname;

    @SerializedName("guardianlastname")
    @Expose
    private String guardianlastname;

    @SerializedName("relation")
    @Expose
    private String relation;

    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("guardianmobileno")
    @Expose
    private String guardianmobileno;

    @SerializedName("studentmobileno")
    @Expose
    private String studentmobileno;

    @SerializedName("studentname")
    @Expose
    private String studentname;

    /**
     * Boxed so that a missing roll number stays null. The DAO stores null as SQL NULL and reads it
     * back as null rather than 0.
     */
    @SerializedName("rollno")
    @Expose
    private Integer rollno;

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

    @SerializedName("pappuser")
    @Expose
    private String pappuser;

    @SerializedName("appuser")
    @Expose
    private String appuser;

    @SerializedName("userid")
    @Expose
    private String userid;

    @SerializedName("puserid")
    @Expose
    private String puserid;

    @SerializedName("sappuser")
    @Expose
    private String sappuser;

    @SerializedName("suserid")
    @Expose
    private String suserid;

    @SerializedName("isactive")
    @Expose
    private String isactive;

    /**
     * Boxed Long stored in an INTEGER column, so null round-trips as NULL.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    /**
     * Has three states. True and false are stored as 1 and 0, null is stored as NULL, and on
     * reading any non-zero value counts as true.
     */
    @SerializedName("uploadstatus")
    @Expose
    private Boolean uploadstatus;


    private StudentEvaluationTable eval;

    private StudentAttendanceTable att;

    private CreationStudentTable creation;

    /**
     * Arguments follow the DAO's column order, 0 to 24. StudentTableDao.readEntity passes cursor
     * values positionally, so reordering these parameters silently swaps fields on load.
     */
    public StudentTable(String studentid, String orgid, String gender, String guardianfirstname, String guardianlastname, String relation, String dob, String guardianmobileno, String studentmobileno, String studentname, Integer rollno, String image, String classname, String classid, String sectionname, String sectionid, String pappuser, String appuser, String userid, String puserid, String sappuser, String suserid, String isactive, Long timestamp, Boolean uploadstatus) {
        this.studentid = studentid;
        this.orgid = orgid;
        this.gender = gender;
        this.guardianfirstname = guardianfirstname;
        this.guardianlastname = guardianlastname;
        this.relation = relation;
        this.dob = dob;
        this.guardianmobileno = guardianmobileno;
        this.studentmobileno = studentmobileno;
        this.studentname = studentname;
        this.rollno = rollno;
        this.image = image;
        this.classname = classname;
        this.classid = classid;
        this.sectionname = sectionname;
        this.sectionid = sectionid;
        this.pappuser = pappuser;
        this.appuser = appuser;
        this.userid = userid;
        this.puserid = puserid;
        this.sappuser = sappuser;
        this.suserid = suserid;
        this.isactive = isactive;
        this.timestamp = timestamp;
        this.uploadstatus = uploadstatus;
    }

    /**
     * Leaves every field null, so values are filled in afterwards through the setters.
     */
    public StudentTable() {
    }

    public StudentEvaluationTable getEval() {
        return eval;
    }

    public void setEval(StudentEvaluationTable eval) {
        this.eval = eval;
    }

    public StudentAttendanceTable getAtt() {
        return att;
    }

    public void setAtt(StudentAttendanceTable att) {
        this.att = att;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getGuardianmobileno() {
        return guardianmobileno;
    }

    public void setGuardianmobileno(String guardianmobileno) {
        this.guardianmobileno = guardianmobileno;
    }

    public String getStudentmobileno() {
        return studentmobileno;
    }

    public void setStudentmobileno(String studentmobileno) {
        this.studentmobileno = studentmobileno;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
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

    public String getPappuser() {
        return pappuser;
    }

    public void setPappuser(String pappuser) {
        this.pappuser = pappuser;
    }

    public String getAppuser() {
        return appuser;
    }

    public void setAppuser(String appuser) {
        this.appuser = appuser;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPuserid() {
        return puserid;
    }

    public void setPuserid(String puserid) {
        this.puserid = puserid;
    }

    public String getSappuser() {
        return sappuser;
    }

    public void setSappuser(String sappuser) {
        this.sappuser = sappuser;
    }

    public String getSuserid() {
        return suserid;
    }

    public void setSuserid(String suserid) {
        this.suserid = suserid;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public Integer getRollno() {
        return rollno;
    }

    public void setRollno(Integer rollno) {
        this.rollno = rollno;
    }

    public String getIsactive() {
        return isactive;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Reads the same uploadstatus field as getUploadstatus, and both setter pairs write that
     * field, so a change through either accessor is seen by the other.
     */
    public Boolean getIsuploaded() {
        return uploadstatus;
    }

    public void setIsuploaded(Boolean isuploaded) {
        this.uploadstatus = isuploaded;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGuardianfirstname() {
        return guardianfirstname;
    }

    public void setGuardianfirstname(String guardianfirstname) {
        this.guardianfirstname = guardianfirstname;
    }

    public String getGuardianlastname() {
        return guardianlastname;
    }

    public void setGuardianlastname(String guardianlastname) {
        this.guardianlastname = guardianlastname;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * This pair, not getIsuploaded/setIsuploaded, is what StudentTableDao calls when binding and
     * reading the UPLOADSTATUS column.
     */
    public Boolean getUploadstatus() {
        return uploadstatus;
    }

    public void setUploadstatus(Boolean uploadstatus) {
        this.uploadstatus = uploadstatus;
    }
}
