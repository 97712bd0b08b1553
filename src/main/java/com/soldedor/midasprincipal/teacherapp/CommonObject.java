package com.soldedor.midasprincipal.teacherapp;

/**
 * General row of the teacher screens' lists: a class with its section, a subject, an exam, a
 * student, a parent or a teacher, or the "load" placeholder row shown at the end of a list while
 * the next page loads. Each list fills the fields it shows; the others stay empty strings, so
 * comparisons such as getId().equals("load") never meet a null.
 */
public class CommonObject {
    private String id = "";
    private String name = "";
    private String image = "";
    private String roll = "";
    private String section_id = "";
    private String section_name = "";
    private String class_id = "";
    private String class_name = "";
    private String desc = "";
    private String type = "";
    private String mobile = "";
    private String pmobile = "";
    private String appuser = "";
    private String pappuser = "";
    private String sappuser = "";
    private String suserid = "";
    private String puserid = "";
    private String studentid = "";
    private String masterid = "";
    private String attendance = "";
    private String detailid = "";
    private boolean selected = false;

    public CommonObject() {
    }

    /**
     * The placeholder row: the id is "load".
     */
    public CommonObject(String id) {
        this.id = id;
    }

    /**
     * An exam: its id and name.
     */
    public CommonObject(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A person: name, photo and the line shown under the name (roll number, or seen time).
     */
    public CommonObject(String name, String image, String roll) {
        this.name = name;
        this.image = image;
        this.roll = roll;
    }

    /**
     * A class with one section (id, name, section id, section name), or a subject with empty
     * section values.
     */
    public CommonObject(String id, String name, String section_id, String section_name) {
        this.id = id;
        this.name = name;
        this.section_id = section_id;
        this.section_name = section_name;
    }

    /**
     * A student's homework check: attendance holds the homework status letter.
     */
    public CommonObject(String name, String image, String roll, String studentid, String masterid, String attendance, String detailid) {
        this.name = name;
        this.image = image;
        this.roll = roll;
        this.studentid = studentid;
        this.masterid = masterid;
        this.attendance = attendance;
        this.detailid = detailid;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getRoll() {
        return roll;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPmobile() {
        return pmobile;
    }

    public String getAppuser() {
        return appuser;
    }

    public String getPappuser() {
        return pappuser;
    }

    public String getSappuser() {
        return sappuser;
    }

    public String getSuserid() {
        return suserid;
    }

    public String getPuserid() {
        return puserid;
    }

    public String getStudentid() {
        return studentid;
    }

    public String getMasterid() {
        return masterid;
    }

    public String getAttendance() {
        return attendance;
    }

    public String getDetailid() {
        return detailid;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setAppuser(String appuser) {
        this.appuser = appuser;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPappuser(String pappuser) {
        this.pappuser = pappuser;
    }

    public void setPmobile(String pmobile) {
        this.pmobile = pmobile;
    }

    public void setPuserid(String puserid) {
        this.puserid = puserid;
    }

    public void setSappuser(String sappuser) {
        this.sappuser = sappuser;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public void setSuserid(String suserid) {
        this.suserid = suserid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
