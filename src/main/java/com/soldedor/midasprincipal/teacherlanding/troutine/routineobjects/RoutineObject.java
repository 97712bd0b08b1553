/*
 * Plain holder for one routine entry, filled by whichever constructor or setters the caller needs.
 * The fields are package-private, so classes in this package can also read and write them
 * directly. examroutineid is a String here, whereas Exam holds it as a Long. The constructors fill
 * different subsets of fields and leave the rest null.
 */
package com.soldedor.midasprincipal.teacherlanding.troutine.routineobjects;

import com.soldedor.midasprincipal.util.customView.scrollto.ScrolltoObject;

import java.util.List;

public class RoutineObject {

    String changer;
    String classname;
    String classid;

    String examroutineid;
    String subjectname;
    String examtime;
    String examdate;
    String examdatebs;
    String subjectid;
    /**
     * Set only by the list constructor or setScrollto, so getScrollto returns null for objects
     * built any other way.
     */
    List<ScrolltoObject> scrollto = null;

    public RoutineObject() {
    }

    /**
     * Every constructor except the empty one sets changer; the other fields stay null unless a
     * longer constructor or a setter fills them.
     */
    public RoutineObject(String changer) {
        this.changer = changer;
    }

    public RoutineObject(String changer, String classname) {
        this.changer = changer;
        this.classname = classname;
    }

    /**
     * All fields except scrollto are set here, in the order given; all values are Strings, so a
     * numeric id must be converted before it is passed.
     */
    public RoutineObject(String changer, String classname, String classid, String examroutineid, String subjectname, String examtime, String examdate, String examdatebs, String subjectid) {
        this.changer = changer;
        this.classname = classname;
        this.classid = classid;
        this.examroutineid = examroutineid;
        this.subjectname = subjectname;
        this.examtime = examtime;
        this.examdate = examdate;
        this.examdatebs = examdatebs;
        this.subjectid = subjectid;

    }

    /**
     * The list comes first here, unlike the other constructors; classid and the exam fields stay
     * null.
     */
    public RoutineObject(List<ScrolltoObject> scrollto,String changer, String classname) {
        this.changer = changer;
        this.classname = classname;
        this.scrollto = scrollto;

    }

    public List<ScrolltoObject> getScrollto() {
        return scrollto;
    }

    public void setScrollto(List<ScrolltoObject> scrollto) {
        this.scrollto = scrollto;
    }

    public String getChanger() {
        return changer;
    }

    public void setChanger(String changer) {
        this.changer = changer;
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

    public String getExamroutineid() {
        return examroutineid;
    }

    public void setExamroutineid(String examroutineid) {
        this.examroutineid = examroutineid;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getExamtime() {
        return examtime;
    }

    public void setExamtime(String examtime) {
        this.examtime = examtime;
    }

    public String getExamdate() {
        return examdate;
    }

    public void setExamdate(String examdate) {
        this.examdate = examdate;
    }

    public String getExamdatebs() {
        return examdatebs;
    }

    public void setExamdatebs(String examdatebs) {
        this.examdatebs = examdatebs;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }
}
