/*
 * Holds one class routine entry as a mutable bean: teacher name, subject, class and section,
 * weekday, the from/to times, holiday and break flags, and several ids. Gson fills it from JSON by
 * the keys named in each @SerializedName. ClassRoutineObjectDao stores it in SQLite through the
 * getters, setters and the full constructor. Every field is a String except classroutinedetailid,
 * which is a Long and serves as the database row key.
 */
package com.soldedor.midasprincipal.teacherlanding.classroutine.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A class is generated from the table object
 */

public class ClassRoutineObject {

  @SerializedName("firstname")
  @Expose
  private String firstname;

  @SerializedName("lastname")
  @Expose
  private String lastname;

  @SerializedName("subjectname")
  @Expose
  private String subjectname;
  /**
   * A second subject name, kept apart from subjectname. The Dao stores it as its own column at
   * position 3.
   */
  @SerializedName("subjectnamenep")
  @Expose
  private String subjectnamenep;


  @SerializedName("classname")
  @Expose
  private String classname;

  @SerializedName("section")
  @Expose
  private String section;

  @SerializedName("classroutinemasterid")
  @Expose
  private String classroutinemasterid;

  @SerializedName("classid")
  @Expose
  private String classid;

  @SerializedName("sectionid")
  @Expose
  private String sectionid;

  @SerializedName("dayid")
  @Expose
  private String dayid;

  @SerializedName("weekday")
  @Expose
  private String weekday;

  @SerializedName("orgid")
  @Expose
  private String orgid;

  @SerializedName("ayearid")
  @Expose
  private String ayearid;

  /**
   * Held as text rather than a boolean, so any check on it has to be a string comparison. The same
   * holds for isbreak.
   */
  @SerializedName("isholiday")
  @Expose
  private String isholiday;

  @SerializedName("datapostedtime")
  @Expose
  private String datapostedtime;

  /**
   * The only non-String field, because the Dao uses it as the primary key. Null means the object
   * has no row yet, and the Dao writes the SQLite row id back here after an insert.
   */
  @SerializedName("classroutinedetailid")
  @Expose
  private Long classroutinedetailid;

  @SerializedName("subjectid")
  @Expose
  private String subjectid;

  @SerializedName("fromtime")
  @Expose
  private String fromtime;

  @SerializedName("totime")
  @Expose
  private String totime;

  @SerializedName("title")
  @Expose
  private String title;

  @SerializedName("isbreak")
  @Expose
  private String isbreak;

  @SerializedName("teacherid")
  @Expose
  private String teacherid;



  /**
   * The parameter order must stay the same as the Dao's column order 0–21. readEntity passes
   * cursor values to this constructor by position. Nearly every parameter is a String, so swapping
   * two of them would still compile but would put values into the wrong fields.
   */
  public ClassRoutineObject(String firstname, String lastname, String subjectname, String subjectnamenep, String classname, String section, String classroutinemasterid, String classid, String sectionid, String dayid, String weekday, String orgid, String ayearid, String isholiday, String datapostedtime, Long classroutinedetailid, String subjectid, String fromtime, String totime, String title, String isbreak, String teacherid) {
    this.firstname = firstname;
    this.lastname = lastname;
    this.subjectname = subjectname;
    this.subjectnamenep = subjectnamenep;
    this.classname = classname;
    this.section = section;
    this.classroutinemasterid = classroutinemasterid;
    this.classid = classid;
    this.sectionid = sectionid;
    this.dayid = dayid;
    this.weekday = weekday;
    this.orgid = orgid;
    this.ayearid = ayearid;
    this.isholiday = isholiday;
    this.datapostedtime = datapostedtime;
    this.classroutinedetailid = classroutinedetailid;
    this.subjectid = subjectid;
    this.fromtime = fromtime;
    this.totime = totime;
    this.title = title;
    this.isbreak = isbreak;
    this.teacherid = teacherid;
  }
  /**
   * Leaves every field null. Gson or a caller then fills it through the fields or setters.
   */
  public ClassRoutineObject() {
  }


  public String getSubjectnamenep() {
    return subjectnamenep;
  }

  public void setSubjectnamenep(String subjectnamenep) {
    this.subjectnamenep = subjectnamenep;
  }

  public String getFirstname() {
    return firstname;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }

  public String getLastname() {
    return lastname;
  }

  public void setLastname(String lastname) {
    this.lastname = lastname;
  }

  public String getSubjectname() {
    return subjectname;
  }

  public void setSubjectname(String subjectname) {
    this.subjectname = subjectname;
  }

  public String getClassname() {
    return classname;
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

  public String getClassroutinemasterid() {
    return classroutinemasterid;
  }

  public void setClassroutinemasterid(String classroutinemasterid) {
    this.classroutinemasterid = classroutinemasterid;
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

  public String getDayid() {
    return dayid;
  }

  public void setDayid(String dayid) {
    this.dayid = dayid;
  }

  public String getWeekday() {
    return weekday;
  }

  public void setWeekday(String weekday) {
    this.weekday = weekday;
  }

  public String getOrgid() {
    return orgid;
  }

  public void setOrgid(String orgid) {
    this.orgid = orgid;
  }

  public String getAyearid() {
    return ayearid;
  }

  public void setAyearid(String ayearid) {
    this.ayearid = ayearid;
  }

  public String getIsholiday() {
    return isholiday;
  }

  public void setIsholiday(String isholiday) {
    this.isholiday = isholiday;
  }

  public String getDatapostedtime() {
    return datapostedtime;
  }

  public void setDatapostedtime(String datapostedtime) {
    this.datapostedtime = datapostedtime;
  }

  /**
   * Returns null until the object has been inserted or given an id.
   */
  public Long getClassroutinedetailid() {
    return classroutinedetailid;
  }
  /**
   * Calls toString on the Long, so it needs a non-null id and throws NullPointerException when
   * classroutinedetailid is null. getClassroutinedetailid returns null in that case instead.
   */
  public String getClassroutinedetailids() {
    return classroutinedetailid.toString();
  }

  /**
   * The Dao calls this after an insert to store the row id that SQLite assigned.
   */
  public void setClassroutinedetailid(Long classroutinedetailid) {
    this.classroutinedetailid = classroutinedetailid;
  }

  public String getSubjectid() {
    return subjectid;
  }

  public void setSubjectid(String subjectid) {
    this.subjectid = subjectid;
  }

  public String getFromtime() {
    return fromtime;
  }

  public void setFromtime(String fromtime) {
    this.fromtime = fromtime;
  }

  public String getTotime() {
    return totime;
  }

  public void setTotime(String totime) {
    this.totime = totime;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getIsbreak() {
    return isbreak;
  }

  public void setIsbreak(String isbreak) {
    this.isbreak = isbreak;
  }

  public String getTeacherid() {
    return teacherid;
  }

  public void setTeacherid(String teacherid) {
    this.teacherid = teacherid;
  }

}
