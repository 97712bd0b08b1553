/*
 * Row type of the homework list; it declares no fields or methods.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework;

public class DashHomeworkObject {
}
