/*
 * Holds one row of the teacher homework landing list. The presenter uses the changer string to
 * mark the row kind: "true" for a class header, "false" for a subject row and "empty" for a
 * placeholder. Subject rows carry the class and subject ids, counts, assigned and manual flags and
 * the homework date, while header rows carry the scroll-to list. Each constructor fills a
 * different subset of fields. Any field a constructor skips stays null, except the two lists,
 * which start as empty ArrayLists.
 */
package com.soldedor.midasprincipal.teacherlanding.homeworklanding;

import com.soldedor.midasprincipal.teacherlanding.sections.SectionObject;
import com.soldedor.midasprincipal.util.customView.scrollto.ScrolltoObject;

import java.util.ArrayList;
import java.util.List;

public class HomeworkLandingObject {
    /**
     * Row kind, which is "true", "false" or "empty" in every row the presenter builds. The
     * presenter's filters compare it with equals on every row, so each row needs it set.
     */
    String changer;
    String class_name;
    /**
     * For subject rows this is the assigned flag. "Y" keeps the row under the present filter and
     * "N" keeps it under the absent filter. Headers and placeholders leave it "".
     */
    String condition;
    String subject_name;
    String subject_namenep;
    String class_id;
    String subject_id;
    /**
     * Counts are kept as strings. The presenter stores "0" for both total_student and submitted
     * when no homework record exists for the subject.
     */
    String total_student;
    String submitted;
    String hwmasterid;
    /**
     * passed and failed are only filled by the constructor that takes them or by their setters,
     * and none of the presenter's rows set them.
     */
    String passed;
    String failed;
    /**
     * Boxed, so it stays null until set. The presenter sets it on every subject row, and to true
     * when no stored homework is found.
     */
    Boolean allowhw;
    String ismanual;
    /**
     * Homework date taken from the stored record, or "" when the subject has none.
     */
    String date;

