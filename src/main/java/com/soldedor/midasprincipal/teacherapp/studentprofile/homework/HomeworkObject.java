/*
 * Gives the student-profile homework screens their own HomeworkObject type; both constructors pass
 * straight to the listing's HomeworkObject, so it carries the same fields and the same id rule.
 */
package com.soldedor.midasprincipal.teacherapp.studentprofile.homework;

/**
 * A student's homework row with its status. The model is the homework listing's HomeworkObject.
 */
public class HomeworkObject extends com.soldedor.midasprincipal.teacherapp.homework.homeworklisting.HomeworkObject {

    /**
     * An id-only row with every homework field null.
     */
    public HomeworkObject(String id) {
        super(id);
    }

    public HomeworkObject(String status, String submitdate, String file, String student_id, String class_name, String section_name, String subject_name, String nepalidate, String academicyear, String datead, String weekday, String homework, String teacher, String class_id, String section_id, String subject_id) {
        super(status, submitdate, file, student_id, class_name, section_name, subject_name, nepalidate, academicyear, datead, weekday, homework, teacher, class_id, section_id, subject_id);
    }
}
