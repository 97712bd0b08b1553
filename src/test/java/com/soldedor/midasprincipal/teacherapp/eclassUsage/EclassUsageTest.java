/*
 * Robolectric tests of the principal's eCLASS usage screens, opened from the drawer. In the first,
 * each tapped class row opens its own student list. In the second, a student's practice session
 * changes the class counts, and a date picked on the class screen resets them.
 */
package com.soldedor.midasprincipal.teacherapp.eclassUsage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.Screens;
import com.soldedor.midasprincipal.profile.performance.ActiveClassTest;
import com.soldedor.midasprincipal.profile.performance.PerformanceTest;
import com.soldedor.midasprincipal.schooldashboard.Monitor;
import com.soldedor.midasprincipal.teacherapp.Teach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The principal's eCLASS use per class, then per student of a class (each class its own). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EclassUsageTest {

    @Test
    public void principalSeesUsePerClassThenPerStudent() {
        EclassUsageActivity classes = Teach.drawer(Screens.PRINCIPAL, R.id.nav_eclass_usage);
        Screens.until(() -> Screens.show(classes).contains("Class 10"));
        RecyclerView rows = classes.findViewById(R.id.recyclerview);
        // Row 0 opens a student list that must hold Sita Sharma and not Binita Tamang, showing
        // that it is filtered by the tapped class.
        rows.getChildAt(0).performClick();
        EcUsageStudentActivity students = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(students).contains("Sita Sharma"));
        assertFalse(Screens.show(students).contains("Binita Tamang"));
        // rows is still the class list behind the opened student screen, so a second row can be
        // tapped to open a separate student list.
        rows.getChildAt(1).performClick();
        EcUsageStudentActivity other = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(other).contains("Binita Tamang"));
        assertFalse(Screens.show(other).contains("Sita Sharma"));
    }

    /**
     * Ram's practice today counts on Class 5 (name, active students, eCLASS uses, students) and on
     * him in its students' list for this month, not for 3 May 2024.
     */
    @Test
    public void aStudentsPracticeCountsOnHisClassForItsDays() {
        // Requests start being recorded here, before the getClassList call whose text Screens.last
        // reads at the end.
        Screens.listen();
        Screens.home(ActiveClassTest.STUDENT);
        // The student's practice creates today's usage, which the class counts below must reflect.
        PerformanceTest.sitPracticeSet();
        EclassUsageActivity classes = Teach.drawer(Screens.PRINCIPAL, R.id.nav_eclass_usage);
        RecyclerView rows = classes.findViewById(R.id.recyclerview);
        // The row is compared only once it exists, since the list loads asynchronously; 1 active
        // student and 1 use show Ram's practice counted once.
        Screens.until(() -> rows.getChildCount() > 0 && Monitor.texts(rows.getChildAt(0)).equals(Arrays.asList("Class 5", "1", "1", "4")));
        rows.getChildAt(0).performClick();
        EcUsageStudentActivity students = Screens.open(Screens.nextStarted());
        Screens.until(() -> Screens.show(students).containsAll(Arrays.asList("Ram Thapa", "1", "Sita Sharma", "0")));
        classes.findViewById(R.id.tv_enddate).performClick();
        DatePickerDialog pick = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 4 is May: the day is 3 May 2024, sent below
        // as 2024-05-03.
        pick.updateDate(2024, 4, 3);
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // For that day the active and use counts fall to 0, while the class still has 4 students.
        Screens.until(() -> Monitor.texts(rows.getChildAt(0)).equals(Arrays.asList("Class 5", "0", "0", "4")));
        // The last getClassList request must carry the picked day as its startdate parameter.
        assertTrue(Screens.last("school/report/teacher_api/getClassList").contains("startdate=2024-05-03"));
    }
}
