/*
 * Opens the shared task screen, unchanged, under its own activity class.
 */
package com.soldedor.midasprincipal.schooldashboard.principaltask;

import com.soldedor.midasprincipal.mytask.taskbreakdown.TaskCommonActivity;

public class PrincipalSubTaskActivity extends TaskCommonActivity {

}
