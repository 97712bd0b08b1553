/*
 * Row type of the subject list; it declares no fields or methods.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework.dashhomeworksubject;

public class DashHomeworkSubjectObject {
}
