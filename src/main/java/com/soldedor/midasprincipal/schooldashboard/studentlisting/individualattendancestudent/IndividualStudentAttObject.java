/*
 * Declares an empty class with no fields or methods.
 */
package com.soldedor.midasprincipal.schooldashboard.studentlisting.individualattendancestudent;

public class IndividualStudentAttObject {
}
