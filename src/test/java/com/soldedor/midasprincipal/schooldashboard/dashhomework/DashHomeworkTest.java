/*
 * Opens the homework dashboard list directly as the principal, with type HH and orgid 101 as
 * extras, then checks the row count and the query sent for the school's creation classes.
 */
package com.soldedor.midasprincipal.schooldashboard.dashhomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.schooldashboard.Monitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The homework dashboard lists (nothing opens them): they ask for the school's creation classes,
 * as their code does, and show one (empty) row per class of the school.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashHomeworkTest {

    @Test
    public void homeworkDashboardListsOneRowPerItem() {
        Screens.listen();
        Screens.home(Screens.PRINCIPAL);
        // Drops the activities that opening the principal's home started, so the queue of started
        // activities holds only what follows.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity list = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DashHomeworkActivity.class)
                .putExtra("type", "HH").putExtra("orgid", "101"));
        // Three rows are expected, one for each class the school keeps.
        assertEquals(3, Monitor.list(list, R.id.recyclerview).getAdapter().getItemCount());
        String sent = Screens.last("school/rukumdashboard/teacher_api/getOrgCreationClasses");
        // The sent text is the failure message, so a mismatch shows exactly what went out.
        assertTrue(sent, sent.contains("orgid=101") && sent.contains("type=HH"));
    }
}
