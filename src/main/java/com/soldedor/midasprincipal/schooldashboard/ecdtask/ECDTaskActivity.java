/*
 * Principal task screen, reused unchanged for the ECD level.
 */
package com.soldedor.midasprincipal.schooldashboard.ecdtask;

import com.soldedor.midasprincipal.schooldashboard.principaltask.PrincipalTaskActivity;

public class ECDTaskActivity extends PrincipalTaskActivity
{
}
