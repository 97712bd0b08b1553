/*
 * Holds one homework row as plain strings fixed at construction, with getters and no setters. Real
 * rows come from the long constructor and placeholder rows from the one-argument constructor;
 * getId tells them apart, since it stays empty for a real homework. The student-profile
 * HomeworkObject extends this class and adds no fields.
 */
package com.soldedor.midasprincipal.teacherapp.homework.homeworklisting;

/**
 * One homework of a class and subject, with the student it is listed for (empty when it is listed
 * for the class) and that student's status; or the "load" placeholder row shown while the list
 * loads. The id stays "" for a homework.
 */
public class HomeworkObject {
    /**
     * Empty unless the one-argument constructor sets it, so a row built with the long constructor
     * always reports an empty id.
     */
    String id = "";
    String status;
    String submitdate;
    String file;
    String student_id;
    String class_name;
    String section_name;
    String subject_name;
    String nepalidate;
    String academicyear;
    String datead;
    String weekday;
    String homework;
    String teacher;
    String class_id;
    String section_id;
    String subject_id;

    /**
     * Sets only the id; every other getter returns null on such a row.
     */
    public HomeworkObject(String id) {
        this.id = id;
    }

    /**
     * All sixteen parameters are strings, so arguments given in the wrong order still compile and
     * land in the wrong fields; the subclass passes them through in this same order.
     */
    public HomeworkObject(String status, String submitdate, String file, String student_id, String class_name, String section_name, String subject_name, String nepalidate, String academicyear, String datead, String weekday, String homework, String teacher, String class_id, String section_id, String subject_id) {
        this.status = status;
        this.submitdate = submitdate;
        this.file = file;
        this.student_id = student_id;
        this.class_name = class_name;
        this.section_name = section_name;
        this.subject_name = subject_name;
        this.nepalidate = nepalidate;
        this.academicyear = academicyear;
        this.datead = datead;
        this.weekday = weekday;
        this.homework = homework;
        this.teacher = teacher;
        this.class_id = class_id;
        this.section_id = section_id;
        this.subject_id = subject_id;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitdate() {
        return submitdate;
    }

    public String getFile() {
        return file;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getDatead() {
        return datead;
    }

    public String getHomework() {
        return homework;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSubject_id() {
        return subject_id;
    }
}