    public String getSubject_namenep() {
        return subject_namenep;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSubject_namenep(String subject_namenep) {
        this.subject_namenep = subject_namenep;
    }

    public Boolean getAllowhw() {
        return allowhw;
    }

    public void setAllowhw(Boolean allowhw) {
        this.allowhw = allowhw;
    }

    public String getIsmanual() {
        return ismanual;
    }

    public void setIsmanual(String ismanual) {
        this.ismanual = ismanual;
    }

    public String getPassed() {
        return passed;
    }

    public void setPassed(String passed) {
        this.passed = passed;
    }

    public String getFailed() {
        return failed;
    }

    public void setFailed(String failed) {
        this.failed = failed;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getTotal_student() {
        return total_student;
    }

    public void setTotal_student(String total_student) {
        this.total_student = total_student;
    }

    public String getSubmitted() {
        return submitted;
    }

    public void setSubmitted(String submitted) {
        this.submitted = submitted;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getChanger() {
        return changer;
    }

    public void setChanger(String changer) {
        this.changer = changer;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public List<SectionObject> getSectionObjectList() {
        return sectionObjectList;
    }

    public void setSectionObjectList(List<SectionObject> sectionObjectList) {
        this.sectionObjectList = sectionObjectList;
    }

    public List<ScrolltoObject> getScrollto() {
        return scrollto;
    }

    public void setScrollto(List<ScrolltoObject> scrollto) {
        this.scrollto = scrollto;
    }

    /**
     * Field initializers run before any constructor body, so both lists already exist when a
     * constructor runs. The single-section constructors can add straight to sectionObjectList, and
     * rows built without a list still return an empty, non-null one.
     */
    List<SectionObject> sectionObjectList = new ArrayList<>();
    List<ScrolltoObject> scrollto = new ArrayList<>();

    /**
     * Leaves every field null except the two empty lists, so callers must fill it through setters.
     */
    public HomeworkLandingObject() {
    }

    /**
     * Wraps one section in the default list. The clear acts on the fresh empty list, so the row
     * ends up holding exactly that one section, and scrollto stays empty.
     */
    public HomeworkLandingObject(String changer, String class_name, String condition, String subject_name, SectionObject sectionObject, String ismanual) {
        this.changer = changer;
        this.class_name = class_name;
        this.condition = condition;
        this.subject_name = subject_name;
        this.sectionObjectList.clear();
        this.sectionObjectList.add(sectionObject);
        this.ismanual = ismanual;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show through this row.
     */
    public HomeworkLandingObject(String changer, String class_name, String condition, String subject_name, List<SectionObject> sectionObjectList) {
        this.changer = changer;
        this.class_name = class_name;
        this.condition = condition;
        this.subject_name = subject_name;
        this.sectionObjectList = sectionObjectList;
    }

    public HomeworkLandingObject(String changer, String class_name, String condition, String subject_name, List<SectionObject> sectionObjectList, String ismanual) {
        this.changer = changer;
        this.class_name = class_name;
        this.condition = condition;
        this.subject_name = subject_name;
        this.sectionObjectList = sectionObjectList;
        this.ismanual = ismanual;
    }

    /**
     * The presenter passes a single scrollto list and keeps adding one entry per class to it.
     * Every header built this way therefore points at the same list, and with three classes each
     * header ends up seeing three entries.
     */
    public HomeworkLandingObject(String changer, String class_name, String condition, String subject_name, SectionObject sectionObject, String ismanual, List<ScrolltoObject> scrollto) {
        this.changer = changer;
        this.class_name = class_name;
        this.condition = condition;
        this.subject_name = subject_name;
        this.sectionObjectList.clear();
        this.sectionObjectList.add(sectionObject);
        this.ismanual = ismanual;
        this.scrollto = scrollto;
    }

    public HomeworkLandingObject(String changer, String class_name, String condition, String subject_name, List<SectionObject> sectionObjectList, String ismanual, List<ScrolltoObject> scrollto) {
        this.changer = changer;
        this.class_name = class_name;
        this.condition = condition;
        this.subject_name = subject_name;
        this.sectionObjectList = sectionObjectList;
        this.ismanual = ismanual;
        this.scrollto = scrollto;
    }
    
    /**
     * Used for placeholder rows, which have no section or scroll data, so both lists stay empty.
     */
    public HomeworkLandingObject(String changer, String class_name, String condition, String subject_name, String ismanual) {
        this.changer = changer;
        this.class_name = class_name;
        this.condition = condition;
        this.subject_name = subject_name;
        this.ismanual = ismanual;
    }

    /**
     * class_id comes first here, unlike in the other overloads. condition, ismanual and hwmasterid
     * are left null.
     */
    public HomeworkLandingObject(String class_id,String changer, String class_name, String subject_name, String subject_id, String total_student, String submitted, List<SectionObject> sectionObjectList) {
        this.class_id = class_id;
        this.changer = changer;
        this.class_name = class_name;
        this.subject_name = subject_name;
        this.subject_id = subject_id;
        this.total_student = total_student;
        this.submitted = submitted;
        this.sectionObjectList = sectionObjectList;
    }

    /**
     * passed and failed sit between class_name and subject_name, and total_student comes last.
     * condition is not set.
     */
    public HomeworkLandingObject(String changer, String class_name, String passed, String failed, String subject_name,List<SectionObject> sectionObjectList, String total_student) {
        this.changer = changer;
        this.class_name = class_name;
        this.passed = passed;
        this.failed = failed;
        this.subject_name = subject_name;
        this.sectionObjectList = sectionObjectList;
        this.total_student = total_student;
    }

    /**
     * Full subject row whose section list is supplied and owned by the caller.
     */
    public HomeworkLandingObject(String changer, String class_name, String condition, String subject_name, List<SectionObject> sectionObjectList, String ismanual, String class_id, String subject_id, String total_student, String submitted,String hwmasterid) {
        this.changer = changer;
        this.class_name = class_name;
        this.condition = condition;
        this.subject_name = subject_name;
        this.sectionObjectList = sectionObjectList;
        this.ismanual = ismanual;
        this.class_id = class_id;
        this.subject_id = subject_id;
        this.total_student = total_student;
        this.submitted = submitted;
        this.hwmasterid = hwmasterid;
    }

    /**
     * Same fields as the constructor above, but with a single section wrapped in the default list.
     * prepareData builds every subject row through this constructor.
     */
    public HomeworkLandingObject(String changer, String class_name, String condition, String subject_name, SectionObject sectionObject, String ismanual, String class_id, String subject_id, String total_student, String submitted,String hwmasterid) {
        this.changer = changer;
        this.class_name = class_name;
        this.condition = condition;
        this.subject_name = subject_name;
        this.sectionObjectList.clear();
        this.sectionObjectList.add(sectionObject);
        this.ismanual = ismanual;
        this.class_id = class_id;
        this.subject_id = subject_id;
        this.total_student = total_student;
        this.submitted = submitted;
        this.hwmasterid = hwmasterid;
    }

    /**
     * scrollto comes first, which separates this overload from the one taking the same four
     * strings plus a section list.
     */
    public HomeworkLandingObject(List<ScrolltoObject> scrollto,String changer, String class_name, String condition, String subject_name, List<SectionObject> sectionObjectList) {
        this.scrollto = scrollto;
        this.changer = changer;
        this.class_name = class_name;
        this.condition = condition;
        this.subject_name = subject_name;
        this.sectionObjectList = sectionObjectList;
    }

    public String getHwmasterid() {
        return hwmasterid;
    }

    public void setHwmasterid(String hwmasterid) {
        this.hwmasterid = hwmasterid;
    }
}
