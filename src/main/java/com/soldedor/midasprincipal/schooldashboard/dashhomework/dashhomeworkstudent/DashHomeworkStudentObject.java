/*
 * Row type of the student list; it declares no fields or methods.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework.dashhomeworkstudent;

public class DashHomeworkStudentObject {
}
