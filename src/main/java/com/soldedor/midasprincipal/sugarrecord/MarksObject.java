/*
 * Stores one student's marks as a Sugar ORM row. It has no JSON annotations, so every field is
 * filled through constructors or setters. Theory and practical marks, roll number and record
 * numbers are all Strings, with a separate int roll. The studentid column is unique, so the table
 * holds at most one row per student, whatever the exam, subject, class or section fields say.
 */
package com.soldedor.midasprincipal.sugarrecord;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

public class MarksObject  extends SugarRecord {

    @Unique
    String studentid;

    String rollno;
    String name;
    String theory;
    String practical;
    String classid;
    String sectionid;

    String examid;
    String orgid;
    String subjectid;
    /**
     * Starts empty rather than null; only the one-argument constructor and setUid change it.
     */
    String uid ="";
    String recno;

    public String getCsno() {
        return csno;
    }

    public void setCsno(String csno) {
        this.csno = csno;
    }

    String csno;


    public String getRecno() {
        return recno;
    }

    public void setRecno(String recno) {
        this.recno = recno;
    }

    public int getRoll() {
        return roll;
    }

    public void setRoll(int roll) {
        this.roll = roll;
    }

    /**
     * A numeric copy of the roll number, kept apart from the rollno String. No constructor sets
     * it, so it stays 0 until setRoll is called.
     */
    int roll;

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

    public String getExamid() {
        return examid;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }



    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }






    /**
     * Sugar ORM needs this empty constructor to rebuild rows read from the database.
     */
    public MarksObject() {

    }
    public MarksObject(String uid) {
        this.uid = uid;
    }

    /**
     * Leaves recno, csno, roll and the class, section, exam, org and subject ids unset.
     */
    public MarksObject (String rollno, String name, String theory, String practical, String studentid ) {
        this.rollno = rollno;
        this.name = name;
        this.theory = theory;
        this.practical = practical;
        this.studentid = studentid;

    }

    /**
     * Same as the five-argument constructor with recno added first; all six arguments are Strings,
     * so a misordered call still compiles.
     */
    public MarksObject (String recno, String rollno, String name, String theory, String practical, String studentid ) {
        this.recno=recno;
        this.rollno = rollno;
        this.name = name;
        this.theory = theory;
        this.practical = practical;
        this.studentid = studentid;

    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTheory() {
        return theory;
    }

    public void setTheory(String theory) {
        this.theory = theory;
    }

    public String getPractical() {
        return practical;
    }

    public void setPractical(String practical) {
        this.practical = practical;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }



}
