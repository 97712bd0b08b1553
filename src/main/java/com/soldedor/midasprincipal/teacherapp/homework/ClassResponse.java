package com.soldedor.midasprincipal.teacherapp.homework;

import com.soldedor.midasprincipal.teacherlanding.homeworklanding.TeacherHomeworkResponse;

/**
 * One class of the day's homework report: its sections and the homework state of each subject.
 * The model is TeacherHomeworkResponse; this is the name the homework screens read it under.
 */
public class ClassResponse extends TeacherHomeworkResponse {
}
