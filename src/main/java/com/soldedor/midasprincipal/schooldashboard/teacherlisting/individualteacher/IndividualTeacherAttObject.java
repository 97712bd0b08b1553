/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.soldedor.midasprincipal.schooldashboard.teacherlisting.individualteacher;

public class IndividualTeacherAttObject {
}
